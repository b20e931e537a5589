/*
 * Keeps values in an insertion-ordered map in memory, storing ints widened to Long so both read
 * methods share one key space.
 */
package nl.zalrerix.dashboard.calendar

/**
 * In-memory [KeyValueStore] backed by a map.
 */
class InMemoryKeyValueStore : KeyValueStore {
    private val store: MutableMap<String, Long> = LinkedHashMap()
    override fun readLong(key: String): Long? = store[key]
    override fun writeLong(key: String, value: Long) { store[key] = value }
    /**
     * A missing key reads as 0 here but as null from readLong, and a long outside Int range is
     * truncated by toInt.
     */
    override fun readInt(key: String): Int = store[key]?.toInt() ?: 0
    override fun writeInt(key: String, value: Int) { store[key] = value.toLong() }
}
