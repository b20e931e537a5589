package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.zalrerix.dashboard.config.LocaleDates

/**
 * Deserializing also parses startAt, so it must be a string LocaleDates.parseDate accepts.
 */
@Serializable
data class CustomerDossierBookingReference(
    val uuid: String,
    val startAt: String,
) {
    // Parsed from startAt on construction; not part of the serialized form.
    @Transient
    val startAtDate: LocalDateTime = requireNotNull(LocaleDates.parseDate(startAt)) { "startAt is not a date: $startAt" }
}
