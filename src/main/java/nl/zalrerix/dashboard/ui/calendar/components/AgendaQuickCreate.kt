/*
 * Renders the quick-create UI for an agenda slot: a dashed ghost marker, a popover anchored to it,
 * and a card of appointment choices inside that popover. computePopoverPosition is pure pixel
 * math. It tries the anchor's right side, then its left, then below, then above, and otherwise
 * centers over the anchor, returning an offset, a side and an arrow position. The popover's
 * position provider exposes a placement that the arrow drawing reads back on each draw. Picking an
 * option or pressing Enter calls presentation.onKindSelected with the kind and privateEnd, and
 * dismissal goes to presentation.onDismiss.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.quick_create_booking_subtitle
import nl.zalrerix.dashboard.strings.nieuwe_boeking
import nl.zalrerix.dashboard.strings.buiten_werktijd
import nl.zalrerix.dashboard.strings.in_het_verleden
import nl.zalrerix.dashboard.strings.quick_create_private_subtitle
import nl.zalrerix.dashboard.strings.prive_afspraak
import nl.zalrerix.dashboard.strings.vaste_afspraak_maken
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MotionSpecs
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.primaryGradient
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.ui.calendar.components.SlotPlanner.SlotStatus as QuickCreateNotice
import org.jetbrains.compose.resources.stringResource
import kotlin.math.max

// Space kept around the popover card for the arrow.
private val ArrowWidth = 10.dp
// How far the arrow tip reaches out of the card.
private val ArrowInset = 8.dp
// Half of the arrow's base.
private val ArrowGap = 9.dp
/**
 * Upper bound on the card width; with fillMaxWidth the card fills the popup's width only up to
 * this cap.
 */
private val PopoverMaxWidth = 320.dp

/**
 * Decorative preview of the tapped slot: a translucent primary box with a dashed border and the
 * time label, scaled in from 92% and faded in on first composition.
 */
@Composable
fun AgendaQuickCreateGhost(
    timeLabel: String,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // Animation progress from 0 to 1; it is remembered so recomposition does not restart the
    // appear animation.
    val appear = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        appear.animateTo(1f, MotionSpecs.spring(0.3f, 0.8f))
    }
    Box(
        modifier = modifier
            .graphicsLayer {
                // Progress 0 gives a scale of 0.92 and progress 1 gives 1.0.
                val scale = 0.92f + 0.08f * appear.value
                scaleX = scale
                scaleY = scale
                // The clamp keeps alpha within 0..1 in case the spring moves past its target.
                alpha = appear.value.coerceIn(0f, 1f)
            }
            .clip(RoundedCornerShape(Radius.small))
            .background(colors.primary.copy(alpha = 0.16f))
            // Dashed outline drawn inside the bounds.
            .drawBehind {
                // The stroke is inset by half its width on every side so the whole line lies
                // inside the clipped bounds. For a 1.5dp stroke the rect starts 0.75dp in and is
                // 1.5dp smaller in each dimension.
                val strokeWidth = 1.5.dp.toPx()
                val inset = strokeWidth / 2f
                // The corner radius shrinks by half the stroke so the dashes follow the curve of
                // the clip instead of being cut off by it.
                val radius = Radius.small.toPx() - strokeWidth / 2f
                drawRoundRect(
                    color = colors.primary,
                    topLeft = Offset(inset, inset),
                    size = Size(size.width - strokeWidth, size.height - strokeWidth),
                    cornerRadius = CornerRadius(radius),
                    style = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5.dp.toPx(), 4.dp.toPx())),
                    ),
                )
            }
            .clearAndSetSemantics { },
    ) {
        // Kept on one unwrapped line so the label never grows the ghost's height.
        Text(
            text = timeLabel,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            color = colors.primaryText,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold).withTabularNums(),
        )
    }
}

/**
 * Picks where the popover goes relative to the anchor: beside it (end, then start),
 * then below or above it, and finally centered over it when nothing fits.
 */
