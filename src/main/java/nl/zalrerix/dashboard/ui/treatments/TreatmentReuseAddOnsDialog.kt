/*
 * Shows a dialog that loads the add-ons of other treatments, lets the user tick some, and copies
 * the ticked ones onto one treatment. Loading runs once per treatmentUuid. Until it returns,
 * addOns is null and a spinner shows. A failed load leaves an empty list and an error text.
 * Confirm launches reuseAddOns in the composition's scope, and busy locks the checkboxes, both
 * buttons and outside dismissal until that call ends. On success the picked names go to onReused
 * and then the dialog is closed. Picks are kept as uuids, so the rows and the confirm action both
 * match add-ons by uuid.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.ReusableAddOnResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.add_ons_hergebruiken
import nl.zalrerix.dashboard.strings.add_ons_hergebruiken_b420b0
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.geen_add_ons_om_te_hergebruiken
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import org.jetbrains.compose.resources.stringResource

/**
 * The add-ons of other treatments ([nl.zalrerix.dashboard.managers.TreatmentManager.loadReusableAddOns]);
 * the picked ones are copied onto the treatment [treatmentUuid] and their names handed to [onReused].
 */
@Composable
internal fun TreatmentReuseAddOnsDialog(treatmentUuid: String, onReused: (List<String>) -> Unit, onDismiss: () -> Unit) {
    val manager = LocalTreatmentsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // null means "not loaded yet" and shows the spinner; an empty list means loaded with nothing
    // to offer, or that loading failed.
    var addOns by remember { mutableStateOf<List<ReusableAddOnResource>?>(null) }
    // Uuids of the ticked add-ons; as a set, toggling the same row twice adds and then removes it
    // and never duplicates it.
    var picked by remember { mutableStateOf(emptySet<String>()) }
    // True only while the reuse call runs; it disables the rows, both buttons and dismissal by
    // tapping outside.
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // Prefers an ApiError's userMessage, then the throwable's message, then its toString, so a
    // failure always gets some text.
    fun message(e: Throwable) = (e as? ApiError)?.userMessage ?: e.message ?: e.toString()

    // Keyed on treatmentUuid, so another treatment reloads the list; leaving the composition
    // cancels the load.
    LaunchedEffect(treatmentUuid) {
        try {
            addOns = manager.loadReusableAddOns(treatmentUuid)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a closed dialog stops quietly instead of showing an
            // error.
            throw e
        } catch (e: Throwable) {
            // An empty list rather than null stops the spinner; because error is set, the "nothing
            // to reuse" text is skipped and only the error shows.
            addOns = emptyList()
            error = message(e)
        }
    }

    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        title = { Text(stringResource(Res.string.add_ons_hergebruiken_b420b0)) },
        text = {
            Column(Modifier.widthIn(min = 360.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Local copy of the delegated state so the when branches can smart-cast it to a
                // non-null list.
                val list = addOns
                when {
                    list == null -> CircularProgressIndicator()
                    // Only a successful empty load shows the "nothing to reuse" text; a failed
                    // load shows just the error line below.
                    list.isEmpty() && error == null -> Text(stringResource(Res.string.geen_add_ons_om_te_hergebruiken), color = colors.textSecondary)
                    else -> list.forEach { a ->
                        Row(
                            Modifier.toggleable(a.uuid in picked, enabled = !busy, role = Role.Checkbox) { on -> picked = if (on) picked + a.uuid else picked - a.uuid },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onCheckedChange is null so the Row's toggleable handles the tap,
                            // making the whole row one checkbox target.
                            Checkbox(checked = a.uuid in picked, enabled = !busy, onCheckedChange = null)
                            Column(Modifier.weight(1f)) {
                                Text(a.name, color = colors.text)
                                // Caption joins parent treatment name, price and duration with " ·
                                // "; listOfNotNull drops a missing parent, so then only price and
                                // duration show.
                                Text(
                                    listOfNotNull(a.parentTreatment?.name, NumberFormatter.formatCents(a.price), TreatmentDurationFormat.label(a.duration)).joinToString(" · "),
                                    color = colors.textSecondary,
                                    style = Typography.captionStyle,
                                )
                            }
                        }
                    }
                }
                // Drawn under the list in every state, so a failed reuse shows its error while the
                // list and picks stay on screen.
                error?.let { Text(it, color = colors.error) }
            }
        },
        confirmButton = {
            TextButton(enabled = !busy && picked.isNotEmpty(), onClick = {
                val chosen = addOns.orEmpty().filter { it.uuid in picked }
                scope.launch {
                    // The chosen add-ons were taken from the list at click time, before this
                    // coroutine started.
                    busy = true
                    // Clears the error from a previous attempt so a retry starts clean.
                    error = null
                    try {
                        manager.reuseAddOns(treatmentUuid, chosen.map { it.uuid })
                        // onReused is called before onDismiss, so the caller gets the names while
                        // the dialog is still shown.
                        onReused(chosen.map { it.name })
                        onDismiss()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // On failure the dialog stays open with its picks, so the user can retry.
                        error = message(e)
                    } finally {
                        // In finally, so busy is reset after success, failure and cancellation
                        // alike.
                        busy = false
                    }
                }
            }) { Text(stringResource(Res.string.add_ons_hergebruiken)) }
        },
        dismissButton = {
            TextButton(enabled = !busy, onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) }
        },
    )
}
