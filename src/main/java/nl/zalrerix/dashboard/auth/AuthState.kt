/*
 * Three values for whether a session is authenticated; no behaviour is attached to them here.
 */
package nl.zalrerix.dashboard.auth

enum class AuthState {
    Unknown,
    Unauthenticated,
    Authenticated,
}
