package nl.zalrerix.dashboard.charts

import androidx.compose.b.c.v
import androidx.compose.e.h.e
import androidx.compose.e.h.g
import androidx.compose.e.i.R
import androidx.compose.e.i.S
import androidx.compose.e.i.at
import androidx.compose.e.i.b.f
import androidx.compose.e.k.d.C
import androidx.compose.e.k.d.K
import androidx.compose.e.k.d.Q
import androidx.compose.e.k.d.p
import androidx.compose.e.k.d.x
import androidx.compose.e.k.d.y
import androidx.compose.e.x.T
import androidx.compose.e.x.V
import androidx.compose.e.x.Z
import androidx.compose.e.x.ac
import androidx.compose.e.y.q
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.ranges.coerceIn
import kotlin.ranges.coerceAtLeast

/**
 * Rounds a step up to 1, 2, 4, 5 or 10 times a power of ten, e.g. 37 has magnitude 10 and residual
 * 3.7, giving 40. A zero or negative step returns 1, because log10 needs a positive input.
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
    // Values within 0.01 of a whole number print without decimals. Others get one decimal with a
    // comma separator, e.g. 2.26 becomes 23 tenths and then "2,3".
    return if (abs(value - rounded) < 0.01) {
        rounded.toString()
    } else {
        val tenths = (value * 10).roundToInt()
        (tenths / 10).toString() + "," + abs(tenths % 10)
    }
}

internal fun List<e>.toCurvePath(): R {
    val path = at.a()
    if (isEmpty()) {
        return path
    }
    path.a(
        Float.fromBits((first().a() shr 32).toInt()),
        Float.fromBits((first().a() and 0xFFFFFFFFL).toInt()),
    )
    drawCurve(path, this)
    return path
}

// Cubic segments whose control points follow the direction between the neighbouring points.
internal fun drawCurve(
    path: R,
    list: List<e>,
) {
    // With fewer than two points the path keeps only its starting point.
    if (list.size < 2) return

    for (i in 0 until list.size - 1) {
        // At the ends the missing neighbour is replaced by the end point itself, so the first and
        // last tangents use a one-sided difference.
        val p0 = list.getOrElse(i - 1) { list[i] }.a()
        val p1 = list[i].a()
        val p2 = list[i + 1].a()
        val p3 = list.getOrElse(i + 2) { list[i + 1] }.a()

        // Each control point is a sixth of the neighbours' difference away from its end point. For
        // x values 0, 10, 20 the first segment gets cp1X = 0 + 10/6 ≈ 1.67.
        val cp1X = Float.fromBits((p1 shr 32).toInt()) +
            (Float.fromBits((p2 shr 32).toInt()) - Float.fromBits((p0 shr 32).toInt())) / 6f
        val cp1Y = Float.fromBits((p1 and 0xFFFFFFFFL).toInt()) +
            (Float.fromBits((p2 and 0xFFFFFFFFL).toInt()) - Float.fromBits((p0 and 0xFFFFFFFFL).toInt())) / 6f
        val cp1 = e.h((cp1X.toRawBits().toLong() shl 32) or (cp1Y.toRawBits().toLong() and 0xFFFFFFFFL))
        val cp2X = Float.fromBits((p2 shr 32).toInt()) -
            (Float.fromBits((p3 shr 32).toInt()) - Float.fromBits((p1 shr 32).toInt())) / 6f
        val cp2Y = Float.fromBits((p2 and 0xFFFFFFFFL).toInt()) -
            (Float.fromBits((p3 and 0xFFFFFFFFL).toInt()) - Float.fromBits((p1 and 0xFFFFFFFFL).toInt())) / 6f
        val cp2 = e.h((cp2X.toRawBits().toLong() shl 32) or (cp2Y.toRawBits().toLong() and 0xFFFFFFFFL))

        path.a(
            Float.fromBits((cp1 shr 32).toInt()),
            Float.fromBits((cp1 and 0xFFFFFFFFL).toInt()),
            Float.fromBits((cp2 shr 32).toInt()),
            Float.fromBits((cp2 and 0xFFFFFFFFL).toInt()),
            Float.fromBits((p2 shr 32).toInt()),
            Float.fromBits((p2 and 0xFFFFFFFFL).toInt()),
        )
    }
}

internal fun androidx.compose.e.r.inspectGestures(
    key: Any?,
    onDrag: (e, q) -> Unit,
    onDragEnd: () -> Unit,
): androidx.compose.e.r =
    Q.a(
        Q.a(
            this,
            key,
            C {
                v.a(this) gesture@{
                    val down = androidx.compose.b.c.Z.a(this)
                    // Pointers of this type start dragging at once. Others must first move
                    // horizontally, so a vertical swipe can still scroll.
                    val startsImmediately = K.a(down.h(), K.a.c())
                    val start =
                        if (startsImmediately) e.i(down.c()) else awaitDragPositionWithScroll(down)
                    // Null means the gesture became a scroll, so nothing is reported, not even
                    // onDragEnd.
                    if (start == null) return@gesture
                    // Lifting this pointer type inside the bounds keeps the selection instead of ending it.
                    var releasedInBounds = false
                    try {
                        down.n()
                        onDrag(start, q.f(a()))
                        while (true) {
                            val event = a()
                            val change = event.a().firstOrNull { x.a(it.a(), down.a()) } ?: break
                            change.n()
                            if (!change.d()) {
                                // Only the immediate-start type can keep the selection. The
                                // release point must lie within 0 to width and 0 to height, read
                                // from the two halves of a().
                                releasedInBounds = startsImmediately &&
                                    Float.fromBits((change.c() shr 32).toInt()) in
                                    0f..(a() shr 32).toInt().toFloat() &&
                                    Float.fromBits((change.c() and 0xFFFFFFFFL).toInt()) in
                                    0f..(a() and 0xFFFFFFFFL).toInt().toFloat()
                                break
                            }
                            onDrag(e.i(change.c()), q.f(a()))
                        }
                    } finally {
                        // Running in finally also ends the drag when the loop is cancelled or
                        // throws.
                        if (!releasedInBounds) onDragEnd()
                    }
                }
            },
        ),
        key,
        C {
            // Follows a pointer of the same type while it is not pressed.
            a {
                while (true) {
                    val event = a()
                    // Events without changes are skipped instead of ending the loop.
                    val change = event.a().firstOrNull() ?: continue
                    if (K.a(change.h(), K.a.c()) && !change.d()) {
                        val type = event.e()
                        // Two event types report the position, and a third ends the inspection.
                        if (p.a(type, p.a.e()) || p.a(type, p.a.d())) {
                            onDrag(e.i(change.c()), q.f(a()))
                        } else if (p.a(type, p.a.f())) {
                            onDragEnd()
                        }
                    }
                }
            }
        },
    )

// Returns the last position once the gesture turns out not to be a scroll, or null if it does.
private suspend fun androidx.compose.e.k.d.a.awaitDragPositionWithScroll(
    down: y,
): e? {
    // Updated on every event, so a timeout still starts from the latest position seen.
    var lastPosition = down.c()
    val timeoutMillis = f().a()
    val direction = a(timeoutMillis) {
        awaitScrollDirection(down) { lastPosition = it.a() }
    }
    // Any result other than LeaveToScroll starts inspecting at the last position.
    return if (direction == DragIntent.LeaveToScroll) null else e.i(lastPosition)
}

private suspend fun androidx.compose.e.k.d.a.awaitScrollDirection(
    down: y,
    change: (e) -> Unit,
): DragIntent {
    val touchSlop = f().d()
    while (true) {
        val event = a()
        val active = event.a().firstOrNull { x.a(it.a(), down.a()) }
        // A missing pointer, a change that fails d(), or one that passes m() hands the gesture to
        // scrolling.
        if (active == null || !active.d() || active.m()) return DragIntent.LeaveToScroll
        change(e.i(active.c()))
        // The delta is measured from the down position, so slow drift adds up until it passes the
        // slop.
        val result = scrollDirection(e.a(active.c(), down.c()), touchSlop)
        if (result != DragIntent.Undecided) {
            return result
        }
    }
}

// Horizontal movement beyond the slop inspects, vertical movement beyond it scrolls.
internal fun scrollDirection(
    delta: Long,
    touchSlop: Float,
): DragIntent = if (abs(Float.fromBits((delta shr 32).toInt())) > touchSlop) {
    // With slop 8, dx 10 and dy 4 inspects, while dx 10 and dy 10 scroll, so ties go to scrolling.
    // Dx 5 and dy 5 stay undecided.
    if (abs(Float.fromBits((delta shr 32).toInt())) > abs(Float.fromBits(delta.toInt()))) {
        DragIntent.Inspect
    } else {
        DragIntent.LeaveToScroll
    }
} else if (abs(Float.fromBits(delta.toInt())) > touchSlop) {
    DragIntent.LeaveToScroll
} else {
    DragIntent.Undecided
}

/**
 * Points are spread evenly from startX to endX, ends included. For 0 to 100 with 5 points the step
 * is 25, and x = 40 gives 1.6, rounded to index 2.
 */