fun computePopoverPosition(
    anchorBounds: IntRect,
    windowSize: IntSize,
    popupSize: IntSize,
    startInset: Int,
    topInset: Int,
    endInset: Int,
    bottomInset: Int,
    arrowMargin: Int,
): QuickCreatePopoverPlacement {
    // The largest allowed x and y. Taking max with the start and top inset keeps each coerceIn
    // range non-empty when the popup is larger than the usable window.
    val maxX = max(windowSize.width - popupSize.width - endInset, startInset)
    val maxY = max(windowSize.height - popupSize.height - bottomInset, topInset)
    // The anchor is clamped into the window, and right and bottom are held at or past left and
    // top, so the centers below stay on screen.
    val left = anchorBounds.left.coerceIn(0, windowSize.width)
    val right = anchorBounds.right.coerceIn(left, windowSize.width)
    val top = anchorBounds.top.coerceIn(0, windowSize.height)
    val bottom = anchorBounds.bottom.coerceIn(top, windowSize.height)
    val centerX = (left + right) / 2
    val centerY = (top + bottom) / 2
    // Worked example: window 1000x800, popup 300x200, every inset 10, anchor 400..500 by 300..340.
    // Here 500 + 300 = 800 ≤ 990, so the End branch is taken at x = 500 and y = 320 − 100 = 220.
    // The arrow then sits 100px from the popup's top.
    return when {
        right + popupSize.width <= windowSize.width - endInset ->
            placeBeside(centerY, popupSize, topInset, maxY, arrowMargin, right, PopoverSide.End)
        // The popup's right edge touches the anchor's left edge here, so the arrow is drawn on the
        // popup's right side.
        left - popupSize.width >= startInset ->
            placeBeside(centerY, popupSize, topInset, maxY, arrowMargin, left - popupSize.width, PopoverSide.Start)
        bottom + popupSize.height <= windowSize.height - bottomInset ->
            placeAboveOrBelow(centerX, popupSize, startInset, maxX, arrowMargin, bottom, PopoverSide.Below)
        // Vertical placement is tried only after neither side has room.
        top - popupSize.height >= topInset ->
            placeAboveOrBelow(centerX, popupSize, startInset, maxX, arrowMargin, top - popupSize.height, PopoverSide.Above)
        else -> {
            // No side has room, so the popup is centered on the anchor and clamped into the
            // insets. Arrow position 0 goes with the Over side, and the popover draws no arrow for
            // Over.
            val x = (centerX - popupSize.width / 2).coerceIn(startInset, maxX)
            val y = (centerY - popupSize.height / 2).coerceIn(topInset, maxY)
            QuickCreatePopoverPlacement(IntOffset(x, y), PopoverSide.Over, 0)
        }
    }
}

/**
 * Shows the quick-create card in a focusable Popup positioned by a PopoverPlacementProvider. An
 * arrow is drawn in the padding band around the card, pointing toward the anchor.
 */
