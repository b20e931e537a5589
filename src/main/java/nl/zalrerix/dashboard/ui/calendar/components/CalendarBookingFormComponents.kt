/*
 * Builds the shared pieces of the calendar sheet forms. These are a header bar (cancel, title,
 * optional confirm), section headers, bordered section cards, label/value rows and a dropdown row
 * that sits on a labeled row. The shortcuts modifier gives a sheet surface keyboard focus and
 * passes each key event through isConfirmKey, so a qualifying Enter press runs the caller's
 * default action. When the header is given the content's ScrollState, it draws a hairline under
 * the bar and its divider once that content has scrolled. Each dropdown row keeps its own
 * open/closed flag.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.draw.drawBehind
import org.jetbrains.compose.resources.stringResource
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Corners
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren

/**
 * Shared building blocks for the calendar sheet forms.
 */

/** Enter/Numpad-Enter invokes the sheet's default action while [defaultActionEnabled] holds;
 * any other key event is left unconsumed. */
@Composable
internal fun Modifier.zalrerixSheetShortcuts(
    onDefaultAction: () -> Unit,
    defaultActionEnabled: Boolean = true,
    requestsInitialFocus: Boolean = true,
): Modifier {
    // Reading the callback and the flag through State lets the key handler use the latest values
    // passed in on every recomposition, not the ones captured when the handler was built.
    val currentOnClick = rememberUpdatedState(onDefaultAction)
    val enabled = rememberUpdatedState(defaultActionEnabled)
    // Remembered so the same requester stays attached to this node across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Grab focus on first composition so key events reach the surface; callers may opt out.
    if (requestsInitialFocus) {
        // LaunchedEffect(Unit) runs once when this enters composition, not on each recomposition.
        // An exception from requestFocus, such as when the requester is not attached yet, is
        // discarded and focus stays where it was.
        LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    }
    val scope = this
    // focusRequester and onKeyEvent come before focusable, so the requester targets this focusable
    // node and the handler sees key events while it holds focus.
    return scope
        .focusRequester(focusRequester)
        .onKeyEvent { event ->
            if (isConfirmKey(event.key, event.type, enabled.value)) {
                currentOnClick.value.invoke()
                // Returning true consumes the Enter press. Returning false lets other handlers see
                // every other key, Enter key-ups, and Enter while the action is disabled.
                true
            } else {
                false
            }
        }
        .focusable()
}

/** True for an Enter/Numpad-Enter key-down that the sheet's default action may consume. */
internal fun isConfirmKey(
    key: Key,
    eventType: KeyEventType,
    defaultActionEnabled: Boolean,
): Boolean =
    defaultActionEnabled && eventType == KeyEventType.KeyDown &&
        (key == Key.Enter || key == Key.NumPadEnter)

/**
 * Lays out the sheet's top bar: a cancel button on the left, a single-line ellipsized title taking
 * the remaining width, and an optional confirm button on the right. Pass the scroll state of the
 * content below as pinnedScroll to get the scroll hairline.
 */
@Composable
internal fun CalendarSheetHeader(
    title: String,
    onDismiss: () -> Unit,
    confirmLabel: String? = null,
    confirmEnabled: Boolean = true,
    onConfirm: (() -> Unit)? = null,
    pinnedScroll: ScrollState? = null,
) {
    val colors = ZalrerixTheme.colors
    // Applied to both the bar and the divider below it.
    val barModifier = if (pinnedScroll != null) {
        // Example: at scroll value 0 nothing is drawn; at 1 or more a 1 dp line appears along the
        // bottom edge of both the row and the divider.
        Modifier.dividerWhenScrolled(pinnedScroll, colors.separator)
    } else {
        Modifier
    }
    Row(
        modifier = barModifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onDismiss) {
            Text(stringResource(Res.string.annuleren), color = colors.primary)
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = colors.text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // Both the label and the handler are needed; a label without a handler renders the spacer
        // instead of a button.
        if (confirmLabel != null && onConfirm != null) {
            // Dimmed label when the confirm cannot fire.
            TextButton(onClick = onConfirm, enabled = confirmEnabled) {
                Text(
                    text = confirmLabel,
                    fontWeight = FontWeight.Medium,
                    color = if (confirmEnabled) colors.primary else colors.textTertiary.copy(alpha = 0.5f),
                )
            }
        } else {
            // Fills the confirm slot with fixed width, so the weighted title does not stretch to
            // the right edge.
            Spacer(modifier = Modifier.width(64.dp))
        }
    }
    HorizontalDivider(modifier = barModifier, color = colors.divider)
}

