package nl.zalrerix.dashboard.ui.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.drop
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.networking.ConnectivityMonitor
import nl.zalrerix.dashboard.platform.ScreenReader
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.geen_internetverbinding
import nl.zalrerix.dashboard.strings.waarschuwing
import org.jetbrains.compose.resources.stringResource

/**
 * Bar shown while the device has no connection: a thin warning-tinted line on top,
 * followed by a row with an icon and the no-connection message. The message is
 * reported to the platform whenever it changes.
 */
@Composable
fun ZalrerixOfflineBar(modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    val message = stringResource(Res.string.geen_internetverbinding)
    // clearAndSetSemantics replaces the children's semantics, so screen readers announce only this
    // combined label. That is also why the icon has no content description.
    val accessibilityLabel = stringResource(Res.string.waarschuwing, message)

    // Keyed on the message, so it is reported once per distinct string, not on every
    // recomposition.
    LaunchedEffect(message) {
        ScreenReader.announce(message)
    }

    // The opaque card background must come first so the translucent warning tint blends over it
    // rather than over whatever lies behind the bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.card)
            .background(colors.warning.copy(alpha = if (colors.isDark) WarningOverlayOpacityDark else WarningOverlayOpacityLight))
            .clearAndSetSemantics { contentDescription = accessibilityLabel },
    ) {
        // 1dp warning-tinted line along the top edge.
        Box(
            Modifier
                .fillMaxWidth()
                .height(DividerHeight)
                .background(colors.warning.copy(alpha = DividerOpacity)),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Sizing.xSmall + 2.dp, horizontal = Sizing.large),
            horizontalArrangement = Arrangement.spacedBy(Sizing.small, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Default.WifiOff,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = colors.text,
            )
            // A single ellipsized line keeps the bar at a fixed height.
            Text(
                text = message,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                ),
                color = colors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

private const val DividerOpacity = 0.45f

private val DividerHeight = 1.dp

// Alpha of the warning tint laid over the card background.
private const val WarningOverlayOpacityLight = 0.2f

/**
 * Dark theme uses a stronger tint.
 */
private const val WarningOverlayOpacityDark = 0.28f

/**
 * Lays out [content] above a [ZalrerixOfflineBar] that slides and fades in while
 * [monitor] reports no connection and slides and fades out once it is back.
 */
@Composable
fun ZalrerixOfflineBarHost(
    modifier: Modifier = Modifier,
    monitor: ConnectivityMonitor = ConnectivityMonitor.instance,
    content: @Composable () -> Unit,
) {
    val isConnected by monitor.connectivity.collectAsState()

    Column(modifier = modifier) {
        // weight(1f) gives the content all height left over, so showing the bar shrinks the
        // content instead of overlapping it.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            content()
        }
        // The `{ it }` offset is the bar's full height, so it slides in from and out past the
        // bottom edge.
        AnimatedVisibility(
            visible = !isConnected,
            enter = slideInVertically(animationSpec = tween(250)) { it } + fadeIn(animationSpec = tween(250)),
            exit = slideOutVertically(animationSpec = tween(250)) { it } + fadeOut(animationSpec = tween(250)),
        ) {
            ZalrerixOfflineBar()
        }
    }
}

/**
 * Runs [onReconnect] each time [monitor] reports a connection after composition;
 * the state at the moment the effect starts is ignored.
 *
 * Usage:
 * ```
 * OnConnectivityRestored { vm.reload() }
 * ```
 */
@Composable
fun OnConnectivityRestored(
    monitor: ConnectivityMonitor = ConnectivityMonitor.instance,
    onReconnect: () -> Unit,
) {
    val latestOnReconnect = rememberUpdatedState(onReconnect)
    // Keyed on the monitor: passing a different monitor restarts collection, and drop(1) again
    // skips that monitor's current value. Because connectivity is a StateFlow, equal values are
    // not re-emitted, so this fires once per false-to-true change.
    LaunchedEffect(monitor) {
        // drop(1) skips the current value, so onReconnect only runs on later emissions.
        monitor.connectivity.drop(1).collect { isConnected ->
            if (isConnected) {
                // Read through the updated state so a new lambda from recomposition is the one
                // called, without restarting the collection.
                latestOnReconnect.value.invoke()
            }
        }
    }
}
