package nl.zalrerix.dashboard.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Keeps the pending remote logouts as a JSON list in a KeyValueStore.
internal class PendingRemoteLogouts(
    private val store: KeyValueStore,
) {
    companion object {
        private const val KEY = "pending_remote_logouts"
        // A row is dropped once it has failed this many times.
        private const val MAX_FAILED_RESPONSES = 5
        /**
         * add keeps at most this many rows, dropping from the front of the list.
         */
        private const val MAX_PENDING = 8
        // 30 days.
        private const val MAX_ROW_AGE_MILLIS = 30L * 24 * 60 * 60 * 1000
        private val json: Json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
        private val pendingListSerializer: KSerializer<List<PendingRemoteLogout>> =
            ListSerializer(PendingRemoteLogout.serializer())
    }

    fun isEmpty(): Boolean = load().isEmpty()

    // A missing or unreadable stored value both mean "nothing pending".
    fun load(): List<PendingRemoteLogout> {
        val raw = try {
            store.get(KEY)
        } catch (ignored: Throwable) {
            null
        } ?: return emptyList()
        return try {
            json.decodeFromString(pendingListSerializer, raw)
        } catch (ignored: Throwable) {
            emptyList()
        }
    }

    fun find(id: String): PendingRemoteLogout? = load().firstOrNull { it.id == id }

    // Replaces any row for the same bearer token and keeps only the newest rows.
    fun add(logout: PendingRemoteLogout) {
        // One row per bearer token; a re-added token moves to the end, so the trim keeps it.
        val logouts = load().filter { it.bearerToken != logout.bearerToken }
        save((logouts + logout).takeLast(MAX_PENDING))
    }

    fun removeByKey(id: String) {
        val logouts = load()
        val filtered = logouts.filter { it.id != id }
        // Nothing matched, so the stored value is left untouched.
        if (filtered.size == logouts.size) return
        save(filtered)
    }

    fun idsForPushToken(pushToken: String): Set<String> =
        load().filter { it.pushToken == pushToken }.map { it.id }.toSet()

    // Clears the push token on the given rows that still carry it.
    fun clearPushToken(pushToken: String, ids: Set<String>) {
        if (ids.isEmpty()) return
        var changed = false
        val updated = load().map { logout ->
            if (logout.id in ids && logout.pushToken == pushToken) {
                changed = true
                logout.copy(pushToken = null)
            } else {
                logout
            }
        }
        if (!changed) return
        save(updated)
    }

    // Drops rows created more than MAX_ROW_AGE_MILLIS before or after `nowEpochMillis`.
    fun withoutOlderThan(nowEpochMillis: Long) {
        val logouts = load()
        val valid = logouts.filter { logout ->
            val age = nowEpochMillis - logout.createdAtEpochMillis
            // Rows dated over 30 days ahead are dropped as well, so a future timestamp cannot keep
            // a row indefinitely.
            age <= MAX_ROW_AGE_MILLIS && age >= -MAX_ROW_AGE_MILLIS
        }
        if (valid.size == logouts.size) return
        save(valid)
    }

    // Storage failures are ignored; an empty list removes the stored value.
    private fun save(logouts: List<PendingRemoteLogout>) {
        try {
            if (logouts.isEmpty()) {
                store.remove(KEY)
            } else {
                store.put(KEY, json.encodeToString(pendingListSerializer, logouts))
            }
        } catch (ignored: Throwable) {}
    }

    fun update(id: String, transform: (PendingRemoteLogout) -> PendingRemoteLogout) {
        val logouts = load().toMutableList()
        val index = logouts.indexOfFirst { it.id == id }
        if (index < 0) return
        val updated = transform(logouts[index])
        // The limit is checked on the transformed row: one at 4 failures bumped to 5 is removed,
        // not stored.
        if (updated.failedResponses >= MAX_FAILED_RESPONSES) {
            logouts.removeAt(index)
        } else {
            logouts[index] = updated
        }
        save(logouts)
    }
}
