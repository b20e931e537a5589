/*
 * Builds the four onboarding steps (profile and images, opening hours, team, treatments) and the
 * suspend helpers that save their drafts. Each step collects flows from CompanyManager or
 * DashboardDataManager through composition locals and keeps its drafts in the shared
 * EmployeeFormState. On entry it assigns controller.action, a suspend lambda that validates and
 * sends the step's drafts and throws EmployeeFormException with a localized message when a check
 * fails. Opening hours and per-employee treatment terms stay drafts until that action runs.
 * Employees, treatments and images go to the server as soon as a dialog is saved or a file is
 * picked.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.DecimalNumbers
import nl.zalrerix.dashboard.calendar.EmployeeTreatmentConfig
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.calendar.SlotClassifier
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.CompanyUpdateForm
import nl.zalrerix.dashboard.models.form.CreateEmployeeForm
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.models.form.OpeningHoursForm
import nl.zalrerix.dashboard.models.form.SyncTreatmentEmployeesForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.onboarding.OnboardingChecks.hasEnabledOverrides
import nl.zalrerix.dashboard.onboarding.OnboardingChecks.isAnyPositive
import nl.zalrerix.dashboard.platform.ImagePipeline
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.achternaam
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.bedrijf_header_afbeelding_uitleg
import nl.zalrerix.dashboard.strings.bedrijfsfoto_uploaden
import nl.zalrerix.dashboard.strings.bedrijfsnaam
import nl.zalrerix.dashboard.strings.behandeling_toevoegen
import nl.zalrerix.dashboard.strings.behandeling_verwijderen_5f3892
import nl.zalrerix.dashboard.strings.beheer_alle_dagen_staan_op_gesloten
import nl.zalrerix.dashboard.strings.beheer_prijs_en_duur_van_s_aanpassen
import nl.zalrerix.dashboard.strings.beschrijving_optioneel
import nl.zalrerix.dashboard.strings.categorie_optioneel
import nl.zalrerix.dashboard.strings.dinsdag
import nl.zalrerix.dashboard.strings.donderdag
import nl.zalrerix.dashboard.strings.duur_min
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.functietitel_optioneel
import nl.zalrerix.dashboard.strings.geen_medewerkers
import nl.zalrerix.dashboard.strings.gesloten
import nl.zalrerix.dashboard.strings.headerafbeelding
import nl.zalrerix.dashboard.strings.kan_afbeelding_niet_laden
import nl.zalrerix.dashboard.strings.logo
import nl.zalrerix.dashboard.strings.logo_uploaden
import nl.zalrerix.dashboard.strings.maandag
import nl.zalrerix.dashboard.strings.medewerker_bewerken
import nl.zalrerix.dashboard.strings.medewerker_toevoegen
import nl.zalrerix.dashboard.strings.medewerker_verwijderen_vraag
import nl.zalrerix.dashboard.strings.naam
import nl.zalrerix.dashboard.strings.onboarding_company_name_required
import nl.zalrerix.dashboard.strings.onboarding_employee_delete_message
import nl.zalrerix.dashboard.strings.onboarding_employee_required_fields
import nl.zalrerix.dashboard.strings.onboarding_hours_fix_slots
import nl.zalrerix.dashboard.strings.onboarding_image_upload_failed
import nl.zalrerix.dashboard.strings.onboarding_linked_to
import nl.zalrerix.dashboard.strings.onboarding_no_employees_message
import nl.zalrerix.dashboard.strings.onboarding_no_treatments_message
import nl.zalrerix.dashboard.strings.onboarding_no_treatments_title
import nl.zalrerix.dashboard.strings.onboarding_not_linked
import nl.zalrerix.dashboard.strings.onboarding_treatment_employees
import nl.zalrerix.dashboard.strings.onboarding_treatment_invalid
import nl.zalrerix.dashboard.strings.prijs_in_euro
import nl.zalrerix.dashboard.strings.tijdslot_toevoegen
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.voornaam
import nl.zalrerix.dashboard.strings.vrijdag
import nl.zalrerix.dashboard.strings.woensdag
import nl.zalrerix.dashboard.strings.zaterdag
import nl.zalrerix.dashboard.strings.zondag
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/* -------------------------------------------------------------------------------------------------------------

   OPSLAAN

   ------------------------------------------------------------------------------------------------------------- */

/** Saves the drafted company name when it differs from the profile's. */
internal suspend fun saveCompany(form: EmployeeFormState, companyManager: CompanyManager) {
    // The name is trimmed before both checks. A blank draft never clears the company name, and a
    // draft that differs only by surrounding spaces sends nothing.
    val name = form.getName().trim()
    if (name.isEmpty() || name == companyManager.profile.value?.companyName) return
    // Only the name goes into the update form. Afterwards ensureProfileLoaded is called, the same
    // pairing that follows every company change in this file.
    companyManager.updateCompany(CompanyUpdateForm(companyName = name))
    companyManager.ensureProfileLoaded()
}

/** The employee-save step of finishing: the team follows the opening hours drafted in step 2. */
internal suspend fun saveEmployees(form: EmployeeFormState, companyManager: CompanyManager) {
    // Only the opening-hours draft is sent, through saveHours, so this returns early under exactly
    // the conditions saveHours does.
    form.saveHours(companyManager)
}

/** Saves every draft of the wizard (name and opening hours). */
internal suspend fun submitDrafts(state: EmployeeFormState, manager: CompanyManager) {
    // The steps run in sequence, so an exception from the name update ends the call before the
    // hours are compared or sent.
    saveCompany(state, manager)
    state.saveHours(manager)
}

/** Fetches the team again, so the steps after it work on the saved employees. */
internal suspend fun applyFormAsync(manager: DashboardDataManager, form: EmployeeFormState) {
    manager.loadEmployees()
}

