package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.datum
import nl.zalrerix.dashboard.strings.de_eindtijd_moet_na_de_starttijd_liggen
import nl.zalrerix.dashboard.strings.eindtijd
import nl.zalrerix.dashboard.strings.prive_afspraak_maken
import nl.zalrerix.dashboard.strings.starttijd
import nl.zalrerix.dashboard.ui.calendar.components.CalendarFormSheet
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource

/** Creates a private appointment (blocked time) for [employeeUuid]. */
@Composable
fun PrivateAppointmentSheet(employeeUuid: String, start: LocalDateTime, onDismiss: () -> Unit, end: LocalDateTime? = null) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val form = remember(employeeUuid, start, end) { PrivateAppointmentForm(employeeUuid, start, end) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    CalendarFormSheet(
        title = stringResource(Res.string.prive_afspraak_maken),
        canSave = form.canSave(),
        isSaving = isSaving,
        errorMessage = error,
        onSave = {
            isSaving = true
            error = null
            scope.launch {
                try {
                    form.save(manager)
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    error = (e as? ApiError)?.userMessage ?: e.message
                }
                isSaving = false
            }
        },
        onDismiss = onDismiss,
    ) {
        OutlinedTextField(form.dateText, { form.dateText = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.datum)) }, singleLine = true)
        Row {
            OutlinedTextField(form.startText, { form.startText = it }, Modifier.weight(1f), label = { Text(stringResource(Res.string.starttijd)) }, singleLine = true)
            OutlinedTextField(form.endText, { form.endText = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text(stringResource(Res.string.eindtijd)) }, singleLine = true, isError = !form.isTimeRangeValid)
        }
        if (!form.isTimeRangeValid) Text(stringResource(Res.string.de_eindtijd_moet_na_de_starttijd_liggen), color = ZalrerixTheme.colors.error)
        OutlinedTextField(form.description, { form.description = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.beschrijving)) }, minLines = 2)
    }
}
