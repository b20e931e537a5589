/*
 * Supplies shared helpers for drawing charts on a Compose canvas and for turning pointer input
 * into a selected position. Numeric helpers round axis steps and format values with a comma as the
 * decimal separator. Pointer handling passes positions to onDrag and finishes with onDragEnd. A
 * mouse selects as soon as it is pressed, and also while hovering. Other pointers first wait until
 * their movement shows a horizontal drag or the long-press timeout passes. indexOfNearest and
 * floorIndexAt map an x position to a point or a bucket, and the DrawScope helpers draw guide
 * lines, axis labels, ticks and stacked labels in a rounded box.
 */
package nl.zalrerix.dashboard.charts

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.ranges.coerceIn
import kotlin.ranges.coerceAtLeast

/**
 * Picks the smallest of 1, 2, 4, 5 or 10 times the step's power of ten that is not below rawStep.
 * For 37 the magnitude is 10, and the residual 3.7 rounds up to 4, giving 40. Zero or negative
 * input yields 1.0.
 */
internal fun niceStep(rawStep: Double): Double {
    if (rawStep <= 0.0) {
        return 1.0
    }
    val magnitude = 10.0.pow(floor(log10(rawStep)))
    val residual = rawStep / magnitude
    val nice = when {
        residual <= 1.0 -> 1.0
        residual <= 2.0 -> 2.0
        residual <= 4.0 -> 4.0
        residual <= 5.0 -> 5.0
        else -> 10.0
    }
    return nice * magnitude
}

internal fun formatLabel(value: Double): String {
    val rounded = value.roundToInt()
    // Values within 0.01 of a whole number print as that integer, so 3.004 gives "3". Otherwise
    // the value is rounded to tenths and split around a comma, so 2.46 becomes 25 tenths and
    // prints "2,5".
    return if (abs(value - rounded) < 0.01) {
        rounded.toString()
    } else {
        val tenths = (value * 10).roundToInt()
        (tenths / 10).toString() + "," + abs(tenths % 10)
    }
}

internal fun List<Offset>.toCurvePath(): Path {
    val path = Path()
    // An empty list gives an empty path, and a single point gives only the moveTo, because
    // drawCurve needs at least two points.
    if (isEmpty()) {
        return path
    }
    path.moveTo(first().x, first().y)
    drawCurve(path, this)
    return path
}

// Cubic segments whose control points follow the direction between the neighbouring points.
internal fun drawCurve(
    path: Path,
    list: List<Offset>,
) {
    if (list.size < 2) return

    // Each segment runs from p1 to p2, and p0 and p3 fall back to the segment ends at the list
    // edges. For (0,0), (10,10), (20,0), the first segment gets cp1 (1.67,1.67) and cp2 (6.67,10).
    for (i in 0 until list.size - 1) {
        val p0 = list.getOrElse(i - 1) { list[i] }
        val p1 = list[i]
        val p2 = list[i + 1]
        val p3 = list.getOrElse(i + 2) { list[i + 1] }

        val cp1 = Offset(p1.x + (p2.x - p0.x) / 6f, p1.y + (p2.y - p0.y) / 6f)
        val cp2 = Offset(p2.x - (p3.x - p1.x) / 6f, p2.y - (p3.y - p1.y) / 6f)

        path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, p2.x, p2.y)
    }
}

/**
 * Installs two pointer handlers under the same key, so a new key restarts both. Each position is
 * passed with the node's size so the caller can map x to an index.
 */
internal fun Modifier.inspectGestures(
    key: Any?,
    onDrag: (Offset, IntSize) -> Unit,
    onDragEnd: () -> Unit,
): Modifier =
    this.pointerInput(key) {
        awaitEachGesture gesture@{
            val down = awaitFirstDown()
            // A mouse press starts inspection at the press point, while other pointer types must
            // first show that the gesture is not a scroll.
            val startsImmediately = down.type == PointerType.Mouse
            val start =
                if (startsImmediately) down.position else awaitDragPositionWithScroll(down)
            // A gesture left to scrolling returns without calling onDrag or onDragEnd, and leaves
            // the down event unconsumed.
            if (start == null) return@gesture
            // Lifting this pointer type inside the bounds keeps the selection instead of ending it.
            var releasedInBounds = false
            try {
                down.consume()
                onDrag(start, size)
                while (true) {
                    val event = awaitPointerEvent()
                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                    change.consume()
                    if (!change.pressed) {
                        // Only the immediate-start type can keep the selection. The
                        // release point must lie within 0 to width and 0 to height.
                        releasedInBounds = startsImmediately &&
                            change.position.x in 0f..size.width.toFloat() &&
                            change.position.y in 0f..size.height.toFloat()
                        break
                    }
                    onDrag(change.position, size)
                }
            } finally {
                // The finally block also runs when the coroutine is cancelled, such as on a key
                // change, so onDragEnd is not skipped then.
                if (!releasedInBounds) onDragEnd()
            }
        }
    }.pointerInput(key) {
        // Follows a pointer of the same type while it is not pressed.
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull() ?: continue
                if (change.type == PointerType.Mouse && !change.pressed) {
                    val type = event.type
                    // Only unpressed mouse changes reach this check, and event types other than
                    // Enter, Move and Exit, such as Release, are ignored here.
                    if (type == PointerEventType.Enter || type == PointerEventType.Move) {
                        onDrag(change.position, size)
                    } else if (type == PointerEventType.Exit) {
                        onDragEnd()
                    }
                }
            }
        }
    }

