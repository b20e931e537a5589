package nl.zalrerix.dashboard.ui.auth

/**
 * Feedback hooks the registration screens call: haptic feedback and analytics events. The desktop
 * app has neither a vibration motor nor an analytics backend, so every call does nothing.
 */
internal object Haptics {
    fun confirm() {}
    fun error() {}
}

internal object PlatformActions {
    fun track() {}
    fun trackInvalid() {}
}

internal object AnalyticsTracker {
    fun trackError() {}
    fun trackSuccess() {}
    fun trackAddressSelected() {}
}
