/*
 * Pairs a metadata request's identity with the coroutine job running it.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.coroutines.Job

private data class BookingMetadataLoadHandle(
    val identity: BookingMetadataRequestIdentity,
    val job: Job,
)