// Returns the last position once the gesture turns out not to be a scroll, or null if it does.
private suspend fun AwaitPointerEventScope.awaitDragPositionWithScroll(
    down: PointerInputChange,
): Offset? {
    var lastPosition = down.position
    // If no direction is decided within the long-press timeout, withTimeoutOrNull returns null,
    // which is not LeaveToScroll. Holding still long enough therefore starts inspection at the
    // last seen position.
    val timeoutMillis = viewConfiguration.longPressTimeoutMillis
    val direction = withTimeoutOrNull(timeoutMillis) {
        // The callback keeps lastPosition current, so inspection starts where the finger is rather
        // than where it went down.
        awaitScrollDirection(down) { lastPosition = it }
    }
    return if (direction == ScrollDecision.LeaveToScroll) null else lastPosition
}

private suspend fun AwaitPointerEventScope.awaitScrollDirection(
    down: PointerInputChange,
    change: (Offset) -> Unit,
): ScrollDecision {
    val touchSlop = viewConfiguration.touchSlop
    while (true) {
        val event = awaitPointerEvent()
        val active = event.changes.firstOrNull { it.id == down.id }
        // A missing pointer, a released pointer, or one already consumed hands the gesture to
        // scrolling.
        if (active == null || !active.pressed || active.isConsumed) return ScrollDecision.LeaveToScroll
        change(active.position)
        // The delta is measured from the down position, so slow movement accumulates until it
        // passes the slop.
        val result = scrollDirection(active.position - down.position, touchSlop)
        if (result != ScrollDecision.Undecided) {
            return result
        }
    }
}

// Horizontal movement beyond the slop inspects, vertical movement beyond it scrolls.
internal fun scrollDirection(
    delta: Offset,
    touchSlop: Float,
): ScrollDecision = if (abs(delta.x) > touchSlop) {
    // With a slop of 8, delta (12,5) inspects, (12,15) and (3,9) leave to scrolling, and (3,3)
    // stays undecided. Equal horizontal and vertical movement counts as scrolling.
    if (abs(delta.x) > abs(delta.y)) {
        ScrollDecision.Inspect
    } else {
        ScrollDecision.LeaveToScroll
    }
} else if (abs(delta.y) > touchSlop) {
    ScrollDecision.LeaveToScroll
} else {
    ScrollDecision.Undecided
}

internal fun indexOfNearest(
    x: Float,
    startX: Float,
    endX: Float,
    pointCount: Int,
): Int {
    if (pointCount <= 1) return 0
    val clampedX = x.coerceIn(startX, endX)
    // Points are spread evenly from startX to endX, which leaves pointCount minus one gaps. With 0
    // to 100 and five points the step is 25, so x 60 gives 2.4 and index 2, and x 63 gives 2.52
    // and index 3. Positions outside the range clamp to the end points.
    val step = (endX - startX) / (pointCount - 1)
    if (step <= 0f) return 0
    return ((clampedX - startX) / step).roundToInt().coerceIn(0, pointCount - 1)
}

internal fun floorIndexAt(
    x: Float,
    startX: Float,
    endX: Float,
    pointCount: Int,
): Int {
    if (pointCount <= 0) return 0
    val span = endX - startX
    if (span <= 0f) return 0
    // The span is cut into pointCount equal buckets, and x picks the bucket it falls in. With 0 to
    // 100 and four buckets the step is 25, so x 60 gives bucket 2, and x 100 gives 4, which is
    // clamped to bucket 3.
    val step = span / pointCount
    return floor((x.coerceIn(startX, endX) - startX) / step)
        .toInt()
        .coerceIn(0, pointCount - 1)
}

internal fun gradientBrush(
    color: Color,
    vertical: Boolean = true,
): Brush {
    // The gradient runs from the color lightened 10% toward white to the color darkened 8% toward
    // black.
    val startColor = lerp(color, Color.White, 0.1f)
    val endColor = lerp(color, Color.Black, 0.08f)
    return if (vertical) {
        Brush.verticalGradient(
            listOf(startColor, endColor),
        )
    } else {
        Brush.horizontalGradient(
            listOf(startColor, endColor),
        )
    }
}

