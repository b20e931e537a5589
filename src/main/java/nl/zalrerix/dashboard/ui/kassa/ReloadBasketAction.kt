package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.K

public class ReloadBasketAction(
  private val viewModel: CheckoutViewModel,
  private val hosted: KassaHostedCheckout,
) : K {
  /**
   * Always passes false as the first argument, along with the hosted target.
   */
  public override fun a() {
    viewModel.onStepRequested(false, hosted.target)
  }
}
