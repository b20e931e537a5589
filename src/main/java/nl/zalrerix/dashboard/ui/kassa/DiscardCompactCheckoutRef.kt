package nl.zalrerix.dashboard.ui.kassa

/**
 * Zero-argument callback that forwards to reset on the view model.
 */
internal class DiscardCompactCheckoutRef(private val `receiver`: CheckoutViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.reset()
  }
}
