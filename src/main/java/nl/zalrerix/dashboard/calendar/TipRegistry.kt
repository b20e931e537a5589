package nl.zalrerix.dashboard.calendar

/**
 * Central registry for all dismissable tips.
 */
object TipRegistry {

    /**
     * Created on first use; calendarTip and the account check share this one store.
     */
    private val store by lazy { defaultStore() }

    // ── Shared tips ───────────────────────────────────────────────────────────

    /**
     * Tip for calendar drag-and-drop; becomes eligible after 3 interactions.
     */
    val calendarTip: TipTracker by lazy { createCalendarTip() }

    // ── Registry lifecycle ────────────────────────────────────────────────────

    private fun getTips(): List<TipTracker> = listOf(calendarTip)

    /**
     * Call when the active account changes, with a platform-specific account identifier.
     * Stores a hash of the identifier; when a different one was stored before,
     * resets all tips and returns true. Otherwise returns false.
     */
    fun onAccountChanged(accountId: String): Boolean =
        checkAccountChange(accountId, store, getTips())

    // ── Testable core (injectable dependencies) ───────────────────────────────

    fun checkAccountChange(accountId: String, store: KeyValueStore, tips: List<TipTracker>): Boolean {
        // An empty id is ignored: nothing is stored and no tip is reset.
        if (accountId.isEmpty()) return false
        val currentHash = accountId.hashAccount()
        val prev = store.readLong("tips_account_identity")
        if (prev == currentHash) return false
        store.writeLong("tips_account_identity", currentHash)
        // On the first recorded account only the hash is stored, so existing tip progress
        // survives.
        if (prev == null) return false
        tips.forEach { it.reset() }
        return true
    }

    /** 64-bit FNV-1a hash of the UTF-8 bytes. */
    fun String.hashAccount(): Long {
        // FNV-1a offset basis as a signed Long; the multiply overflows and wraps modulo 2^64 as
        // the hash requires.
        var h = -3750763034362895579L
        // The 0xFF mask stops bytes of 0x80 and above from sign-extending into the high bits.
        for (b in encodeToByteArray()) { h = h xor (b.toLong() and 0xFF); h *= 1099511628211L }
        return h
    }

    // ── Platform wiring ───────────────────────────────────────────────────────

    private fun defaultStore(): KeyValueStore = createStore()

    private fun createCalendarTip(): TipTracker =
        TipTracker("calendar-drag-and-drop", store, threshold = 3)
}
