package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.DisposableEffectResult

/** Disables the toggle when the effect is disposed. */
class ReleaseCallback(
    private val toggle: Toggle,
) :
    DisposableEffectResult {
    override fun dispose() {
        // Compose calls this when the effect leaves composition or its keys change.
        toggle.setEnabled(false)
    }
}
