package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.b.f.aC
import androidx.compose.b.f.ai
import androidx.compose.b.f.aw
import androidx.compose.b.f.ay
import androidx.compose.b.f.az
import androidx.compose.c.a.b.V
import androidx.compose.c.a.b.aI
import androidx.compose.c.a.b.br
import androidx.compose.d.aY
import androidx.compose.d.bT
import androidx.compose.e.m_2
import androidx.compose.e.x.ac
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.designsystem.AppTypography
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.StringResources3

/**
 * Draws a pill with a trend icon and delta.label, tinted by trend. When higherIsBetter is false
 * the colors swap, so a rise shows as error. Defaults apply when default bit 2 (modifier) or bit 4
 * (higherIsBetter, true) is set.
 */
fun AnalyticsDeltaLabel(delta: AnalyticsDelta, modifier: androidx.compose.e.r?, higherIsBetter: Boolean, composer: androidx.compose.d.n, changed: Int, default: Int) {
    var modifier = modifier
    var higherIsBetter = higherIsBetter
    var dirty = changed
    val groupComposer = composer.c(-1672589296)
    androidx.compose.d.o.a(groupComposer, "C(AnalyticsDeltaLabel)N(delta,modifier,higherIsBetter)93@3661L6,117@4837L36,113@4649L768:AnalyticsDelta.kt#s0pqa1")
    // Each argument owns a bit slot in dirty: delta 2/4, modifier 16/32, higherIsBetter 128/256.
    // The lower value means equal to the last call and the higher means changed.
    if (changed and 6 == 0) {
        dirty = dirty or if (groupComposer.b(delta)) 4 else 2
    }
    // A defaulted argument sets both bits of its slot. The skip check below reads that as
    // unchanged.
    if (default and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 48 == 0) {
        dirty = dirty or if (groupComposer.b(modifier)) 32 else 16
    }
    if (default and 4 != 0) {
        dirty = dirty or 384
    } else if (changed and 384 == 0) {
        dirty = dirty or if (groupComposer.b(higherIsBetter)) 256 else 128
    }
    // The body is skipped only when all three slots read equal (2+16+128=146) and bit 1, a forced
    // run, is clear.
    if (groupComposer.a(dirty and 147 != 146, dirty and 1)) {
        if (default and 2 != 0) {
            modifier = androidx.compose.e.r.b_
        }
        if (default and 4 != 0) {
            higherIsBetter = true
        }
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(-1672589296, dirty, -1, "nl.zalrerix.dashboard.ui.analytics.AnalyticsDeltaLabel (AnalyticsDelta.kt:92)")
        }
        val colors: ZalrerixColors = ZalrerixTheme.getColors(groupComposer, 6)
        // Flat stays muted whatever higherIsBetter says.
        val trendColor = when (delta.trend) {
            AnalyticsDelta.Trend.Flat -> {
                colors.muted
            }
            AnalyticsDelta.Trend.Up -> {
                if (higherIsBetter) colors.success else colors.error
            }
            AnalyticsDelta.Trend.Down -> {
                if (higherIsBetter) colors.error else colors.success
            }
        }
        val icon = when (delta.trend) {
            AnalyticsDelta.Trend.Flat -> {
                V.a(androidx.compose.c.a.a_2.b.a)
            }
            AnalyticsDelta.Trend.Up -> {
                aI.a(androidx.compose.c.a.a_2.b.a)
            }
            AnalyticsDelta.Trend.Down -> {
                br.a(androidx.compose.c.a.a_2.b.a)
            }
        }
        // Only Up and Down pass delta.value into their strings. Each branch opens its own group,
        // so a trend change does not misalign the state stored after it.
        val descriptionText = when (delta.trend) {
            AnalyticsDelta.Trend.Flat -> {
                groupComposer.b(-1040508047)
                androidx.compose.d.o.a(groupComposer, "110@4572L65")
                val string = org.jetbrains.a.a.B.a(StringResources3.getAnalyticsGelijkAanVorigePeriode(DashboardStrings.StringKeys), groupComposer, 0)
                groupComposer.h()
                string
            }
            AnalyticsDelta.Trend.Up -> {
                groupComposer.b(-1040517049)
                androidx.compose.d.o.a(groupComposer, "106@4290L87")
                val string = org.jetbrains.a.a.B.a(StringResources3.getAnalyticsSHogerDanVorigePeriode(DashboardStrings.StringKeys), arrayOf<Any?>(delta.value), groupComposer, 0)
                groupComposer.h()
                string
            }
            AnalyticsDelta.Trend.Down -> {
                groupComposer.b(-1040512537)
                androidx.compose.d.o.a(groupComposer, "108@4431L87")
                val string = org.jetbrains.a.a.B.a(StringResources3.getAnalyticsSLagerDanVorigePeriode(DashboardStrings.StringKeys), arrayOf<Any?>(delta.value), groupComposer, 0)
                groupComposer.h()
                string
            }
        }
        // The background is trendColor at 12% alpha. Padding is 7 horizontal and 3 vertical.
        val defaultBackground = androidx.compose.b.c_2.a(modifier, androidx.compose.e.i.o.a(trendColor, 0.12f, 0.0f, 0.0f, 0.0f, 14, null), androidx.compose.b.l.h.a())
        val defaultPadding = ai.a(defaultBackground, androidx.compose.e.y.f.d(7), androidx.compose.e.y.f.d(3))
        androidx.compose.d.o.a(groupComposer, -1040499596, "CC(remember):AnalyticsDelta.kt#9igjgp")
        // The semantics lambda is rebuilt only when descriptionText changes. This keeps the
        // modifier equal across recompositions with the same text.
        val keyChanged = groupComposer.b(descriptionText)
        val rememberedValue = groupComposer.s()
        // The empty sentinel means nothing is stored yet, as on the first composition.
        val semanticsBlock = if (!keyChanged && rememberedValue !== androidx.compose.d.n.a.a()) {
            rememberedValue
        } else {
            val block: (androidx.compose.e.t.A) -> Unit = { semantics ->
                describeDelta(descriptionText, semantics)
            }
            groupComposer.a(block)
            block
        }
        androidx.compose.d.o.a(groupComposer)
        @Suppress("UNCHECKED_CAST")
        val labelModifier = androidx.compose.e.t.s.a(defaultPadding, semanticsBlock as (androidx.compose.e.t.A) -> Unit)
        val horizontalArrangement = androidx.compose.b.f.c_2.a
        val arrangement = horizontalArrangement.a(androidx.compose.e.y.f.d(3))
        val verticalAlignment = androidx.compose.e.e.a.k()
        // 432 = 48|384 marks arrangement and alignment as static. Shifting right by 3 moves those
        // bits into the measure-policy call's own slots.
        val rowChanged = 432
        androidx.compose.d.o.a(groupComposer, 844473419, "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo")
        val rowMeasurePolicy = aw.a(arrangement, verticalAlignment, groupComposer, ((rowChanged shr 3) and 14) or ((rowChanged shr 3) and 112))
        androidx.compose.d.o.a(groupComposer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositeKeyHash = androidx.compose.d.i.c(groupComposer, 0).hashCode()
        val localMap = groupComposer.t()
        val materializedModifier = m_2.a(groupComposer, labelModifier)
        val factory = androidx.compose.e.p.h.a.a()
        androidx.compose.d.o.a(groupComposer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        // The row node needs a matching applier, otherwise this reports an error.
        if (groupComposer.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        groupComposer.o()
        // While inserting, a new node comes from factory. Otherwise the existing node is reused.
        if (groupComposer.b()) {
            groupComposer.a(factory)
        } else {
            groupComposer.p()
        }
        val updater = bT.c(groupComposer)
        bT.a(updater, rowMeasurePolicy, androidx.compose.e.p.h.a.e())
        bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
        bT.a(updater, androidx.compose.e.p.h.a.g())
        bT.a(updater, materializedModifier, androidx.compose.e.p.h.a.c())
        androidx.compose.d.o.a(groupComposer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
        val rowScopeInstance: ay = az.a
        androidx.compose.d.o.a(groupComposer, -1008995325, "C121@5007L157,127@5173L238:AnalyticsDelta.kt#s0pqa1")
        // The icon passes no description of its own. The spoken text comes from describeDelta on
        // the row.
        W.a(icon, null, aC.c(androidx.compose.e.r.b_, androidx.compose.e.y.f.d(12)), trendColor, groupComposer, 432, 0)
        // Tabular numerals keep every digit the same width, so the pill does not change width as
        // values update.
        aZ.a(delta.label, null, trendColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTypography.withTabularNums(ac(0L, androidx.compose.e.y.u.a(12), androidx.compose.e.x.a.t.a.e(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null)), groupComposer, 0, 27648, 106490)
        androidx.compose.d.o.a(groupComposer)
        androidx.compose.d.o.a(groupComposer)
        groupComposer.q()
        androidx.compose.d.o.a(groupComposer)
        androidx.compose.d.o.a(groupComposer)
        androidx.compose.d.o.a(groupComposer)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        groupComposer.n()
    }
    // Registers a replay so this label can recompose on its own.
    val endRestartGroup = groupComposer.l()
    if (endRestartGroup != null) {
        endRestartGroup.a { nextComposer: androidx.compose.d.n, force: Int ->
            replayAnalyticsDeltaLabel(delta, modifier, higherIsBetter, changed, default, nextComposer, force)
        }
    }
}

private fun describeDelta(descriptionText: String, semantics: androidx.compose.e.t.A) {
    androidx.compose.e.t.y.a(semantics, descriptionText)
}

private fun replayAnalyticsDeltaLabel(delta: AnalyticsDelta, modifier: androidx.compose.e.r?, higherIsBetter: Boolean, changed: Int, default: Int, composer: androidx.compose.d.n, force: Int) {
    // OR-ing 1 into changed forces the body to run instead of skipping.
    AnalyticsDeltaLabel(delta, modifier, higherIsBetter, composer, aY.a(changed or 1), default)
}
