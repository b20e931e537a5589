package nl.zalrerix.dashboard.ui.kassa

/**
 * Passes the chosen tab straight to selectTab, with no filtering of repeats.
 */
internal class SelectTabRef(private val `receiver`: CheckoutViewModel) :
    Function1<KassaOverviewTab, Unit> {
  public override fun invoke(p1: KassaOverviewTab) {
    receiver.selectTab(p1)
  }
}
