/*
 * Exposes the widget appointment snapshot and employee list by forwarding every read and write
 * straight to SnapshotStore, keeping no state of its own.
 */
package nl.zalrerix.dashboard.platform

/**
 * [WidgetAppointmentState] that delegates to [SnapshotStore].
 */
object WidgetAppointmentStore : WidgetAppointmentState {
    /**
     * Custom getter, so each access calls SnapshotStore.loadSnapshot anew.
     */
    override val snapshot: WidgetAppointmentSnapshot?
        get() = SnapshotStore.loadSnapshot()

    override fun update(snapshot: WidgetAppointmentSnapshot, notifyChange: Boolean) {
        SnapshotStore.saveSnapshot(snapshot, notifyChange)
    }

    override fun clear() {
        SnapshotStore.clearAll()
    }

    override fun setEmployees(snapshots: List<WidgetAppointmentSnapshot.Employee>) {
        SnapshotStore.saveEmployees(snapshots)
    }

    override fun getEmployees(): List<WidgetAppointmentSnapshot.Employee> {
        return SnapshotStore.loadEmployees()
    }
}