internal fun indexOfNearest(
    x: Float,
    startX: Float,
    endX: Float,
    pointCount: Int,
): Int {
    if (pointCount <= 1) return 0
    val clampedX = x.coerceIn(startX, endX)
    val step = (endX - startX) / (pointCount - 1)
    // Equal ends give a zero step, so every x maps to the first point.
    if (step <= 0f) return 0
    return ((clampedX - startX) / step).roundToInt().coerceIn(0, pointCount - 1)
}

/**
 * Splits the span into pointCount equal slots and takes the slot x falls in. For 0 to 100 with 4
 * slots, x = 60 gives 2.4, floored to 2.
 */
internal fun floorIndexAt(
    x: Float,
    startX: Float,
    endX: Float,
    pointCount: Int,
): Int {
    if (pointCount <= 0) return 0
    val span = endX - startX
    if (span <= 0f) return 0
    val step = span / pointCount
    // x equal to endX would give pointCount, so it is clamped to the last slot.
    return floor((x.coerceIn(startX, endX) - startX) / step)
        .toInt()
        .coerceIn(0, pointCount - 1)
}

internal fun gradientBrush(
    color: Long,
    vertical: Boolean = true,
): androidx.compose.e.i.i {
    val startColor = androidx.compose.e.i.q.a(color, androidx.compose.e.i.o.a.b(), 0.1f)
    val endColor = androidx.compose.e.i.q.a(color, androidx.compose.e.i.o.a.a(), 0.08f)
    return if (vertical) {
        androidx.compose.e.i.i.a.b(
            listOf(androidx.compose.e.i.o.i(startColor), androidx.compose.e.i.o.i(endColor)),
        )
    } else {
        androidx.compose.e.i.i.a.a(
            listOf(androidx.compose.e.i.o.i(startColor), androidx.compose.e.i.o.i(endColor)),
        )
    }
}

