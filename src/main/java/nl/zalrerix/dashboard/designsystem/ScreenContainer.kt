/*
 * Frames a screen in a Box that draws the content, then a centred progress indicator while busy,
 * then an error banner at the top. The banner therefore sits above the indicator. There are two
 * dismiss parameters for callers' naming, and the nullable one wins when given.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Screen frame: shows [content] and, over its top edge, an error banner while [errorMessage] is
 * set (its close button calls the dismiss callback); [isBusy] adds a centred progress indicator.
 * Callers name the dismiss callback either [onDismissError] or [onErrorDismiss].
 */
@Composable
fun ScreenContainer(
    errorMessage: String?,
    modifier: Modifier = Modifier,
    onDismissError: () -> Unit = {},
    onErrorDismiss: (() -> Unit)? = null,
    isBusy: Boolean = false,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        content()
        // There is no dimming layer here, unlike BannerOverlay: the content stays fully visible
        // behind the indicator.
        if (isBusy) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ZalrerixTheme.colors.primary,
            )
        }
        if (errorMessage != null) {
            // A non-null onErrorDismiss overrides onDismissError. With neither given, the close
            // button calls a no-op, and the banner stays until errorMessage becomes null.
            ZalrerixBanner(
                severity = Severity.Error,
                message = errorMessage,
                onDismiss = onErrorDismiss ?: onDismissError,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(Spacing.large)
                    .widthIn(max = 560.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
