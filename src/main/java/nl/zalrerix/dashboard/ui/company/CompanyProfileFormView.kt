/*
 * Edits the company profile as local state fields that are filled from the cached profile and
 * saved as one update request. fill copies a profile into the fields and records their snapshot in
 * a ChangeTracker as the saved baseline. snapshot builds the comparable value from the current
 * fields, and comparing it with the baseline decides both whether a refresh may overwrite the form
 * and whether leaving needs the discard guard. save checks the announcement start date, sends the
 * trimmed fields, and on success moves the baseline to the values sent. saving drives the loading
 * overlay and is watched by the reload collector started on first composition.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CompanyCategory
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.form.CompanyUpdateForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.achternaam
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.bedrijfsgegevens
import nl.zalrerix.dashboard.strings.bedrijfsnaam
import nl.zalrerix.dashboard.strings.bedrijfsprofiel
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.contact
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.iban
import nl.zalrerix.dashboard.strings.telefoonnummer
import nl.zalrerix.dashboard.strings.voornaam
import nl.zalrerix.dashboard.strings.aanvullende_informatie_over_je_bedrijf_max_5_items_van_100_tekens
import nl.zalrerix.dashboard.strings.bedrijf_actief
import nl.zalrerix.dashboard.strings.bedrijfsinformatie
import nl.zalrerix.dashboard.strings.bepaal_of_je_bedrijf_zichtbaar_en_boekbaar_is_voor_klanten_in_de_app
import nl.zalrerix.dashboard.strings.bijzondere_melding
import nl.zalrerix.dashboard.strings.categorie
import nl.zalrerix.dashboard.strings.einddatum
import nl.zalrerix.dashboard.strings.informatie_toevoegen
import nl.zalrerix.dashboard.strings.kies_categorie
import nl.zalrerix.dashboard.strings.kies_een_vanaf_datum_voor_je_melding
import nl.zalrerix.dashboard.strings.melding
import nl.zalrerix.dashboard.strings.melding_wissen
import nl.zalrerix.dashboard.strings.startdatum
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.calendar.components.ZalrerixDateField
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * The company profile: name, description, category, the contact person, e-mail, phone and IBAN,
 * the extra information lines, the announcement with its dates and whether the company is bookable.
 * Saved with PUT /company (CompanyManager.updateCompany); the server's validation message shows in
 * the error dialog, and once a save ends the profile is reloaded.
 */
