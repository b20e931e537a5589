package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.b.f.ay
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources6
import nl.zalrerix.dashboard.strings.StringResources7
import nl.zalrerix.dashboard.strings.StringResources9
import nl.zalrerix.dashboard.strings.getEenDag
import org.jetbrains.a.a.B

object ComposableSingletonsRecurringBookingDetailSheetKt {

    /**
     * Each label uses one key in three places: the g.a call, the o.a call inside the o.b() guard,
     * and the trace text. Change all three together.
     */
    val teamledenBeherenLabel: Function3<ay, n, Int, Unit> = g.a(1150977663, false, { _: ay, composer: n, changed: Int ->
        o.a(composer, "C302@13441L32,302@13436L38:RecurringBookingDetailSheet.kt#d69wlk")
        // Mask 17 keeps bits 0 and 4. The first argument is false only when exactly bit 4 of those
        // two is set, e.g. changed = 16 or 18 gives 16; changed = 17 gives 17 and passes.
        if (composer.a((changed and 17) != 16, changed and 1)) {
            // o.b() guards both the opening o.a call and o.c(), so the two stay paired. Dropping
            // only one guard would leave them unbalanced.
            if (o.b()) {
                o.a(1150977663, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingDetailSheetKt.lambda$1150977663.<anonymous> (RecurringBookingDetailSheet.kt:302)")
            }
            // The ay argument is never read. Only the string looked up from StringResources7 is
            // passed on.
            aZ.a(B.a(StringResources7.teamledenBeheren(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            // Reached only when composer.a returns false, so no string is looked up on this path.
            composer.n()
        }
    }) as Function3<ay, n, Int, Unit>

    val eenDagLabel: Function2<n, Int, Unit> = g.a(-709393276, false, { composer: n, changed: Int ->
        o.a(composer, "C290@12809L59,290@12804L65:RecurringBookingDetailSheet.kt#d69wlk")
        // Mask 3 keeps the two low bits. The first argument is false only for a remainder of 2,
        // e.g. changed = 2 or 6; 0, 1 and 3 give true.
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(-709393276, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingDetailSheetKt.lambda$-709393276.<anonymous> (RecurringBookingDetailSheet.kt:290)")
            }
            aZ.a(B.a(getEenDag(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }) as Function2<n, Int, Unit>

    val alleenDezeDatumReeksBlijftBestaanLabel: Function2<n, Int, Unit> = g.a(-1671018491, false, { composer: n, changed: Int ->
        o.a(composer, "C291@12899L86,291@12894L92:RecurringBookingDetailSheet.kt#d69wlk")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(-1671018491, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingDetailSheetKt.lambda$-1671018491.<anonymous> (RecurringBookingDetailSheet.kt:291)")
            }
            aZ.a(B.a(DashboardStrings.alleenDezeDatumReeksBlijftBestaan(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }) as Function2<n, Int, Unit>

    /**
     * This label also takes an unused ay argument, so it checks mask 17 against 16 rather than
     * mask 3 against 2.
     */
    val annulerenLabel: Function3<ay, n, Int, Unit> = g.a(-558718976, false, { _: ay, composer: n, changed: Int ->
        o.a(composer, "C346@14705L36,346@14700L42:RecurringBookingDetailSheet.kt#d69wlk")
        if (composer.a((changed and 17) != 16, changed and 1)) {
            if (o.b()) {
                o.a(-558718976, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingDetailSheetKt.lambda$-558718976.<anonymous> (RecurringBookingDetailSheet.kt:346)")
            }
            aZ.a(B.a(StringResources9.annuleren(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }) as Function3<ay, n, Int, Unit>

    val serieVerwijderenLabel: Function2<n, Int, Unit> = g.a(-358404709, false, { composer: n, changed: Int ->
        o.a(composer, "C331@14152L51,331@14147L57:RecurringBookingDetailSheet.kt#d69wlk")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(-358404709, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingDetailSheetKt.lambda$-358404709.<anonymous> (RecurringBookingDetailSheet.kt:331)")
            }
            aZ.a(B.a(StringResources6.serieVerwijderen(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }) as Function2<n, Int, Unit>

    val alleToekomstigeAfsprakenGeannuleerdLabel: Function2<n, Int, Unit> = g.a(691464506, false, { composer: n, changed: Int ->
        o.a(composer, "C334@14259L146,333@14237L183:RecurringBookingDetailSheet.kt#d69wlk")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(691464506, changed, -1, "nl.zalrerix.dashboard.ui.recurringbookings.ComposableSingletons\$RecurringBookingDetailSheetKt.lambda$691464506.<anonymous> (RecurringBookingDetailSheet.kt:333)")
            }
            aZ.a(B.a(DashboardStrings.alleToekomstigeAfsprakenGeannuleerd(ResourceReader.StringKeys.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }) as Function2<n, Int, Unit>
}
