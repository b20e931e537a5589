/*
 * Declares a store of named entries with optional creation times, written as text or bytes,
 * removable one by one or all together.
 */
package nl.zalrerix.dashboard.managers

import kotlin.time.Instant

interface EntryStore {
    data class Entry(val name: String, val createdAt: Instant?)

    fun listEntries(): List<Entry>
    fun saveText(key: String, name: String, text: String)
    fun saveBytes(key: String, name: String, bytes: ByteArray)
    fun deleteEntry(name: String)
    fun clearEntries()
}
