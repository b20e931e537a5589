/*
 * Sealed set of Kassa checkout route values: a booking checkout route, a date, a selection target
 * with an optional restoring date, a bare selection, a tab, or the argument-free walk-in sale; the
 * data-class cases compare by their field values.
 */
package nl.zalrerix.dashboard.ui.kassa

import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.managers.BookingCheckoutRoute

public sealed interface KassaCheckoutRoute {
  public data class BookingCheckout(
    public val route: BookingCheckoutRoute,
  ) : KassaCheckoutRoute

  public data class Date(
    public val date: LocalDate,
  ) : KassaCheckoutRoute

  public data class RoutedCheckout(
    public val target: SelectionTarget,
    public val restoring: LocalDate?,
  ) : KassaCheckoutRoute

  public data class Selection(
    public val selection: SelectionTarget,
  ) : KassaCheckoutRoute

  public data class Tab(
    public val tab: CandidateStatus,
  ) : KassaCheckoutRoute

  public object WalkInSale : KassaCheckoutRoute {
    public override fun toString(): String = "WalkInSale"

    /**
     * A fixed hash keeps hashCode consistent with equals, which treats any WalkInSale as equal.
     */
    public override fun hashCode(): Int = 2770711

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WalkInSale) return false
      return true
    }
  }
}
