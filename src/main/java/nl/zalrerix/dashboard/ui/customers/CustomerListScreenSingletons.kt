/*
 * Holds eight shared lambdas for the customer list screen, each built by g.a under its own numeric
 * key and stored as a val of this object, which Kotlin initializes once, on first access. Every
 * lambda follows the same path: it records a string through o.a, asks composer.a whether to run
 * its body, and then emits one piece of content. That content is a sectionHeader, an EmptyState,
 * or a string read with B.a and handed to aZ.a. When composer.a returns false, the lambda calls
 * composer.n() instead.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.b.f.ai
import androidx.compose.b.f.ay
import androidx.compose.b.g.c_2
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.r
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources15
import nl.zalrerix.dashboard.strings.StringResources9
import nl.zalrerix.dashboard.strings.getVerwijderVanBlacklist
import nl.zalrerix.dashboard.ui.bookings.sectionHeader
import org.jetbrains.a.a.B

// Composable lambdas of the customer list screen, created once and shared.
internal object CustomerListScreenSingletons {

    /**
     * The number given to g.a appears again in the o.a call inside the body, so changing one key
     * means changing both; every lambda in both objects passes false as the second argument.
     */
    val customerCardContent = g.a(-1104532820, false) { scope: c_2, composer: n, changed: Int ->

        o.a(composer, "C448@22609L34,447@22526L474:CustomerListScreen.kt#qmqveu")
        // The mask 0x11 keeps bits 0 and 4 of changed, and the first argument is false only when
        // that result equals 16; for example, changed = 16 gives 16 != 16 = false, while changed =
        // 17 or 0 gives true; the low bit of changed is passed on its own as the second argument.
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            // The o.a call here and the o.c() call at the end of this branch are each guarded by
            // o.b(), so keep them paired when editing the body.
            if (o.b()) o.a(-1104532820, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$-1104532820.<anonymous> (CustomerListScreen.kt:447)")

            // Passes the klanten_1 string, resolved by B.a with the composer, to sectionHeader
            // together with the BusinessPainters.library() painter and an ai.a value built from
            // r.b_ and Sizing.xSmall; sectionHeader takes 0 and 8 as its integer arguments after
            // composer.
            sectionHeader(B.a(StringResources15.klanten_1(ResourceReader.StringKeys), composer, 0), BusinessPainters.library(), ai.a(r.b_, Sizing.xSmall, 0.0f, 2, null), 0L, composer, 0, 8)
            if (o.b()) o.c()
        } else {
            // When composer.a returns false, the content call above is skipped entirely and only
            // composer.n() runs.
            composer.n()
        }
    } as (c_2, n, Int) -> Unit

    /**
     * Takes a c_2 scope but ignores it and only calls EmptyState; placeholderContent has the same
     * body under a different key, so the two can be changed separately.
     */
    val emptyStateContent = g.a(1573561229, false) { it: c_2, composer: n, changed: Int ->

        o.a(composer, "C486@25265L16:CustomerListScreen.kt#qmqveu")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o.b()) o.a(1573561229, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$1573561229.<anonymous> (CustomerListScreen.kt:486)")

            EmptyState(composer, 0)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (c_2, n, Int) -> Unit

    /**
     * Receives an ay value that the body never uses and shows the annuleren string; secondaryText
     * has an identical body, differing only in its key.
     */
    val mainTextContent = g.a(-977275271, false) { it: ay, composer: n, changed: Int ->

        o.a(composer, "C719@38125L36,719@38120L42:CustomerListScreen.kt#qmqveu")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o.b()) o.a(-977275271, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$-977275271.<anonymous> (CustomerListScreen.kt:719)")

            // aZ.a gets the resolved string first; in every aZ.a call in both files, composer is
            // followed by the same three integers 0, 0 and 262142.
            aZ.a(B.a(StringResources9.annuleren(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (ay, n, Int) -> Unit

    /**
     * This lambda takes no scope parameter, only composer and changed, so its check below masks
     * changed with 3 instead of 0x11.
     */
    val headerText = g.a(-1520950508, false) { composer: n, changed: Int ->

        o.a(composer, "C703@37438L55,703@37433L61:CustomerListScreen.kt#qmqveu")
        // The body is skipped only when the two low bits of changed equal 2; for example, changed
        // = 2 gives 2 != 2 = false, while changed = 3 gives true.
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(-1520950508, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$-1520950508.<anonymous> (CustomerListScreen.kt:703)")

            aZ.a(B.a(StringResources15.getKlantSmsSturen(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit

    val secondaryText = g.a(-1505640872, false) { it: ay, composer: n, changed: Int ->

        o.a(composer, "C751@39572L36,751@39567L42:CustomerListScreen.kt#qmqveu")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o.b()) o.a(-1505640872, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$-1505640872.<anonymous> (CustomerListScreen.kt:751)")

            aZ.a(B.a(StringResources9.annuleren(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (ay, n, Int) -> Unit

    /**
     * Same two-argument shape as headerText, but it shows the getKlantKopieerNummer string.
     */
    val labelText = g.a(-2049316109, false) { composer: n, changed: Int ->

        o.a(composer, "C729@38441L50,729@38436L56:CustomerListScreen.kt#qmqveu")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(-2049316109, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$-2049316109.<anonymous> (CustomerListScreen.kt:729)")

            aZ.a(B.a(StringResources15.getKlantKopieerNummer(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit

    /**
     * Calls EmptyState just like emptyStateContent; it is kept as a separate val with its own key.
     */
    val placeholderContent = g.a(1806398978, false) { it: c_2, composer: n, changed: Int ->

        o.a(composer, "C816@41695L16:CustomerListScreen.kt#qmqveu")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o.b()) o.a(1806398978, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$1806398978.<anonymous> (CustomerListScreen.kt:816)")

            EmptyState(composer, 0)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (c_2, n, Int) -> Unit

    val footerText = g.a(1921948685, false) { composer: n, changed: Int ->

        o.a(composer, "C976@47153L50,976@47148L56:CustomerListScreen.kt#qmqveu")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(1921948685, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerListScreenKt.lambda\$1921948685.<anonymous> (CustomerListScreen.kt:976)")

            // Unlike the other texts here, the key comes from the top-level
            // getVerwijderVanBlacklist function rather than from a StringResources object.
            aZ.a(B.a(getVerwijderVanBlacklist(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit
}
