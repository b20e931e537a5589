/*
 * Holds four shared lambdas for the customer phone actions, each built once by g.a under its own
 * key and stored as a val of this object. Two of them, phoneLabelContent and callTextContent, read
 * a string with B.a and show it through aZ.a. The other two, callIconContent and smsIconContent,
 * pass a value derived from a_2 to W.a. All four take only composer and changed, so their run
 * check masks changed with 3, and each calls composer.n() instead of its body when composer.a
 * returns false.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.M
import androidx.compose.c.a.c.p
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources15
import org.jetbrains.a.a.B

// Composable lambdas of the customer phone actions, created once and shared.
internal object CustomerPhoneActionsSingletons {

    /**
     * The key 1074677337 is repeated in the o.a call inside the body, and the two must match.
     */
    val phoneLabelContent = g.a(1074677337, false) { composer: n, changed: Int ->

        o.a(composer, "C64@2533L43,64@2528L49:CustomerPhoneActions.kt#qmqveu")
        // The body is skipped only when changed and 3 equals 2; for example, changed = 6 gives 2
        // and skips, while changed = 7 gives 3 and runs.
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(1074677337, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerPhoneActionsKt.lambda\$1074677337.<anonymous> (CustomerPhoneActions.kt:64)")

            // Shows the getPrimaryPhoneActionLabel string, resolved with the composer.
            aZ.a(B.a(StringResources15.getPrimaryPhoneActionLabel(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit

    val callIconContent = g.a(-378789130, false) { composer: n, changed: Int ->

        o.a(composer, "C65@2605L65:CustomerPhoneActions.kt#qmqveu")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(-378789130, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerPhoneActionsKt.lambda\$-378789130.<anonymous> (CustomerPhoneActions.kt:65)")

            // W.a receives p.a(a_2.c_2.a) and then 48 and 12 as its integer arguments after
            // composer; smsIconContent builds its value through M.a instead but passes the same 48
            // and 12.
            W.a(p.a(a_2.c_2.a), null, null, 0L, composer, 48, 12)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit

    val callTextContent = g.a(1164057026, false) { composer: n, changed: Int ->

        o.a(composer, "C72@2847L47,72@2842L53:CustomerPhoneActions.kt#qmqveu")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(1164057026, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerPhoneActionsKt.lambda\$1164057026.<anonymous> (CustomerPhoneActions.kt:72)")

            // Shows the getSecondaryPhoneActionLabel string, using the same aZ.a argument list as
            // phoneLabelContent.
            aZ.a(B.a(StringResources15.getSecondaryPhoneActionLabel(ResourceReader.StringKeys), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit

    val smsIconContent = g.a(247153439, false) { composer: n, changed: Int ->

        o.a(composer, "C73@2923L72:CustomerPhoneActions.kt#qmqveu")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) o.a(247153439, changed, -1, "nl.zalrerix.dashboard.ui.customers.ComposableSingletons\$CustomerPhoneActionsKt.lambda\$247153439.<anonymous> (CustomerPhoneActions.kt:73)")

            // Here the value comes from calling a_2.a.a() and passing the result to M.a, whereas
            // callIconContent reads a_2.c_2.a directly.
            W.a(M.a(a_2.a.a()), null, null, 0L, composer, 48, 12)
            if (o.b()) o.c()
        } else {
            composer.n()
        }
    } as (n, Int) -> Unit
}