@Composable
fun CompanyProfileFormView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    val companyManager = LocalCompanyManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var iban by remember { mutableStateOf("") }
    // Each line carries a stable id, so edits and deletes hit the right row even when two lines
    // have the same text.
    var extraInfo by remember { mutableStateOf<List<ExtraInfoItem>>(emptyList()) }
    var category by remember { mutableStateOf<String?>(null) }
    var announcement by remember { mutableStateOf("") }
    // Null means no start date. The date field still shows today, but the value stays null until a
    // date is picked.
    var announcementStart by remember { mutableStateOf<LocalDate?>(null) }
    var announcementEnd by remember { mutableStateOf<LocalDate?>(null) }
    var isActive by remember { mutableStateOf(true) }
    // True from the start of a save until its request ends. It disables Save, shows the overlay
    // and is observed by the reload collector.
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<ApiError?>(null) }
    // Set when a save is refused for a missing start date, and cleared as soon as the message or
    // the start date is edited.
    var missingStart by remember { mutableStateOf(false) }
    // Holds the snapshot that counts as unchanged; it moves on load and on a successful save.
    val saved = remember { ChangeTracker<ProfileSnapshot>() }
    // The extra information lines as last loaded or saved.
    var savedExtraInfo by remember { mutableStateOf<List<String>>(emptyList()) }

    // Extra info is compared by text only, so ids do not count. Deleting a line and adding one
    // with the same text in the same place leaves the form unchanged.
    fun snapshot() = ProfileSnapshot(
        name, firstName, lastName, email, phone, iban, description, extraInfo.map { it.text }, category,
        announcement, announcementStart, announcementEnd, isActive,
    )

    // Overwrites every field from a profile, then records the result as the saved state. Missing
    // optional values become empty text and a missing isActive becomes true. Each announcement
    // date keeps only its first ten characters, the yyyy-MM-dd part of a timestamp, and anything
    // that fails to parse becomes null.
    fun fill(p: CompanyDashboardResource) {
        name = p.companyName
        description = p.description.orEmpty()
        firstName = p.firstName
        lastName = p.lastName
        email = p.email
        phone = p.phoneNumber.orEmpty()
        iban = p.iban.orEmpty()
        // Lines get ids 0 to n-1 from their position; a profile with no extra info gives an empty
        // list.
        extraInfo = p.extraInfo?.previewLines.orEmpty().mapIndexed { index, text -> ExtraInfoItem(index, text) }
        category = p.category
        announcement = p.announcementMessage.orEmpty()
        announcementStart = p.announcementStartDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        announcementEnd = p.announcementEndDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        isActive = p.isActive ?: true
        // Read after extraInfo is set, so this stores the newly filled lines. markSaved runs last
        // so the baseline equals the filled fields.
        savedExtraInfo = extraInfo.map { it.text }
        saved.markSaved(snapshot())
    }

    // Runs once each time the form is entered. The cached profile fills the form at once, then a
    // reload is attempted with any failure ignored. snapshotFlow first emits the current value of
    // saving; drop(1) skips it, so the collector sees only later changes.
    LaunchedEffect(Unit) {
        companyManager.profile.value?.let { fill(it) }
        runCatching { companyManager.loadProfile() }
        // Take over the refreshed values only while the user has no unsaved edits.
        if (!saved.isChanged(snapshot())) companyManager.profile.value?.let { fill(it) }
        // Each time a save ends, the profile is read again.
        snapshotFlow { saving }.drop(1).collect(ReloadOnInactiveCollector(companyManager))
    }

    // If the start-date check fails, nothing is sent and the hint stays shown; otherwise saving is
    // set and the request is launched.
    fun save() {
        // An announcement needs the date it starts showing.
        missingStart = TextHelper.isFirstBlankSecondNotBlank(announcementStart?.toString().orEmpty(), announcement)
        if (missingStart) return
        saving = true
        // Captured before the request so the baseline becomes exactly what was sent. Edits typed
        // while the save runs still count as unsaved afterwards.
        val sent = snapshot()
        // Lines are trimmed and blank ones dropped, so [" Parking ", ""] becomes ["Parking"]. This
        // list is both compared and stored as the new saved lines.
        val lines = extraInfo.map { it.text.trim() }.filter { it.isNotEmpty() }
        scope.launch {
            try {
                // includeAnnouncement is always true, so the announcement fields go with every
                // save and unset dates are sent as null. extraInfo is null when the lines did not
                // change.
                companyManager.updateCompany(
                    CompanyUpdateForm(
                        companyName = name.trim(),
                        firstName = firstName.trim(),
                        lastName = lastName.trim(),
                        email = email.trim(),
                        phoneNumber = phone.trim(),
                        iban = TextHelper.trimToNull(iban),
                        description = description.trim(),
                        // The lines are sent only when they changed by more than spacing or case.
                        extraInfo = lines.takeIf { TextListComparator.differs(savedExtraInfo, it) },
                        category = category,
                        isActive = isActive,
                        includeAnnouncement = true,
                        announcementMessage = TextHelper.trimToNull(announcement),
                        announcementStartDate = announcementStart?.let { CalendarLayout.formatIsoDate(it) },
                        announcementEndDate = announcementEnd?.let { CalendarLayout.formatIsoDate(it) },
                    ),
                )
                // Reached only when the update returns normally; the baseline and the saved lines
                // then move to what was sent.
                saved.markSaved(sent)
                savedExtraInfo = lines
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, not shown as an error.
                throw e
            } catch (e: ApiError) {
                error = e
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                // Failures that are not API errors are wrapped as a network error, so the same
                // dialog shows them.
                error = ApiError.Network(e)
                PlatformActions.notifyError()
            }
            // Runs after a success and after a handled failure; it ends the overlay and lets the
            // reload collector see the change.
            saving = false
        }
    }

    // Recomputed on every recomposition from the current snapshot, so the guard always sees
    // whether there are unsaved edits and whether a save is running.
    val guardedBack = rememberDiscardGuard(saved.isChanged(snapshot()), saving, onBack)

    // The banner gets no message and a no-op dismiss because it is used only for the loading
    // overlay; errors go to the dialog at the end.
    BannerOverlay(null, {}, Modifier.settingsFrame(selfScrolling), loading = saving) {
        // The back action exists only when onBack does, and it then goes through the discard
        // guard. Save is enabled only when no save is running and the name is not blank.
        SettingsScaffold(
            stringResource(Res.string.bedrijfsprofiel),
            onBack?.let { guardedBack },
            actions = { SaveTextButton(stringResource(Res.string.action_save), !saving && name.isNotBlank(), onClick = { save() }) },
        ) {
            Column(
                (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                FormSection(title = stringResource(Res.string.bedrijfsgegevens), icon = AppIcons.business) {
                    ProfileField(name, { name = it }, stringResource(Res.string.bedrijfsnaam))
                    ProfileField(description, { description = it }, stringResource(Res.string.beschrijving), singleLine = false)
                    ProfileField(iban, { iban = it }, stringResource(Res.string.iban))
                    val noCategory = stringResource(Res.string.kies_categorie)
                    // The shown label is the category whose raw value matches, otherwise the
                    // choose-category text. A raw value with no matching entry therefore displays
                    // as unchosen, yet it is kept and sent back unchanged.
                    MenuPickerRow(
                        label = stringResource(Res.string.categorie),
                        options = TextHelper.getItemsOrDefault(category),
                        display = { it?.displayName ?: noCategory },
                        selected = CompanyCategory.entries.firstOrNull { it.rawValue == category }?.displayName ?: noCategory,
                        onSelect = { category = it?.rawValue },
                        isSelected = { it?.rawValue == category },
                    )
                }
                FormSection(title = stringResource(Res.string.contact), icon = AppIcons.person) {
                    ProfileField(firstName, { firstName = it }, stringResource(Res.string.voornaam))
                    ProfileField(lastName, { lastName = it }, stringResource(Res.string.achternaam))
                    ProfileField(email, { email = it }, stringResource(Res.string.e_mailadres), KeyboardType.Email)
                    ProfileField(phone, { phone = it }, stringResource(Res.string.telefoonnummer), KeyboardType.Phone)
                }
                FormSection(
                    title = stringResource(Res.string.bedrijfsinformatie),
                    icon = AppIcons.info,
                    subtitle = stringResource(Res.string.aanvullende_informatie_over_je_bedrijf_max_5_items_van_100_tekens),
                ) {
                    // Edits find their line by id and keep at most the first 100 characters;
                    // delete removes the row's item by equality.
                    extraInfo.forEach { item ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                ProfileField(item.text, { text -> extraInfo = extraInfo.map { if (it.id == item.id) it.copy(text = text.take(100)) else it } }, stringResource(Res.string.bedrijfsinformatie))
                            }
                            IconButton(onClick = { extraInfo = extraInfo - item }) {
                                Icon(AppIcons.delete, contentDescription = stringResource(Res.string.verwijderen), tint = colors.error)
                            }
                        }
                    }
                    // Adding stops at five lines. A new line gets the highest id plus one, or 0
                    // when the list is empty: ids 0 and 2 give 3.
                    if (extraInfo.size < 5) {
                        SettingsActionRow(
                            stringResource(Res.string.informatie_toevoegen),
                            { extraInfo = extraInfo + ExtraInfoItem((extraInfo.maxOfOrNull { it.id } ?: -1) + 1, "") },
                            AppIcons.add,
                            colors.accent,
                        )
                    }
                }
                FormSection(title = stringResource(Res.string.bijzondere_melding), icon = AppIcons.Bell) {
                    // Editing the message clears the missing-start hint, so the hint shows only
                    // after a refused save.
                    ProfileField(announcement, { announcement = it; missingStart = false }, stringResource(Res.string.melding), singleLine = false)
                    // Shows today while no start date is set, without storing it.
                    ZalrerixDateField(
                        title = stringResource(Res.string.startdatum),
                        value = announcementStart ?: LocaleDates.today(),
                        onValueChange = { announcementStart = it; missingStart = false },
                        modifier = Modifier.padding(horizontal = Sizing.md),
                    )
                    // Falls back to the start date and then to today; minDate keeps the end from
                    // going before the start date.
                    ZalrerixDateField(
                        title = stringResource(Res.string.einddatum),
                        value = announcementEnd ?: announcementStart ?: LocaleDates.today(),
                        onValueChange = { announcementEnd = it },
                        minDate = announcementStart,
                        modifier = Modifier.padding(horizontal = Sizing.md),
                    )
                    if (missingStart) {
                        Text(stringResource(Res.string.kies_een_vanaf_datum_voor_je_melding), color = colors.error, style = settingsCaptionStyle, modifier = Modifier.padding(horizontal = Sizing.md))
                    }
                    // Clearing is offered once there is a message or a start date, and it resets
                    // the message and both dates together.
                    if (announcement.isNotEmpty() || announcementStart != null) {
                        FormDivider()
                        SettingsActionRow(stringResource(Res.string.melding_wissen), {
                            announcement = ""
                            announcementStart = null
                            announcementEnd = null
                        }, AppIcons.delete, colors.error)
                    }
                }
                FormSection(
                    title = stringResource(Res.string.bedrijf_actief),
                    icon = AppIcons.verified,
                    footer = stringResource(Res.string.bepaal_of_je_bedrijf_zichtbaar_en_boekbaar_is_voor_klanten_in_de_app),
                ) {
                    // Changes only local state; the new value is sent with the next save.
                    ToggleRow(isActive, { isActive = it }, { Text(stringResource(Res.string.bedrijf_actief), color = colors.text, style = SettingsRowTextStyle) })
                }
            }
        }
    }

    // Dismissing the dialog clears the error so it is not shown again.
    error?.let { current -> ApiErrorDialog(current) { error = null } }
}

/**
 * Shared text field for the form. Multi-line fields start three lines high, and keyboardType sets
 * the suggested keyboard.
 */
@Composable
private fun ProfileField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = singleLine,
        minLines = if (singleLine) 1 else 3,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.md, vertical = Sizing.xs),
    )
}
