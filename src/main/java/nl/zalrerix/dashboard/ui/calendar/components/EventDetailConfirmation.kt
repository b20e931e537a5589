/*
 * Shows an alert dialog that asks the user to confirm a pending appointment action on a calendar
 * event. Its title, message and button labels come from EventActionRules, based on the action, the
 * event's no-show flag and its customer.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarEventResource

@Composable
internal fun PendingActionConfirmationDialog(
    action: AppointmentAction,
    event: CalendarEventResource,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // A null isNoShow counts as not a no-show, because only true passes the comparison.
    val copy =
        EventActionRules.buildAction(action, event.isNoShow == true, event.customer)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onConfirm) {
                // Cancelable actions paint the confirm label in the theme's error color, and other
                // actions use the primary text color.
                Text(
                    text = resolve(copy.confirmTitle),
                    color = if (action.isCancelable) colors.error else colors.primaryText,
                )
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) { Text(text = resolve(copy.cancelTitle)) }
        },
        title = { Text(text = resolve(copy.title)) },
        text = { Text(text = resolve(copy.message)) },
    )
}
