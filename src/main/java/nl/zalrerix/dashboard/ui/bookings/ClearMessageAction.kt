/*
 * Click handler that sets a shared nullable message state back to null.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.MutableState

internal class ClearMessageAction(
    private val message: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        message.value = null
    }
}
