package nl.zalrerix.dashboard.platform

/**
 * Process-wide holder for the latest widget appointment snapshot and
 * employee list. Both start out empty.
 */
internal object SnapshotStore2 {
    /**
     * Volatile so a replacement is seen by readers on other threads; the two fields are not
     * updated together atomically.
     */
    @Volatile
    var snapshot: WidgetAppointmentSnapshot? = null
    @Volatile
    var employees: List<WidgetAppointmentSnapshot.Employee> = listOf()
}
