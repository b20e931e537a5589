package nl.zalrerix.dashboard.ui.company

import androidx.compose.c.a.b.bc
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
import nl.zalrerix.dashboard.platform.Feedback
import nl.zalrerix.dashboard.platform.PermissionProbe
import nl.zalrerix.dashboard.platform.PushPermissionRequester
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalDashboardDataManager
import nl.zalrerix.dashboard.ui.shared.ActionButton
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.LoadingContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.all_employees
import nl.zalrerix.dashboard.resources.all_employees_description
import nl.zalrerix.dashboard.resources.allow_notifications
import nl.zalrerix.dashboard.resources.canceled_appointment
import nl.zalrerix.dashboard.resources.new_booking
import nl.zalrerix.dashboard.resources.notification_permission_denied_description
import nl.zalrerix.dashboard.resources.notification_permission_request_description
import nl.zalrerix.dashboard.resources.notification_recipients
import nl.zalrerix.dashboard.resources.notification_types
import nl.zalrerix.dashboard.resources.notification_types_description
import nl.zalrerix.dashboard.resources.notifications_disabled
import nl.zalrerix.dashboard.resources.open_settings
import nl.zalrerix.dashboard.resources.push_enabled
import nl.zalrerix.dashboard.resources.push_notifications
import nl.zalrerix.dashboard.resources.push_notifications_disabled_description
import nl.zalrerix.dashboard.resources.retry
import nl.zalrerix.dashboard.resources.save
import nl.zalrerix.dashboard.resources.selected_employees_description

