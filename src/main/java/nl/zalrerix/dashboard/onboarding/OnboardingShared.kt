/*
 * Shared Compose pieces for the onboarding screens: placeholders, headers, badges, avatars, a time
 * picker field, a delete confirmation dialog and two text formatters. Each composable reads its
 * colors from ZalrerixTheme.colors on every composition, and the only shared state between them is
 * that theme. TimeSlotField is the one stateful piece: it keeps a local open/closed flag, shows
 * the caller's hour and minute through formatTime, and hands a new time back only through its
 * callback. formatDurationLabel chooses between three string resources based on the minute count.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import nl.zalrerix.dashboard.calendar.GraphemeSegmenter
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.primaryGradient
import nl.zalrerix.dashboard.designsystem.shimmer
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.lld_min_b61908
import nl.zalrerix.dashboard.strings.lld_uur
import nl.zalrerix.dashboard.strings.lld_uur_lld_min
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.company.emptyStateCard
import org.jetbrains.compose.resources.stringResource

/** Shimmering loading placeholder for a list card. */
@Composable
fun OnboardingListSkeletonCard(modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // Clip comes before background so the fill gets the rounded corners, and shimmer is chained
    // last, onto the already clipped fill; the fixed 64dp height stands in for a list row.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(Spacing.medium))
                .background(colors.tertiaryFill)
                .shimmer(),
    )
}

/** Empty state with a single action, drawn by the shared empty-state card. */
@Composable
fun OnboardingEmptyStateCard(
    icon: ImageVector,
    title: String,
    message: String,
    actionTitle: String,
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    // Every argument is passed through unchanged; no layout of its own is added around the shared
    // card.
    emptyStateCard(
        icon = icon,
        title = title,
        message = message,
        actionTitle = actionTitle,
        modifier = modifier,
        onAction = onAction,
    )
}

/**
 * Section header with an optional leading icon, exposed to accessibility as a single heading.
 */
@Composable
fun OnboardingSectionHeader(title: String, icon: ImageVector? = null, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // mergeDescendants folds the icon and the title into one accessibility node, and heading()
    // marks that node as a heading.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) { heading() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (icon != null) {
            // The description is null, so the icon adds nothing to the merged node and only the
            // title text is announced.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = colors.primaryText,
            )
        }
        Text(
            text = title,
            style = Typography.bodyLarge,
            color = colors.text,
        )
    }
}

/** Rounded icon badge on a lightly tinted background. */
@Composable
fun OnboardingIconBadge(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    color: Color? = null,
    size: Int = 36,
) {
    val colors = ZalrerixTheme.colors
    // One resolved color drives both the icon tint at full strength and the background at 10%
    // alpha, so the badge tints consistently.
    val resolved = color ?: colors.primaryText
    Box(
        modifier =
            modifier
                .size(size.dp)
                .clip(RoundedCornerShape(Sizing.small))
                .background(resolved.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is sized to 45% of the badge: the default size of 36 gives a 16.2dp icon.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size((size * 0.45).dp),
            tint = resolved,
        )
    }
}

/** Gradient avatar with up to two initials of the name, or [fallback] when there are none. */
@Composable
fun InitialsAvatar(
    name: String,
    modifier: Modifier = Modifier,
    fallback: String = "?",
) {
    val colors = ZalrerixTheme.colors
    // The name is split on single spaces and empty pieces from repeated spaces are dropped, then
    // the first grapheme cluster of each of the first two words is taken, so letters with
    // combining marks or multi-code-point emoji stay whole. For example, "Ada  Lovelace King"
    // gives "AL", with case unchanged. A blank name yields "", which is replaced by the fallback
    // below.
    val initials =
        name.split(" ")
            .filter { it.isNotEmpty() }
            .take(2)
            .map { GraphemeSegmenter.firstGraphemeCluster(it) }
            .joinToString("")
    // No size or clip is set here, so the avatar's size and shape come entirely from the caller's
    // modifier.
    Box(
        modifier =
            modifier
                .background(primaryGradient(colors)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = initials.ifEmpty { fallback },
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = ZalrerixTheme.colors.onPrimary,
        )
    }
}

/**
 * Tappable time field; opens a dialog with a Material 3 [TimeInput] and reports the chosen
 * time only when saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeSlotField(
    hour: Int,
    minute: Int,
    onTimeChange: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // Remembered across recompositions; the field sets it to true on tap and the dialog sets it
    // back to false on every close path.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(Spacing.small))
                .background(colors.tertiaryFill)
                .clickable { expanded = true }
                .padding(horizontal = Sizing.medium, vertical = Sizing.small),
        contentAlignment = Alignment.Center,
    ) {
        // This shows the caller's hour and minute, not the picker's, so the text only changes once
        // the parent feeds back the saved values.
        Text(
            text = formatTime(hour, minute),
            style = MaterialTheme.typography.bodyLarge,
            color = colors.text,
        )
    }

    if (expanded) {
        // The picker state lives inside the if block, so it is dropped when the dialog closes and
        // seeded again from the current hour and minute on each opening. Edits from a cancelled
        // session therefore never carry over.
        val timeState = rememberTimePickerState(initialHour = hour, initialMinute = minute, is24Hour = true)
        // Tapping outside or pressing back closes the dialog like Cancel, without calling
        // onTimeChange.
        Dialog(onDismissRequest = { expanded = false }) {
            Surface(shape = RoundedCornerShape(Spacing.large), color = colors.card) {
                Column(
                    modifier = Modifier.padding(Sizing.large),
                    verticalArrangement = Arrangement.spacedBy(Sizing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TimeInput(state = timeState)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        TextButton(onClick = { expanded = false }) {
                            Text(stringResource(Res.string.annuleren), color = colors.textSecondary)
                        }
                        // The chosen time is reported before the dialog is closed; it is the only
                        // path that calls onTimeChange.
                        TextButton(onClick = {
                            onTimeChange(timeState.hour, timeState.minute)
                            expanded = false
                        }) {
                            Text(stringResource(Res.string.action_save), color = colors.primaryText)
                        }
                    }
                }
            }
        }
    }
}

/** Confirmation dialog for a delete action. */
@Composable
fun DeleteConfirmationDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // No visibility state is kept here, and neither button hides the dialog itself, so the caller
    // must stop composing it from both onConfirm and onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message, style = MaterialTheme.typography.bodyLarge) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The confirm label uses the theme's error color to mark the action as
                // destructive; dismiss uses the primary text color.
                Text(stringResource(Res.string.verwijderen), color = colors.error)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(Res.string.annuleren), color = colors.primaryText)
            }
        },
        containerColor = colors.card,
    )
}

/** "14:00"-style read-only time; no locale dependency. */
fun formatTime(hour: Int, minute: Int): String =
    "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"

/**
 * Localized duration label: minutes below an hour, whole hours, or hours and minutes.
 */
@Composable
fun formatDurationLabel(minutes: Int): String =
    when {
        // Below one hour only minutes are shown, for example 45 gives the minutes string with 45.
        // Zero and negative counts also fall into this branch.
        minutes < 60 -> stringResource(Res.string.lld_min_b61908, minutes)
        // Exact multiples of 60 show whole hours, so 120 gives the hours string with 2. Otherwise,
        // as with 135, the combined string receives 2 hours and 15 minutes.
        minutes % 60 == 0 -> stringResource(Res.string.lld_uur, minutes / 60)
        else -> stringResource(Res.string.lld_uur_lld_min, minutes / 60, minutes % 60)
    }
