package nl.zalrerix.dashboard.ui.kassa

/**
 * Zero-argument callback that forwards to onSelectionCleared on the view model.
 */
internal class CloseCompactRouteRef(private val `receiver`: CheckoutViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.onSelectionCleared()
  }
}
