/*
 * Each call to a() passes the held state and false to setDeleteEnabled.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.K
import androidx.compose.d.aB

internal class DismissCallback(private val state: aB<Boolean>) : K {
    override fun a() {
        setDeleteEnabled(state, false)
    }
}
