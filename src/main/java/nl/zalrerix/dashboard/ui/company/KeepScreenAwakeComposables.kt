/*
 * Builds one cached composable lambda that lays out a horizontal row: the beauty-salon painter
 * drawn through SectionIcon at size 32, then a title read from getBedrijfSchermAanHouden, styled
 * by sectionTitleStyle and coloured from AppTheme. The lambda is stored once in the object field.
 * It takes a row scope, which it never reads, plus the composer and a changed bit mask. It first
 * tests that mask and either runs the whole layout or only calls composer.n(). When it runs, the
 * row node is set up by hand: the measure policy, the locals, the key hash and the modifier go
 * through the bT updater before the icon and text, and the calls after the text mirror that setup
 * in reverse order.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.aw
import androidx.compose.b.f.ay
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.m_2
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.StringResources9
import org.jetbrains.a.a.B

internal object KeepScreenAwakeComposables {
    /**
     * The key 522503037 given to g.a appears again in the guarded o.a trace call below, so the two
     * numbers stay equal only if both are changed together.
     */
    val keepScreenAwakeLambda: Function3<ay, n, Int, Unit> =
            androidx.compose.d.d.g.a(
                    522503037,
                    false
            ) { _: ay, composer: n, changed: Int ->
                o.a(
                        composer,
                        "C49@2101L477:KeepScreenAwakeSection.kt#pqv4sy"
                )
                // The first argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives 16 & 0x11 = 16, which is false; 17 gives
                // 17, which is true; and 0 gives true. Bit 0 is also passed on its own as the
                // second argument.
                if (composer.a(
                                (changed and 0x11) != 16,
                                changed and 1
                        )
                ) {
                    if (o.b()) o.a(
                            522503037,
                            changed,
                            -1,
                            "nl.zalrerix.dashboard.ui.company.ComposableSingletons\$KeepScreenAwakeSectionKt.lambda\$522503037.<anonymous> (KeepScreenAwakeSection.kt:49)"
                    )
                    // Row layout, written out inline
                    val arrangement = androidx.compose.b.f.c_2.a.a(Sizing.medium) as androidx.compose.b.f.c_2.e
                    // The arrangement above is built from Sizing.medium and cast to c_2.e, and
                    // that cast throws at runtime if c_2.a.a ever returns another type. The
                    // arrangement and this alignment from e.a.k() are the two inputs to the row
                    // measure policy.
                    val verticalAlignment = androidx.compose.e.e.a.k()
                    o.a(
                            composer,
                            844473419,
                            "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
                    )
                    // The last argument works out to 48: 384 shr 3 is 48, 0xe and 48 is 0, 0x70
                    // and 48 is 48, and 0 or 48 is 48.
                    val measurePolicy = aw.a(
                            arrangement,
                            verticalAlignment,
                            composer,
                            0xe and (384 shr 3) or (0x70 and (384 shr 3))
                    )
                    o.a(
                            composer,
                            -1159599143,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    // The key hash is the hashCode of whatever i.c(composer, 0) returns. It is
                    // stored in the node through the updater further down.
                    val compositeKeyHash = androidx.compose.d.i.c(composer, 0).hashCode()
                    val localMap = composer.t()
                    val modifier = m_2.a(composer, androidx.compose.e.r.b_)
                    val factory = androidx.compose.e.p.h.a.a()
                    o.a(
                            composer,
                            -553112988,
                            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp"
                    )
                    // The type of composer.a() is checked before composer.o() and the node branch,
                    // and i.a() is called when it is not a c_2.
                    if (composer.a() !is androidx.compose.d.c_2<*>) {
                        androidx.compose.d.i.a()
                    }
                    composer.o()
                    // factory is built on every pass, but it reaches the composer only on the
                    // composer.b() branch. Otherwise composer.p() runs and factory goes unused.
                    if (composer.b()) {
                        composer.a(factory)
                    } else {
                        composer.p()
                    }
                    // The updater receives, in this order, the measure policy, the local map, the
                    // key hash, an h.a.g() entry with no value, and the modifier. All of this
                    // happens before the icon and title are composed.
                    val updater = bT.c(composer)
                    bT.a(updater, measurePolicy, androidx.compose.e.p.h.a.e())
                    bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
                    bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
                    bT.a(updater, androidx.compose.e.p.h.a.g())
                    bT.a(updater, modifier, androidx.compose.e.p.h.a.c())
                    o.a(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
                    o.a(
                            composer,
                            1656046962,
                            "C53@2284L57,55@2391L52,57@2534L6,54@2358L206:KeepScreenAwakeSection.kt#pqv4sy"
                    )
                    // The icon receives the beauty-salon painter, null and 0L for the next two
                    // arguments, and f.d(32f) as its size, with 3072 and 6 as the trailing flag
                    // arguments.
                    SectionIcon(
                            BusinessPainters.beautySalon,
                            null,
                            0L,
                            androidx.compose.e.y.f.d(32f),
                            composer,
                            3072,
                            6
                    )
                    val title = B.a(
                            StringResources9.getBedrijfSchermAanHouden(Res.string),
                            composer,
                            0
                    )
                    val titleStyle = sectionTitleStyle()
                    // Unlike the text calls in the other company objects, this one passes a colour
                    // from AppTheme.getColors(composer, 6).m() and titleStyle, and it ends with
                    // the mask 0x1fffa instead of 0x3fffe.
                    aZ.a(
                            title,
                            null,
                            AppTheme.getColors(composer, 6).m(),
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
                            0, null, titleStyle, composer,
                            0,
                            0,
                            0x1fffa
                    )
                    // These five single-argument o.a(composer) calls match in number the five
                    // keyed o.a calls made from the row onward. composer.q() sits after the two
                    // innermost calls, mirroring the composer.o() call made before the node
                    // branch.
                    o.a(composer)
                    o.a(composer)
                    composer.q()
                    o.a(composer)
                    o.a(composer)
                    o.a(composer)
                    if (o.b()) o.c()
                } else {
                    // When the mask check is false, none of the row, icon or text code runs on
                    // this pass; only composer.n() is called.
                    composer.n()
                }
                Unit
            } as Function3<ay, n, Int, Unit>;

}
