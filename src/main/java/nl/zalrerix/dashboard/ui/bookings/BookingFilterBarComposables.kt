package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.b.f.ay
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.alleMedewerkers
import nl.zalrerix.dashboard.resources.annuleren
import nl.zalrerix.dashboard.resources.applyFilters
import org.jetbrains.a.a.B

/** Shared composable lambdas of the booking filter bar. */
@Suppress("UNCHECKED_CAST")
internal object BookingFilterBarComposables {

    /**
     * Held in an object, so every caller shares one lambda instance instead of allocating a new
     * one per call.
     */
    val lambda1: Function2<n, Int, Unit> =
        g.a(-245516600, false, { composer: n, changed: Int ->
            lambda1Content(composer, changed)
        }) as Function2<n, Int, Unit>

    val lambda2: Function3<ay, n, Int, Unit> =
        g.a(-1830688949, false, { rowScope: ay, composer: n, changed: Int ->
            lambda2Content(rowScope, composer, changed)
        }) as Function3<ay, n, Int, Unit>

    val lambda3: Function3<ay, n, Int, Unit> =
        g.a(1330454281, false, { rowScope: ay, composer: n, changed: Int ->
            lambda3Content(rowScope, composer, changed)
        }) as Function3<ay, n, Int, Unit>

    private fun lambda1Content(composer: n, changed: Int) {
        o.a(composer, "C228@10635L43,228@10630L49:BookingFilterBar.kt#qaef3d")
        // With changed equal to 2 (bit 1 set, bit 0 clear), drawing the alleMedewerkers text is
        // skipped and only the else branch runs.
        if (composer.a(((changed and 3) != 2), (changed and 1))) {
            if (o.b())
                o.a(-245516600, changed, -1, "nl.zalrerix.dashboard.ui.bookings.ComposableSingletons\$BookingFilterBarKt.lambda\$-245516600.<anonymous> (BookingFilterBar.kt:228)")
            aZ.a(B.a(Res.string.alleMedewerkers, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b())
                o.c()
        } else {
            composer.n()
        }
    }

    private fun lambda2Content(rowScope: ay, composer: n, changed: Int) {
        o.a(composer, "C573@24362L36,573@24357L42:BookingFilterBar.kt#qaef3d")
        // Mask 17 keeps bits 0 and 4. A result of 16 means the text is skipped, while 0 or 17
        // draws applyFilters.
        if (composer.a(((changed and 17) != 16), (changed and 1))) {
            if (o.b())
                o.a(-1830688949, changed, -1, "nl.zalrerix.dashboard.ui.bookings.ComposableSingletons\$BookingFilterBarKt.lambda\$-1830688949.<anonymous> (BookingFilterBar.kt:573)")
            aZ.a(B.a(Res.string.applyFilters, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b())
                o.c()
        } else {
            composer.n()
        }
    }

    private fun lambda3Content(rowScope: ay, composer: n, changed: Int) {
        o.a(composer, "C578@24572L36,578@24567L42:BookingFilterBar.kt#qaef3d")
        // Same check as lambda2Content, but the label drawn is annuleren.
        if (composer.a(((changed and 17) != 16), (changed and 1))) {
            if (o.b())
                o.a(1330454281, changed, -1, "nl.zalrerix.dashboard.ui.bookings.ComposableSingletons\$BookingFilterBarKt.lambda\$1330454281.<anonymous> (BookingFilterBar.kt:578)")
            aZ.a(B.a(Res.string.annuleren, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b())
                o.c()
        } else {
            composer.n()
        }
    }
}