/** Backend day number (0 = Sunday) of a wizard day index (0 = Monday). */
private fun backendDay(dayIndex: Int): Int = (dayIndex + 1) % 7

/**
 * Sends the drafted opening hours (PUT /opening-hours) when they differ from the profile's; a
 * draft that was never filled in sends nothing.
 */
internal suspend fun EmployeeFormState.saveHours(manager: CompanyManager) {
    // seedHours always fills all seven days. An empty map therefore means the hours were never
    // seeded, and there is no draft to send.
    if (getSchedules().isEmpty()) return
    // Every wizard day becomes a DayEntry keyed by its backend number as a string, so Sunday
    // (wizard index 6) is keyed "0". A closed day still carries its slots, only with enabled set
    // to false.
    val days = (0..6).associate { index ->
        val slots = getSchedules()[index].orEmpty()
        backendDay(index).toString() to OpeningHoursForm.DayEntry(
            enabled = index in getOpenDays() && slots.isNotEmpty(),
            slots = slots.map { OpeningHoursForm.TimeSlot(it.toTimeRange.start, it.toTimeRange.end) },
        )
    }
    // Both sides become sets of (backend day, (start, end)). Profile times are cut to five
    // characters, so 09:00:00 compares as 09:00.
    val current = manager.profile.value?.openingHours.orEmpty()
        .map { it.dayOfWeek to (it.startTime.take(5) to it.endTime.take(5)) }.toSet()
    // Closed days contribute nothing to the drafted set, just as a day missing from the profile
    // contributes nothing to the current set.
    val drafted = days.flatMap { (day, entry) ->
        if (!entry.enabled) emptyList() else entry.slots.map { day.toInt() to (it.startTime to it.endTime) }
    }.toSet()
    // Set equality ignores slot order and duplicates, so reordering the same slots or repeating
    // one does not trigger an update.
    if (current == drafted) return
    // The whole week is sent in one request, with enabled and disabled days alike, followed by
    // ensureProfileLoaded.
    manager.updateOpeningHours(OpeningHoursForm(days))
    manager.ensureProfileLoaded()
}

/** Fills the hours draft from the profile once; a profile without hours keeps the defaults. */
private fun EmployeeFormState.seedHours(profile: CompanyDashboardResource?) {
    // Runs only while the draft is empty, so returning to the hours step keeps the edits made
    // earlier.
    if (getSchedules().isNotEmpty()) return
    val hours = profile?.openingHours.orEmpty()
    // Without saved hours, every day gets one default slot and the open-day set is left as it is.
    if (hours.isEmpty()) {
        setSchedules((0..6).associateWith { listOf(OnboardingTimeSlot()) })
        return
    }
    // Slots are grouped per wizard day by matching dayOfWeek against backendDay, and they keep the
    // profile's order within a day.
    val byIndex = (0..6).associateWith { index ->
        hours.filter { it.dayOfWeek == backendDay(index) }.map { h ->
            val (sh, sm) = h.startTime.split(":").map { it.toIntOrNull() ?: 0 }.let { it[0] to it.getOrElse(1) { 0 } }
            val (eh, em) = h.endTime.split(":").map { it.toIntOrNull() ?: 0 }.let { it[0] to it.getOrElse(1) { 0 } }
            OnboardingTimeSlot(openHour = sh, openMinute = sm, closeHour = eh, closeMinute = em)
        }
    }
    // A day counts as open exactly when the profile lists at least one slot for it.
    setOpenDays(byIndex.filterValues { it.isNotEmpty() }.keys)
    // Closed days still get one default slot, so switching them on shows an editable row at once.
    setSchedules(byIndex.mapValues { (_, slots) -> slots.ifEmpty { listOf(OnboardingTimeSlot()) } })
}

/** The message to show for a failed call: the server's text where it has one. */
private fun Throwable.displayMessage(): String = (this as? ApiError)?.userMessage ?: message ?: toString()

/* -------------------------------------------------------------------------------------------------------------

   STAP 1: PROFIEL EN AFBEELDINGEN

   ------------------------------------------------------------------------------------------------------------- */

/** Shown where an uploaded image cannot be loaded. */
@Composable
internal fun ShowImageErrorPlaceholder() {
    val colors = ZalrerixTheme.colors
    Column(
        Modifier.fillMaxWidth().padding(Sizing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Sizing.xSmall),
    ) {
        // The icon has no content description; the text beneath it is what states the failure.
        Icon(AppIcons.brokenImage, contentDescription = null, tint = colors.textTertiary)
        Text(stringResource(Res.string.kan_afbeelding_niet_laden), style = MaterialTheme.typography.bodySmall, color = colors.textSecondary)
    }
}

/**
 * The profile step. Name and description are saved only by the action. Each image is uploaded the
 * moment a file is picked, independently of the action.
 */
