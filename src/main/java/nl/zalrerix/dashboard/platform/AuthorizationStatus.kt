/*
 * Four authorization states; PermissionProbe.status reports only Unknown here.
 */
package nl.zalrerix.dashboard.platform

enum class AuthorizationStatus {
    Enabled,
    Disabled,
    NotDetermined,
    Unknown,
}
