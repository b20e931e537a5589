/*
 * Holds three fixed lambdas wrapped by androidx.compose.d.d.g.a, each passing one
 * ResourceReader.StringKeys string through B.a into aZ.a with the same fixed trailing arguments.
 * Two take an extra ay parameter ahead of n1 and i1 and test i1 with mask 17. The third takes only
 * n1 and i1 and tests mask 3. Either way, a false result from n1.a sends control to n1.n() instead
 * of the body.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.b.f.ay
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources4
import nl.zalrerix.dashboard.strings.StringResources7
import nl.zalrerix.dashboard.strings.StringResources9
import org.jetbrains.a.a.B

// Shared composable text lambdas used by the calendar container screen.
internal object CalendarContainerSingletons {
    val timeScaleLabel: Function3<ay, androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(-1428312690, false) { ay1: ay, n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C920@42607L43,920@42602L49:CalendarContainerScreen.kt#9tnmdv")
        // Reads (i1 and 17) != 16, keeping only bits 0 and 4: i1 = 16 gives 16 and so false,
        // whereas i1 = 0, 1 or 17 give true.
        if (n1.a(i1 and 17 != 16, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(-1428312690, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarContainerScreenKt.lambda\$-1428312690.<anonymous> (CalendarContainerScreen.kt:920)")
            }
            // Label key from StringResources7.tijdschaal.
            aZ.a(B.a(StringResources7.tijdschaal(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Same shape as timeScaleLabel, with text from StringResources9.annuleren and its own key
     * 1518521036 repeated in the o.a call and trace string.
     */
    val cancelLabel: Function3<ay, androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(1518521036, false) { ay1: ay, n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C925@42792L36,925@42787L42:CalendarContainerScreen.kt#9tnmdv")
        if (n1.a(i1 and 17 != 16, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(1518521036, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarContainerScreenKt.lambda\$1518521036.<anonymous> (CalendarContainerScreen.kt:925)")
            }
            aZ.a(B.a(StringResources9.annuleren(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Unlike the two above, this is a Function2 without the ay parameter, so its check masks i1
     * with 3 against 2; the text key is StringResources4.getOverlappendeAfspraak.
     */
    val overlappingAppointmentLabel: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(974845799, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C899@41553L48,899@41548L54:CalendarContainerScreen.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(974845799, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarContainerScreenKt.lambda\$974845799.<anonymous> (CalendarContainerScreen.kt:899)")
            }
            aZ.a(B.a(StringResources4.getOverlappendeAfspraak(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
}
