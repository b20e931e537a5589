/*
 * Persists the review prompt's counters and timestamps; a missing long reads as null.
 */
package nl.zalrerix.dashboard.calendar

interface KeyValueStore {
    fun readLong(key: String): Long?
    fun writeLong(key: String, value: Long)
    fun readInt(key: String): Int
    fun writeInt(key: String, value: Int)
}
