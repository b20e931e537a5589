/*
 * Wraps a CheckoutViewModel as a plain no-argument function, so any caller expecting a callback
 * can trigger the view model's resume step.
 */
package nl.zalrerix.dashboard.ui.kassa

public class ResumeCheckoutAction(
  private val viewModel: CheckoutViewModel,
) : () -> Unit {
  /**
   * Only delegates to onResume; this action keeps no state of its own.
   */
  public override fun invoke() {
    viewModel.onResume()
  }
}
