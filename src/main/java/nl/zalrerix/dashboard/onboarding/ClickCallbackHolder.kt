package nl.zalrerix.dashboard.onboarding

/** Holds a click callback that can be replaced or cleared. */
internal class ClickCallbackHolder {
    var onClick: (() -> Unit)? = null

    /**
     * Does nothing while no callback is set or after it is cleared.
     */
    fun invokeOnClick() {
        onClick?.invoke()
    }
}
