/*
 * Stacks an optional banner over weighted content in a Column, then lays a spinner overlay on top
 * while busy; the caller owns all of this state.
 */
package nl.zalrerix.dashboard.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.Severity
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixBanner
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * A screen frame that shows [errorMessage] as a dismissible banner ([severity], an error unless
 * told otherwise) above [content] and, while [isBusy], a progress indicator over it.
 */
@Composable
fun ZalrerixScaffold(
    errorMessage: String?,
    onDismissError: () -> Unit,
    modifier: Modifier = Modifier,
    isBusy: Boolean = false,
    severity: Severity = Severity.Error,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        Column(Modifier.fillMaxSize()) {
            // A null message leaves the banner out, so content starts at the top; dismissing only
            // calls onDismissError, and the banner stays until the caller passes null.
            if (errorMessage != null) {
                ZalrerixBanner(
                    severity = severity,
                    message = errorMessage,
                    onDismiss = onDismissError,
                    modifier = Modifier.fillMaxWidth().padding(Spacing.medium),
                )
            }
            // weight(1f) gives content the height left below the banner; the caller's modifier
            // goes on the outer Box, not here.
            Box(Modifier.weight(1f)) { content() }
        }
        if (isBusy) {
            // Declared after the Column in the same Box, so it draws on top; the 40% background
            // lets the content show through.
            Box(
                Modifier.fillMaxSize().background(ZalrerixTheme.colors.background.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = ZalrerixTheme.colors.primary)
            }
        }
    }
}
