/*
 * Backs KeyValueStore with a plain mutable map: a repeated put overwrites the old value, and
 * removing a missing key does nothing.
 */
package nl.zalrerix.dashboard.auth

// Non-persistent KeyValueStore.
internal class InMemoryKeyValueStore : KeyValueStore {
    private val store = mutableMapOf<String, String>()

    override fun put(key: String, value: String) {
        store[key] = value
    }

    override fun get(key: String): String? = store[key]

    override fun remove(key: String) {
        store.remove(key)
    }
}
