package nl.zalrerix.dashboard.models.api

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.zalrerix.dashboard.config.LocaleDates

/**
 * The opt-in is required to use kotlin.time.Instant.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class ReviewResource(
    val uuid: String,
    val title: String = "",
    val body: String = "",
    /** Rating value serialized as a string. */
    val rating: String? = null,
    val createdAt: String? = null,
    val createdAtIso: String? = null,
    val author: String? = null,
) {
    /**
     * Parsed once per instance from createdAtIso and left out of serialized output. The time-zone
     * conversion in createdAtTime still runs on every read.
     */
    @Transient private val createdAtInstant: Instant? =
        createdAtIso?.let { LocaleDates.parseInstant(it) }

    /** Creation time as a local date-time in the app's time zone; null when there is no parsed instant. */
    val createdAtTime: LocalDateTime?
        get() = createdAtInstant?.let { it.toLocalDateTime(LocaleDates.getTimeZone()) }

    /** Numeric rating parsed from [rating] string; null when absent or unparseable. */
    val ratingValue: Double? get() = rating?.toDoubleOrNull()
}
