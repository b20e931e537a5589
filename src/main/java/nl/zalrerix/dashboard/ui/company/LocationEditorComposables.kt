/*
 * Builds one cached composable lambda that sets up a box layout and draws the tanning-salon
 * painter as an icon, tinted from AppTheme. The icon gets a modifier built from
 * LocationEditorView.minTouchTarget and an offset derived from that same target. Like the
 * keep-screen-awake row, the box node is set up by hand: the measure policy, the locals, the key
 * hash and the modifier go through the bT updater before the icon, and the calls after the icon
 * mirror that setup in reverse. When the low two bits of changed equal 2, all of this is skipped
 * for composer.n().
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.aC
import androidx.compose.d.bT
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.m_2
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.BusinessPainters

internal object LocationEditorComposables {
    /**
     * The key -766815175 given to g.a is repeated in the guarded trace call below.
     */
    val locationEditorLambda: Function2<n, Int, Unit> =
            g.a(
                    -766815175,
                    false
            ) { composer: n, changed: Int ->
                o.a(
                        composer,
                        "C595@25852L723:LocationEditorView.kt#pqv4sy"
                )
                // The body is skipped only when changed & 3 is 2. For example, changed = 6 skips
                // it, while 7 runs it.
                if (composer.a(
                                (changed and 3) != 2,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            -766815175,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$LocationEditorViewKt.lambda\$-766815175.<anonymous> (LocationEditorView.kt:595)"
                    )
                    // Box layout, written out inline
                    val boxModifier = aC.c(androidx.compose.e.r.b_, 0.0f, 1, null)
                    // The box modifier above comes from aC.c with 0.0f, 1 and null on the base
                    // modifier. It and this alignment from e.a.e() feed the box measure policy,
                    // which gets false as its second argument.
                    val contentAlignment = androidx.compose.e.e.a.e()
                    o.a(
                            composer,
                            1042775818,
                            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
                    )
                    val measurePolicy = androidx.compose.b.f.i.a(contentAlignment, false)
                    o.a(
                            composer,
                            -1159599143,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The key hash is the hashCode of the i.c(composer, 0) result and goes into
                    // the node through the updater.
                    val compositeKeyHash = androidx.compose.d.i.c(composer, 0).hashCode()
                    val localMap = composer.t()
                    val modifier = m_2.a(composer, boxModifier)
                    val factory = androidx.compose.e.p.h.a.a()
                    o.a(
                            composer,
                            -553112988,
                            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp"
                    )
                    if (composer.a() !is androidx.compose.d.c_2<*>) {
                        androidx.compose.d.i.a()
                    }
                    composer.o()
                    // factory is built on each pass but is handed to the composer only on the
                    // composer.b() branch. Otherwise composer.p() runs instead.
                    if (composer.b()) {
                        composer.a(factory)
                    } else {
                        composer.p()
                    }
                    // The updater order matches the row lambda: measure policy, local map, key
                    // hash, the value-less h.a.g() entry, then the modifier.
                    val updater = bT.c(composer)
                    bT.a(updater, measurePolicy, androidx.compose.e.p.h.a.e())
                    bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
                    bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
                    bT.a(updater, androidx.compose.e.p.h.a.g())
                    bT.a(updater, modifier, androidx.compose.e.p.h.a.c())
                    o.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
                    o.a(composer, 127589637, "C600@26270L6,597@26046L491:LocationEditorView.kt#pqv4sy")
                    val icon = BusinessPainters.tanningSalon
                    val tint = AppTheme.getColors(composer, 6).j()
                    // The tint comes from AppTheme.getColors(composer, 6).j(), and the icon
                    // modifier is built from minTouchTarget through aC.c. The same target drives
                    // the offset below.
                    val iconModifier = aC.c(androidx.compose.e.r.b_, LocationEditorView.minTouchTarget)
                    // Shift the icon up by half the touch target
                    val negativeTarget = androidx.compose.e.y.f.d(-LocationEditorView.minTouchTarget)
                    // With a minTouchTarget of 48, the value is negated to -48 before f.d, and
                    // that result is halved, giving -24 as the second coordinate passed to ac.a.
                    // The first coordinate stays 0.0f.
                    androidx.compose.material3.W.a(
                            icon,
                            null,
                            androidx.compose.b.f.ac.a(iconModifier, 0.0f, androidx.compose.e.y.f.d(negativeTarget / 2), 1, null),
                            tint,
                            composer,
                            0x1b0,
                            0
                    )
                    // Five single-argument o.a(composer) calls match in number the five keyed o.a
                    // calls made from the box onward, with composer.q() after the two innermost,
                    // mirroring composer.o() above.
                    o.a(composer)
                    o.a(composer)
                    composer.q()
                    o.a(composer)
                    o.a(composer)
                    o.a(composer)
                    if (o.b()) o.c()
                } else {
                    // When the mask check is false, no box or icon code runs; only composer.n() is
                    // called.
                    composer.n()
                }
                Unit
            } as Function2<n, Int, Unit>;

}
