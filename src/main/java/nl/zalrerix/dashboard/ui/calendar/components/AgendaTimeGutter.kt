/*
 * Draws the agenda's time labels in a fixed-width gutter on a canvas that is always 24 hours tall.
 * Only the hours returned by visibleHours are labelled, with one label every intervalMinutes. Each
 * label's text layout is measured once per minute of day and kept in labelCache. Labels on the
 * full hour use the text color, and all other labels use the secondary label color.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.ui.calendar.VisibleHourRange

// Width of the fixed time gutter; labels are right-aligned to it.
private val gutterWidth =
    48.dp

@Composable
fun AgendaTimeGutter(
    hourHeight: Dp,
    intervalMinutes: Int,
    modifier: Modifier = Modifier,
    visibleHours: () -> IntRange = { VisibleHourRange.getFullRange() },
) {
    val colors = ZalrerixTheme.colors
    // With a cache size of zero the measurer keeps no layouts of its own, so labelCache is the
    // only thing that reuses measured labels.
    val textMeasurer = rememberTextMeasurer(cacheSize = 0)
    val majorLineColor = colors.text
    val minorLineColor = colors.secondaryLabel
    // Measured labels per minute of day; rebuilt when the measurer or the colors change.
    val labelCache = remember(textMeasurer, majorLineColor, minorLineColor) { mutableMapOf<Int, TextLayoutResult>() }
    val labelStyle =
        remember {
            TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            ).withTabularNums()
        }

    Canvas(
        modifier =
            modifier
                .height(hourHeight * 24)
                .fillMaxWidth(),
    ) {
        val rowHeightPx = hourHeight.toPx()
        val gutterWidthPx = gutterWidth.toPx()
        // The range is read inside the draw block, so any state it reads is observed by drawing.
        val hours = visibleHours()

        // Draw every interval minute of each visible hour.
        for (hour in hours.first..hours.last) {
            // The step is kept at least 1 because a step of zero or less throws. With an interval
            // of 15, hour 9 gives the ticks 540, 555, 570 and 585.
            for (tickMinute in hour * 60..<(hour + 1) * 60 step intervalMinutes.coerceAtLeast(1)) {
                // This is zero only on the full hour, which is what makes a tick major.
                val minuteWithinHour = tickMinute.mod(60)
                val isMajorTick = minuteWithinHour == 0
                val label =
                    labelCache.getOrPut(tickMinute) {
                        textMeasurer.measure(
                            formatTime(tickMinute),
                            style = labelStyle.copy(color = if (isMajorTick) majorLineColor else minorLineColor),
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                // For example, tick 570 with a row height of 100px gives y = 9.5 × 100 = 950px.
                val y = tickMinute / 60f * rowHeightPx
                val labelSize = label.size
                // Subtracting the label width from the gutter width right-aligns each label to the
                // gutter edge.
                val labelX = gutterWidthPx - labelSize.width
                // Labels are vertically centred on their tick.
                val labelTop = y - labelSize.height / 2f

                drawText(
                    textLayoutResult =
                        label,
                    topLeft = Offset(labelX, labelTop),
                )
            }
        }
    }
}

/**
 * The minute of day is split into hours and minutes, each padded to two digits. For example, 570
 * gives "09:30" and 5 gives "00:05".
 */
fun formatTime(minuteOfDay: Int): String {
    val hour = minuteOfDay / 60
    val minute = minuteOfDay % 60
    val hh = hour.toString().padStart(2, '0')
    val mm = minute.toString().padStart(2, '0')
    return "$hh:$mm"
}
