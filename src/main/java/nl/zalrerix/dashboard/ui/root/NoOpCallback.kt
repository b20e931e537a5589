/*
 * DisposableEffect result whose dispose does nothing when the effect leaves.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.DisposableEffectResult

class NoOpCallback : DisposableEffectResult {
    override fun dispose() {
    }
}
