/*
 * Edits the company's agenda settings as text fields, keeping each number as a string while the
 * user types. snapshot() parses the fields into one value, or returns null while any field is
 * invalid. A ChangeTracker holds the snapshot last loaded or saved, and comparing the two decides
 * both the discard guard and whether a reload may overwrite the fields. On first show the fields
 * fill from the cached profile, the profile is reloaded, and the fields refill unless the user has
 * edited them. Saving sends the parsed values, marks them saved, reloads the profile and reports
 * errors in a dialog.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.form.AgendaSettingsForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.agenda_boeken
import nl.zalrerix.dashboard.strings.agenda_instellingen
import nl.zalrerix.dashboard.strings.annuleringstijd_uren
import nl.zalrerix.dashboard.strings.gastbevestiging
import nl.zalrerix.dashboard.strings.gasten_bevestigen_afspraak_uitleg
import nl.zalrerix.dashboard.strings.hoeveel_dagen_vooruit_klanten_een_afspraak_kunnen_maken
import nl.zalrerix.dashboard.strings.inhouding_late_annulering_procent
import nl.zalrerix.dashboard.strings.max_dagen_vooruit
import nl.zalrerix.dashboard.strings.minimale_boektijd_minuten
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * Agenda settings: how far ahead customers can book, the cancellation window and the retention on
 * late cancellation, the minimum time before a booking, and whether guest bookings need
 * confirmation. Saved with PUT /agenda-settings, then the company profile is reloaded.
 */
@Composable
fun AgendaSettingsView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    val companyManager = LocalCompanyManager.current
    val scope = rememberCoroutineScope()
    var days by remember { mutableStateOf("") }
    var cancelHours by remember { mutableStateOf("") }
    var retention by remember { mutableStateOf("") }
    var minBooking by remember { mutableStateOf("") }
    var guestConfirmation by remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<ApiError?>(null) }
    // Holds the snapshot last loaded or saved; markSaved sets it, and isChanged checks the current
    // snapshot against it.
    val saved = remember { ChangeTracker<AgendaSettingsFormSnapshot?>() }

    // Null while a number field does not parse, which keeps Save disabled.
    fun snapshot(): AgendaSettingsFormSnapshot? {
        // Each field is trimmed and parsed, and a failed parse returns null from snapshot() at
        // once. Retention must also lie in 0..100; for example, "150" gives null.
        return AgendaSettingsFormSnapshot(
            days.trim().toIntOrNull() ?: return null,
            cancelHours.trim().toIntOrNull() ?: return null,
            retention.trim().toIntOrNull()?.takeIf { it in 0..100 } ?: return null,
            minBooking.trim().toIntOrNull() ?: return null,
            guestConfirmation,
        )
    }

    // Null profile values show as "0". The filled values are then marked saved, so a fresh fill
    // counts as unchanged.
    fun fill(profile: CompanyDashboardResource) {
        days = (profile.bookingDaysInTheFuture ?: 0).toString()
        cancelHours = (profile.maxCancelHours ?: 0).toString()
        retention = (profile.lateCancellationRetentionPercentage ?: 0).toString()
        minBooking = (profile.minBookingTime ?: 0).toString()
        guestConfirmation = profile.requiresGuestConfirmation ?: false
        saved.markSaved(snapshot())
    }

    LaunchedEffect(Unit) {
        // Fills from the cached profile first, if there is one, so the fields show values before
        // the reload finishes.
        companyManager.profile.value?.let { fill(it) }
        // A failed reload is ignored and the cached values stay.
        runCatching { companyManager.loadProfile() }
        // Refills only when the fields still match the last saved snapshot, so edits made during
        // the reload are kept.
        if (!saved.isChanged(snapshot())) companyManager.profile.value?.let { fill(it) }
    }

    fun save() {
        // Does nothing while any field fails to parse.
        val current = snapshot() ?: return
        saving = true
        scope.launch {
            try {
                companyManager.updateAgendaSettings(
                    AgendaSettingsForm(
                        current.maxBookingDays,
                        current.cancellationHours,
                        current.lateCancellationRetention,
                        current.minBookingHours,
                        current.guestConfirmation,
                    ),
                )
                // Marked saved as soon as the update succeeds and before the reload, so a failing
                // reload shows an error even though the settings were saved.
                saved.markSaved(current)
                companyManager.loadProfile()
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                // An ApiError is shown as it is; any other failure is wrapped as ApiError.Network.
                error = e
            } catch (e: Throwable) {
                error = ApiError.Network(e)
            }
            // Reached after a success or a shown error, but not after cancellation.
            saving = false
        }
    }

    // onBack may be null. The guard is given whether the fields differ from the saved snapshot and
    // whether a save is running.
    val guardedBack = rememberDiscardGuard(saved.isChanged(snapshot()), saving, onBack)

    BannerOverlay(null, {}, Modifier.settingsFrame(selfScrolling), loading = saving) {
        // The back action is passed only when onBack exists. Save is enabled whenever no save is
        // running and every field parses, even when nothing has changed.
        SettingsScaffold(
            stringResource(Res.string.agenda_instellingen),
            onBack?.let { guardedBack },
            actions = { SaveTextButton(stringResource(Res.string.action_save), !saving && snapshot() != null, onClick = { save() }) },
        ) {
            // With selfScrolling the column scrolls itself; otherwise it gets no scroll modifier
            // here. The default is true exactly when onBack is given.
            Column(
                (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                FormSection(
                    title = stringResource(Res.string.agenda_boeken),
                    icon = AppIcons.calendar,
                    subtitle = stringResource(Res.string.hoeveel_dagen_vooruit_klanten_een_afspraak_kunnen_maken),
                ) {
                    // Each field keeps its text in its own state, and parsing happens only in
                    // snapshot().
                    NumberField(days, { days = it }, stringResource(Res.string.max_dagen_vooruit))
                    NumberField(minBooking, { minBooking = it }, stringResource(Res.string.minimale_boektijd_minuten))
                    NumberField(cancelHours, { cancelHours = it }, stringResource(Res.string.annuleringstijd_uren))
                    NumberField(retention, { retention = it }, stringResource(Res.string.inhouding_late_annulering_procent))
                }
                FormSection(
                    title = stringResource(Res.string.gastbevestiging),
                    icon = AppIcons.checkCircle,
                    footer = stringResource(Res.string.gasten_bevestigen_afspraak_uitleg),
                ) {
                    // The toggle feeds snapshot() directly, with no parsing.
                    ToggleRow(
                        checked = guestConfirmation,
                        onCheckedChange = { guestConfirmation = it },
                        label = { Text(stringResource(Res.string.gastbevestiging), style = SettingsRowTextStyle) },
                    )
                }
            }
        }
    }

    // The dialog shows while error is set, and dismissing it clears error.
    error?.let { current -> ApiErrorDialog(current) { error = null } }
}

/**
 * A single-line numeric text field shared by the four number settings.
 */
@Composable
private fun NumberField(value: String, onValueChange: (String) -> Unit, label: String) {
    // Keeps digits only, so pasting "1a2" gives "12" and no negative value can be typed. A digit
    // string too long for Int, such as "99999999999", still fails to parse and disables Save.
    OutlinedTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter { it.isDigit() }) },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.md, vertical = Sizing.xs),
    )
}