/** Push notification settings: event toggles and recipient employees. */
@Composable
fun PushNotificationSettingsView(
    onBack: (() -> Unit)?,
    selfScrolling: Boolean = onBack != null,
) {
    val companyManager = LocalCompanyManager.current
    val dataManager = LocalDashboardDataManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    val employees by dataManager.employees.collectAsState()

    var pushOn by remember { mutableStateOf(true) }
    var newBookingOn by remember { mutableStateOf(true) }
    var canceledAppointmentOn by remember { mutableStateOf(true) }
    // When true every employee is a recipient and the selection below is ignored.
    var allEmployees by remember { mutableStateOf(true) }
    var selectedEmployees by remember { mutableStateOf<Set<String>>(emptySet()) }
    var loading by remember { mutableStateOf(true) }
    var loaded by remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    var loadError by remember { mutableStateOf<ApiError?>(null) }
    var submitError by remember { mutableStateOf<ApiError?>(null) }
    var notificationPermission by remember { mutableStateOf(PermissionProbe.status) }
    // Last loaded/saved settings, used to detect unsaved changes on back.
    val changeTracker = remember { ChangeTracker<PushSettingsSnapshot>() }

    // Selection is normalised to empty when all employees are on, matching the form's empty list,
    // so a leftover selection under "all employees" is never counted as an unsaved change.
    fun currentSnapshot() = PushSettingsSnapshot(
        pushOn,
        newBookingOn,
        canceledAppointmentOn,
        if (allEmployees) emptySet() else selectedEmployees,
    )

    suspend fun load() {
        loading = true
        try {
            val loadedSettings = companyManager.loadPushSettings()
            pushOn = loadedSettings.pushEnabled
            newBookingOn = loadedSettings.newBookingEnabled
            canceledAppointmentOn = loadedSettings.canceledAppointmentEnabled
            selectedEmployees = loadedSettings.employeeUuids.toSet()
            // An empty recipient list means every employee, so an empty load turns "all employees"
            // on with nothing selected.
            allEmployees = loadedSettings.employeeUuids.isEmpty()
            // The baseline is taken only after every field is assigned, so a fresh load never
            // reads as dirty.
            changeTracker.markSaved(currentSnapshot())
            loaded = true
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiError) {
            loadError = error
        } catch (error: Throwable) {
            loadError = ApiError.Unknown(error)
        } finally {
            loading = false
        }
    }

    fun save() {
        // Ignore taps while a save is running or before the settings are loaded.
        if (!saving && loaded) {
            saving = true
            val form = PushSettingsForm(
                pushEnabled = pushOn,
                newBookingEnabled = newBookingOn,
                canceledAppointmentEnabled = canceledAppointmentOn,
                employeeUuids = if (allEmployees) emptyList() else selectedEmployees.toList(),
            )
            scope.launch {
                try {
                    // Only the recipient fields are taken back from the response; the toggles keep
                    // the values that were sent.
                    val savedSettings = companyManager.savePushSettings(form)
                    selectedEmployees = savedSettings.employeeUuids.toSet()
                    allEmployees = savedSettings.employeeUuids.isEmpty()
                    // The new baseline is built from the state after the response is applied, so
                    // the discard guard sees no change right after a successful save.
                    changeTracker.markSaved(currentSnapshot())
                    Feedback.success()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: ApiError) {
                    submitError = error
                    Feedback.error()
                } catch (error: Throwable) {
                    submitError = ApiError.Unknown(error)
                    Feedback.error()
                }
                saving = false
            }
        }
    }

    // Dirty state is recomputed on every recomposition from the live fields.
    val handleBack = rememberDiscardGuard(changeTracker.isDirty(currentSnapshot()), saving, onBack)

    // Runs once while this view stays in composition. The employee refresh is a child coroutine,
    // so it runs alongside the settings load and does not delay it.
    LaunchedEffect(Unit) {
        launch { dataManager.refreshEmployees() }
        load()
    }

    // Refresh the permission state when the app returns to the foreground.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner so a new owner gets its own observer; removing it on dispose keeps the
    // lifecycle from holding this composition's state.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) notificationPermission = PermissionProbe.status
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Errors are shown through the alerts at the end rather than here, and saving also shows the
    // loading state.
    LoadingContainer(
        errorMessage = null,
        onRetry = {},
        modifier = Modifier.settingsDetailContainer(selfScrolling),
        isLoading = loading || saving,
    ) {
        SettingsScaffold(
            title = stringResource(Res.string.push_notifications),
            onBack = if (onBack != null) handleBack else null,
            actions = {
                TopBarTextButton(
                    text = stringResource(Res.string.save),
                    enabled = !saving && !loading && loaded,
                    onClick = { save() },
                )
            },
        ) {
            // When not self-scrolling, the caller's container scrolls, and a second vertical
            // scroll inside it would get unbounded height. The default ties this to onBack, so a
            // view with a back action scrolls itself.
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
                // Unknown hides the banner, so it appears only when the status is known to be
                // other than Enabled.
                if (notificationPermission != AuthorizationStatus.Enabled &&
                    notificationPermission != AuthorizationStatus.Unknown
                ) {
                    SettingsSection(
                        title = stringResource(Res.string.notifications_disabled),
                        icon = AppIcons.BellSlash,
                        subtitle = stringResource(
                            if (notificationPermission == AuthorizationStatus.NotDetermined) {
                                Res.string.notification_permission_request_description
                            } else {
                                Res.string.notification_permission_denied_description
                            },
                        ),
                    ) {
                        ZalrerixButton(
                            text = stringResource(
                                if (notificationPermission == AuthorizationStatus.NotDetermined) {
                                    Res.string.allow_notifications
                                } else {
                                    Res.string.open_settings
                                },
                            ),
                            onClick = {
                                // Not asked yet: show the system prompt, otherwise send the user to the settings.
                                if (notificationPermission == AuthorizationStatus.NotDetermined) {
                                    PushPermissionRequester.request()
                                    // After the system prompt the status is awaited so the banner
                                    // updates without waiting for the app to resume. A return from
                                    // the settings screen is picked up by the resume observer.
                                    scope.launch { notificationPermission = PermissionProbe.awaitStatus() }
                                } else {
                                    PermissionProbe.openSettings()
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Spacing.small),
                        )
                    }
                }
                // Retry appears only after a failed load. While a load runs, nothing is shown
                // here.
                if (!loaded) {
                    if (!loading) {
                        ActionButton(
                            text = stringResource(Res.string.retry),
                            onClick = { scope.launch { load() } },
                        )
                    }
                } else {
                    // The sections below are shown only after a successful load, so edits always
                    // start from loaded values.
                    SettingsSection(
                        title = stringResource(Res.string.push_notifications),
                        icon = AppIcons.Bell,
                        subtitle = if (!pushOn) {
                            stringResource(Res.string.push_notifications_disabled_description)
                        } else {
                            null
                        },
                    ) {
                        SettingsToggle(
                            checked = pushOn,
                            onCheckedChange = { pushOn = it },
                            label = {
                                PushSettingLabel(AppIcons.Bell, stringResource(Res.string.push_enabled))
                            },
                        )
                    }
                    // With push off, the type and recipient sections are hidden, but their values
                    // are kept and still sent on save.
                    if (pushOn) {
                        SettingsSection(
                            title = stringResource(Res.string.notification_types),
                            icon = AppIcons.Calendar,
                            subtitle = stringResource(Res.string.notification_types_description),
                        ) {
                            SettingsToggle(
                                checked = newBookingOn,
                                onCheckedChange = { newBookingOn = it },
                                label = {
                                    PushSettingLabel(AppIcons.CalendarAdd, stringResource(Res.string.new_booking))
                                },
                            )
                            SettingsDivider()
                            SettingsToggle(
                                checked = canceledAppointmentOn,
                                onCheckedChange = { canceledAppointmentOn = it },
                                label = {
                                    PushSettingLabel(
                                        AppIcons.CalendarRemove,
                                        stringResource(Res.string.canceled_appointment),
                                    )
                                },
                            )
                        }
                        SettingsSection(
                            title = stringResource(Res.string.notification_recipients),
                            icon = AppIcons.People,
                            subtitle = if (allEmployees) {
                                stringResource(Res.string.all_employees_description)
                            } else {
                                stringResource(Res.string.selected_employees_description)
                            },
                        ) {
                            // Turning "all employees" on keeps the existing selection, so turning
                            // it off again restores it. The snapshot and the form both ignore the
                            // selection while it is on.
                            SettingsToggle(
                                checked = allEmployees,
                                onCheckedChange = { allEmployees = it },
                                label = {
                                    PushSettingLabel(AppIcons.People, stringResource(Res.string.all_employees))
                                },
                            )
                            if (!allEmployees) {
                                employees.forEach { employee ->
                                    SettingsDivider()
                                    EmployeeSelectRow(
                                        employee = employee,
                                        isSelected = selectedEmployees.contains(employee.uuid),
                                        onToggle = {
                                            Feedback.selection()
                                            selectedEmployees = if (selectedEmployees.contains(employee.uuid)) {
                                                // A new set is assigned instead of mutating the old
                                                // one, because the state only notices a new value.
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

    // The alerts sit outside the loading container, so they show whether or not it is in its
    // loading state.
    loadError?.let { error ->
        ErrorAlert(error, onDismiss = { loadError = null })
    }
    submitError?.let { error ->
        ErrorAlert(error, onDismiss = { submitError = null })
    }
}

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
            style = employeeNameStyle,
        )
        // The weighted spacer pushes the check icon to the end of the row.
        Spacer(Modifier.weight(1f))
        Icon(
            imageVector = if (isSelected) AppIcons.Checkmark else bc.a(Icons.Default),
            contentDescription = null,
            tint = if (isSelected) {
                colors.accent
            } else {
                // Unselected rows use 40% of the icon colour's own alpha, e.g. alpha 1.0 gives
                // 0.4.
                colors.icon.copy(alpha = colors.icon.alpha * 0.4f)
            },
        )
    }
}

@Composable
private fun PushSettingLabel(icon: ImageVector, title: String, subtitle: String? = null) {
    val colors = ZalrerixTheme.colors
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsIcon(icon, size = 32.dp)
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            Text(
                title,
                color = colors.text,
                style = settingTitleStyle,
            )
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = colors.textSecondary,
                    style = settingSubtitleStyle,
                )
            }
        }
    }
}
