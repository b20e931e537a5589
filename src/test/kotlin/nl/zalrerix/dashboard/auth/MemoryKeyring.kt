/*
 * Keeps the token and key-value pairs in one in-memory map. Other keys get a "kv." prefix, so no
 * put can overwrite the token, and nothing outlives the instance.
 */
package nl.zalrerix.dashboard.auth

/** Stands in for the OS keyring, which test machines lack. */
internal class MemoryKeyring : TokenStore, KeyValueStore {
    private val values = mutableMapOf<String, String>()
    override fun saveToken(token: String) { values[TOKEN] = token }
    override fun getToken(): String? = values[TOKEN]
    override fun clearToken() { values.remove(TOKEN) }
    override fun put(key: String, value: String) { values["kv.$key"] = value }
    override fun get(key: String): String? = values["kv.$key"]
    override fun remove(key: String) { values.remove("kv.$key") }

    private companion object { const val TOKEN = "token" }
}
