package nl.zalrerix.dashboard.ui.kassa

/**
 * Zero-argument callback that forwards to confirmDiscardBasket on the given view model.
 */
internal class ConfirmDiscardBasketRef(private val `receiver`: CheckoutViewModel) :
    Function0<Unit> {
  public override fun invoke() {
    receiver.confirmDiscardBasket()
  }
}
