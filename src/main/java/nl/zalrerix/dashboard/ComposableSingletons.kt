package nl.zalrerix.dashboard

import androidx.compose.b.f.aC
import androidx.compose.b.f.aL
import androidx.compose.b.f.aN
import androidx.compose.b.f.aO
import androidx.compose.b.f.aQ
import androidx.compose.b.f.i
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.e
import androidx.compose.e.m_2
import androidx.compose.e.r
import nl.zalrerix.dashboard.theme.ThemeDefaults
import nl.zalrerix.dashboard.ui.kassa.TapToPayWarmUpEffectKt
import nl.zalrerix.dashboard.ui.root.ContainerHolder
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import nl.zalrerix.dashboard.ui.root.DashboardContentKt
import nl.zalrerix.dashboard.ui.root.RootViewKt
import nl.zalrerix.dashboard.ui.shared.WindowSizeKt

/**
 * Composable lambdas used by [App].
 */
object ComposableSingletons {

    /**
     * Innermost content. Its body runs TapToPayWarmUpEffect and then DashboardContent.
     */
    @Suppress("UNCHECKED_CAST")
    private var boxLambda: Function2<n, Int, Unit> =
        androidx.compose.d.d.g.a(-1837019256, false) { composer: n, changed: Int ->
            o.a(composer, "C55@2348L22,56@2391L10:App.kt#879zb1")
            // The first argument is false only when the low two bits of changed equal 2. For
            // example, changed = 6 gives 6 and 3 = 2.
            if (composer.a((changed and 3) != 2, changed and 1)) {
                if (o.b()) {
                    o.a(
                        -1837019256, changed, -1,
                        "nl.zalrerix.dashboard.ComposableSingletons\$AppKt.lambda\$-1837019256.<anonymous> (App.kt:55)",
                    )
                }
                // This is composed before DashboardContent in the same scope, so its effect is
                // registered first.
                TapToPayWarmUpEffectKt.TapToPayWarmUpEffect(composer, 0)
                DashboardContentKt.DashboardContent(composer, 0)
                if (o.b()) {
                    o.c()
                }
            } else {
                composer.n()
            }
        } as Function2<n, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    private var drawerLambda: Function2<n, Int, Unit> =
        androidx.compose.d.d.g.a(890633469, false) { composer: n, changed: Int ->
            o.a(composer, "C53@2240L38,54@2295L124:App.kt#879zb1")
            if (composer.a((changed and 3) != 2, changed and 1)) {
                if (o.b()) {
                    o.a(
                        890633469, changed, -1,
                        "nl.zalrerix.dashboard.ComposableSingletons\$AppKt.lambda\$890633469.<anonymous> (App.kt:53)",
                    )
                }
                o.a(composer, 1200272931, "CC(remember):App.kt#9igjgp")
                val remembered = composer.s()
                // ContainerHolder.create runs only on the first pass for this slot. Recompositions
                // reuse the stored DashboardContainer, so the header and content keep one
                // instance.
                val dashboardContainer = if (remembered == n.a.a()) {
                    val container = ContainerHolder.create()
                    composer.a(container)
                    container
                } else {
                    remembered as DashboardContainer
                }
                o.a(composer)
                // boxLambda is passed as the header's content. The flags combine 0x30 with
                // DashboardContainer.stability.
                RootViewKt.ContentWithHeader(
                    dashboardContainer,
                    boxLambda,
                    composer,
                    0x30 or DashboardContainer.stability,
                )
                if (o.b()) {
                    o.c()
                }
            } else {
                composer.n()
            }
        } as Function2<n, Int, Unit>

    /**
     * Outermost content. It builds a Box with the theme background and places drawerLambda inside
     * WindowSizeProvider.
     */
    @Suppress("UNCHECKED_CAST")
    private var contentLambda: Function2<n, Int, Unit> =
        androidx.compose.d.d.g.a(-1439009805, false) { composer: n, changed: Int ->
            o.a(composer, "C48@2050L6,49@2119L11,45@1940L503:App.kt#879zb1")
            if (composer.a((changed and 3) != 2, changed and 1)) {
                if (o.b()) {
                    o.a(
                        -1439009805, changed, -1,
                        "nl.zalrerix.dashboard.ComposableSingletons\$AppKt.lambda\$-1439009805.<anonymous> (App.kt:45)",
                    )
                }
                // Modifiers are built inside-out. The background color is read from
                // ThemeDefaults.colors on each composition.
                val modifier = aO.a(
                    aN.a(
                        androidx.compose.b.c_2.a(
                            aC.c(r.b_),
                            ThemeDefaults.colors(composer, 6).backgroundColor(),
                        ),
                        aQ.c(aL.a, composer, 6),
                    ),
                )
                o.a(
                    composer, 1042775818,
                    "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo",
                )
                // According to the Box trace string, the false argument is
                // propagateMinConstraints.
                val measurePolicy = i.a(e.a.a(), false)
                o.a(
                    composer, -1159599143,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val compositeKeyHash = androidx.compose.d.i.c(composer, 0).hashCode()
                val localMap = composer.t()
                val materializedModifier = m_2.a(composer, modifier)
                val factory = androidx.compose.e.p.h.a.a()
                o.a(
                    composer, -553112988,
                    "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp",
                )
                if (composer.a() !is androidx.compose.d.c_2) {
                    androidx.compose.d.i.a()
                }
                // The factory is passed only on the branch where composer.b() is true. Otherwise
                // composer.p() runs instead.
                composer.o()
                if (composer.b()) {
                    composer.a(factory)
                } else {
                    composer.p()
                }
                val updater = bT.c(composer)
                // The measure policy, local map, composite key hash and modifier are written into
                // the node through the updater, in this order.
                bT.a(updater, measurePolicy, androidx.compose.e.p.h.a.e())
                bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
                bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
                bT.a(updater, androidx.compose.e.p.h.a.g())
                bT.a(updater, materializedModifier, androidx.compose.e.p.h.a.c())
                o.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
                o.a(composer, 1859689280, "C52@2187L246:App.kt#879zb1")
                // drawerLambda is composed inside WindowSizeProvider, which is itself inside this
                // Box.
                WindowSizeKt.WindowSizeProvider(null, drawerLambda, composer, 48, 1)
                // Each call closes the most recent keyed group, in reverse order of opening:
                // 1859689280, 1833054614, then composer.q() ends the node, then -553112988,
                // -1159599143 and 1042775818. Adding an opening without a matching close
                // unbalances the groups.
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
        } as Function2<n, Int, Unit>

    fun getBoxLambda(): Function2<n, Int, Unit> = contentLambda
}