@Composable
internal fun OnboardingImagesStep(form: EmployeeFormState, controller: OnboardingController) {
    val companyManager = LocalCompanyManager.current
    // Collected as state, so the image previews recompose whenever the profile flow emits new
    // URLs.
    val profile by companyManager.profile.collectAsState()
    // Computed once at first composition. If the profile is still null then, the field starts
    // empty and is not refilled when the profile arrives.
    val description = remember { mutableStateOf(profile?.description.orEmpty()) }
    // Resolved here because stringResource is composable and cannot be called inside the suspend
    // action.
    val nameRequired = stringResource(Res.string.onboarding_company_name_required)
    // Keyed on Unit, so this runs once each time the step enters composition.
    LaunchedEffect(Unit) {
        // The form outlives the step, so a name typed earlier is kept; only an empty draft is
        // filled from the profile.
        if (form.getName().isEmpty()) form.setName(profile?.companyName.orEmpty())
        // Set once on entry; the action reads the field states when it runs.
        controller.action = {
            val name = form.getName().trim()
            if (name.isEmpty()) throw EmployeeFormException(nameRequired)
            val text = description.value.trim()
            val current = companyManager.profile.value
            if (name != current?.companyName || text != current.description.orEmpty()) {
                // Reached only when the trimmed name or description differs from the profile, or
                // when no profile is loaded. Both fields are always sent together, so an unchanged
                // description is resent along with a new name.
                companyManager.updateCompany(CompanyUpdateForm(companyName = name, description = text))
                companyManager.ensureProfileLoaded()
            }
        }
    }

    // The name field writes straight into the shared form, so the draft survives leaving and
    // reopening the step.
    OnboardingSectionHeader(stringResource(Res.string.bedrijfsnaam), AppIcons.business)
    OutlinedTextField(
        value = form.getName(),
        onValueChange = { form.setName(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(Res.string.bedrijfsnaam)) },
        singleLine = true,
    )
    // The description lives only in this step's remembered state; the action reads it when it
    // runs.
    OutlinedTextField(
        value = description.value,
        onValueChange = { description.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(Res.string.beschrijving_optioneel)) },
        minLines = 3,
    )
    // On a pick, the file is uploaded at once; after a successful upload ensureProfileLoaded runs,
    // and the preview follows the profile flow's headerLogo.
    ImageUploadRow(
        title = stringResource(Res.string.logo),
        hint = null,
        imageUrl = profile?.headerLogo,
        buttonLabel = stringResource(Res.string.logo_uploaden),
        upload = { bytes, name, mime -> UploadLogoRef(companyManager)(bytes, name, mime) },
        afterUpload = { companyManager.ensureProfileLoaded() },
    )
    // Works the same way as the logo row, but is bound to headerImage and shows an explanatory
    // hint.
    ImageUploadRow(
        title = stringResource(Res.string.headerafbeelding),
        hint = stringResource(Res.string.bedrijf_header_afbeelding_uitleg),
        imageUrl = profile?.headerImage,
        buttonLabel = stringResource(Res.string.bedrijfsfoto_uploaden),
        upload = { bytes, name, mime -> UploadHeaderImageRef(companyManager)(bytes, name, mime) },
        afterUpload = { companyManager.ensureProfileLoaded() },
    )
}

/** One image of the profile: its preview, an upload button and the upload's error. */
@Composable
private fun ImageUploadRow(
    title: String,
    hint: String?,
    imageUrl: String?,
    buttonLabel: String,
    upload: suspend (ByteArray, String, String?) -> Unit,
    afterUpload: suspend () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Drives both the spinner in the preview and the disabled upload button, so a row accepts one
    // upload at a time.
    var uploading by remember { mutableStateOf(false) }
    // Holds the last failure message; it is cleared when a new upload starts.
    var error by remember { mutableStateOf<String?>(null) }
    // Only one item is requested and only the first is used. An empty result, such as a cancelled
    // pick, does nothing.
    val picker = rememberImagePicker(maxItems = 1) { files ->
        val file = files.firstOrNull() ?: return@rememberImagePicker
        // Launched in the composition's scope, so the upload is cancelled if this row leaves
        // composition.
        scope.launch {
            uploading = true
            error = null
            try {
                // The prepared image supplies the bytes, file name and MIME type handed to upload.
                // afterUpload runs only if upload returned normally.
                val image = ImagePipeline.loadAndPrepare(file)
                upload(image.bytes, image.fileName, image.mimeType)
                afterUpload()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // getString is the suspend variant, usable here outside composition. The failure's
                // display message is inserted into the localized template.
                error = getString(Res.string.onboarding_image_upload_failed, e.displayMessage())
            } finally {
                // Runs on success, failure and cancellation alike, so the button never stays
                // disabled.
                uploading = false
            }
        }
    }
    OnboardingSectionHeader(title, AppIcons.portfolio)
    if (hint != null) {
        Text(hint, style = MaterialTheme.typography.bodySmall, color = colors.textSecondary)
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Sizing.large),
    ) {
        Box(
            Modifier.size(96.dp).clip(RoundedCornerShape(Sizing.small)).background(colors.tertiaryFill),
            contentAlignment = Alignment.Center,
        ) {
            // Order matters. During an upload the spinner replaces any image; otherwise the URL
            // preview is shown, and a placeholder icon appears when there is no image yet.
            when {
                uploading -> CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                // Crop fills the 96 dp square; the error slot is rendered when the URL cannot be
                // loaded.
                imageUrl != null -> SubcomposeAsyncImage(
                    model = imageUrl,
                    contentDescription = title,
                    modifier = Modifier.size(96.dp),
                    contentScale = ContentScale.Crop,
                    error = { OnboardingImagesStepSingletons.imagesStepLambda() },
                )
                else -> Icon(AppIcons.portfolio, contentDescription = null, tint = colors.textTertiary)
            }
        }
        // The fixed width keeps the buttons of both rows aligned; each button is disabled while
        // its own row is uploading.
        ZalrerixSecondaryButton(
            text = buttonLabel,
            onClick = { picker.onStateChanged(false) },
            modifier = Modifier.width(220.dp),
            enabled = !uploading,
        )
    }
    // Shown below the row until the next upload attempt clears it.
    error?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = colors.error) }
}

/* -------------------------------------------------------------------------------------------------------------

   STAP 2: OPENINGSTIJDEN

   ------------------------------------------------------------------------------------------------------------- */

