/*
 * Holds two prebuilt composable lambdas for the fullscreen portfolio viewer. Each is created
 * through androidx.compose.d.d.g.a with its own fixed key and stored as a (n, Int) -> Unit.
 * fullscreenViewerContent emits one node whose measure policy comes from androidx.compose.b.f.i.a,
 * and places a single at.a child in it. summaryContent emits a node whose policy comes from
 * androidx.compose.b.f.p.a, then passes AppIcons.bowling to W.a and the resolved
 * fullscreenViewerMessage text to aZ.a, in that order. Both follow one sequence: test the changed
 * bits, open keyed o.a groups, create or reuse the node, write five values through bT, emit the
 * children, then close the groups in reverse order.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.b.f.aC
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.m_2
import androidx.compose.e.r
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import androidx.compose.material3.at
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.StringResources14
import nl.zalrerix.dashboard.strings.StringKeys
import nl.zalrerix.dashboard.ui.company.CompanyComponents
import org.jetbrains.a.a.B

/**
 * As an object, each val is built once, on first access, and every caller then reads that same
 * lambda.
 */
internal object PortfolioFullscreenViewerSingletons {

    // Centered circular progress indicator filling the viewer
    @Suppress("UNCHECKED_CAST")
    val fullscreenViewerContent: (n, Int) -> Unit = androidx.compose.d.d.g.a(
        -707473387,
        false,
        { composer: n, changed: Int ->
            o.a(composer, "C461@19146L358:PortfolioFullscreenViewer.kt#ij55yx")
            // The body runs unless the low two bits of changed equal 2. For example, changed = 6
            // gives 6 and 3 = 2, so the else branch runs instead, while changed = 0 or 1 enters
            // the body.
            if (composer.a((changed and 3) != 2, changed and 1)) {
                // This call uses the same key, -707473387, that is given to
                // androidx.compose.d.d.g.a above. It is balanced by the o.c() call under the same
                // o.b() test at the end of the body.
                if (o.b()) {
                    o.a(
                        -707473387,
                        changed,
                        -1,
                        "nl.zalrerix.dashboard.ui.portfolio.ComposableSingletons\$PortfolioFullscreenViewerKt.lambda\$-707473387.<anonymous> (PortfolioFullscreenViewer.kt:461)"
                    )
                }
                // boxModifier feeds only m_2.a below, and the node receives it through the value
                // that call returns.
                val boxModifier = aC.c(r.b_, 0.0f, 1, null)
                val boxAlignment = androidx.compose.e.e.a.e()

                // Box layout node, written out
                o.a(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
                // The measure policy is built from the alignment above with false as its second
                // argument. It is the first value written through bT.
                val boxPolicy = androidx.compose.b.f.i.a(boxAlignment, false)

                o.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                // Despite its name, root is only an Int hash of androidx.compose.d.i.c(composer,
                // 0), which is written through bT with h.a.f() as its target.
                val root = androidx.compose.d.i.c(composer, 0).hashCode()
                val layoutDirection = composer.t()
                // Despite its name, density is derived from composer and boxModifier, so any
                // change to the modifier reaches the node only through this value.
                val density = m_2.a(composer, boxModifier)
                val factory = androidx.compose.e.p.h.a.a()

                o.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
                // If composer.a() is not an androidx.compose.d.c_2, androidx.compose.d.i.a() is
                // called, and only then do the node steps continue.
                if (composer.a() !is androidx.compose.d.c_2) {
                    androidx.compose.d.i.a()
                }
                // composer.o() opens the span that composer.q() closes after the children. Node
                // creation or reuse and all bT writes must stay between these two calls.
                composer.o()
                // When composer.b() is true, factory is passed to composer.a. Otherwise
                // composer.p() runs, and factory is not passed on.
                if (composer.b()) {
                    composer.a(factory)
                } else {
                    composer.p()
                }
                // All five writes go to this update value, each with its own h.a target: the
                // policy, layoutDirection, the root hash, a g() entry that carries no value, and
                // density.
                val update = bT.c(composer)
                bT.a(update, boxPolicy, androidx.compose.e.p.h.a.e())
                bT.a(update, layoutDirection, androidx.compose.e.p.h.a.d())
                bT.a(update, root, androidx.compose.e.p.h.a.f())
                bT.a(update, androidx.compose.e.p.h.a.g())
                bT.a(update, density, androidx.compose.e.p.h.a.c())
                o.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")

                o.a(composer, 1004080882, "C462@19252L226:PortfolioFullscreenViewer.kt#ij55yx")

                // The colour is used unchanged here. summaryContent derives its icon and text
                // colours from this same base with 0.5f and 0.6f.
                val _progressColor = androidx.compose.e.i.o.a.b()
                // The size 24 goes through androidx.compose.e.y.f.d, the same helper that turns 2
                // into at.a's stroke argument.
                val spinnerModifier = aC.c(r.b_, androidx.compose.e.y.f.d(24))
                val _strokeWidth = androidx.compose.e.y.f.d(2)
                at.a(spinnerModifier, _progressColor, _strokeWidth, 0L, 0, 0.0f, composer, 438, 56)

                // These two closes pair with the two innermost keyed o.a calls. The three after
                // composer.q() pair with the outer three, so five closes match five keyed opens.
                // Adding or removing a group needs a matching close here.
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
                // Reached when changed and 3 equals 2. Only composer.n() runs, and both o.b()
                // tracing steps are skipped as well.
                composer.n()
            }
            Unit
        }
    ) as (n, Int) -> Unit

    // Dimmed icon with a message underneath, stacked in a column
    @Suppress("UNCHECKED_CAST")
    val summaryContent: (n, Int) -> Unit = androidx.compose.d.d.g.a(
        1714280372,
        false,
        { composer: n, changed: Int ->
            o.a(composer, "C470@19582L1029:PortfolioFullscreenViewer.kt#ij55yx")
            // This is the same changed test as above: changed = 2 or 6 takes the else branch.
            if (composer.a((changed and 3) != 2, changed and 1)) {
                // The key 1714280372 matches the one given to g.a for this lambda.
                if (o.b()) {
                    o.a(
                        1714280372,
                        changed,
                        -1,
                        "nl.zalrerix.dashboard.ui.portfolio.ComposableSingletons\$PortfolioFullscreenViewerKt.lambda\$1714280372.<anonymous> (PortfolioFullscreenViewer.kt:470)"
                    )
                }
                val boxCenterModifier = aC.c(r.b_, 0.0f, 1, null)
                // Despite the name, this value is passed to androidx.compose.b.f.p.a alongside
                // columnArrangement, not to a Box policy.
                val boxAlignment = androidx.compose.e.e.a.n()
                val columnArrangement = androidx.compose.b.f.c_2.a.a(Sizing.medium, androidx.compose.e.e.a.k())
                val columnFlags = 390

                // Column layout node, written out
                o.a(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo")
                // The flag argument is derived from columnFlags = 390. 390 shr 3 = 48, 0xe and 48
                // = 0, and 0x70 and 48 = 48, so 0 or 48 = 48 is passed.
                val boxPolicy = androidx.compose.b.f.p.a(
                    columnArrangement,
                    boxAlignment,
                    composer,
                    (0xe and (columnFlags shr 3)) or (0x70 and (columnFlags shr 3))
                )

                o.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val root = androidx.compose.d.i.c(composer, 0).hashCode()
                val layoutDirection = composer.t()
                // As in fullscreenViewerContent, density comes from composer and the modifier.
                val density = m_2.a(composer, boxCenterModifier)
                val factory = androidx.compose.e.p.h.a.a()

                o.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
                if (composer.a() !is androidx.compose.d.c_2) {
                    androidx.compose.d.i.a()
                }
                composer.o()
                if (composer.b()) {
                    composer.a(factory)
                } else {
                    composer.p()
                }
                val update = bT.c(composer)
                // This policy comes from androidx.compose.b.f.p.a rather than
                // androidx.compose.b.f.i.a. The other four writes are the same as in
                // fullscreenViewerContent.
                bT.a(update, boxPolicy, androidx.compose.e.p.h.a.e())
                bT.a(update, layoutDirection, androidx.compose.e.p.h.a.d())
                bT.a(update, root, androidx.compose.e.p.h.a.f())
                bT.a(update, androidx.compose.e.p.h.a.g())
                bT.a(update, density, androidx.compose.e.p.h.a.c())
                o.a(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")

                o.a(composer, 1075989088, "C478@20004L299,485@20377L52,484@20332L253:PortfolioFullscreenViewer.kt#ij55yx")

                val iconPainter = AppIcons.bowling
                // The icon colour uses the same base as fullscreenViewerContent's at.a colour,
                // with 0.5f here against 0.6f for the text. Its remaining arguments match the text
                // colour's.
                val iconColor = androidx.compose.e.i.o.a(androidx.compose.e.i.o.a.b(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)
                val iconModifier = aC.c(r.b_, androidx.compose.e.y.f.d(40))
                // The second argument is null, whereas PortfolioManagementScreenSingletons passes
                // a resolved string in that position.
                W.a(iconPainter, null, iconModifier, iconColor, composer, 3504, 0)

                // The text is resolved through B.a each time the body runs, so the string is read
                // during composition.
                val titleText = B.a(
                    StringResources14.fullscreenViewerMessage(StringKeys),
                    composer,
                    0
                )
                val titleColor = androidx.compose.e.i.o.a(androidx.compose.e.i.o.a.b(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null)
                val titleTextStyle = CompanyComponents.bodyText15Primary

                // Only the text, its colour and CompanyComponents.bodyText15Primary are supplied,
                // and no modifier is given. Placement therefore comes from the policy built from
                // columnArrangement and boxAlignment.
                aZ.a(
                    titleText,
                    null,
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleTextStyle,
                    composer,
                    384,
                    0,
                    131066
                )

                // Closing follows the same order as in fullscreenViewerContent: two closes,
                // composer.q(), then three closes, matching the five keyed o.a opens innermost
                // first.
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
            Unit
        }
    ) as (n, Int) -> Unit
}
