/*
 * When a() is called, the listener is passed to b on the result of the owner's d().
 */
package nl.zalrerix.dashboard.ui.company

import androidx.b.j
import androidx.b.l
import androidx.compose.d.K

class ListenerDisposer(
    private val owner: l,
    private val listener: j,
) : K {
    override fun a() {
        owner.d().b(listener)
    }
}
