package nl.zalrerix.dashboard.ui.kassa

import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.auth.AuthRepository

/**
 * Refreshes the profile; any failure other than cancellation is ignored.
 */
internal suspend fun refreshAuth(auth: AuthRepository) {
    try {
        auth.refreshProfile()
    } catch (ce: CancellationException) {
        // Rethrown so cancellation still propagates; the Throwable catch below would otherwise
        // swallow it.
        throw ce
    } catch (ignored: Throwable) {
    }
}
