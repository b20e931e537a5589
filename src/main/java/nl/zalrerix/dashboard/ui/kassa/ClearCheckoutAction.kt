package nl.zalrerix.dashboard.ui.kassa

public class ClearCheckoutAction(
  private val viewModel: CheckoutViewModel,
) : () -> Unit {
  /**
   * Only delegates to onResume; this action keeps no state of its own.
   */
  public override fun invoke() {
    viewModel.onResume()
  }
}
