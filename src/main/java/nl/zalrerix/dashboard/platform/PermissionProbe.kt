/*
 * Constant permission probe: status never varies and reset does nothing.
 */
package nl.zalrerix.dashboard.platform

object PermissionProbe {
    /**
     * Always [AuthorizationStatus.Unknown] here.
     */
    fun status(): AuthorizationStatus {
        return AuthorizationStatus.Unknown
    }

    fun reset() {
    }
}
