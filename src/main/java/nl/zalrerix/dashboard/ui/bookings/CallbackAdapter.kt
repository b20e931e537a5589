package nl.zalrerix.dashboard.ui.bookings

import androidx.b.a.e
import androidx.b.a.f
import androidx.b.l

class CallbackAdapter(
    private val owner: f,
) : e {
    /**
     * Throws ClassCastException when the owner is not an l.
     */
    override fun a() {
        // Only checks that the owner is an l; nothing else is done with it
        owner as l
    }
}
