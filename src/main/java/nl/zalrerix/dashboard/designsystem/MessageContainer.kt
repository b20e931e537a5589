/*
 * Passes an error message and its dismiss callback straight to ScreenContainer, without a busy
 * indicator.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [content] with an error banner over its top edge while [message] is set; closing it calls [onDismiss]. */
@Composable
fun MessageContainer(
    message: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // onErrorDismiss stays null here, so ScreenContainer falls back to the onDismissError given.
    ScreenContainer(errorMessage = message, modifier = modifier, onDismissError = onDismiss, content = content)
}
