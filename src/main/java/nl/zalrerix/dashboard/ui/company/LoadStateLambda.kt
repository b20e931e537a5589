/*
 * Wraps a push-settings load as a suspend block with a coroutine-scope receiver, so a caller can
 * launch it and have loadPushSettings update the profile holder and every flag and selection state
 * passed in.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.ui.shared.StateHolder

/**
 * Each argument is captured and forwarded unchanged; the returned block does nothing until it is
 * invoked, and every invocation calls loadPushSettings again.
 */
internal fun rememberLoadStateLambda(
    companyManager: CompanyManager,
    profileState: StateHolder<PushSettingsFormSnapshot>,
    saving: androidx.compose.d.aB<Boolean>,
    loaded: androidx.compose.d.aB<Boolean>,
    dirty: androidx.compose.d.aB<Boolean>,
    loading: androidx.compose.d.aB<Boolean>,
    selectedEmployeeIds: androidx.compose.d.aB<Set<String>>,
    emailEnabled: androidx.compose.d.aB<Boolean>,
    smsEnabled: androidx.compose.d.aB<Boolean>,
    loadState: androidx.compose.d.aB<ApiError?>,
): suspend CoroutineScope.() -> Unit = object : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadPushSettings(
            companyManager = companyManager,
            profileState = profileState,
            saving = saving,
            loaded = loaded,
            dirty = dirty,
            loading = loading,
            selectedEmployeeIds = selectedEmployeeIds,
            emailEnabled = emailEnabled,
            smsEnabled = smsEnabled,
            loadState = loadState,
        )
    }
}
