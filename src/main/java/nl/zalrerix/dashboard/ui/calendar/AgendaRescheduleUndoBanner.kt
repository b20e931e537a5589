/*
 * Shows a banner at the bottom of the surrounding box that lets the user undo the agenda move
 * currently pending in a CalendarMoveManager. The overlay collects the manager's pending-move
 * state and swaps between a banner and an empty spacer through AnimatedContent. A tap on the
 * banner calls revertPendingMove, and its countdown length comes from the manager's currentDelay.
 * When a banner is first composed it starts two one-shot effects: a linear shrink of a progress
 * bar across the undo window, and a delayed focus request on the undo button. With reduced motion,
 * fades replace the slides and the bar is not drawn.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.AgendaEventTextFormatter
import nl.zalrerix.dashboard.managers.CalendarMoveManager
import nl.zalrerix.dashboard.platform.rememberReduceMotion
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.agenda_ongedaan_maken
import nl.zalrerix.dashboard.strings.agenda_ongedaan_maken_uitleg
import org.jetbrains.compose.resources.stringResource
import kotlin.time.Duration

/**
 * Animates the undo banner for the latest agenda reschedule in and out at the bottom of the box.
 *
 * @param coordinator The CalendarMoveManager that holds the pending move and performs the undo
 * @param isVisible When false, no banner is shown even if a move is pending
 */
@Composable
fun BoxScope.AgendaRescheduleUndoOverlay(
    coordinator: CalendarMoveManager,
    isVisible: Boolean,
) {
    val pendingMove by coordinator.pendingMovesState.collectAsState()
    // Gating the state here, not around AnimatedContent, means that turning isVisible off still
    // plays the exit animation instead of cutting the banner away.
    val shownMove = if (isVisible) pendingMove else null
    val reduceMotion = rememberReduceMotion()

    // Because contentKey is the move id, a change of id runs a transition and composes a new
    // banner, which restarts its countdown and focus effects. A change to the same move's data
    // keeps the current banner and its running bar. All null states share the null key.
    AnimatedContent(
        targetState = shownMove,
        modifier = Modifier.align(Alignment.BottomCenter),
        transitionSpec = {
            if (reduceMotion) {
                // With reduced motion only opacity changes. Otherwise the slide lambdas use the
                // full content height, so the banner enters from just below its own bottom edge
                // and leaves the same way.
                fadeIn() togetherWith fadeOut()
            } else {
                (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { it } + fadeOut())
            }
        },
        label = "agendaRescheduleUndo",
        contentKey = { it?.id },
    ) { shownMove ->
        if (shownMove != null) {
            // The window passed here only matters on the banner's first composition, because its
            // countdown effect is keyed on Unit and does not restart if currentDelay changes
            // later.
            AgendaRescheduleUndoBanner(
                message = AgendaEventTextFormatter.formatMovedTo(shownMove),
                window = coordinator.currentDelay,
                onUndo = { coordinator.revertPendingMove() },
                modifier = Modifier
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.medium)
                    .widthIn(max = 520.dp),
            )
        } else {
            // Empty placeholder so the content has something to animate from/to
            Spacer(Modifier.width(0.dp).height(0.dp))
        }
    }
}

/**
 * Banner with a message and an undo button. Unless reduced motion is on, a bar at the
 * bottom shrinks over [window] to show how long the undo stays available.
 */
@Composable
fun AgendaRescheduleUndoBanner(
    message: String,
    window: Duration,
    onUndo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val reduceMotion = rememberReduceMotion()
    val shape = RoundedCornerShape(Radius.medium)
    val undoText = stringResource(Res.string.agenda_ongedaan_maken)
    val undoClickLabel = stringResource(Res.string.agenda_ongedaan_maken_uitleg)

    // Remaining share of the undo window
    val progress = remember { Animatable(1f) }
    // The effect runs once per banner instance. Reduced motion is checked only at start, so with
    // it on the progress stays at 1f and the bar is never shown. For example, a 5 s window becomes
    // a 5000 ms linear tween, so after 2.5 s progress is 0.5.
    LaunchedEffect(Unit) {
        if (!reduceMotion) {
            progress.animateTo(
                0f,
                tween(durationMillis = window.inWholeMilliseconds.toInt(), easing = LinearEasing),
            )
        }
    }

    // Move focus to the undo button once the banner has appeared
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        // runCatching absorbs the exception requestFocus throws when the requester is not
        // attached, for example if the banner has already left composition within the 350 ms.
        delay(350)
        runCatching { focusRequester.requestFocus() }
    }

    // The shadow comes before the clip so the clip does not cut it off. The border comes after the
    // background so it is drawn on top of the card colour.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp, shape)
            .clip(shape)
            .background(colors.card)
            .border(1.dp, colors.action.copy(alpha = 0.28f), shape),
    ) {
        Row(
            modifier = Modifier.padding(
                start = Sizing.medium,
                top = Sizing.small + 2.dp,
                end = Sizing.small,
                bottom = Sizing.small + 2.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle and its icon are decorative, so the null contentDescription keeps them
            // out of the accessibility tree.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(colors.action),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.onAction,
                )
            }
            // weight(1f) gives the message all the width left after the icon and the undo pill, so
            // the pill keeps its natural size and long messages wrap to a second line.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = colors.text,
                maxLines = 2,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
            )
            // The focus requester is attached here so the delayed focus lands on the undo control.
            // clearAndSetSemantics drops the child icon and text semantics and exposes a single
            // description for the whole control.
            Row(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .clip(CircleShape)
                    .background(colors.action.copy(alpha = 0.14f))
                    .clickable(onClickLabel = undoClickLabel, role = Role.Button, onClick = onUndo)
                    .clearAndSetSemantics {
                        // The message is repeated so that a screen reader focusing the button
                        // hears what will be undone. For example, message "Moved" and label "Undo"
                        // give "Moved. Undo".
                        contentDescription = "$message. $undoText"
                    }
                    .padding(horizontal = 14.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.Undo,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.action,
                )
                // softWrap false keeps the label on one line, so the pill never grows taller than
                // the row.
                Text(
                    text = undoText,
                    color = colors.action,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                )
            }
        }

        if (!reduceMotion) {
            // The horizontal inset equals the card's corner radius, so the bar's ends stay clear
            // of the rounded corners.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(horizontal = Radius.medium)
                    .padding(bottom = 3.dp)
                    .height(3.dp)
                    .graphicsLayer {
                        // Reading progress inside the graphicsLayer lambda updates only the layer
                        // each frame, without recomposition. The left-edge origin makes the bar
                        // shrink toward the start, so at 0.5 the right half is gone.
                        scaleX = progress.value
                        transformOrigin = TransformOrigin(0f, 0.5f)
                    }
                    .clip(CircleShape)
                    .background(colors.action.copy(alpha = 0.55f)),
            )
        }
    }
}
