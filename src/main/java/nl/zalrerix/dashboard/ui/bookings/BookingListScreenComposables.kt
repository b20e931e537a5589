package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.b.f.aC
import androidx.compose.b.f.ay
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.listActionLabel
import org.jetbrains.a.a.B

/** Shared composable lambdas of the booking list screen. */
@Suppress("UNCHECKED_CAST")
internal object BookingListScreenComposables {

    /**
     * Kept in an object, so the listActionLabel and icon lambdas are created once and shared by
     * every use on the screen.
     */
    val lambda1: Function3<ay, n, Int, Unit> =
        g.a(163712016, false, { rowScope: ay, composer: n, changed: Int ->
            lambda1Content(rowScope, composer, changed)
        }) as Function3<ay, n, Int, Unit>

    val lambda2: Function3<ay, n, Int, Unit> =
        g.a(-1787047582, false, { rowScope: ay, composer: n, changed: Int ->
            lambda2Content(rowScope, composer, changed)
        }) as Function3<ay, n, Int, Unit>

    private fun lambda1Content(rowScope: ay, composer: n, changed: Int) {
        o.a(composer, "C669@33074L32,669@33069L38:BookingListScreen.kt#qaef3d")
        // Mask 17 keeps bits 0 and 4. Only a result of 16 skips the label, and any other value
        // draws listActionLabel.
        if (composer.a(((changed and 17) != 16), (changed and 1))) {
            if (o.b())
                o.a(163712016, changed, -1, "nl.zalrerix.dashboard.ui.bookings.ComposableSingletons\$BookingListScreenKt.lambda\$163712016.<anonymous> (BookingListScreen.kt:669)")
            aZ.a(B.a(Res.string.listActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b())
                o.c()
        } else {
            composer.n()
        }
    }

    private fun lambda2Content(rowScope: ay, composer: n, changed: Int) {
        o.a(composer, "C743@36232L6,740@36059L276:BookingListScreen.kt#qaef3d")
        if (composer.a(((changed and 17) != 16), (changed and 1))) {
            if (o.b())
                o.a(-1787047582, changed, -1, "nl.zalrerix.dashboard.ui.bookings.ComposableSingletons\$BookingListScreenKt.lambda\$-1787047582.<anonymous> (BookingListScreen.kt:740)")
            // The icon is tinted with the theme's primary colour and has no content description,
            // the null second argument.
            W.a(BusinessPainters.greengrocer, null, aC.c(androidx.compose.e.r.b_ as androidx.compose.e.r, androidx.compose.e.y.f.d(18)), AppTheme.getColors(composer, 6).primary, composer, 432, 0)
            if (o.b())
                o.c()
        } else {
            composer.n()
        }
    }
}
