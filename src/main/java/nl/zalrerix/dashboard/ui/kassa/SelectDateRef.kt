package nl.zalrerix.dashboard.ui.kassa

import kotlinx.datetime.LocalDate

/**
 * Forwards the picked date unchanged to changeDate on the view model.
 */
internal class SelectDateRef(private val `receiver`: CheckoutViewModel) :
    Function1<LocalDate, Unit> {
  public override fun invoke(p1: LocalDate) {
    receiver.changeDate(p1)
  }
}
