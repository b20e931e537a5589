package nl.zalrerix.dashboard.platform

/**
 * Holds the appointment snapshot and the employees shown on the widget.
 */
interface WidgetAppointmentState {
    fun update(snapshot: WidgetAppointmentSnapshot, animate: Boolean)
    /**
     * Returns null when no snapshot is held.
     */
    val snapshot: WidgetAppointmentSnapshot?
    fun clear()

    /**
     * The employees to show on the widget.
     */
    fun getEmployees(): List<WidgetAppointmentSnapshot.Employee>
    fun setEmployees(employees: List<WidgetAppointmentSnapshot.Employee>)
}
