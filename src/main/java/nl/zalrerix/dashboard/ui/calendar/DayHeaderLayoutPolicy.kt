package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import nl.zalrerix.dashboard.designsystem.Sizing

/**
 * Header layout: the mode and date controls are placed from the start, with the
 * [Previous]/[Next] arrows around the date only when everything fits in the
 * available width; the today control (and the interval control, when present)
 * is aligned to the end. All children are centered vertically.
 */
private object DayHeaderLayoutPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Zero minimums let each child take its natural size instead of being stretched.
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val place = measurables.associate { it.layoutId to it.measure(loose) }
        val gap = Sizing.xSmall.roundToPx()
        val tightGap = Sizing.small.roundToPx()
        // The interval control is optional; when present, it sits tightGap after Today.
        val hasDate = place.containsKey(CalendarNavigation.Interval)
        val todayW = place.w(CalendarNavigation.Today) + if (hasDate) tightGap + place.w(CalendarNavigation.Interval) else 0
        val block = place.w(CalendarNavigation.Mode) + gap + place.w(CalendarNavigation.Date) + gap + todayW
        val nav = place.w(CalendarNavigation.Previous) + place.w(CalendarNavigation.Next)
        // Arrows show only when everything fits, or when width is unbounded. Example: Mode 40 + 8
        // + Date 100 + 8 + Today 60 = 216, plus arrows 24+24 = 264. This fits 300 but not 250.
        val arrows = !constraints.hasBoundedWidth || block + nav <= constraints.maxWidth
        // With unbounded width, the header takes exactly the width of its content, arrows
        // included.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else block + nav
        val height = place.values.maxOfOrNull { it.height } ?: 0

        return layout(width, height) {
            fun put(id: CalendarNavigation, x: Int): Int {
                // An absent child is skipped, and x is returned unchanged.
                val p = place[id] ?: return x
                p.placeRelative(x, (height - p.height) / 2)
                return x + p.width
            }
            var x = put(CalendarNavigation.Mode, 0) + gap
            if (arrows) x = put(CalendarNavigation.Previous, x)
            x = put(CalendarNavigation.Date, x)
            if (arrows) put(CalendarNavigation.Next, x)
            // The end group starts at width − todayW so that its right edge meets the end.
            val tx = put(CalendarNavigation.Today, width - todayW)
            if (hasDate) put(CalendarNavigation.Interval, tx + tightGap)
        }
    }

    private fun Map<Any?, Placeable>.w(id: CalendarNavigation) = this[id]?.width ?: 0
}
