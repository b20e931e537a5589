package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ErrorPredicates

// True for validation and rate-limit errors, 4xx responses other than 408,
// and forbidden, unauthorized or account-inactive errors.
object NetworkErrorClassifier {

    /**
     * A ServerMessage is judged by status alone: 404 gives true, 408 and any 5xx give false, and
     * the predicates never see it.
     */
    @JvmStatic
    fun isRetryable(error: ApiError): Boolean = when (error) {
        is ApiError.Validation,
        is ApiError.RateLimited -> true
        is ApiError.ServerMessage ->
            error.statusCode in 400..499 && error.statusCode != 408
        else -> ErrorPredicates.isForbidden(error) ||
                ErrorPredicates.isUnauthorized(error) ||
                ErrorPredicates.isAccountInactive(error)
    }
}
