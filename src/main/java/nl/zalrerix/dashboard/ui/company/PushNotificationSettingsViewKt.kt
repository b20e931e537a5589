/*
 * Renders and edits the company's push notification settings: a master switch, two event toggles
 * and a recipient choice between all employees or a picked set. The LaunchedEffect starts an
 * employee refresh and load(), which copies the server settings into the remembered state and
 * records them in the ChangeTracker. The user's edits only change that local state until save()
 * turns it into a PushSettingsForm, sends it, and writes the returned recipients back.
 * currentSnapshot() is read by both the tracker and the back-navigation discard guard. A lifecycle
 * observer re-reads the notification permission on resume so the warning banner stays current.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.material.icons.outlined.Circle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.form.PushSettingsForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.AuthorizationStatus
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.PermissionProbe
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.components.ActionButton
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.IconBadge
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle_medewerkers
import nl.zalrerix.dashboard.strings.je_ontvangt_pushmeldingen_over_afspraken_van_alle_medewerkers
import nl.zalrerix.dashboard.strings.meldingen_toestaan
import nl.zalrerix.dashboard.strings.geannuleerde_afspraak
import nl.zalrerix.dashboard.strings.nieuwe_boeking
import nl.zalrerix.dashboard.strings.meldingen_zijn_uitgeschakeld_push_uitleg
import nl.zalrerix.dashboard.strings.blijf_op_de_hoogte_push_uitleg
import nl.zalrerix.dashboard.strings.ontvangers
import nl.zalrerix.dashboard.strings.soort_meldingen
import nl.zalrerix.dashboard.strings.kies_over_welke_gebeurtenissen_je_een_pushmelding_wilt_ontvangen
import nl.zalrerix.dashboard.strings.meldingen_uitgeschakeld
import nl.zalrerix.dashboard.strings.instellingen_openen
import nl.zalrerix.dashboard.strings.pushmeldingen_aan
import nl.zalrerix.dashboard.strings.pushmeldingen
import nl.zalrerix.dashboard.strings.je_ontvangt_geen_pushmeldingen_meldingen_blijven_wel_zichtbaar_in_het_berichtencen
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.je_ontvangt_alleen_pushmeldingen_over_afspraken_van_de_geselecteerde_medewerkers

/** Push notification settings: event toggles and recipient employees. */
@Composable
fun PushNotificationSettingsView(
    onBack: (() -> Unit)?,
    selfScrolling: Boolean = onBack != null,
) {
    // companyManager loads and stores the push settings, while dataManager only supplies the
    // employee list shown as recipient rows.
    val companyManager = LocalCompanyManager.current
    val dataManager = LocalOnboardingManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    // Collected as Compose state so the recipient rows recompose when the employee list changes,
    // including after the refresh launched below.
    val employees by dataManager.employees.collectAsState()

    // These three start as true, but the form is not drawn until load() succeeds and replaces
    // them, so the defaults never reach the screen or the server.
    var pushOn by remember { mutableStateOf(true) }
    var newBookingOn by remember { mutableStateOf(true) }
    var canceledAppointmentOn by remember { mutableStateOf(true) }
    // When true every employee is a recipient and the selection below is ignored.
    var allEmployees by remember { mutableStateOf(true) }
    // Kept while allEmployees is on, so turning "all" off again brings back the earlier picks;
    // they only count once allEmployees is false.
    var selectedEmployees by remember { mutableStateOf<Set<String>>(emptySet()) }
    // loading means a request is running, and loaded means one has succeeded; together they choose
    // between nothing, the retry button and the form.
    var loading by remember { mutableStateOf(true) }
    var loaded by remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    var loadError by remember { mutableStateOf<ApiError?>(null) }
    var submitError by remember { mutableStateOf<ApiError?>(null) }
    // Read once at first composition; after that, only the ON_RESUME observer and the permission
    // prompt update it.
    var notificationPermission by remember { mutableStateOf(PermissionProbe.status()) }
    // Last loaded/saved settings, used to detect unsaved changes on back.
    val changeTracker = remember { ChangeTracker<PushSettingsFormSnapshot>() }

    // Recipients are normalised so that "all employees" is always the empty set, matching the
    // empty list sent to the server. For example, with allEmployees on, ticking employees in state
    // leaves the snapshot, and so the dirty check, unchanged.
    fun currentSnapshot() = PushSettingsFormSnapshot(
        pushOn,
        newBookingOn,
        canceledAppointmentOn,
        if (allEmployees) emptySet() else selectedEmployees,
    )

    // Runs on the caller's coroutine, from the LaunchedEffect or the retry button. On failure
    // loaded stays false, so the retry button appears and the stored error opens a dialog.
    suspend fun load() {
        loading = true
        try {
            val loadedSettings = companyManager.loadPushSettings()
            pushOn = loadedSettings.pushNotificationsEnabled
            newBookingOn = loadedSettings.pushNewBookingEnabled
            canceledAppointmentOn = loadedSettings.pushBookingCanceledEnabled
            // An empty employeeUuids list from the server means every employee, so allEmployees
            // becomes true and the selection is left empty.
            selectedEmployees = loadedSettings.employeeUuids.toSet()
            allEmployees = loadedSettings.employeeUuids.isEmpty()
            // Must come after all fields are assigned, because currentSnapshot() reads them;
            // called earlier, the tracker would hold stale values and report the screen as
            // changed.
            changeTracker.markSaved(currentSnapshot())
            loaded = true
        } catch (error: CancellationException) {
            // Cancellation, for example when the screen leaves composition, is rethrown so it is
            // not shown as a network error.
            throw error
        } catch (error: ApiError) {
            loadError = error
        } catch (error: Throwable) {
            // Any non-API failure is wrapped as ApiError.Network so one dialog type covers all
            // load errors.
            loadError = ApiError.Network(error)
        } finally {
            loading = false
        }
    }

    // The SaveTextButton is already disabled in these states. This guard also keeps a second call
    // from starting another request while saving is true.
    fun save() {
        // Ignore taps while a save is running or before the settings are loaded.
        if (!saving && loaded) {
            saving = true
            // The form is built from the state at tap time, so edits made while the request is in
            // flight are not part of this request.
            val form = PushSettingsForm(
                pushNotificationsEnabled = pushOn,
                pushNewBookingEnabled = newBookingOn,
                pushBookingCanceledEnabled = canceledAppointmentOn,
                employeeUuids = if (allEmployees) emptyList() else selectedEmployees.toList(),
            )
            scope.launch {
                try {
                    val savedSettings = companyManager.updatePushSettings(form)
                    // Only the recipients are taken from the response; the three toggles keep
                    // their local values. An empty returned list switches the screen back to "all
                    // employees".
                    selectedEmployees = savedSettings.employeeUuids.toSet()
                    allEmployees = savedSettings.employeeUuids.isEmpty()
                    changeTracker.markSaved(currentSnapshot())
                    PlatformActions.notifySuccess()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: ApiError) {
                    submitError = error
                    PlatformActions.notifyError()
                } catch (error: Throwable) {
                    submitError = ApiError.Network(error)
                    PlatformActions.notifyError()
                }
                // Reached after success and after both handled error branches, so the Save button
                // is enabled again whether or not the save worked.
                saving = false
            }
        }
    }

    // Recomputed on every recomposition with a fresh dirty flag from the tracker, and with the
    // saving flag also passed to the guard.
    val handleBack = rememberDiscardGuard(changeTracker.isDirty(currentSnapshot()), saving, onBack)

    // Keyed on Unit, so this runs once while the screen stays in composition. The refresh runs in
    // a child coroutine, so load() starts at once instead of waiting for it.
    LaunchedEffect(Unit) {
        launch { rememberRefreshLambda(dataManager)(this) }
        load()
    }

    // Refresh the permission state when the app returns to the foreground.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner so the observer is re-registered if the owner changes.
    // onDispose removes it so a screen that has left composition is not updated.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) notificationPermission = PermissionProbe.status()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // No banner message is passed here; the overlay is used only for its loading indicator, which
    // shows while either a load or a save runs.
    BannerOverlay(
        message = null,
        onDismiss = {},
        modifier = Modifier.settingsFrame(selfScrolling),
        loading = loading || saving,
    ) {
        // The back action appears only when the caller gave an onBack, and it then goes through
        // the discard guard rather than calling onBack directly.
        SettingsScaffold(
            title = stringResource(Res.string.pushmeldingen),
            onBack = if (onBack != null) handleBack else null,
            actions = {
                SaveTextButton(
                    text = stringResource(Res.string.action_save),
                    enabled = !saving && !loading && loaded,
                    onClick = { save() },
                )
            },
        ) {
            // selfScrolling defaults to true when onBack is given; when false, this column adds no
            // scroll of its own.
            val contentScroll = if (selfScrolling) {
                Modifier.verticalScroll(rememberScrollState())
            } else {
                Modifier
            }
            Column(
                modifier = contentScroll
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium)
                    .padding(bottom = Spacing.large),
                verticalArrangement = Arrangement.spacedBy(Spacing.large),
            ) {
                // The warning shows for every status except Enabled and Unknown, so both
                // NotDetermined and any refused state show it.
                if (notificationPermission != AuthorizationStatus.Enabled &&
                    notificationPermission != AuthorizationStatus.Unknown
                ) {
                    FormSection(
                        title = stringResource(Res.string.meldingen_uitgeschakeld),
                        icon = AppIcons.BellSlash,
                        subtitle = stringResource(
                            if (notificationPermission == AuthorizationStatus.NotDetermined) {
                                Res.string.blijf_op_de_hoogte_push_uitleg
                            } else {
                                Res.string.meldingen_zijn_uitgeschakeld_push_uitleg
                            },
                        ),
                    ) {
                        ZalrerixPrimaryButton(
                            text = stringResource(
                                if (notificationPermission == AuthorizationStatus.NotDetermined) {
                                    Res.string.meldingen_toestaan
                                } else {
                                    Res.string.instellingen_openen
                                },
                            ),
                            onClick = {
                                // Not asked yet: show the system prompt, otherwise send the user to the settings.
                                if (notificationPermission == AuthorizationStatus.NotDetermined) {
                                    // After the system prompt, the coroutine stores whatever
                                    // awaitStatus returns, so the banner hides or changes once the
                                    // user answers.
                                    PushPermissionRequester.request()
                                    scope.launch { notificationPermission = PermissionProbe.awaitStatus() }
                                } else {
                                    // For the other statuses, the button sends the user to the
                                    // settings; the ON_RESUME observer picks up any change when
                                    // they return.
                                    PermissionProbe.openSettings()
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Spacing.small),
                        )
                    }
                }
                // Before the first successful load, nothing is shown while loading, and a retry
                // button is shown after a failure.
                if (!loaded) {
                    if (!loading) {
                        ActionButton(
                            text = stringResource(Res.string.retry),
                            onClick = { scope.launch { load() } },
                        )
                    }
                } else {
                    FormSection(
                        title = stringResource(Res.string.pushmeldingen),
                        icon = AppIcons.Bell,
                        subtitle = if (!pushOn) {
                            stringResource(Res.string.je_ontvangt_geen_pushmeldingen_meldingen_blijven_wel_zichtbaar_in_het_berichtencen)
                        } else {
                            null
                        },
                    ) {
                        ToggleRow(
                            checked = pushOn,
                            onCheckedChange = { pushOn = it },
                            label = {
                                PushSettingLabel(AppIcons.Bell, stringResource(Res.string.pushmeldingen_aan))
                            },
                        )
                    }
                    // With push off, the event and recipient sections are hidden, but their values
                    // stay in state and are still sent by save().
                    if (pushOn) {
                        FormSection(
                            title = stringResource(Res.string.soort_meldingen),
                            icon = AppIcons.Calendar,
                            subtitle = stringResource(Res.string.kies_over_welke_gebeurtenissen_je_een_pushmelding_wilt_ontvangen),
                        ) {
                            ToggleRow(
                                checked = newBookingOn,
                                onCheckedChange = { newBookingOn = it },
                                label = {
                                    PushSettingLabel(AppIcons.CalendarAdd, stringResource(Res.string.nieuwe_boeking))
                                },
                            )
                            FormDivider()
                            ToggleRow(
                                checked = canceledAppointmentOn,
                                onCheckedChange = { canceledAppointmentOn = it },
                                label = {
                                    PushSettingLabel(
                                        AppIcons.CalendarRemove,
                                        stringResource(Res.string.geannuleerde_afspraak),
                                    )
                                },
                            )
                        }
                        FormSection(
                            title = stringResource(Res.string.ontvangers),
                            icon = AppIcons.People,
                            subtitle = if (allEmployees) {
                                stringResource(Res.string.je_ontvangt_pushmeldingen_over_afspraken_van_alle_medewerkers)
                            } else {
                                stringResource(Res.string.je_ontvangt_alleen_pushmeldingen_over_afspraken_van_de_geselecteerde_medewerkers)
                            },
                        ) {
                            ToggleRow(
                                checked = allEmployees,
                                onCheckedChange = { allEmployees = it },
                                label = {
                                    PushSettingLabel(AppIcons.People, stringResource(Res.string.alle_medewerkers))
                                },
                            )
                            if (!allEmployees) {
                                // One selectable row per employee, shown only when recipients are
                                // limited; each row is preceded by a divider below the "all"
                                // toggle.
                                employees.forEach { employee ->
                                    FormDivider()
                                    EmployeeSelectRow(
                                        employee = employee,
                                        isSelected = selectedEmployees.contains(employee.uuid),
                                        onToggle = {
                                            PlatformActions.hapticSelection()
                                            selectedEmployees = if (selectedEmployees.contains(employee.uuid)) {
                                                selectedEmployees - employee.uuid
                                            } else {
                                                selectedEmployees + employee.uuid
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Load and save errors are kept apart, so each has its own dialog, and dismissing one clears
    // only that error.
    loadError?.let { error ->
        ApiErrorDialog(error, onDismiss = { loadError = null })
    }
    submitError?.let { error ->
        ApiErrorDialog(error, onDismiss = { submitError = null })
    }
}

/**
 * The whole row is clickable and calls onToggle; the parent decides the new selection, and this
 * row only reflects isSelected.
 */
@Composable
private fun EmployeeSelectRow(
    employee: EmployeeResource,
    isSelected: Boolean,
    onToggle: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(horizontal = Spacing.small, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            employee.fullName,
            color = colors.text,
            style = SettingsRowTextStyle,
        )
        // The weighted spacer pushes the selection icon to the end of the row, whatever the length
        // of the name.
        Spacer(Modifier.weight(1f))
        Icon(
            imageVector = if (isSelected) AppIcons.check else Icons.Outlined.Circle,
            contentDescription = null,
            tint = if (isSelected) {
                colors.accent
            } else {
                // An unselected icon uses the theme icon colour at 40% of its alpha, so an alpha
                // of 1.0 becomes 0.4.
                colors.icon.copy(alpha = colors.icon.alpha * 0.4f)
            },
        )
    }
}

/**
 * Shows an icon badge beside a title and an optional caption. Every call in this file passes no
 * subtitle, so only the title line is drawn here.
 */
@Composable
private fun PushSettingLabel(icon: ImageVector, title: String, subtitle: String? = null) {
    val colors = ZalrerixTheme.colors
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(icon, size = 32.dp)
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            Text(
                title,
                color = colors.text,
                style = settingsTitleStyle,
            )
            // Without a subtitle the column holds just the title, so the row stays one line high
            // apart from the badge.
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = colors.textSecondary,
                    style = settingsCaptionStyle,
                )
            }
        }
    }
}
