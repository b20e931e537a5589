/*
 * Holds two composable lambdas that are each built once through g.a with a fixed key and a false
 * flag. itemLambda forwards to loadingRow, which lays out a padded, full-width row and places one
 * 24-unit element tinted with the theme's primary colour. cardLambda forwards to screenContent,
 * which passes screenScope.c() to ReviewsContent. Each private function runs its body only when
 * composer.a approves the change bits, and otherwise calls composer.n().
 */
package nl.zalrerix.dashboard.ui.reviews

import androidx.compose.b.f.aC
import androidx.compose.b.f.ai
import androidx.compose.b.f.aw
import androidx.compose.b.g.c_2
import androidx.compose.d.bT
import androidx.compose.d.d.g
import androidx.compose.d.i
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.e
import androidx.compose.e.m_2
import androidx.compose.e.p.h
import androidx.compose.e.r
import androidx.compose.e.y.f
import androidx.compose.material3.at
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Sizing

object ReviewsComposables {
    /**
     * The key -960550804 matches the key that loadingRow passes in its own o.a call.
     */
    val itemLambda: Function3<c_2, n, Int, Unit> =
        g.a(-960550804, false) { listItem: c_2, composer: n, changed: Int ->
            loadingRow(listItem, composer, changed)
        } as Function3<c_2, n, Int, Unit>

    /**
     * The key 606316386 matches the key used inside screenContent.
     */
    val cardLambda: Function3<androidx.compose.b.f.n, n, Int, Unit> =
        g.a(606316386, false) { screenScope: androidx.compose.b.f.n, composer: n, changed: Int ->
            screenContent(screenScope, composer, changed)
        } as Function3<androidx.compose.b.f.n, n, Int, Unit>

    // Full-width row holding a small progress indicator.
    private fun loadingRow(listItem: c_2, composer: n, changed: Int) {
        o.a(composer, "C195@8095L439:ReviewsScreen.kt#n9vhpw")
        // The first argument is false only when the 0x11 bits of changed are exactly 16, that is,
        // bit 0x10 is set and bit 1 is clear.
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o.b()) {
                o.a(
                    -960550804, changed, -1,
                    "nl.zalrerix.dashboard.ui.reviews.ComposableSingletons\$ReviewsScreenKt.lambda\$-960550804.<anonymous> (ReviewsScreen.kt:195)",
                )
            }
            // The modifier starts from r.b_, goes through aC.a, then ai.a with
            // Sizing.verticalPadding as the second value.
            val rowModifier = ai.a(aC.a(r.b_, 0.0f, 1, null), 0.0f, Sizing.verticalPadding, 1, null)
            val arrangement = androidx.compose.b.f.c_2.a.e()
            // Worked value: 48 shr 3 is 6, 0xe and 6 is 6, 0x70 and 6 is 0, so aw.a receives 6.
            val rowChanged = 48
            o.a(
                composer, 844473419,
                "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo",
            )
            val measurePolicy = aw.a(
                arrangement, e.a.j(), composer,
                (0xe and (rowChanged shr 3)) or (0x70 and (rowChanged shr 3)),
            )
            o.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val compositeKeyHash = i.c(composer, 0).hashCode()
            val localMap = composer.t()
            val materialized = m_2.a(composer, rowModifier)
            val factory = h.a.a()
            o.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            // i.a() runs first whenever composer.a() is not an androidx.compose.d.c_2.
            if (composer.a() !is androidx.compose.d.c_2) {
                i.a()
            }
            composer.o()
            // composer.b() chooses between composer.a(factory) and composer.p(), so exactly one of
            // them runs.
            if (composer.b()) {
                composer.a(factory)
            } else {
                composer.p()
            }
            // The updater receives, in order, the measure policy, the local map, the composite key
            // hash, one entry with no value, and the materialized modifier, each paired with its
            // own h.a member.
            val updater = bT.c(composer)
            bT.a(updater, measurePolicy, h.a.e())
            bT.a(updater, localMap, h.a.d())
            bT.a(updater, compositeKeyHash, h.a.f())
            bT.a(updater, h.a.g())
            bT.a(updater, materialized, h.a.c())
            o.a(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
            o.a(composer, 1169791916, "C202@8422L6,201@8349L167:ReviewsScreen.kt#n9vhpw")
            // The colour is read from AppTheme with flag 6 and passed to at.a together with a
            // 24-unit size modifier.
            val indicatorColor = AppTheme.colors(composer, 6).primary
            at.a(aC.c(r.b_, f.d(24)), indicatorColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
            // The single-argument o.a(composer) calls, two before composer.q() and three after,
            // match in count and reverse order the five keyed o.a calls opened above.
            o.a(composer)
            o.a(composer)
            composer.q()
            o.a(composer)
            o.a(composer)
            o.a(composer)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }

    /**
     * The 6 bits follow the same pattern as in the item content: 4 when composer.b(screenScope) is
     * true, otherwise 2.
     */
    private fun screenContent(screenScope: androidx.compose.b.f.n, composer: n, changed: Int) {
        o.a(composer, "C405@15369L47:ReviewsScreen.kt#n9vhpw")
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.b(screenScope)) 4 else 2
        }
        // The body is skipped only when dirty's 0x13 bits equal 18 (0x10 and 0x02 set, bit 1
        // clear).
        if (composer.a((dirty and 0x13) != 18, dirty and 1)) {
            if (o.b()) {
                o.a(
                    606316386, dirty, -1,
                    "nl.zalrerix.dashboard.ui.reviews.ComposableSingletons\$ReviewsScreenKt.lambda\$606316386.<anonymous> (ReviewsScreen.kt:405)",
                )
            }
            // ReviewsContent receives screenScope.c() with flags 0.
            ReviewsContent(screenScope.c(), composer, 0)
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }
}
