/*
 * Turns an ApiError into a modal alert for the screens in this package. The caller owns the error
 * state and removes the dialog from composition by clearing that state in onDismiss.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.ok
import org.jetbrains.compose.resources.stringResource

/** Shows the user message of [error] in a dialog; OK or dismissing calls [onDismiss]. */
@Composable
fun ApiErrorDialog(error: ApiError, onDismiss: () -> Unit) {
    // No title or dismiss button is set, so the text slot carries the whole message and the
    // accent-coloured OK is the only button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(Res.string.ok), color = ZalrerixTheme.colors.accent) }
        },
        text = { Text(error.userMessage) },
    )
}