@Composable
internal fun OnboardingHoursStep(form: EmployeeFormState, controller: OnboardingController) {
    val companyManager = LocalCompanyManager.current
    val colors = ZalrerixTheme.colors
    // Resolved in composition so the same text serves the action's exception and the warning
    // icon's description.
    val fixSlots = stringResource(Res.string.onboarding_hours_fix_slots)
    LaunchedEffect(Unit) {
        // Seeds the draft from whatever profile is loaded at entry. On later visits seedHours does
        // nothing, because the draft is already filled.
        form.seedHours(companyManager.profile.value)
        // Only open days are validated, in Monday-to-Sunday order, as one slot list per day; slots
        // of closed days are never checked. SubmitDraftsAction runs only when SlotClassifier
        // reports no issue.
        controller.action = {
            val days = (0..6).filter { it in form.getOpenDays() }.map { day -> form.getSchedules()[day].orEmpty().map { it.toTimeRange } }
            if (SlotClassifier.hasAnyIssue(days)) throw EmployeeFormException(fixSlots)
            SubmitDraftsAction(form, companyManager)()
        }
    }
    // Index 0 is Monday, matching the wizard day index that backendDay converts.
    val dayNames = listOf(
        stringResource(Res.string.maandag), stringResource(Res.string.dinsdag), stringResource(Res.string.woensdag),
        stringResource(Res.string.donderdag), stringResource(Res.string.vrijdag), stringResource(Res.string.zaterdag),
        stringResource(Res.string.zondag),
    )
    // Read once per composition. The callbacks below build their updates from these values and
    // from the slots captured for each day.
    val openDays = form.getOpenDays()
    val schedules = form.getSchedules()
    dayNames.forEachIndexed { index, dayName ->
        val open = index in openDays
        val slots = schedules[index].orEmpty()
        // classifySlots gives one entry per slot, aligned by position. A non-null entry marks that
        // slot with the warning icon.
        val issues = SlotClassifier.classifySlots(slots.map { it.toTimeRange })
        Column(verticalArrangement = Arrangement.spacedBy(Sizing.xSmall)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Sizing.medium)) {
                // Switching a day off only removes it from openDays; its slots stay in the draft,
                // so switching it back on restores them. Switching on a day with no slots adds one
                // default slot.
                Switch(
                    checked = open,
                    onCheckedChange = { checked ->
                        form.setOpenDays(if (checked) openDays + index else openDays - index)
                        if (checked && slots.isEmpty()) form.setSchedules(schedules + (index to listOf(OnboardingTimeSlot())))
                    },
                )
                Text(dayName, style = MaterialTheme.typography.bodyLarge, color = colors.text, modifier = Modifier.width(110.dp))
                if (!open) Text(stringResource(Res.string.gesloten), color = colors.textSecondary)
            }
            if (open) {
                slots.forEachIndexed { slotIndex, slot ->
                    Row(
                        Modifier.padding(start = 64.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                    ) {
                        // An edit replaces the slot with the matching id, so the day's other slots
                        // keep their order and values. The whole day list is then written back.
                        TimeSlotField(slot.openHour, slot.openMinute, { h, m ->
                            form.setSchedules(form.getSchedules() + (index to slots.map { if (it.id == slot.id) it.copy(openHour = h, openMinute = m) else it }))
                        })
                        Text("–", color = colors.textSecondary)
                        TimeSlotField(slot.closeHour, slot.closeMinute, { h, m ->
                            form.setSchedules(form.getSchedules() + (index to slots.map { if (it.id == slot.id) it.copy(closeHour = h, closeMinute = m) else it }))
                        })
                        // The delete button appears only with two or more slots, so an open day
                        // always keeps at least one.
                        if (slots.size > 1) {
                            IconButton(onClick = { form.setSchedules(form.getSchedules() + (index to slots.filterNot { it.id == slot.id })) }) {
                                Icon(AppIcons.delete, contentDescription = null, tint = colors.textSecondary)
                            }
                        }
                        // getOrNull keeps a classifier result shorter than the slot list from
                        // failing.
                        if (issues.getOrNull(slotIndex) != null) {
                            Icon(AppIcons.warning, contentDescription = fixSlots, tint = colors.error)
                        }
                    }
                }
                // The new slot starts one hour after the last one closes and lasts an hour, with
                // hours clamped to 22 and 23. Example: a last close of 17:30 gives 18:30–19:30,
                // and 22:15 gives 22:15–23:15. A day without slots gets the default slot.
                TextButton(
                    onClick = {
                        val last = slots.lastOrNull()
                        val next = if (last == null) OnboardingTimeSlot() else OnboardingTimeSlot(
                            openHour = minOf(last.closeHour + 1, 22), openMinute = last.closeMinute,
                            closeHour = minOf(last.closeHour + 2, 23), closeMinute = last.closeMinute,
                        )
                        form.setSchedules(form.getSchedules() + (index to slots + next))
                    },
                    modifier = Modifier.padding(start = 56.dp),
                ) { Text(stringResource(Res.string.tijdslot_toevoegen)) }
            }
        }
    }
    // This is only a warning. The action checks slot issues, not whether any day is open, so an
    // all-closed week can still be submitted.
    if (openDays.isEmpty()) {
        Text(stringResource(Res.string.beheer_alle_dagen_staan_op_gesloten), color = colors.warning, style = MaterialTheme.typography.bodySmall)
    }
}

/* -------------------------------------------------------------------------------------------------------------

   STAP 3: MEDEWERKERS

   ------------------------------------------------------------------------------------------------------------- */