internal fun f.drawGuideLine(
    x: Float,
    top: Float,
    bottom: Float,
    color: Long,
) {
    a(
        color = color,
        start = e.h((x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)),
        end = e.h((x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)),
        strokeWidth = a(androidx.compose.e.y.f.d(1)),
        pathEffect = S.a.a(
            floatArrayOf(a(androidx.compose.e.y.f.d(4)), a(androidx.compose.e.y.f.d(3))),
        ),
    )
}

internal fun f.drawAxisLabels(
    textMeasurer: V,
    maxY: Double,
    plotBounds: g,
    style: ac,
    color: Long,
    formatter: (Double) -> String,
) {
    // Scale 0 sits at plotBounds.d() and scale 1 at plotBounds.b(), with each label showing maxY
    // times the scale.
    listOf(0f, 0.5f, 1f).forEach { scale ->
        val yValue = plotBounds.d() - (plotBounds.d() - plotBounds.b()) * scale
        a(
            color = color,
            start = e.h((plotBounds.a().toRawBits().toLong() shl 32) or (yValue.toRawBits().toLong() and 0xFFFFFFFFL)),
            end = e.h((plotBounds.c().toRawBits().toLong() shl 32) or (yValue.toRawBits().toLong() and 0xFFFFFFFFL)),
            strokeWidth = 1f,
        )

        val result = textMeasurer.a(
            androidx.compose.e.x.a(formatter(maxY * scale)),
            style,
        )
        // Centres the label on its line, but keeps it inside the canvas height.
        val labelY = (yValue - (result.c() and 0xFFFFFFFFL).toInt() / 2f)
            .coerceIn(
                0f,
                Float.fromBits((g() and 0xFFFFFFFFL).toInt()) - (result.c() and 0xFFFFFFFFL).toInt(),
            )
        val labelX = plotBounds.c() + a(androidx.compose.e.y.f.d(6))
        Z.a(
            this,
            result,
            topLeft = e.h((labelX.toRawBits().toLong() shl 32) or (labelY.toRawBits().toLong() and 0xFFFFFFFFL)),
        )
    }
}

