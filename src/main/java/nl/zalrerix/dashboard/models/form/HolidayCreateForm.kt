/*
 * Kotlinx-serializable form holding an employee UUID, start and end text, an optional description
 * and a cancel-bookings flag; its private fields have no public getters.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class HolidayCreateForm(
    private val employeeUuid: String,
    private val startAt: String,
    private val endAt: String,
    private val description: String? = null,
    private val cancelBookings: Boolean
)
