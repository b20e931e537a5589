package nl.zalrerix.dashboard.ui.kassa

/**
 * Zero-argument callback that forwards to dismissPendingAction on the given view model.
 */
internal class KeepEditingBasketRef(private val `receiver`: CheckoutViewModel) :
    Function0<Unit> {
  public override fun invoke() {
    receiver.dismissPendingAction()
  }
}
