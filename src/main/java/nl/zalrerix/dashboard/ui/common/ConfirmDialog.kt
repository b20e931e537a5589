/*
 * Wraps an AlertDialog with a confirm button and a cancel button whose label comes from the string
 * resources.
 */
package nl.zalrerix.dashboard.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import org.jetbrains.compose.resources.stringResource

/**
 * Asks the user to confirm an action. A destructive action shows its confirm label in the danger
 * colour. Cancelling, clicking outside and back all call [onDismiss].
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    destructive: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The confirm button only calls onConfirm, so the dialog stays open until the caller stops
    // composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // destructive picks danger over primary for this label only; the cancel label is
                // always primary.
                Text(confirmLabel, color = if (destructive) colors.danger else colors.primary)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The cancel button has a fixed text from the string resources.
                Text(stringResource(Res.string.annuleren), color = colors.primary)
            }
        },
    )
}