@Composable
internal fun OnboardingEmployeesStep(form: EmployeeFormState, controller: OnboardingController) {
    val dataManager = LocalOnboardingManager.current
    val colors = ZalrerixTheme.colors
    // Collected as state, so the list redraws whenever the manager's employees flow emits.
    val employees by dataManager.employees.collectAsState()
    // The load flag tells an empty team apart from one that has not been fetched yet.
    val loaded by dataManager.employeesLoadedFlow.collectAsState()
    // null hides the editor; Add or Edit(employee) opens it in that mode.
    var editing by remember { mutableStateOf<EmployeeAction?>(null) }
    // The employee awaiting delete confirmation, or null when no confirmation is open.
    var deleting by remember { mutableStateOf<EmployeeResource?>(null) }
    val scope = rememberCoroutineScope()
    // The action is assigned before ensureEmployeesLoaded, so it is available without waiting for
    // the load.
    LaunchedEffect(Unit) {
        controller.action = { ApplyFormAction(dataManager, form)() }
        dataManager.ensureEmployeesLoaded()
    }

    when {
        // Skeletons appear only while the list is unloaded and empty; employees already in the
        // flow show even before the load finishes.
        !loaded && employees.isEmpty() -> repeat(2) { OnboardingListSkeletonCard() }
        // Loaded and empty: the empty-state card offers to add the first employee.
        employees.isEmpty() -> OnboardingEmptyStateCard(
            icon = AppIcons.People,
            title = stringResource(Res.string.geen_medewerkers),
            message = stringResource(Res.string.onboarding_no_employees_message),
            actionTitle = stringResource(Res.string.medewerker_toevoegen),
            onAction = { editing = EmployeeAction.Add },
        )
        else -> {
            // Each row opens the editor in Edit mode for that employee.
            employees.forEach { employee ->
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(Sizing.small)).clickable { editing = EmployeeAction.Edit(employee) }
                        .padding(vertical = Sizing.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                ) {
                    InitialsAvatar(employee.fullName, Modifier.size(40.dp).clip(CircleShape))
                    Column(Modifier.weight(1f)) {
                        Text(employee.fullName, style = MaterialTheme.typography.bodyLarge, color = colors.text)
                        // A blank title is dropped and a null email skipped, and the remaining
                        // parts are joined with a middle dot. With neither part present, no
                        // subtitle is drawn.
                        val sub = listOfNotNull(employee.title?.takeIf { it.isNotBlank() }, employee.email).joinToString(" · ")
                        if (sub.isNotEmpty()) Text(sub, style = MaterialTheme.typography.bodySmall, color = colors.textSecondary)
                    }
                    // Deletion goes through a confirmation dialog instead of happening on tap.
                    IconButton(onClick = { deleting = employee }) {
                        Icon(AppIcons.delete, contentDescription = stringResource(Res.string.medewerker_verwijderen_vraag), tint = colors.textSecondary)
                    }
                }
            }
            ZalrerixSecondaryButton(text = stringResource(Res.string.medewerker_toevoegen), onClick = { editing = EmployeeAction.Add })
        }
    }

    // The dialog's state is remembered per action, so opening it for another employee starts from
    // that employee's values.
    editing?.let { action -> EmployeeEditorDialog(action, dataManager, onDismiss = { editing = null }) }
    // The dialog closes before the delete is launched. runCatching drops any failure, so no error
    // is shown here.
    deleting?.let { employee ->
        DeleteConfirmationDialog(
            title = stringResource(Res.string.medewerker_verwijderen_vraag),
            message = stringResource(Res.string.onboarding_employee_delete_message, employee.fullName),
            onConfirm = {
                deleting = null
                scope.launch { runCatching { dataManager.deleteEmployee(employee.uuid) } }
            },
            onDismiss = { deleting = null },
        )
    }
}

/**
 * Creates or edits one employee. Add starts from empty fields and Edit from the employee's current
 * values. The server call is made on save, and the dialog closes only after it succeeds.
 */
@Composable
private fun EmployeeEditorDialog(action: EmployeeAction, dataManager: DashboardDataManager, onDismiss: () -> Unit) {
    // null in Add mode. It decides the title, the choice between create and update, and whether
    // the change check applies.
    val existing = (action as? EmployeeAction.Edit)?.employee
    // Keyed on action. For a new employee, canCreatePrivateAppointments starts as true;
    // sameAsOpeningHours and hasNewPhoto are always true and false.
    val initial = remember(action) {
        EmployeeFormSnapshot(
            firstName = existing?.firstName.orEmpty(),
            lastName = existing?.lastName.orEmpty(),
            email = existing?.email.orEmpty(),
            title = existing?.title.orEmpty(),
            canCreatePrivateAppointments = existing?.getCanCreatePrivateAppointments() ?: true,
            sameAsOpeningHours = true,
            hasNewPhoto = false,
        )
    }
    // Reset to initial whenever the action changes.
    var snapshot by remember(action) { mutableStateOf(initial) }
    // While true, both buttons are disabled and taps outside the dialog do not close it.
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val requiredFields = stringResource(Res.string.onboarding_employee_required_fields)
    AlertDialog(
        onDismissRequest = { if (!saving) onDismiss() },
        title = { Text(stringResource(if (existing == null) Res.string.medewerker_toevoegen else Res.string.medewerker_bewerken)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
                DialogField(snapshot.firstName, { snapshot = snapshot.copy(firstName = it) }, stringResource(Res.string.voornaam))
                DialogField(snapshot.lastName, { snapshot = snapshot.copy(lastName = it) }, stringResource(Res.string.achternaam))
                DialogField(snapshot.email, { snapshot = snapshot.copy(email = it) }, stringResource(Res.string.e_mailadres), KeyboardType.Email)
                DialogField(snapshot.title, { snapshot = snapshot.copy(title = it) }, stringResource(Res.string.functietitel_optioneel))
                error?.let { Text(it, color = ZalrerixTheme.colors.error, style = MaterialTheme.typography.bodySmall) }
            }
        },
        confirmButton = {
            TextButton(
                enabled = !saving,
                onClick = {
                    scope.launch {
                        saving = true
                        error = null
                        try {
                            val s = snapshot
                            // Validation uses isBlank on the untrimmed text, and the title is
                            // optional. The exception lands in the catch below and shows as the
                            // dialog's error text.
                            if (s.firstName.isBlank() || s.lastName.isBlank() || s.email.isBlank()) throw EmployeeFormException(requiredFields)
                            // An unchanged edit sends nothing and just closes, while a new
                            // employee is always sent. The comparison uses untrimmed text, so
                            // added surrounding spaces count as a change.
                            if (existing == null || s != initial) {
                                // Values are trimmed before sending, and a blank title becomes
                                // null.
                                val body = CreateEmployeeForm(
                                    firstName = s.firstName.trim(),
                                    lastName = s.lastName.trim(),
                                    email = s.email.trim(),
                                    title = s.title.trim().ifEmpty { null },
                                    canCreatePrivateAppointments = s.canCreatePrivateAppointments,
                                    includeTitle = existing != null,
                                )
                                // Edit updates the record under the existing uuid; Add creates a
                                // new one.
                                if (existing == null) dataManager.createEmployee(body) else dataManager.updateEmployee(existing.uuid, body)
                            }
                            // Reached only when validation and any server call succeed. On failure
                            // the dialog stays open and shows the message.
                            onDismiss()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            error = e.displayMessage()
                        } finally {
                            // Re-enables the buttons whatever the outcome.
                            saving = false
                        }
                    }
                },
            ) { Text(stringResource(Res.string.action_save)) }
        },
        dismissButton = { TextButton(enabled = !saving, onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) } },
        containerColor = ZalrerixTheme.colors.card,
    )
}

