/*
 * Zero-argument callback; each invoke calls refresh on the held view model.
 */
package nl.zalrerix.dashboard.ui.kassa

internal class RefreshAltRef(private val `receiver`: CheckoutViewModel) : Function0<Unit> {
  public override fun invoke() {
    receiver.refresh()
  }
}
