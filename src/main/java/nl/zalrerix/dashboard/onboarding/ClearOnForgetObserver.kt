/*
 * On effect disposal, nulls the holder's callback so later invokeOnClick calls do nothing.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.DisposableEffectResult

internal class ClearOnForgetObserver(private val holder: ClickCallbackHolder) : DisposableEffectResult {
    override fun dispose() {
        holder.onClick = null
    }
}