/**
 * A shared single-line field for the dialogs. keyboardType only picks the on-screen keyboard and
 * does not filter what is typed.
 */
@Composable
private fun DialogField(value: String, onChange: (String) -> Unit, label: String, keyboardType: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}

/* -------------------------------------------------------------------------------------------------------------

   STAP 4: BEHANDELINGEN

   ------------------------------------------------------------------------------------------------------------- */

@Composable
internal fun OnboardingTreatmentStep(form: EmployeeFormState, controller: OnboardingController) {
    val dataManager = LocalOnboardingManager.current
    val colors = ZalrerixTheme.colors
    val treatments by dataManager.treatments.collectAsState()
    val employees by dataManager.employees.collectAsState()
    var adding by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf<String?>(null) }
    // Kept locally, so the skeleton shows again on each entry until the loads finish, unless
    // treatments are already in the flow.
    var loaded by remember { mutableStateOf(false) }
    // The context and mode of the open override sheet, or null when the sheet is closed.
    var overriding by remember { mutableStateOf<Pair<OverrideSheetContext, OverrideSheetMode>?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        // A failed treatment load is ignored, leaving whatever the flow already held.
        runCatching { dataManager.loadTreatments() }
        dataManager.ensureEmployeesLoaded()
        // Set only after both load calls have returned, so skeletons stay up until then.
        loaded = true
        // Run by finishing: the drafted per-employee prices and durations go to the server.
        controller.action = { saveOverrides(form, dataManager) }
    }

    when {
        !loaded && treatments.isEmpty() -> repeat(2) { OnboardingListSkeletonCard() }
        treatments.isEmpty() -> OnboardingEmptyStateCard(
            icon = AppIcons.treatments,
            title = stringResource(Res.string.onboarding_no_treatments_title),
            message = stringResource(Res.string.onboarding_no_treatments_message),
            actionTitle = stringResource(Res.string.behandeling_toevoegen),
            onAction = { adding = true },
        )
        else -> {
            treatments.forEach { treatment ->
                val performers = employees.filter { e -> e.treatments.orEmpty().any { it.uuid == treatment.uuid } }
                Row(
                    Modifier.fillMaxWidth().padding(vertical = Sizing.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                ) {
                    OnboardingIconBadge(AppIcons.treatments)
                    Column(Modifier.weight(1f)) {
                        Text(treatment.name, style = MaterialTheme.typography.bodyLarge, color = colors.text)
                        // The subtitle shows price and duration, followed by the category name
                        // when one is set.
                        Text(
                            "${treatment.prettyPrice} · ${formatDurationLabel(treatment.duration)}" +
                                (treatment.category?.let { " · ${it.name}" } ?: ""),
                            style = MaterialTheme.typography.bodySmall,
                            color = colors.textSecondary,
                        )
                        // A treatment that no one performs is flagged; it has no chips to open the
                        // override sheet from.
                        if (performers.isEmpty()) {
                            Text(stringResource(Res.string.onboarding_not_linked), style = MaterialTheme.typography.bodySmall, color = colors.warning)
                        } else {
                            // Each performer opens the sheet for their own price and duration.
                            Row(horizontalArrangement = Arrangement.spacedBy(Sizing.xSmall), verticalAlignment = Alignment.CenterVertically) {
                                // The label is built with an empty argument, and the performer
                                // chips follow it in the same row.
                                Text(stringResource(Res.string.onboarding_linked_to, ""), style = MaterialTheme.typography.bodySmall, color = colors.textSecondary)
                                performers.forEach { employee ->
                                    val override = form.getPermissions()[employee.uuid]?.get(treatment.uuid)
                                    Text(
                                        employee.firstName + (override?.let { " · ${NumberFormatter.formatCents(it.priceCents)} · ${formatDurationLabel(it.duration)}" } ?: ""),
                                        Modifier
                                            .clip(RoundedCornerShape(Sizing.small))
                                            .background(colors.tertiaryFill)
                                            .clickable { overriding = overrideSheetFor(employee, treatment, override) }
                                            .padding(horizontal = Sizing.small, vertical = 2.dp),
                                        style = MaterialTheme.typography.bodySmall,
                                        color = if (override != null) colors.primaryText else colors.text,
                                    )
                                }
                            }
                        }
                    }
                    // Asks for confirmation first; the dialog below names the treatment.
                    IconButton(onClick = { deleting = treatment.uuid }) {
                        Icon(AppIcons.delete, contentDescription = stringResource(Res.string.behandeling_verwijderen_5f3892), tint = colors.textSecondary)
                    }
                }
            }
            ZalrerixSecondaryButton(text = stringResource(Res.string.behandeling_toevoegen), onClick = { adding = true })
        }
    }

    // Receives the current team, which becomes the dialog's default selection of performers.
    if (adding) TreatmentEditorDialog(dataManager, employees, onDismiss = { adding = false })
    // Saving replaces only this treatment's entry in the employee's map and keeps other drafts:
    // {A: {t1}} saved for t2 becomes {A: {t1, t2}}. Removing drops the entry but keeps A's map,
    // even when it becomes empty.
    overriding?.let { (context, mode) ->
        OverrideSheet(
            context = context,
            mode = mode,
            employeeName = employees.firstOrNull { it.uuid == context.employeeUuid }?.fullName.orEmpty(),
            onSave = { config ->
                val own = form.getPermissions()[context.employeeUuid].orEmpty()
                form.setPermissions(form.getPermissions() + (context.employeeUuid to own + (context.treatment.uuid to config)))
                overriding = null
            },
            onRemove = {
                val own = form.getPermissions()[context.employeeUuid].orEmpty() - context.treatment.uuid
                form.setPermissions(form.getPermissions() + (context.employeeUuid to own))
                overriding = null
            },
            onDismiss = { overriding = null },
        )
    }
    // Confirming closes the dialog and then deletes. runCatching drops failures without showing a
    // message.
    deleting?.let { uuid ->
        DeleteConfirmationDialog(
            title = stringResource(Res.string.behandeling_verwijderen_5f3892),
            message = treatments.firstOrNull { it.uuid == uuid }?.name.orEmpty(),
            onConfirm = {
                deleting = null
                scope.launch { runCatching { dataManager.deleteTreatment(uuid) } }
            },
            onDismiss = { deleting = null },
        )
    }
}

