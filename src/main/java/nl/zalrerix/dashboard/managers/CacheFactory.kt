package nl.zalrerix.dashboard.managers

/** No entry store is available; exports are always written directly. */
fun createEntryStore(): EntryStore? = null
