/*
 * Zero-argument callback; each invoke calls keepEditingBasket on the held view model.
 */
package nl.zalrerix.dashboard.ui.kassa

internal class KeepEditingBasketAltRef(private val `receiver`: CheckoutViewModel) :
    Function0<Unit> {
  public override fun invoke() {
    receiver.keepEditingBasket()
  }
}
