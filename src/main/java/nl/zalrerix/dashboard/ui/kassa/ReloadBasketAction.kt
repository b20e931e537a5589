/*
 * Zero-argument callback calling setStep with false and hosted.target, which is read afresh on
 * each invoke.
 */
package nl.zalrerix.dashboard.ui.kassa

public class ReloadBasketAction(
  private val viewModel: CheckoutViewModel,
  private val hosted: KassaHostedCheckout,
) : () -> Unit {
  public override fun invoke() {
    viewModel.setStep(false, hosted.target)
  }
}
