package nl.zalrerix.dashboard.ui.kassa

/**
 * Zero-argument callback that forwards to runPendingAction on the given view model.
 */
internal class ConfirmDiscardBasketRef(private val `receiver`: CheckoutViewModel) :
    Function0<Unit> {
  public override fun invoke() {
    receiver.runPendingAction()
  }
}