/**
 * Creates one treatment with its performers. The fields are parsed only on save, and the dialog
 * closes only after creation succeeds.
 */
@Composable
private fun TreatmentEditorDialog(dataManager: DashboardDataManager, employees: List<EmployeeResource>, onDismiss: () -> Unit) {
    // Existing categories, matched against the typed name on save.
    val categories by dataManager.treatmentCategories.collectAsState()
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    // The duration is text in minutes and starts at 30.
    var duration by remember { mutableStateOf("30") }
    var category by remember { mutableStateOf("") }
    // Everyone performs a new treatment unless deselected.
    var selected by remember { mutableStateOf(employees.map { it.uuid }.toSet()) }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val invalid = stringResource(Res.string.onboarding_treatment_invalid)
    AlertDialog(
        onDismissRequest = { if (!saving) onDismiss() },
        title = { Text(stringResource(Res.string.behandeling_toevoegen)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
                DialogField(name, { name = it }, stringResource(Res.string.naam))
                DialogField(description, { description = it }, stringResource(Res.string.beschrijving_optioneel))
                Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
                    Box(Modifier.weight(1f)) { DialogField(price, { price = it }, stringResource(Res.string.prijs_in_euro), KeyboardType.Decimal) }
                    Box(Modifier.weight(1f)) { DialogField(duration, { duration = it }, stringResource(Res.string.duur_min), KeyboardType.Number) }
                }
                DialogField(category, { category = it }, stringResource(Res.string.categorie_optioneel))
                if (employees.isNotEmpty()) {
                    Text(stringResource(Res.string.onboarding_treatment_employees), style = MaterialTheme.typography.labelLarge)
                    employees.forEach { employee ->
                        Row(
                            Modifier.fillMaxWidth().height(40.dp).clickable {
                                // The whole row toggles membership. The checkbox has no handler of
                                // its own and only mirrors the selection.
                                selected = if (employee.uuid in selected) selected - employee.uuid else selected + employee.uuid
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = employee.uuid in selected, onCheckedChange = null)
                            Text(employee.fullName, modifier = Modifier.padding(start = Sizing.small))
                        }
                    }
                }
                error?.let { Text(it, color = ZalrerixTheme.colors.error, style = MaterialTheme.typography.bodySmall) }
            }
        },
        confirmButton = {
            TextButton(
                enabled = !saving,
                onClick = {
                    scope.launch {
                        saving = true
                        error = null
                        try {
                            // The price accepts a comma or a dot, negatives are rejected, and
                            // euros are converted to cents: 12,50 becomes 1250, while 12.345
                            // becomes 1234.5 and toInt keeps 1234. A non-numeric duration becomes
                            // 0.
                            val snapshot = TreatmentFormSnapshot(
                                name = name.trim(),
                                description = description.trim(),
                                priceCents = price.trim().replace(',', '.').toBigDecimalOrNull()
                                    ?.takeIf { it.signum() >= 0 }?.movePointRight(2)?.toInt(),
                                duration = duration.trim().toIntOrNull() ?: 0,
                            )
                            // A treatment needs a name, a parseable non-negative price (0 is
                            // allowed) and a duration of at least 5 minutes.
                            if (snapshot.name.isEmpty() || snapshot.priceCents == null || snapshot.duration < 5) throw EmployeeFormException(invalid)
                            // A typed category is reused when it exists, otherwise created.
                            val categoryName = category.trim()
                            // Matching ignores case, so typing nails reuses a category named
                            // Nails. A new category is created before the treatment request is
                            // sent.
                            val categoryUuid = if (categoryName.isEmpty()) null else
                                (categories.firstOrNull { it.name.equals(categoryName, ignoreCase = true) }
                                    ?: dataManager.createTreatmentCategory(categoryName)).uuid
                            // The treatment is created with the performers still selected, in team
                            // order. A blank description is sent as null.
                            dataManager.createTreatment(
                                CreateTreatmentForm(
                                    name = snapshot.name,
                                    description = snapshot.description.ifEmpty { null },
                                    price = snapshot.priceCents,
                                    duration = snapshot.duration,
                                    treatmentCategoryUuid = categoryUuid,
                                ),
                                employees.map { it.uuid }.filter { it in selected },
                            )
                            // Closes only after the create call has returned.
                            onDismiss()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            error = e.displayMessage()
                        } finally {
                            saving = false
                        }
                    }
                },
            ) { Text(stringResource(Res.string.action_save)) }
        },
        dismissButton = { TextButton(enabled = !saving, onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) } },
        containerColor = ZalrerixTheme.colors.card,
    )
}

