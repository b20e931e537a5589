/*
 * Keeps the auth token and other string secrets in the OS keyring, all under one service name. The
 * token uses a fixed account, while key-value entries get a prefix on their account name. Each
 * call opens and closes its own Keyring, and every value passes through the shared store and read
 * helpers.
 */
package nl.zalrerix.dashboard.auth

import com.github.javakeyring.Keyring
import com.github.javakeyring.PasswordAccessException
import java.util.Base64

internal class KeyringTokenStore : TokenStore, KeyValueStore {
    override fun saveToken(token: String) = storePassword(KEY, token)

    override fun getToken(): String? = readPassword(KEY)

    override fun clearToken() = deletePassword(KEY)

    /**
     * The prefix keeps a key named "auth-token" from overwriting the token entry, because it is
     * stored as "secret-auth-token".
     */
    override fun put(key: String, value: String) =
        storePassword("$KV_PREFIX$key", value)

    override fun get(key: String): String? = readPassword("$KV_PREFIX$key")

    override fun remove(key: String) = deletePassword("$KV_PREFIX$key")

    // Values are stored Base64-encoded behind a version prefix.
    private fun storePassword(account: String, value: String) {
        Keyring.create().use { keyring ->
            val encoded = Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))
            keyring.setPassword(SERVICE, account, VALUE_PREFIX + encoded)
        }
    }

    // Returns null for a missing, inaccessible or unversioned entry.
    private fun readPassword(account: String): String? =
        Keyring.create().use { keyring ->
            val password = try {
                keyring.getPassword(SERVICE, account)
            } catch (ignored: PasswordAccessException) {
                null
            }
            password
                ?.takeIf { it.startsWith(VALUE_PREFIX) }
                ?.let { String(Base64.getDecoder().decode(it.removePrefix(VALUE_PREFIX)), Charsets.UTF_8) }
        }

    private fun deletePassword(account: String) {
        Keyring.create().use { keyring ->
            try {
                // A PasswordAccessException during delete is swallowed, so callers of clearToken
                // and remove see no error.
                keyring.deletePassword(SERVICE, account)
            } catch (ignored: PasswordAccessException) {}
        }
    }

    private companion object {
        const val SERVICE = "nl.zalrerix.dashboard"
        const val KEY = "auth-token"
        const val KV_PREFIX = "secret-"
        const val VALUE_PREFIX = "v1:"
    }
}
