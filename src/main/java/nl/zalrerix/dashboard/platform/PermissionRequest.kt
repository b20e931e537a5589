package nl.zalrerix.dashboard.platform

/** A permission state with callbacks to request it or to open the system settings. */
class PermissionRequest(
    /** Whether the permission is currently granted. */
    val isGranted: Boolean,
    /** Requests the permission. */
    val request: () -> Unit,
    /** Whether the permission can only be granted from the system settings. */
    val requiresSettings: Boolean = false,
    /** Opens the system settings; a no-op by default. */
    val openSettings: () -> Unit = {},
)
