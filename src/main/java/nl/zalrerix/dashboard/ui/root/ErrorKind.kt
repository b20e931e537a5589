package nl.zalrerix.dashboard.ui.root

import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ErrorPredicates

enum class ErrorKind {
    Generic,
    Offline,
    AccountInactive;

    companion object {
        /**
         * Null and throwables that are not ApiError are always Generic. Inactive account is checked
         * before offline, so an error matching both reports AccountInactive.
         */
        fun fromThrowable(t: Throwable?): ErrorKind {
            val apiError = t as? ApiError ?: return Generic
            return when {
                ErrorPredicates.isAccountInactive(apiError) -> AccountInactive
                ErrorPredicates.isOffline(apiError) -> Offline
                else -> Generic
            }
        }
    }
}
