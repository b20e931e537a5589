/*
 * Holds one prebuilt composable lambda for the portfolio management screen, created by
 * androidx.compose.d.d.g.a with key -1216187666 and stored as a (n, Int) -> Unit. When the changed
 * bits allow, it builds a modifier from the size 22, androidx.compose.b.l.h.a() and the
 * badgeBackground colour from AppTheme. It then emits one node with a policy from
 * androidx.compose.b.f.i.a. Inside that node it passes AppIcons.lawyer, the resolved
 * portfolioBadgeDescription text and the size 12 to W.a. The node steps and group closes follow
 * the same fixed order as in the viewer singletons.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.b.f.aC
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.m_2
import androidx.compose.e.r
import androidx.compose.material3.W
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.strings.StringResources9
import nl.zalrerix.dashboard.strings.StringKeys
import org.jetbrains.a.a.B

/**
 * As an object, its val is created once on first access, so every use shares one lambda.
 */
internal object PortfolioManagementScreenSingletons {

    // Small clipped badge with a centered icon
    @Suppress("UNCHECKED_CAST")
    val screenContent: (n, Int) -> Unit = androidx.compose.d.d.g.a(
        -1216187666,
        false,
        { composer: n, changed: Int ->
            o.a(composer, "C892@37592L6,888@37449L485:PortfolioManagementScreen.kt#ij55yx")
            // The body runs unless changed and 3 equals 2. For example, changed = 2 skips straight
            // to composer.n().
            if (composer.a((changed and 3) != 2, changed and 1)) {
                if (o.b()) {
                    o.a(
                        -1216187666,
                        changed,
                        -1,
                        "nl.zalrerix.dashboard.ui.portfolio.ComposableSingletons\$PortfolioManagementScreenKt.lambda\$-1216187666.<anonymous> (PortfolioManagementScreen.kt:888)"
                    )
                }

                // The size 22 is applied first, and androidx.compose.b.l.h.a() is then combined
                // with that result through androidx.compose.e.f.f.a.
                val bodyModifier = androidx.compose.e.f.f.a(
                    aC.c(r.b_, androidx.compose.e.y.f.d(22)),
                    androidx.compose.b.l.h.a()
                )
                // The colour is read from AppTheme.colors(composer, 6) during composition. Because
                // the read needs composer, it cannot move outside this lambda.
                val bodyBrush = AppTheme.colors(composer, 6).badgeBackground
                // bodyModifier is the input here, so the colour comes after both the size step and
                // the h.a() step in the chain.
                val boxModifier = androidx.compose.b.c_2.a(bodyModifier, bodyBrush, null, 2, null)
                val boxAlignment = androidx.compose.e.e.a.e()

                // Box layout node, written out
                o.a(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
                val boxPolicy = androidx.compose.b.f.i.a(boxAlignment, false)

                o.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val root = androidx.compose.d.i.c(composer, 0).hashCode()
                val layoutDirection = composer.t()
                // density is derived from composer and boxModifier, so the badge's size and colour
                // reach the node through this value.
                val density = m_2.a(composer, boxModifier)
                val factory = androidx.compose.e.p.h.a.a()

                o.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
                if (composer.a() !is androidx.compose.d.c_2) {
                    androidx.compose.d.i.a()
                }
                // Node creation or reuse and the five bT writes must stay between composer.o() and
                // composer.q().
                composer.o()
                if (composer.b()) {
                    composer.a(factory)
                } else {
                    composer.p()
                }
                val update = bT.c(composer)
                bT.a(update, boxPolicy, androidx.compose.e.p.h.a.e())
                bT.a(update, layoutDirection, androidx.compose.e.p.h.a.d())
                bT.a(update, root, androidx.compose.e.p.h.a.f())
                bT.a(update, androidx.compose.e.p.h.a.g())
                bT.a(update, density, androidx.compose.e.p.h.a.c())
                o.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")

                o.a(composer, 218757671, "C897@37774L50,895@37680L244:PortfolioManagementScreen.kt#ij55yx")

                val titleIcon = AppIcons.lawyer
                // The text is resolved through B.a on every run of the body. It is passed to W.a
                // as the second argument, where the viewer's icon passes null.
                val titleText = B.a(
                    StringResources9.portfolioBadgeDescription(StringKeys),
                    composer,
                    0
                )
                val titleColor = androidx.compose.e.i.o.a.b()
                // The inner content uses size 12, inside the 22 set on the badge modifier.
                val titleModifier = aC.c(r.b_, androidx.compose.e.y.f.d(12))
                W.a(
                    titleIcon,
                    titleText,
                    titleModifier,
                    titleColor,
                    composer,
                    3456,
                    0
                )

                // Two closes before composer.q() and three after it match the five keyed o.a
                // calls, innermost first.
                o.a(composer)
                o.a(composer)
                composer.q()
                o.a(composer)
                o.a(composer)
                o.a(composer)
                // This call is guarded by the same o.b() test as the keyed call at the start of
                // the body.
                if (o.b()) {
                    o.c()
                }
            } else {
                composer.n()
            }
            Unit
        }
    ) as (n, Int) -> Unit
}
