/*
 * Two stateless objects of empty hooks, one for feedback and one for analytics. The
 * AnalyticsTracker property of PlatformActions returns the top-level AnalyticsTracker object, so
 * PlatformActions.AnalyticsTracker.trackError() and AnalyticsTracker.trackError() reach the same
 * empty function. Since neither object holds state, the hooks may be called in any order and from
 * any screen.
 */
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
    fun notifyItemAdded() {}

    /** The kassa reaches the analytics hooks through here. */
    val AnalyticsTracker get() = nl.zalrerix.dashboard.platform.AnalyticsTracker
}

/** Analytics events of the registration; no analytics backend on the desktop, so nothing is sent. */
object AnalyticsTracker {
    fun trackError() {}
    fun trackSuccess() {}
    fun trackAddressSelected() {}
    fun click() {}
    fun warning() {}
    fun success() {}
    fun failure() {}
    fun onPaymentCompleted() {}
    fun track() {}
    fun report() {}
}
