package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.ResourceReader
import org.jetbrains.a.a.B

object ComposableSingletonsRecurringBookingsScreenKt {

    /**
     * Follows the same pattern as the detail sheet labels. Key -1604309783 must stay identical in
     * g.a, the guarded o.a call and the trace text.
     */
    val alleMedewerkersLabel: Function2<n, Int, Unit> = g.a(-1604309783, false, { composer: n, changed: Int ->
        o.a(composer, "C581@25077L43,581@25072L49:RecurringBookingsScreen.kt#d69wlk")
        // changed and 3 equals 2 only when bit 1 is set and bit 0 is clear.
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(-1604309783, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingsScreenKt.lambda$-1604309783.<anonymous> (RecurringBookingsScreen.kt:581)")
            }
            aZ.a(B.a(DashboardStrings.alleMedewerkers(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }) as Function2<n, Int, Unit>
}
