/*
 * Five button styles are built here, each as a Row whose modifier chain stacks press scaling, an
 * alpha layer, a clipped background and the shared press and focus feedback in front of clickable.
 * Every button remembers one MutableInteractionSource and reads its pressed state to animate alpha
 * or background. It passes that same source to pressScale, zalrerixButtonFeedback and clickable,
 * so one touch drives all of them. The modifier order matters: the caller's modifier comes first,
 * graphicsLayer dims everything after it, clip shapes the fill and the overlay, and padding comes
 * last so the padded area is the tap target.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun ZalrerixPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    // One source is shared by pressScale, the feedback overlay and clickable, so a single touch
    // drives all three. clickable has no indication because zalrerixButtonFeedback draws the
    // pressed and focused states.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Enabled buttons target 1 at rest and 0.85 while pressed; disabled buttons target 0.5
    // whatever the press state, and the change is animated with the shared press spec.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) { if (isPressed) 0.85f else 1f } else 0.5f,
        animationSpec = ZalrerixMotion.pressSpec,
        label = "primaryAlpha",
    )
    val shape = RoundedCornerShape(ZalrerixRadius.md)

    // Because graphicsLayer precedes clip, background, feedback and the Text, the animated alpha
    // fades the whole button and not just its fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .pressScale(interactionSource)
            .graphicsLayer { this.alpha = alpha }
            .clip(shape)
            .background(primaryGradient(colors))
            .zalrerixButtonFeedback(
                interactionSource = interactionSource,
                shape = shape,
                pressedColor = colors.neutral1000.copy(alpha = 0.12f),
                focusColor = colors.neutral1000,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional leading content runs in this RowScope, so it is spaced ZalrerixSpacing.sm
        // from the text and the pair stays centred; with null only the text shows.
        leading?.invoke(this)
        Text(text = text, color = colors.neutral1000, style = ZalrerixTypography.labelLarge)
    }
}

@Composable
fun ZalrerixSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The secondary button dims further than the primary one: 0.7 while pressed and 0.4 when
    // disabled.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) { if (isPressed) 0.7f else 1f } else 0.4f,
        animationSpec = ZalrerixMotion.pressSpec,
        label = "secondaryAlpha",
    )
    val shape = RoundedCornerShape(ZalrerixRadius.md)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .pressScale(interactionSource)
            .graphicsLayer { this.alpha = alpha }
            .clip(shape)
            .background(colors.accent.copy(alpha = 0.1f))
            .border(1.dp, colors.accent.copy(alpha = 0.2f), shape)
            .zalrerixButtonFeedback(
                interactionSource = interactionSource,
                shape = shape,
                pressedColor = colors.accent.copy(alpha = 0.08f),
                focusColor = colors.primary,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke(this)
        Text(text = text, color = colors.primary, style = ZalrerixTypography.labelLarge)
    }
}

@Composable
fun ZalrerixGhostButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The ghost button has no pressScale and no animated alpha. Instead its fill fades from
    // transparent to 6% accent over 150 ms while pressed, and the feedback overlay adds a further
    // 4% accent on top.
    val background by animateColorAsState(
        targetValue = if (isPressed) colors.accent.copy(alpha = 0.06f) else Color.Transparent,
        animationSpec = tween(durationMillis = 150),
        label = "ghostBackground",
    )
    // A smaller corner radius than the other buttons is used here, because this button sizes to
    // its content rather than filling the width.
    val shape = RoundedCornerShape(ZalrerixRadius.sm)

    Row(
        modifier = modifier
            .graphicsLayer { alpha = if (enabled) 1f else 0.4f }
            .clip(shape)
            .background(background)
            .zalrerixButtonFeedback(
                interactionSource = interactionSource,
                shape = shape,
                pressedColor = colors.accent.copy(alpha = 0.04f),
                focusColor = colors.primary,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke(this)
        Text(text = text, color = colors.primary, style = ZalrerixTypography.labelMedium)
    }
}

@Composable
fun ZalrerixDestructiveButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Same alpha curve as the secondary button (0.7 pressed, 0.4 disabled), but every colour below
    // comes from colors.error.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) { if (isPressed) 0.7f else 1f } else 0.4f,
        animationSpec = ZalrerixMotion.pressSpec,
        label = "destructiveAlpha",
    )
    val shape = RoundedCornerShape(ZalrerixRadius.md)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .pressScale(interactionSource)
            .graphicsLayer { this.alpha = alpha }
            .clip(shape)
            .background(colors.error.copy(alpha = 0.08f))
            .border(1.dp, colors.error.copy(alpha = 0.15f), shape)
            .zalrerixButtonFeedback(
                interactionSource = interactionSource,
                shape = shape,
                pressedColor = colors.error.copy(alpha = 0.08f),
                focusColor = colors.error,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke(this)
        Text(text = text, color = colors.error, style = ZalrerixTypography.labelLarge)
    }
}

@Composable
fun ZalrerixPillButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leading: (@Composable RowScope.() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Unlike the other buttons, the target depends only on the press: 0.7 while pressed and 1
    // otherwise; enabled is passed only to clickable.
    val alpha by animateFloatAsState(
        targetValue = if (isPressed) 0.7f else 1f,
        animationSpec = ZalrerixMotion.pressSpec,
        label = "pillAlpha",
    )

    Row(
        modifier = modifier
            .pressScale(interactionSource, 0.95f)
            .graphicsLayer { this.alpha = alpha }
            .clip(CircleShape)
            .background(colors.accent.copy(alpha = 0.1f))
            .zalrerixButtonFeedback(
                interactionSource = interactionSource,
                shape = CircleShape,
                pressedColor = colors.accent.copy(alpha = 0.08f),
                focusColor = colors.primary,
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.xs, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading?.invoke(this)
        Text(text = text, color = colors.primary, style = ZalrerixTypography.labelSmall)
    }
}

// Fills the button with pressedColor while pressed and outlines it with focusColor while focused.
private fun Modifier.zalrerixButtonFeedback(
    interactionSource: InteractionSource,
    shape: Shape,
    pressedColor: Color,
    focusColor: Color,
): Modifier = composed {
    // composed gives each use of the modifier its own remembered flags, so two buttons never share
    // pressed or focused state.
    var isPressed by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }

    // The effect is keyed on interactionSource, so passing a different source cancels the old
    // collector and starts a new one. A fresh FocusTracker is then made for the new stream.
    LaunchedEffect(interactionSource) {
        val tracker = FocusTracker()
        // Each interaction is handed to the tracker first and both flags are copied afterwards.
        // The state writes trigger the redraw or recomposition that shows or hides the overlay and
        // the outline.
        interactionSource.interactions.collect { interaction ->
            tracker.handleEvent(interaction)
            isPressed = tracker.pressed
            isFocused = tracker.focused
        }
    }

    // drawBehind paints under this layout's own content, so the pressed rectangle covers earlier
    // backgrounds but stays beneath the Text. The outer clip trims the full-size rectangle to the
    // button shape.
    drawBehind {
        if (isPressed) {
            drawRect(pressedColor)
        }
    }.then(
        if (isFocused) Modifier.border(2.dp, focusColor, shape) else Modifier
    )
}
