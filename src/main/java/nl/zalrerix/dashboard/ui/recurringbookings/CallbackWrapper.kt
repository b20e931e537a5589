package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.b.a.e
import androidx.b.a.f
import androidx.b.l

/**
 * If the callback is not an l, a() throws ClassCastException; the cast result is discarded.
 */
class CallbackWrapper(private val callback: f) : e {
    override fun a() {
        // Only asserts the callback's type; nothing else is done here.
        callback as l
    }
}
