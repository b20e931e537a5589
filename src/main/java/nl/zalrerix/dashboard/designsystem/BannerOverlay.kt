/*
 * Stacks three layers in one Box, and later children draw over earlier ones. The screen content
 * comes first, then an optional error banner pinned to the top centre, then, while loading, a
 * full-size dimmed layer with a centred progress indicator. Because that layer comes last, it dims
 * the banner as well as the content. The pane title is set as a semantics property only when a
 * title is given.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Shows [content] with an error banner for [message] over its top edge (dismissed through
 * [onDismiss]) and, while [loading], a dimmed layer with a progress indicator over everything.
 * [title] names the screen for assistive technology.
 */
@Composable
fun BannerOverlay(
    message: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    title: String? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // The semantics block sets nothing when title is null, so the Box then carries no pane title.
    Box(modifier = modifier.semantics { if (title != null) paneTitle = title }) {
        content()
        if (message != null) {
            // The modifiers pad first and then cap the width at 560 dp before filling, so on wide
            // windows the banner stays centred at that width instead of spanning the screen.
            ZalrerixBanner(
                severity = Severity.Error,
                message = message,
                onDismiss = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(Sizing.large)
                    .widthIn(max = 560.dp)
                    .fillMaxWidth(),
            )
        }
        if (loading) {
            // This layer is drawn after the banner, so the 12% black fill covers the banner too.
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = ZalrerixTheme.colors.primary)
            }
        }
    }
}
