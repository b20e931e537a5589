/*
 * A minimal string key-value contract where get returns null for a key that has no value.
 */
package nl.zalrerix.dashboard.auth

internal interface KeyValueStore {
    fun put(key: String, value: String)
    fun get(key: String): String?
    fun remove(key: String)
}
