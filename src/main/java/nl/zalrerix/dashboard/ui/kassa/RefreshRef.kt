package nl.zalrerix.dashboard.ui.kassa

/**
 * Zero-argument callback that calls onRefresh on the view model on every invoke.
 */
internal class RefreshRef(private val `receiver`: CheckoutViewModel) : Function0<Unit> {
  public override fun invoke() {
    receiver.onRefresh()
  }
}