@Composable
fun AgendaQuickCreatePopover(
    presentation: QuickCreateParams,
    privateEnd: LocalDateTime,
    notice: QuickCreateNotice?,
) {
    val colors = ZalrerixTheme.colors
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val safeInsets = WindowInsets.safeDrawing
    // Each inset is in pixels: a small fixed gap plus the safe-drawing inset on that physical
    // edge. This keeps the popup off system bars and cutouts.
    val edgeGap = with(density) { Spacing.sm.roundToPx() }
    val startInset = edgeGap + safeInsets.getLeft(density, layoutDirection)
    val topInset = edgeGap + safeInsets.getTop(density)
    val endInset = edgeGap + safeInsets.getRight(density, layoutDirection)
    val bottomInset = edgeGap + safeInsets.getBottom(density)
    // Keeps the arrow clear of the card's rounded corners.
    val arrowMargin = with(density) { (ArrowWidth + Radius.large + ArrowGap).roundToPx() }
    // Keyed on every inset so a new provider is built, and the popup re-placed, when insets or
    // density change.
    val positionProvider = remember(startInset, topInset, endInset, bottomInset, arrowMargin) {
        PopoverPlacementProvider(startInset, topInset, endInset, bottomInset, arrowMargin)
    }
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = presentation.onDismiss,
        properties = PopupProperties(focusable = true),
    ) {
        val focusRequester = remember { FocusRequester() }
        val appear = remember { Animatable(0f) }
        // Focus is requested before the animation starts because animateTo suspends until the
        // spring settles. Requesting afterwards would leave Enter dead while the card animates in.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            appear.animateTo(1f, MotionSpecs.spring(0.3f, 0.8f))
        }
        // Enter acts only when a booking is among the offered kinds.
        val canBook = presentation.kinds.contains(AppointmentKind.Booking)
        Box(
            modifier = Modifier
                .graphicsLayer {
                    val scale = 0.95f + 0.05f * appear.value
                    scaleX = scale
                    scaleY = scale
                    alpha = appear.value.coerceIn(0f, 1f)
                }
                // Arrow pointing from the card towards the anchor.
                .drawBehind {
                    // Until the provider has computed a placement there is nothing to point from,
                    // so no arrow is drawn.
                    val position = positionProvider.placement ?: return@drawBehind
                    // drawBehind sits before padding(ArrowWidth), so its size covers the padding
                    // band and the card begins at `inset` from each edge.
                    val inset = ArrowWidth.toPx()
                    val depth = ArrowInset.toPx()
                    val halfWidth = ArrowGap.toPx()
                    val arrowAt = position.arrowPosition.toFloat()
                    val path = Path()
                    when (position.side) {
                        PopoverSide.End -> {
                            // The base is drawn 1px inside the card so the triangle overlaps the
                            // card edge with no seam. The tip reaches `depth` outward, which is
                            // 10dp − 8dp = 2dp from the box edge. End means the popup is right of
                            // the anchor, so the arrow is on the left edge.
                            path.moveTo(inset + 1f, arrowAt - halfWidth)
                            path.lineTo(inset - depth, arrowAt)
                            path.lineTo(inset + 1f, arrowAt + halfWidth)
                        }
                        PopoverSide.Start -> {
                            // Mirror of End: the popup is left of the anchor, so the arrow sits on
                            // the right edge and points right.
                            path.moveTo(size.width - inset - 1f, arrowAt - halfWidth)
                            path.lineTo(size.width - inset + depth, arrowAt)
                            path.lineTo(size.width - inset - 1f, arrowAt + halfWidth)
                        }
                        PopoverSide.Below -> {
                            // The popup is below the anchor, so the arrow is on the top edge. Here
                            // arrowAt is measured along the width.
                            path.moveTo(arrowAt - halfWidth, inset + 1f)
                            path.lineTo(arrowAt, inset - depth)
                            path.lineTo(arrowAt + halfWidth, inset + 1f)
                        }
                        PopoverSide.Above -> {
                            path.moveTo(arrowAt - halfWidth, size.height - inset - 1f)
                            path.lineTo(arrowAt, size.height - inset + depth)
                            path.lineTo(arrowAt + halfWidth, size.height - inset - 1f)
                        }
                        // A centered popup covers its anchor, so there is no side to point from.
                        PopoverSide.Over -> return@drawBehind
                    }
                    path.close()
                    // The arrow is filled with the card color so it reads as part of the surface.
                    drawPath(path, colors.card)
                }
                .padding(ArrowWidth)
                .focusRequester(focusRequester)
                .onKeyEvent { event ->
                    if (canBook && event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
                        // privateEnd is passed along even for a booking because onKindSelected
                        // takes it for every kind.
                        presentation.onKindSelected(AppointmentKind.Booking, privateEnd)
                        true
                    } else {
                        false
                    }
                }
                .focusable(),
        ) {
            // The shadow and the rounded large radius belong to this Surface, so the arrow is
            // drawn as a plain filled path.
            Surface(
                modifier = Modifier
                    .widthIn(max = PopoverMaxWidth)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(Radius.large),
                color = colors.card,
                shadowElevation = 8.dp,
            ) {
                AgendaQuickCreateCard(
                    slot = presentation.slot,
                    choices = presentation.kinds,
                    privateEnd = privateEnd,
                    notice = notice,
                    onPick = { choice -> presentation.onKindSelected(choice, privateEnd) },
                )
            }
        }
    }
}

/**
 * Lays out the slot header (date, start time, optional notice and employee) above option rows for
 * each kind found in `choices`. It reports taps through onPick.
 */
@Composable
fun AgendaQuickCreateCard(
    slot: AgendaQuickCreateSlot,
    choices: List<AppointmentKind>,
    privateEnd: LocalDateTime,
    notice: QuickCreateNotice?,
    onPick: (AppointmentKind) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // The formatted start time serves as both the large heading and the start of the
    // private-appointment subtitle.
    val title = CalendarLayout.formatTime(slot.start)
    val date = slot.start.date
    val dateLabel =
        CalendarLayout.weekdayName(date) + " " + CalendarLayout.dayOfMonthLabel(date) + " " + LocaleDates.monthFullName(date.month)
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.lg),
        verticalArrangement = Arrangement.spacedBy(Spacing.md),
    ) {
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = dateLabel.uppercase(),
                color = colors.textSecondary,
                maxLines = 1,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    color = colors.text,
                    style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold).withTabularNums(),
                )
                if (notice != null) {
                    QuickCreateNoticeBadge(notice)
                }
            }
            if (slot.employeeName != null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = colors.textSecondary,
                    )
                    Text(
                        text = slot.employeeName,
                        color = colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 15.sp),
                    )
                }
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.sm)) {
            // Options appear in a fixed order (booking, private, recurring) whatever the order of
            // `choices`. A kind missing from the list gets no row.
            if (AppointmentKind.Booking in choices) {
                QuickCreateOptionRow(
                    icon = Icons.Default.PersonAdd,
                    title = stringResource(Res.string.nieuwe_boeking),
                    subtitle = stringResource(Res.string.quick_create_booking_subtitle),
                    isProminent = true,
                    onClick = { onPick(AppointmentKind.Booking) },
                )
            }
            if (AppointmentKind.PrivateAppointment in choices) {
                QuickCreateOptionRow(
                    icon = Icons.Default.AddCircleOutline,
                    title = stringResource(Res.string.prive_afspraak),
                    subtitle = stringResource(
                        Res.string.quick_create_private_subtitle,
                        title,
                        CalendarLayout.formatTime(privateEnd),
                    ),
                    isProminent = false,
                    onClick = { onPick(AppointmentKind.PrivateAppointment) },
                )
            }
        }
        // The recurring option is a lighter, text-style row outside the option column. The 36dp
        // minimum height keeps it an adequate touch target.
        if (AppointmentKind.RecurringBooking in choices) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Radius.small))
                    .clickable(role = Role.Button, onClick = { onPick(AppointmentKind.RecurringBooking) })
                    .heightIn(min = 36.dp)
                    .padding(horizontal = Spacing.xs),
                horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Default.Repeat,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.primaryText,
                )
                Text(
                    text = stringResource(Res.string.vaste_afspraak_maken),
                    color = colors.primaryText,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
                )
            }
        }
    }
}

