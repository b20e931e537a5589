package nl.zalrerix.dashboard.managers

import kotlinx.datetime.LocalDateTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Represents a request to manage calendar day navigation.
 */
@OptIn(ExperimentalUuidApi::class)
data class CalendarDayNavigationRequest(
    val employeeUuid: String,
    val date: LocalDateTime,
    val id: String = Uuid.random().toString()
)
