/*
 * Fetches today's analytics and the POS checkout candidates using the stored token, and turns the
 * analytics resource into the app's own metrics type. Both loads run inside a guard that records
 * the session generation before the request starts. On an unauthorized ApiError, the guard asks
 * the session store to handle a remote logout for that generation. It then rethrows the original
 * error, or throws a cancellation when the store reports false.
 */
package nl.zalrerix.dashboard.calendar

import java.util.concurrent.CancellationException
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.TodayMetricsResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ErrorPredicates

/**
 * Loads today's metrics and the POS checkout candidates for a date.
 */
class TodayMetricsLoader(
    private val apiClient: ApiClient,
    private val sessionStore: AuthRepository,
) {
    /**
     * Copies the four counts field by field from the API resource; revenue stays in cents.
     */
    suspend fun loadTodayMetrics(): TodayMetrics =
        runWithSessionGuard {
            apiClient
                .request<TodayMetricsResource>(ApiRequest.GetAnalyticsToday, token = sessionStore.getStoredToken())
                .let { resource ->
                    TodayMetrics(
                        bookingsCount = resource.bookingsCount,
                        expectedRevenueCents = resource.expectedRevenueCents,
                        unconfirmedCount = resource.unconfirmedCount,
                        canceledCount = resource.canceledCount,
                    )
                }
        }

    /**
     * The date is sent in the form CalendarLayout.formatIsoDate produces, and the resource list is
     * returned as received.
     */
    suspend fun loadPosCheckoutCandidates(date: LocalDate): List<PosCheckoutCandidateResource> =
        runWithSessionGuard {
            apiClient
                .request<List<PosCheckoutCandidateResource>>(
                    ApiRequest.GetPosCheckoutCandidates(CalendarLayout.formatIsoDate(date)),
                    token = sessionStore.getStoredToken(),
                )
        }

    /**
     * Runs [block]; an unauthorized error raised after the session changed
     * during the request is turned into a cancellation.
     */
    private suspend fun <T> runWithSessionGuard(block: suspend () -> T): T {
        // Read before block runs, so a generation change made while the request is in flight is
        // detectable afterwards.
        val requestedGeneration = sessionStore.sessionGenerationFlow.value
        return try {
            block()
        } catch (exception: CancellationException) {
            // Rethrown first so coroutine cancellation is never handled as an API failure.
            throw exception
        } catch (exception: ApiError) {
            if (ErrorPredicates.isUnauthorized(exception)) {
                val handled = sessionStore.handleRemoteLogout(requestedGeneration)
                // If handleRemoteLogout returns false for the captured session generation, the unauthorized
                // error is replaced by a cancellation.
                if (!handled) {
                    throw CancellationException("Sessie gewisseld tijdens het laden van Vandaag")
                }
            }
            // Other API errors, and unauthorized ones the store handled, reach the caller
            // unchanged.
            throw exception
        }
    }
}