internal fun f.drawLabeledTicks(
    textMeasurer: V,
    ticks: List<Pair<Float, String>>,
    style: ac,
) {
    ticks.forEach { (x, label) ->
        val result = textMeasurer.a(androidx.compose.e.x.a(label), style)
        val lastTextX = Float.fromBits((g() shr 32).toInt()) -
            ((result.c() shr 32).toInt())
        // Skips labels wider than the canvas, since the clamp range would be empty.
        if (lastTextX < 0f) return@forEach
        // Centres the label on x, clamped so it neither starts before 0 nor runs past the right
        // edge.
        val clampedTickX = (x - ((result.c() shr 32).toInt()) / 2f).coerceIn(0f, lastTextX)
        val labelY = Float.fromBits((g() and 0xFFFFFFFFL).toInt()) - (result.c() and 0xFFFFFFFFL).toInt()
        Z.a(
            this,
            result,
            topLeft = e.h((clampedTickX.toRawBits().toLong() shl 32) or (labelY.toRawBits().toLong() and 0xFFFFFFFFL)),
        )
    }
}

internal fun f.drawCenteredLabels(
    textMeasurer: V,
    labels: List<String>,
    style: ac,
    center: Float,
    pillBackground: Long,
    outlineColor: androidx.compose.e.i.o? = null,
    fullyRounded: Boolean = true,
) {
    if (labels.isEmpty()) return
    val renderedLabels = labels.map { label ->
        textMeasurer.a(androidx.compose.e.x.a(label), style)
    }
    val horizontalPadding = a(androidx.compose.e.y.f.d(8))
    val verticalPadding = a(androidx.compose.e.y.f.d(4))
    val pillGap = a(androidx.compose.e.y.f.d(2))
    val maxLabelWidth = renderedLabels.maxOf { (it.c() shr 32).toInt() }.toFloat()
    // Two labels 20 high with a gap of 2 give 42. With padding 4 top and bottom the pill is 50
    // high.
    val totalLabelHeight = renderedLabels.sumOf { (it.c() and 0xFFFFFFFFL).toInt() } + pillGap * (renderedLabels.size - 1)
    val pillWidth = maxLabelWidth + horizontalPadding * 2f
    val pillHeight = totalLabelHeight + verticalPadding * 2f
    // coerceAtLeast keeps the upper bound at or above 0 when the pill is wider than the canvas, so
    // the range stays valid.
    val left = (center - pillWidth / 2f).coerceIn(
        0f,
        (Float.fromBits((g() shr 32).toInt()) - pillWidth).coerceAtLeast(0f),
    )
    val cornerRadius = if (fullyRounded) pillHeight / 2f else a(androidx.compose.e.y.f.d(6))

    a(
        color = pillBackground,
        topLeft = e.h((left.toRawBits().toLong() shl 32) or 0L),
        size = androidx.compose.e.h.k.g((pillWidth.toRawBits().toLong() shl 32) or (pillHeight.toRawBits().toLong() and 0xFFFFFFFFL)),
        cornerRadius = androidx.compose.e.h.a.c((cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xFFFFFFFFL)),
    )

    if (outlineColor != null) {
        // The outline is drawn after the fill so it stays visible on top of it.
        a(
            color = outlineColor.a(),
            topLeft = e.h((left.toRawBits().toLong() shl 32) or 0L),
            size = androidx.compose.e.h.k.g((pillWidth.toRawBits().toLong() shl 32) or (pillHeight.toRawBits().toLong() and 0xFFFFFFFFL)),
            cornerRadius = androidx.compose.e.h.a.c((cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xFFFFFFFFL)),
            style = androidx.compose.e.i.b.k(1f),
        )
    }

    // Labels stack from the top padding downward, each centred across the pill width.
    var currentTop = verticalPadding
    renderedLabels.forEach { textLayoutResult: T ->
        val textLeft = left + (pillWidth - (textLayoutResult.c() shr 32).toInt()) / 2f
        Z.a(
            this,
            textLayoutResult,
            topLeft = e.h((textLeft.toRawBits().toLong() shl 32) or (currentTop.toRawBits().toLong() and 0xFFFFFFFFL)),
        )
        currentTop += (textLayoutResult.c() and 0xFFFFFFFFL).toInt() + pillGap
    }
}
