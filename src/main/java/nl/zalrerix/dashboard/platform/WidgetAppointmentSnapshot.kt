/*
 * Holds a kotlinx-serializable snapshot of appointment items stamped with its creation instant;
 * employees and totalAppointments default to null, so input lacking them still decodes.
 */
package nl.zalrerix.dashboard.platform

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
data class WidgetAppointmentSnapshot(
    @Serializable(InstantSerializer::class) val generatedAt: Instant,
    val items: List<Item>,
    val employees: List<Employee>? = null,
    val totalAppointments: Int? = null,
) {
    /**
     * Start and end times stay raw strings, so nothing here checks their format.
     */
    @Serializable
    data class Item(
        val startISO: String,
        val endISO: String,
        val title: String,
        val customerName: String? = null,
        val employeeName: String? = null,
        val type: String,
        val employeeUuid: String? = null,
        val treatment: String? = null,
    )

    @Serializable
    data class Employee(val uuid: String, val name: String)
}
