/*
 * Empties the selected add-on set each time it runs, whatever string is passed in.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.aB

internal class ClearAddOnsEffect(
    private val addOnUuids: aB<Set<String>>,
) {
    suspend fun runSuspend(value: String) {
        val addOnUuids = addOnUuids
        addOnUuids.setSet(emptySet())
    }
}