@Composable
private fun QuickCreateNoticeBadge(notice: QuickCreateNotice) {
    val colors = ZalrerixTheme.colors
    val label = when (notice) {
        QuickCreateNotice.Past -> Res.string.in_het_verleden
        QuickCreateNotice.OutsideWorkingHours -> Res.string.buiten_werktijd
    }
    Text(
        text = stringResource(label),
        modifier = Modifier
            .clip(CircleShape)
            .background(colors.error.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = colors.error,
        maxLines = 1,
        style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold),
    )
}

@Composable
private fun QuickCreateOptionRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    isProminent: Boolean,
    onClick: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val rowShape = RoundedCornerShape(Radius.medium)
    val iconShape = RoundedCornerShape(Radius.small)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(rowShape)
            .background(colors.text.copy(alpha = 0.05f))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(Spacing.sm),
        horizontalArrangement = Arrangement.spacedBy(Spacing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(iconShape)
                .then(
                    if (isProminent) {
                        Modifier.background(primaryGradient(colors))
                    } else {
                        Modifier.background(colors.primary.copy(alpha = 0.14f))
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (isProminent) colors.onPrimary else colors.primaryText,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = title,
                color = colors.text,
                maxLines = 1,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
            )
            Text(
                text = subtitle,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontSize = 13.sp),
            )
        }
        Icon(
            imageVector = AppIcons.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colors.textTertiary,
        )
    }
}

// Where along the card's edge the arrow sits, kept at least `margin` away from both ends.
private fun arrowOffset(margin: Int, anchor: Int, start: Int, extent: Int): Int =
    (anchor - start).coerceIn(minOf(margin, extent / 2), maxOf(extent - margin, extent / 2))

/**
 * Puts the popup at the given x and centers it vertically on the anchor within minY..maxY. The
 * arrow position is taken relative to the resulting y.
 */
private fun placeBeside(
    anchorCenterY: Int,
    popupSize: IntSize,
    minY: Int,
    maxY: Int,
    arrowMargin: Int,
    x: Int,
    placement: PopoverSide,
): QuickCreatePopoverPlacement {
    // Example: anchor center 30, height 200, minY 10. The raw y is −70, clamped to 10, so
    // arrowOffset(40, 30, 10, 200) gives 20, raised to the margin of 40. The arrow then stops
    // short of pointing exactly at the anchor.
    val y = (anchorCenterY - popupSize.height / 2).coerceIn(minY, maxY)
    return QuickCreatePopoverPlacement(IntOffset(x, y), placement, arrowOffset(arrowMargin, anchorCenterY, y, popupSize.height))
}

/**
 * Horizontal counterpart of placeBeside: it takes a fixed y, centers x on the anchor within
 * minX..maxX, and measures the arrow along the width.
 */
private fun placeAboveOrBelow(
    anchorCenterX: Int,
    popupSize: IntSize,
    minX: Int,
    maxX: Int,
    arrowMargin: Int,
    y: Int,
    placement: PopoverSide,
): QuickCreatePopoverPlacement {
    val x = (anchorCenterX - popupSize.width / 2).coerceIn(minX, maxX)
    return QuickCreatePopoverPlacement(IntOffset(x, y), placement, arrowOffset(arrowMargin, anchorCenterX, x, popupSize.width))
}
