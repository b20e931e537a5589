package nl.zalrerix.dashboard.ui.reviews

import androidx.b.a.e
import androidx.b.a.f
import androidx.b.l

/**
 * If the listener is not an l, a() throws ClassCastException; the cast result is discarded.
 */
class ListenerWrapper(private val listener: f) : e {
    override fun a() {
        // Only asserts the listener's type; nothing else is done here.
        listener as l
    }
}
