package nl.zalrerix.dashboard.ui.customers

import androidx.b.l

/**
 * The owner is kept only for the cast in a(), which throws ClassCastException on mismatch.
 */
class ListenerAdapter(private val owner: androidx.b.a.f) : androidx.b.a.e {
    override fun a() {
        // Only casts the owner; nothing else is done with it.
        owner as l
    }
}
