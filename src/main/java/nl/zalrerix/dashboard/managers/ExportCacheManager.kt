/*
 * Saves export bytes either through the platform file saver or, when an entry store exists, under
 * a random UUID key in that store. If storing fails, it falls back to the direct save. Each stored
 * save first purges entries that are an hour old or have no date. The store is created once and
 * shared by every call.
 */
package nl.zalrerix.dashboard.managers

import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import nl.zalrerix.dashboard.platform.saveFile

@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
object ExportCacheManager {

    /** Entries at least this old are purged. */
    private val retention = 1.hours

    private var cache: EntryStore? = createEntryStore()

    fun save(
        path: String,
        mimeType: String,
        bytes: ByteArray,
        now: Instant = Clock.System.now(),
    ) {
        val name = extractFileName(path)

        // The local copy lets the null check smart-cast.
        val store = cache
        if (store == null) {
            saveFile(name, mimeType, bytes)
            return
        }

        // Purging runs before the new entry is written, so it cannot remove that entry.
        purgeOlderThan(now)

        val key = Uuid.random().toString()
        // A failure in either write marks the whole save as failed.
        val cacheSaved = runCatching {
            store.saveBytes(key, name, bytes)
            store.saveText(key, name, mimeType)
        }.isSuccess
        if (!cacheSaved) {
            // Removing a half-written entry may itself fail, but that is ignored so the direct
            // save still runs.
            runCatching { store.deleteEntry(key) }
            saveFile(name, mimeType, bytes)
        }
    }

    /** Removes entries at least [retention] old and entries without a creation timestamp. */
    fun purgeOlderThan(now: Instant = Clock.System.now()) {
        val store = cache ?: return
        runCatching {
            for (key in activeKeys(store.listEntries(), now)) store.deleteEntry(key)
        }
    }

    fun clearCache() {
        runCatching { cache?.clearEntries() }
    }

    /** Keys the manager considers eligible for removal. Entries without a known timestamp are included. */
    fun activeKeys(entries: List<EntryStore.Entry>, now: Instant): List<String> =
        entries
            .filter { entry ->
                val created = entry.createdAt ?: return@filter true
                // For example, an entry created at 10:00, checked at 11:00, is exactly one hour
                // old and qualifies.
                now - created >= retention
            }
            .map { it.name }

    fun extractFileName(path: String, fallback: String = "export"): String {
        // For example, "a\\b.csv " becomes "b.csv", and a trailing slash leaves an empty name.
        val name = path.replace('\\', '/').substringAfterLast('/').trim()
        return name.ifEmpty { fallback }
    }
}
