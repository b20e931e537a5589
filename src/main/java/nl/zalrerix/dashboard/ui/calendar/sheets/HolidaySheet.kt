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
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.datum
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.vakantie_inplannen
import nl.zalrerix.dashboard.ui.calendar.components.CalendarFormSheet
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource

/**
 * Plans a holiday for [employeeUuid]. A conflict with existing bookings shows the server's
 * message; saving again then accepts the overlap.
 */
@Composable
fun HolidaySheet(employeeUuid: String, start: LocalDateTime, onDismiss: () -> Unit) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val form = remember(employeeUuid) { HolidayForm(employeeUuid, start.date) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var acceptConflicts by remember { mutableStateOf(false) }
    CalendarFormSheet(
        title = stringResource(Res.string.vakantie_inplannen),
        canSave = form.isValid,
        isSaving = isSaving,
        errorMessage = error,
        onSave = {
            isSaving = true
            error = null
            scope.launch {
                try {
                    form.save(manager, acceptConflicts)
                    onDismiss()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    if (e is ApiError.Conflict) acceptConflicts = true
                    error = (e as? ApiError)?.userMessage ?: e.message
                }
                isSaving = false
            }
        },
        onDismiss = onDismiss,
    ) {
        Row {
            OutlinedTextField(form.startText, { form.startText = it }, Modifier.weight(1f), label = { Text(stringResource(Res.string.datum)) }, singleLine = true)
            OutlinedTextField(form.endText, { form.endText = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text(stringResource(Res.string.einddatum)) }, singleLine = true, isError = !form.isValid)
        }
        OutlinedTextField(form.description, { form.description = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.beschrijving)) }, minLines = 2)
    }
}
