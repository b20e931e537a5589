package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.runtime.DisposableEffectResult

/**
 * Calls [PortfolioLoader.dropNotUploading] when the effect is disposed.
 */
class ShutdownCallback(private val loader: PortfolioLoader) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        loader.dropNotUploading()
    }
}