/**
 * The sheet for [employee]'s own price and duration of [treatment]: a new entry starts at the
 * terms the employee has now, an existing one ([override]) is edited.
 */
private fun overrideSheetFor(employee: EmployeeResource, treatment: TreatmentResource, override: EmployeeTreatmentConfig?): Pair<OverrideSheetContext, OverrideSheetMode> {
    // The employee's own entry for the treatment carries their current terms; the treatment's base
    // terms are the fallback.
    val own = employee.treatments.orEmpty().firstOrNull { it.uuid == treatment.uuid } ?: treatment
    // A new draft starts from those terms, with the price turned into text by formatHundredths; an
    // existing draft is copied.
    val config = override?.copy() ?: EmployeeTreatmentConfig(DecimalNumbers.formatHundredths(own.price), own.duration)
    // Edit mode, which also offers removal, is chosen only when a draft exists.
    return OverrideSheetContext(employee.uuid, treatment, config) to (if (override != null) OverrideSheetMode.Edit(treatment) else OverrideSheetMode.Add)
}

/**
 * Sends the drafted per-employee terms (EmployeeFormState.permissions: employee uuid → treatment
 * uuid → terms): for each treatment with a draft, all its performers, each at their drafted terms
 * or the ones they have.
 */
internal suspend fun saveOverrides(form: EmployeeFormState, dataManager: DashboardDataManager) {
    val overrides = form.getPermissions()
    val team = dataManager.employees.value
    // Returns early unless hasEnabledOverrides, called on team.isNotEmpty() with the team's uuids
    // and the drafts, returns true. In that case nothing is sent and the employees are not
    // reloaded.
    if (!team.isNotEmpty().hasEnabledOverrides(team.map { it.uuid }.toSet(), overrides)) return
    // Treatments are read from the manager's current value; they are not reloaded first.
    dataManager.treatments.value.forEach { treatment ->
        val performers = team.filter { e -> e.treatments.orEmpty().any { it.uuid == treatment.uuid } }
        // A treatment is skipped unless at least one of its performers has a draft for it.
        if (performers.none { overrides[it.uuid]?.containsKey(treatment.uuid) == true }) return@forEach
        // Each sync lists every performer, with drafted terms where present and current ones
        // otherwise. Example: A drafted at 3500 cents for 45 minutes and B undrafted at 3000 and
        // 30 gives [(A, 3500, 45), (B, 3000, 30)].
        dataManager.syncTreatmentEmployees(treatment.uuid, performers.map { e ->
            val own = e.treatments.orEmpty().first { it.uuid == treatment.uuid }
            val drafted = overrides[e.uuid]?.get(treatment.uuid)
            SyncTreatmentEmployeesForm.EmployeeAssignment(e.uuid, drafted?.priceCents ?: own.price, drafted?.duration ?: own.duration)
        })
    }
    // Runs once after all syncs; the drafts stay in the form afterwards.
    dataManager.loadEmployees()
}

/**
 * Edits one employee's price and duration for a treatment. Nothing is sent from here: the result
 * goes back through onSave or onRemove for the caller to store in the form draft.
 */
@Composable
private fun OverrideSheet(
    context: OverrideSheetContext,
    mode: OverrideSheetMode,
    employeeName: String,
    onSave: (EmployeeTreatmentConfig) -> Unit,
    onRemove: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on context, so opening the sheet for another employee or treatment resets the text.
    var price by remember(context) { mutableStateOf(context.config.priceText) }
    var duration by remember(context) { mutableStateOf(context.config.duration.toString()) }
    // Rebuilt on every recomposition from the current text. An empty duration becomes 0 and fails
    // the check below.
    val config = EmployeeTreatmentConfig(price.trim(), duration.trim().toIntOrNull() ?: 0)
    // Save is enabled only with a valid price, a passing isAnyPositive check and a duration of at
    // least 5 minutes.
    val valid = config.isPriceValid && config.priceCents.isAnyPositive(config.duration) && config.duration >= 5
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.beheer_prijs_en_duur_van_s_aanpassen, context.treatment.name)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
                Text(employeeName, style = MaterialTheme.typography.bodyLarge)
                Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
                    // The price text passes through normalizeDecimal on each keystroke. The
                    // duration keeps digits only, so 4a5 becomes 45.
                    Box(Modifier.weight(1f)) { DialogField(price, { price = DecimalNumbers.normalizeDecimal(it) }, stringResource(Res.string.prijs_in_euro), KeyboardType.Decimal) }
                    Box(Modifier.weight(1f)) { DialogField(duration, { duration = it.filter(Char::isDigit) }, stringResource(Res.string.duur_min), KeyboardType.Number) }
                }
            }
        },
        confirmButton = { TextButton(enabled = valid, onClick = { onSave(config) }) { Text(stringResource(Res.string.action_save)) } },
        dismissButton = {
            Row {
                // Removal is offered only when editing an existing draft.
                if (mode is OverrideSheetMode.Edit) TextButton(onClick = onRemove) { Text(stringResource(Res.string.verwijderen)) }
                TextButton(onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) }
            }
        },
        containerColor = ZalrerixTheme.colors.card,
    )
}
