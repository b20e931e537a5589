/*
 * Single-argument callback that passes the given KassaOverviewTab unchanged to selectTab on the
 * view model.
 */
package nl.zalrerix.dashboard.ui.kassa

internal class SelectTabAltRef(private val `receiver`: CheckoutViewModel) :
    Function1<KassaOverviewTab, Unit> {
  public override fun invoke(p1: KassaOverviewTab) {
    receiver.selectTab(p1)
  }
}
