package nl.zalrerix.dashboard.auth

import java.util.concurrent.ConcurrentHashMap
import java.util.prefs.Preferences

// Desktop token store. The token itself lives in `keyring` (the OS keyring); the
// preferences node only holds a legacy plaintext token and a logged-out marker.
// Values the keyring cannot hold reliably are kept in memory for this process only.
internal class PreferencesTokenStore(
    private val preferences: Preferences = Preferences.userRoot().node("nl/zalrerix/dashboard"),
    private val keyring: TokenStore = KeyringTokenStore(),
) : KeyValueStore, TokenStore {
    private companion object {
        const val LEGACY_TOKEN_KEY = "auth_token"
        const val LOGGED_OUT_KEY = "logged_out"
    }

    @Volatile
    private var cachedToken: String? = null

    // Values whose keyring write could not be confirmed.
    private val cache = ConcurrentHashMap<String, String>()

    private fun asKeyValueStore(): KeyValueStore? = keyring as? KeyValueStore

    override fun put(key: String, value: String) {
        // Write to the keyring and read the value back to confirm it was stored.
        val written = try {
            val keyValueStore = asKeyValueStore()
            if (keyValueStore != null) {
                keyValueStore.put(key, value)
                keyValueStore.get(key) == value
            } else {
                false
            }
        } catch (ignored: Throwable) {
            false
        }
        // get checks the cache before the keyring, so an unconfirmed value shadows any older
        // keyring copy, and a confirmed write must drop it.
        if (written) {
            cache.remove(key)
        } else {
            // The in-memory cache keeps the current process consistent until its next launch.
            cache[key] = value
        }
    }

    override fun get(key: String): String? {
        cache[key]?.let { return it }
        return try {
            asKeyValueStore()?.get(key)
        } catch (ignored: Throwable) {
            null
        }
    }

    override fun remove(key: String) {
        cache.remove(key)
        try {
            asKeyValueStore()?.remove(key)
        } catch (ignored: Throwable) {}
    }

    /**
     * True only while the token is held in memory after the keyring failed to confirm it; a
     * keyring-only token reports false.
     */
    override fun hasToken(): Boolean = cachedToken != null

    override fun saveToken(token: String) {
        // saveToKeyringAndVerify writes to the keyring, and on success the logged-out marker is lifted so
        // getToken reads the keyring again.
        if (saveToKeyringAndVerify(token)) {
            cachedToken = null
            updatePreferences { clearPreferences(it) }
        } else {
            // The keyring could not hold the token: keep it in memory only.
            cachedToken = token
            // The marker stops a later launch from returning a stale keyring token; the keyring is
            // also cleared in case of a partial write.
            updatePreferences { logOutPreferences(it) }
            try {
                keyring.clearToken()
            } catch (ignored: Throwable) {}
        }
    }

    override fun getToken(): String? {
        cachedToken?.let { return it }

        // Read before it is removed below; the plaintext copy is deleted on every path, whether or
        // not it was moved.
        val legacyToken = try {
            preferences.get(LEGACY_TOKEN_KEY, null)
        } catch (ignored: Throwable) {
            null
        }
        val token = try {
            // After clearToken or a rejected save, null is returned even if a keyring entry
            // survived.
            if (preferences.getBoolean(LOGGED_OUT_KEY, false)) {
                null
            } else {
                val secureToken = keyring.getToken()
                secureToken
                    // A plaintext token left in preferences is moved into the keyring.
                    ?: legacyToken?.takeIf { saveToKeyringAndVerify(it) }
            }
        } catch (ignored: Throwable) {
            updatePreferences { removeTokenPreference(it) }
            return null
        }
        updatePreferences { removeTokenPreference(it) }
        return token
    }

    override fun clearToken() {
        cachedToken = null
        // The marker makes getToken return null even if the keyring delete below fails.
        updatePreferences { logOutAndRemove(it) }
        try {
            keyring.clearToken()
        } catch (ignored: Throwable) {}
    }

    // Saves the token to the keyring and checks that it reads back unchanged.
    private fun saveToKeyringAndVerify(token: String): Boolean = try {
        keyring.saveToken(token)
        keyring.getToken() == token
    } catch (ignored: Throwable) {
        false
    }

    // Failures while changing or flushing preferences are ignored.
    private fun updatePreferences(block: (Preferences) -> Unit) {
        try {
            block(preferences)
            // Flush writes the change to the backing store now instead of at a later sync.
            preferences.flush()
        } catch (ignored: Throwable) {}
    }

    private fun clearPreferences(preferences: Preferences) {
        preferences.remove(LEGACY_TOKEN_KEY)
        preferences.remove(LOGGED_OUT_KEY)
    }

    private fun logOutPreferences(preferences: Preferences) {
        preferences.remove(LEGACY_TOKEN_KEY)
        preferences.putBoolean(LOGGED_OUT_KEY, true)
    }

    private fun removeTokenPreference(preferences: Preferences) {
        preferences.remove(LEGACY_TOKEN_KEY)
    }

    private fun logOutAndRemove(preferences: Preferences) {
        preferences.putBoolean(LOGGED_OUT_KEY, true)
        preferences.remove(LEGACY_TOKEN_KEY)
    }
}