/**
 * The title carries heading semantics so accessibility services can jump between sections. The
 * icon is decorative (no content description), drawn at 14 dp in the primary color, and left out
 * when null.
 */
@Composable
internal fun FormSectionHeader(
    title: String,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
    titleColor: Color = ZalrerixTheme.colors.secondaryLabel,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier
            .padding(horizontal = Spacing.large, vertical = Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = colors.primary,
                modifier = Modifier.size(14.dp),
            )
        }
        Text(
            text = title,
            style = Typography.sectionHeader,
            color = titleColor,
            modifier = Modifier.semantics { heading() },
        )
    }
}

/**
 * Modifier order matters: the first padding is the outer margin, then the clip, background and
 * border share one rounded shape, and the last padding insets the content inside the card.
 */
@Composable
internal fun FormSectionCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(Corners.medium)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.large)
            .clip(shape)
            .background(colors.cardBackground)
            .border(
                width = 1.dp,
                color = colors.text.copy(alpha = if (colors.isDark) 0.08f else 0.04f),
                shape = shape,
            )
            .padding(horizontal = Spacing.large, vertical = Spacing.medium),
    ) {
        content()
    }
}

/**
 * The label has weight 1f, so the trailing content is measured first at its own width and the
 * label takes whatever space is left.
 */
@Composable
internal fun FormLabeledRow(
    label: String,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = colors.text,
            modifier = Modifier.weight(1f),
        )
        trailing()
    }
}

/**
 * Options are (id, name) pairs. Selection is matched by id against selectedId, and every option
 * whose id matches gets a check mark; if none matches, no option is marked. The collapsed row
 * shows selectedText as given, not a name looked up from options.
 */
@Composable
internal fun FormDropdownRow(
    label: String,
    selectedText: String,
    options: List<Pair<String, String>>,
    selectedId: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // Local to this row and reset when the row leaves composition; tapping the chip opens the
    // menu, and picking an item or dismissing closes it.
    var open by remember { mutableStateOf(false) }
    FormLabeledRow(label = label, modifier = modifier) {
        // The Box wraps the chip so the DropdownMenu is positioned relative to the chip rather
        // than the whole row.
        Box(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(Corners.small))
                    .clickable { open = true }
                    .padding(start = 10.dp, top = 6.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = selectedText,
                    style = MaterialTheme.typography.bodyMedium,
                    color = colors.secondaryLabel,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.widthIn(max = 220.dp),
                )
                Icon(
                    imageVector = AppIcons.chevronRight,
                    contentDescription = null,
                    tint = colors.secondaryLabel,
                    modifier = Modifier.size(16.dp),
                )
            }
            DropdownMenu(
                expanded = open,
                onDismissRequest = { open = false },
            ) {
                for ((optionId, optionName) in options) {
                    DropdownMenuItem(
                        text = { Text(optionName) },
                        onClick = {
                            open = false
                            onSelect(optionId)
                        },
                        trailingIcon = if (optionId == selectedId) {
                            {
                                Icon(
                                    imageVector = AppIcons.check,
                                    contentDescription = null,
                                    tint = colors.primary,
                                    modifier = Modifier.size(16.dp),
                                )
                            }
                        } else null,
                    )
                }
            }
        }
    }
}

/** A hairline under the element once [state] has scrolled away from the top. */
private fun Modifier.dividerWhenScrolled(state: ScrollState, color: Color): Modifier =
    drawBehind {
        // state.value is the scroll offset in pixels. Reading it inside the draw block triggers a
        // redraw on scroll without recomposing the caller.
        if (state.value > 0) {
            // The line runs along the bottom edge at y = size.height, with a 1 dp stroke converted
            // to pixels for the current density.
            drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth = 1.dp.toPx())
        }
    }
