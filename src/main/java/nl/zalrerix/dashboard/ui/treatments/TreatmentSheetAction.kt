/*
 * Starts a sheet's save or delete in the receiver scope: busy goes on, the action runs, success or
 * failure is signalled through PlatformActions, and busy goes off again.
 */
package nl.zalrerix.dashboard.ui.treatments

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions

/**
 * Runs one save or delete of a treatment sheet: busy while it runs, [onSuccess] when it is done, the
 * error's text on failure.
 */
internal fun CoroutineScope.runSheetAction(
    setBusy: (Boolean) -> Unit,
    setError: (String) -> Unit,
    onSuccess: () -> Unit,
    action: suspend () -> Unit,
) {
    // Set before launch, so busy is on at once on the caller's thread, before the action starts
    // running.
    setBusy(true)
    launch {
        try {
            action()
            PlatformActions.notifySuccess()
            onSuccess()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            // An ApiError shows its userMessage; any other throwable shows its message, or its
            // toString when it has none.
            setError(e.userMessage)
            PlatformActions.notifyError()
        } catch (e: Throwable) {
            setError(e.message ?: e.toString())
            PlatformActions.notifyError()
        }
        // Reached after success and after either handled error.
        setBusy(false)
    }
}
