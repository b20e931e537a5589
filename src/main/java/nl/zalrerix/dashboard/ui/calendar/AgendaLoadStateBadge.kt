/*
 * Shows a small pill-shaped status badge for the agenda's loading state. The current state comes
 * from the agenda manager's flow through rememberAgendaEventsLoadState and is passed into
 * AgendaLoadStateBadge. The badge then fades in either a spinner row or a failure row. The spinner
 * waits until loading has lasted a short while, but the failure row appears at once.
 * AgendaLoadFailureRow draws the warning text and, only when a retry callback is given, a tappable
 * retry chip.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.agenda_laden
import nl.zalrerix.dashboard.strings.agenda_laden_mislukt
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource

/**
 * Collects the manager's loadState flow as Compose state, so the calling composable recomposes
 * whenever the state changes.
 */
@Composable
internal fun rememberAgendaEventsLoadState(): AgendaManager.LoadState {
    val agendaManager = LocalAgendaManager.current
    val loadState by agendaManager.loadState.collectAsState()
    return loadState
}

@Composable
internal fun AgendaLoadStateBadge(
    state: AgendaManager.LoadState,
    modifier: Modifier = Modifier,
    failureMessage: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    // Stays false while a Loading period is younger than the delay; it is only read together with
    // the Loading check below.
    var shouldShowProgress by remember { mutableStateOf(false) }

    // The progress badge only appears once loading has lasted 300 ms.
    LaunchedEffect(state) {
        // Resetting first makes every state change start over, so a new Loading period waits its
        // own 300 ms. A change of state cancels the pending delay, so a load that ends after 250
        // ms never sets the flag and shows no badge.
        shouldShowProgress = false
        if (state != AgendaManager.LoadState.Loading) {
            return@LaunchedEffect
        }
        delay(300)
        shouldShowProgress = true
    }

    // Shared by both rows so the loading and failure badges look the same. Shadow comes before
    // clip so the shadow is drawn outside the clipped circle. The border alpha is 0.08 on dark
    // themes and 0.04 on light ones.
    val surfaceModifier = Modifier
        .shadow(3.dp, CircleShape)
        .clip(CircleShape)
        .background(colors.card)
        .border(1.dp, colors.text.copy(alpha = if (colors.isDark) 0.08f else 0.04f), CircleShape)
        .padding(horizontal = Sizing.large, vertical = Sizing.small)

    // Both conditions are needed because the flag can still be true from the earlier Loading
    // period for one frame after the state changes. It fades in over 200 ms and out over 120 ms.
    AnimatedVisibility(
        visible = state == AgendaManager.LoadState.Loading && shouldShowProgress,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(120)),
    ) {
        Row(
            modifier = surfaceModifier,
            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = colors.primaryText,
                strokeWidth = 2.dp,
            )
            Text(
                text = stringResource(Res.string.agenda_laden),
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
                color = colors.primaryText,
            )
        }
    }

    // Has no delay, so a failure shows at once. A state that is neither Loading nor Failed shows
    // no badge at all.
    AnimatedVisibility(
        visible = state == AgendaManager.LoadState.Failed,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(120)),
    ) {
        AgendaLoadFailureRow(
            modifier = surfaceModifier,
            message = failureMessage,
            onRetry = onRetry,
        )
    }
}

/**
 * The caller supplies the surface styling through the modifier. A null message falls back to the
 * default failure text, and a null onRetry hides the retry chip.
 */
@Composable
internal fun AgendaLoadFailureRow(
    modifier: Modifier = Modifier,
    message: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = AppIcons.warning,
            contentDescription = null,
            tint = colors.warning,
            modifier = Modifier.size(16.dp),
        )

        val failureTextValue = message
            ?: stringResource(Res.string.agenda_laden_mislukt)

        // A weight with fill set to false lets the text shrink to the space left after the icon
        // and chip, and wrap onto up to two lines. It never stretches, so the chip stays visible.
        Text(
            text = failureTextValue,
            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
            color = colors.text,
            maxLines = 2,
            modifier = Modifier.weight(1f, fill = false),
        )

        if (onRetry != null) {
            val retryText = stringResource(Res.string.retry)
            val retryTextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            val retryTextColor = colors.accent
            // Clip comes before background so the fill is rounded. Clickable comes before padding
            // so the padded area also takes taps.
            val retryChipModifier = Modifier
                .clip(CircleShape)
                .background(colors.tertiaryFill)
                .clickable(role = Role.Button, onClick = onRetry)
                .padding(horizontal = 12.dp, vertical = 6.dp)

            // Turning off soft wrap keeps the retry label on one line, even when the failure text
            // takes most of the width.
            Text(
                text = retryText,
                style = retryTextStyle,
                color = retryTextColor,
                softWrap = false,
                maxLines = 1,
                modifier = retryChipModifier,
            )
        }
    }
}
