package nl.zalrerix.dashboard.ui.company

// Removes the observer from the owner's lifecycle when disposed.
class ListenerDisposable(
    private val owner: androidx.b.l,
    private val observer: androidx.b.j,
) : androidx.compose.d.K {
    /**
     * Holds the owner and observer until disposal, keeping both reachable meanwhile.
     */
    override fun a() {
        owner.d().b(observer)
    }
}
