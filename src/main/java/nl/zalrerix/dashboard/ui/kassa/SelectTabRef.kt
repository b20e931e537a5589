package nl.zalrerix.dashboard.ui.kassa

/**
 * Passes the chosen tab straight to changeMode, with no filtering of repeats.
 */
internal class SelectTabRef(private val `receiver`: CheckoutViewModel) :
    Function1<CandidateStatus, Unit> {
  public override fun invoke(p1: CandidateStatus) {
    receiver.changeMode(p1)
  }
}
