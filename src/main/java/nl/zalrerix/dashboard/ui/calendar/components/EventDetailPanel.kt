package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.afspraak_annuleren
import nl.zalrerix.dashboard.strings.afspraak_bevestigen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.deze_vaste_afspraak_annuleren
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.strings.pauze_op_deze_dag_annuleren
import nl.zalrerix.dashboard.strings.prive_afspraak_verwijderen
import nl.zalrerix.dashboard.strings.serie_verwijderen
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.vakantie_verwijderen
import nl.zalrerix.dashboard.strings.vaste_pauze_verwijderen
import nl.zalrerix.dashboard.strings.voeg_een_opmerking_toe
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import org.jetbrains.compose.resources.stringResource

@Composable
private fun actionTitle(action: AppointmentAction): String = stringResource(
    when (action) {
        AppointmentAction.CancelBooking -> Res.string.afspraak_annuleren
        AppointmentAction.ToggleNoShow -> Res.string.eventdetail_noshow
        AppointmentAction.ConfirmGuest -> Res.string.afspraak_bevestigen
        AppointmentAction.CancelRecurringOccurrence -> Res.string.deze_vaste_afspraak_annuleren
        AppointmentAction.CancelRecurringSeries -> Res.string.serie_verwijderen
        AppointmentAction.DeletePrivateAppointment -> Res.string.prive_afspraak_verwijderen
        AppointmentAction.DeleteHoliday -> Res.string.vakantie_verwijderen
        AppointmentAction.CancelBreakForDate -> Res.string.pauze_op_deze_dag_annuleren
        AppointmentAction.DeleteRecurringBreak -> Res.string.vaste_pauze_verwijderen
        AppointmentAction.BlacklistCustomer -> Res.string.annuleren
    }
)

/**
 * Detail of one agenda event: title, time, customer and treatments, a comment field for
 * bookings, and the actions [EventDetailActionSet] offers. Cancelling actions ask first; every
 * successful action closes the panel.
 */
@Composable
fun EventDetailPanel(
    resource: CalendarEventResource,
    onClose: () -> Unit,
    statusBadge: EventDetailStatusBadge? = null,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var pending by remember { mutableStateOf<AppointmentAction?>(null) }
    var comment by remember { mutableStateOf("") }

    fun run(block: suspend () -> Unit) {
        busy = true
        error = null
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = (e as? ApiError)?.userMessage ?: e.message
            }
            busy = false
        }
    }

    AdaptiveSheet(onDismissRequest = onClose, presentationRole = presentationRole) {
        Column(Modifier.fillMaxWidth().padding(Sizing.large), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(resource.title, Modifier.weight(1f), color = colors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = onClose) { Text(stringResource(Res.string.sluiten)) }
            }
            statusBadge?.let {
                Text(
                    it.text, color = it.color,
                    modifier = Modifier.background(it.color.copy(alpha = 0.12f), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                )
            }
            Text("${resource.start.date}  ${resource.start.time.toString().take(5)} – ${resource.end.time.toString().take(5)}", color = colors.textSecondary)
            resource.customer?.let { Text(it, color = colors.textPrimary) }
            listOfNotNull(resource.customerPhone, resource.customerEmail).forEach { Text(it, color = colors.textSecondary) }
            resource.treatments?.takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(", "), color = colors.textPrimary) }
            listOfNotNull(resource.prettyPrice, resource.duration?.let { "$it min" }).takeIf { it.isNotEmpty() }?.let {
                Text(it.joinToString(" · "), color = colors.textSecondary)
            }
            if (resource.isNoShow == true) Text(stringResource(Res.string.eventdetail_noshow), color = colors.error)
            error?.let { Text(it, color = colors.error) }

            val bookingUuid = resource.entityUuid ?: resource.uuid
            if (resource.eventType == AppointmentType.Booking && bookingUuid != null) {
                OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(Res.string.voeg_een_opmerking_toe)) }, minLines = 2)
                TextButton(
                    onClick = { run { manager.addBookingComment(bookingUuid, comment.trim()); comment = "" } },
                    enabled = comment.isNotBlank() && !busy,
                ) { Text(stringResource(Res.string.action_save)) }
            }
            Spacer(Modifier.padding(4.dp))
            EventDetailActionSet.actionsFor(resource).forEach { action ->
                OutlinedButton(
                    onClick = { if (action.isCancelable) pending = action else run { EventDetailActionSet.perform(manager, resource, action); onClose() } },
                    enabled = !busy,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(actionTitle(action), color = if (action.isCancelable) colors.error else colors.textPrimary) }
            }
        }
    }

    pending?.let { action ->
        ConfirmDialog(
            title = actionTitle(action),
            message = resource.title,
            confirmLabel = actionTitle(action),
            destructive = true,
            onConfirm = {
                pending = null
                run { EventDetailActionSet.perform(manager, resource, action); onClose() }
            },
            onDismiss = { pending = null },
        )
    }
}
