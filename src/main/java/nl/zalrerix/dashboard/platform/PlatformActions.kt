package nl.zalrerix.dashboard.platform

/**
 * Haptic and analytics feedback hooks the screens call after a tap, a selection, a success or a
 * failure. The desktop app has neither a vibration motor nor an analytics backend, so every hook
 * does nothing here.
 */
object PlatformActions {
    fun hapticSelection() {}
    fun hapticSuccess() {}
    fun hapticError() {}
    fun notifyTap() {}
    fun notifySuccess() {}
    fun notifyError() {}
    fun notifyWarning() {}
    fun select() {}
    fun track() {}
    fun trackInvalid() {}
    fun error() {}
    fun onPhoneNumberCopied() {}
}

/** Analytics events of the registration; no analytics backend on the desktop, so nothing is sent. */
object AnalyticsTracker {
    fun trackError() {}
    fun trackSuccess() {}
    fun trackAddressSelected() {}
}
