/*
 * Single-argument callback that passes the given LocalDate unchanged to selectDate on the view
 * model.
 */
package nl.zalrerix.dashboard.ui.kassa

import kotlinx.datetime.LocalDate

internal class SelectDateAltRef(private val `receiver`: CheckoutViewModel) :
    Function1<LocalDate, Unit> {
  public override fun invoke(p1: LocalDate) {
    receiver.selectDate(p1)
  }
}
