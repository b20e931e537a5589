package nl.zalrerix.dashboard.ui.calendar.sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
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
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald
import nl.zalrerix.dashboard.strings.eindtijd
import nl.zalrerix.dashboard.strings.event_type_break
import nl.zalrerix.dashboard.strings.starttijd
import nl.zalrerix.dashboard.ui.calendar.components.CalendarFormSheet
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import org.jetbrains.compose.resources.stringResource

private val weekdayShort = listOf("ma", "di", "wo", "do", "vr", "za", "zo")

/** Adds a weekly break for [employeeUuid]. */
@Composable
fun BreakSheet(employeeUuid: String, onDismiss: () -> Unit) {
    val manager = LocalAgendaManager.current
    val scope = rememberCoroutineScope()
    val form = remember(employeeUuid) { RecurringBreakForm(employeeUuid) }
    var isSaving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    CalendarFormSheet(
        title = stringResource(Res.string.event_type_break),
        canSave = form.isValid,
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
        Text(stringResource(Res.string.de_pauze_wordt_elke_week_op_deze_dag_en_tijd_herhaald))
        Row {
            weekdayShort.forEachIndexed { i, label ->
                FilterChip(form.weekday == i + 1, { form.weekday = i + 1 }, { Text(label) }, Modifier.padding(end = 4.dp))
            }
        }
        Row {
            OutlinedTextField(form.startText, { form.startText = it }, Modifier.weight(1f), label = { Text(stringResource(Res.string.starttijd)) }, singleLine = true)
            OutlinedTextField(form.endText, { form.endText = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text(stringResource(Res.string.eindtijd)) }, singleLine = true, isError = !form.isValid)
        }
    }
}
