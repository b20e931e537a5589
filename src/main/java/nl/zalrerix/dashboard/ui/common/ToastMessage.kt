/*
 * Each getter returns the string resource for one success toast; callers resolve its text
 * themselves.
 */
package nl.zalrerix.dashboard.ui.common

import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.toast_holiday_created
import nl.zalrerix.dashboard.strings.toast_recurring_break_created

/** The texts of the agenda sheets' success toasts. */
object ToastMessage {
    val holidayCreated get() = Res.string.toast_holiday_created
    val recurringBreakCreated get() = Res.string.toast_recurring_break_created
}