internal fun DrawScope.drawGuideLine(
    x: Float,
    top: Float,
    bottom: Float,
    color: Color,
) {
    // Draws a 1dp line dashed 4dp on and 3dp off, converted to pixels for the current density.
    drawLine(
        color = color,
        start = Offset(x, top),
        end = Offset(x, bottom),
        strokeWidth = 1.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(4.dp.toPx(), 3.dp.toPx()),
        ),
    )
}

internal fun DrawScope.drawAxisLabels(
    textMeasurer: TextMeasurer,
    maxY: Double,
    plotBounds: Rect,
    style: TextStyle,
    color: Color,
    formatter: (Double) -> String,
) {
    // Scale 0 sits at the plot bottom and scale 1 at its top, with each label showing maxY
    // times the scale.
    listOf(0f, 0.5f, 1f).forEach { scale ->
        val yValue = plotBounds.bottom - (plotBounds.bottom - plotBounds.top) * scale
        drawLine(
            color = color,
            start = Offset(plotBounds.left, yValue),
            end = Offset(plotBounds.right, yValue),
            strokeWidth = 1f,
        )

        val result = textMeasurer.measure(
            AnnotatedString(formatter(maxY * scale)),
            style,
        )
        // Each label is centred on its gridline but clamped inside the canvas, so the top and
        // bottom labels stay whole. With maxY 40 the labels show formatter(0), formatter(20) and
        // formatter(40).
        val labelY = (yValue - result.size.height / 2f)
            .coerceIn(
                0f,
                (size.height - result.size.height).coerceAtLeast(0f),
            )
        // Labels sit 6dp right of the plot, so the canvas needs room beyond plotBounds.right.
        val labelX = plotBounds.right + 6.dp.toPx()
        drawText(
            result,
            topLeft = Offset(labelX, labelY),
        )
    }
}

internal fun DrawScope.drawLabeledTicks(
    textMeasurer: TextMeasurer,
    ticks: List<Pair<Float, String>>,
    style: TextStyle,
) {
    ticks.forEach { (x, label) ->
        val result = textMeasurer.measure(AnnotatedString(label), style)
        val lastTextX = size.width - result.size.width
        // A label wider than the whole canvas is skipped.
        if (lastTextX < 0f) return@forEach
        // The label is centred on its tick and then kept inside the canvas. With width 300, a 40
        // px label at x 290 would start at 270 and is moved to 260.
        val clampedTickX = (x - result.size.width / 2f).coerceIn(0f, lastTextX)
        val labelY = size.height - result.size.height
        drawText(
            result,
            topLeft = Offset(clampedTickX, labelY),
        )
    }
}

internal fun DrawScope.drawCenteredLabels(
    textMeasurer: TextMeasurer,
    labels: List<String>,
    style: TextStyle,
    center: Float,
    pillBackground: Color,
    outlineColor: Color? = null,
    fullyRounded: Boolean = true,
) {
    if (labels.isEmpty()) return
    val renderedLabels = labels.map { label ->
        textMeasurer.measure(AnnotatedString(label), style)
    }
    val horizontalPadding = 8.dp.toPx()
    val verticalPadding = 4.dp.toPx()
    val pillGap = 2.dp.toPx()
    val maxLabelWidth = renderedLabels.maxOf { it.size.width }.toFloat()
    // Height is the label heights plus 2dp between neighbours, plus 4dp above and below. Two 20 px
    // labels at density 1 give 42 plus 8, so 50 px.
    val totalLabelHeight = renderedLabels.sumOf { it.size.height } + pillGap * (renderedLabels.size - 1)
    val pillWidth = maxLabelWidth + horizontalPadding * 2f
    val pillHeight = totalLabelHeight + verticalPadding * 2f
    // The pill is centred on center and clamped to the canvas width, and its top is always the
    // canvas top.
    val left = (center - pillWidth / 2f).coerceIn(
        0f,
        (size.width - pillWidth).coerceAtLeast(0f),
    )
    // Half the pill height makes the ends fully round, which is 25 px in the example above.
    val cornerRadius = if (fullyRounded) pillHeight / 2f else 6.dp.toPx()

    drawRoundRect(
        color = pillBackground,
        topLeft = Offset(left, 0f),
        size = Size(pillWidth, pillHeight),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
    )

    if (outlineColor != null) {
        drawRoundRect(
            color = outlineColor,
            topLeft = Offset(left, 0f),
            size = Size(pillWidth, pillHeight),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            style = Stroke(1f),
        )
    }

    var currentTop = verticalPadding
    renderedLabels.forEach { textLayoutResult ->
        val textLeft = left + (pillWidth - textLayoutResult.size.width) / 2f
        drawText(
            textLayoutResult,
            topLeft = Offset(textLeft, currentTop),
        )
        // Advancing by height plus gap matches the gaps counted in pillHeight.
        currentTop += textLayoutResult.size.height + pillGap
    }
}

/** Axis tick text for counts; the charts' default value formatter. */
internal fun formatAxisCount(value: Double): String = formatLabel(value)
