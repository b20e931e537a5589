/*
 * Serializes snapshot work on one private monitor and forwards snapshot and employee reads and
 * writes to SnapshotStore2's fields.
 */
package nl.zalrerix.dashboard.platform

/**
 * Lock shared by [AppointmentSync] and passthrough to the stored widget snapshot and employee list.
 */
internal object SnapshotStore {

    private var busy = false

    private val lock = Any()
    /**
     * JVM monitors are reentrant, so a runLocked call nested inside another on the same thread
     * does not deadlock.
     */
    fun <T> runLocked(block: () -> T): T = synchronized(lock) { block() }

    fun isBusy(): Boolean = busy

    fun saveSnapshot(snapshot: WidgetAppointmentSnapshot, needsWidgetReload: Boolean) {
        SnapshotStore2.snapshot = snapshot
    }

    fun loadSnapshot(): WidgetAppointmentSnapshot? = SnapshotStore2.snapshot

    /**
     * Resets employees to an empty list, not null, to match loadEmployees' non-null return type.
     */
    fun clearAll() {
        SnapshotStore2.snapshot = null
        SnapshotStore2.employees = emptyList()
    }

    fun saveEmployees(employees: List<WidgetAppointmentSnapshot.Employee>) {
        SnapshotStore2.employees = employees
    }

    fun loadEmployees(): List<WidgetAppointmentSnapshot.Employee> = SnapshotStore2.employees
}
