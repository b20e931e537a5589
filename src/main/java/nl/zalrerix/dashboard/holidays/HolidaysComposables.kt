/*
 * Holds two fixed lambdas that each take a composer and change flags and, when a check on those
 * flags passes, show one string resource through aZ.a. headerLambda shows the holidaysHeader
 * string and itemLambda the alleMedewerkers string. Both are built the same way and differ only in
 * key, trace text and string.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ

import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.ResourceReader

import org.jetbrains.a.a.B

// Composable lambdas of the holidays screen, each showing a single text resource.
internal object HolidaysComposables {
    /**
     * The key -85550478 given to g.a is passed again to the guarded o.a call inside the body.
     */
    val headerLambda: Function2<n, Int, Unit> =
        g.a(-85550478, false, { `$composer`: n, `$changed`: Int ->
            o.a(`$composer`, "C758@32865L41,758@32860L47:HolidaysScreen.kt#fbisza")
            // Run the body unless the composer may skip this group.
            if (`$composer`.a(`$changed` and 3 != 2, `$changed` and 1)) {
                // This o.a call and the o.c() after the text each run only under their own o.b()
                // check.
                if (o.b())
                    o.a(-85550478, `$changed`, -1, "nl.zalrerix.dashboard.ui.holidays.ComposableSingletons\$HolidaysScreenKt.lambda$-85550478.<anonymous> (HolidaysScreen.kt:758)")
                aZ.a(B.a(
                    DashboardStrings.holidaysHeader(ResourceReader.StringKeys),
                    `$composer`,
                    0
                ), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 262142)
                if (o.b())
                    o.c()
            } else {
                `$composer`.n()
            }
        }) as Function2<n, Int, Unit>

    val itemLambda: Function2<n, Int, Unit> =
        g.a(1369482409, false, { `$composer`: n, `$changed`: Int ->
            o.a(`$composer`, "C786@34016L43,786@34011L49:HolidaysScreen.kt#fbisza")
            // Here and binds before !=, so $changed 2 gives false while 0 or 1 gives true.
            if (`$composer`.a(`$changed` and 3 != 2, `$changed` and 1)) {
                if (o.b())
                    o.a(1369482409, `$changed`, -1, "nl.zalrerix.dashboard.ui.holidays.ComposableSingletons\$HolidaysScreenKt.lambda$1369482409.<anonymous> (HolidaysScreen.kt:786)")
                aZ.a(B.a(
                    DashboardStrings.alleMedewerkers(ResourceReader.StringKeys),
                    `$composer`,
                    0
                ), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 262142)
                if (o.b())
                    o.c()
            } else {
                // When the check fails no text is shown, and n() is called on the composer
                // instead.
                `$composer`.n()
            }
        }) as Function2<n, Int, Unit>
}
