package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.K

public class ClearCheckoutAction(
  private val viewModel: CheckoutViewModel,
) : K {
  /**
   * Only delegates to onResume; this action keeps no state of its own.
   */
  public override fun a() {
    viewModel.onResume()
  }
}
