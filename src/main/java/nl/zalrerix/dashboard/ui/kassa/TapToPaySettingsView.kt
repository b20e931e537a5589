package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.platform.TerminalPermissionState

// Settings action: runs requestEnable with the captured permission state, scope, manager and UI states.
internal fun requestEnableAction(
    permissionState: TerminalPermissionState,
    scope: CoroutineScope,
    terminalManager: TerminalManager,
    busyState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    isEnabled: MutableState<Boolean>
): () -> Unit = {
    requestEnable(permissionState, scope, terminalManager, busyState, errorState, isEnabled)
}

// Refreshes the auth session; cancellation is passed on, any other failure is ignored.
internal fun refreshAuthBlock(authManager: AuthRepository): suspend CoroutineScope.() -> Unit = {
    try {
        // Runs inside the coroutine that invokes this block, so a refresh that is still pending
        // when that coroutine is cancelled ends with a CancellationException.
        authManager.refresh()
    } catch (e: CancellationException) {
        // Must stay ahead of the Throwable catch. Otherwise that catch would swallow cancellation
        // and the caller would carry on as if the refresh had finished.
        throw e
    } catch (e: Throwable) {
    }
}
