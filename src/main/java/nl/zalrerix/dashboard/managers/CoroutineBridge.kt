/*
 * Wraps a suspending request so its result is returned only if the session generation is
 * unchanged. Otherwise the caller gets a CancellationException, and an unauthorized ApiError from
 * the same session clears that session before being rethrown.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ErrorPredicates

suspend inline fun <T> AuthRepository.withAuthenticatedSession(crossinline block: suspend () -> T): T {
    val session = sessionGenerationFlow.value
    val result = try {
        block()
    } catch (error: CancellationException) {
        // Rethrown untouched, so a cancellation never clears the session.
        throw error
    } catch (error: Throwable) {
        if (sessionGenerationFlow.value != session) {
            throw CancellationException("Authenticated session changed while a request was in flight")
        }
        if (error is ApiError && ErrorPredicates.isUnauthorized(error)) {
            clearSession()
        }
        throw error
    }
    if (sessionGenerationFlow.value != session) {
        throw CancellationException("Authenticated session changed while a request was in flight")
    }
    return result
}
