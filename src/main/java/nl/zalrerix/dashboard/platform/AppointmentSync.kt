package nl.zalrerix.dashboard.platform

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.serializers.WallClockDateTimeSerializer

/**
 * Keeps the stored widget appointment snapshot in step with fetched appointments.
 *
 * Updates are applied only for requests whose range contains the current time. Per-employee fetches
 * merge with other employees' still-valid items of the same day instead of replacing the whole day.
 */
object AppointmentSync {

    /**
     * Every read and write of the snapshot and the roster goes through this store.
     */
    private var store: WidgetAppointmentState = WidgetAppointmentStore

    /**
     * Only bookings and recurring bookings count toward items and totals. Other calendar events
     * are dropped.
     */
    private val bookingTypes = setOf(AppointmentType.Booking.rawValue, AppointmentType.RecurringBooking.rawValue)
    /**
     * Uses the same key order as filterForDay, so merged lists sort like freshly built ones. A
     * null employeeUuid sorts as "", before any other uuid.
     */
    private val itemOrder = compareBy<WidgetAppointmentSnapshot.Item>(
        { it.startISO }, { it.endISO }, { it.employeeUuid ?: "" }, { it.title },
    )

    // Read-only passthrough to the store, without taking the lock.
    fun getSnapshot(): WidgetAppointmentSnapshot? = store.snapshot
    fun getEmployees(): List<WidgetAppointmentSnapshot.Employee> = store.getEmployees()

    // Set while a runGuarded block runs; reset() leaves the store alone meanwhile.
    private var isUpdatingSnapshot = false

    /**
     * Compares calendar dates in LocaleDates.timeZone, not 24-hour spans. 23:59 and 00:01 the next
     * day are different days.
     */
    fun isSameDay(first: Instant, second: Instant): Boolean {
        val tz = LocaleDates.timeZone
        return first.toLocalDateTime(tz).date == second.toLocalDateTime(tz).date
    }

    /**
     * A snapshot goes stale as soon as the local date changes after generatedAt.
     */
    fun isOutsideRange(snapshot: WidgetAppointmentSnapshot, now: Instant): Boolean =
        !isSameDay(snapshot.generatedAt, now)

    /**
     * Both ends are inclusive.
     */
    fun isInRange(range: Pair<Instant, Instant>, now: Instant): Boolean =
        range.first <= now && now <= range.second

    /** [start, end] — midnight of the day `instant` falls on in [LocaleDates.timeZone] and the next midnight. */
    fun dayRange(instant: Instant): Pair<Instant, Instant> {
        val tz = LocaleDates.timeZone
        val day = instant.toLocalDateTime(tz).date
        val start = day.atTime(0, 0).toInstant(tz)
        // Across a DST change the span is 23 or 25 hours, not 24.
        val end = day.plus(1, DateTimeUnit.DAY).atTime(0, 0).toInstant(tz)
        return start to end
    }

    /**
     * An appointment that started yesterday and runs into today is excluded. The sort makes
     * take/takeLast pick by time.
     */
    private fun filterForDay(
        appointments: List<CalendarEventResource>,
        today: LocalDateTime,
    ): List<CalendarEventResource> = appointments
        .filter { it.type in bookingTypes && it.start.date == today.date }
        .sortedWith(
            compareBy({ it.start }, { it.end }, { it.employeeUuid ?: "" }, { it.title }),
        )

    fun buildItems(
        appointments: List<CalendarEventResource>,
        employeeName: String?,
        employeeUuid: String?,
        now: Instant,
    ): List<WidgetAppointmentSnapshot.Item> {
        // Appointment times are wall-clock LocalDateTime values, so they are compared in local
        // time.
        val localNow = now.toLocalDateTime(LocaleDates.timeZone)
        val todayItems = filterForDay(appointments, localNow)
        // An appointment ending exactly now still counts as upcoming.
        val upcoming = todayItems.filter { it.end >= localNow }
        // With 30 upcoming and 70 past, the 50 latest past plus 30 upcoming give 80. With 90
        // upcoming, only the first 80 are kept.
        val past = todayItems.filter { it.end < localNow }

        // If there are at least 80 upcoming items, keep the earliest upcoming ones; otherwise include the
        // most recent past items first to fill the cap (80).
        val final = if (upcoming.size >= 80) upcoming.take(80) else past.takeLast(80 - upcoming.size) + upcoming

        // A long upcoming appointment can start before a past one, so the result is re-sorted.
        // Blank treatments are dropped. An all-blank or null list becomes a null treatment.
        return final.map { app ->
            val treatments = app.treatments?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString(", ")
            WidgetAppointmentSnapshot.Item(
                startISO = WallClockDateTimeSerializer.formatDateTime(app.start),
                endISO = WallClockDateTimeSerializer.formatDateTime(app.end),
                title = app.title,
                customerName = app.customer,
                employeeName = app.employeeName ?: employeeName,
                type = app.type,
                employeeUuid = app.employeeUuid ?: employeeUuid,
                treatment = treatments?.ifEmpty { null },
            )
        }.sortedWith(itemOrder)
    }

    /**
     * Merges freshly fetched API appointments into the currently stored same-day snapshot.
     *
     * For a single-employee fetch only that employee's items are replaced; the other employees'
     * still-valid items are kept.
     */
    fun mergeSnapshot(
        current: WidgetAppointmentSnapshot?,
        appointments: List<CalendarEventResource>,
        employeeName: String?,
        employeeUuid: String?,
        employees: List<WidgetAppointmentSnapshot.Employee>?,
        fallbackEmployees: List<WidgetAppointmentSnapshot.Employee>,
        now: Instant,
    ): WidgetAppointmentSnapshot {
        // A snapshot from an earlier day is never merged into.
        val reusable = current?.takeIf { !isOutsideRange(it, now) }
        val replacementItems = buildItems(appointments, employeeName, employeeUuid, now)
        // Counts every booking of the day before the 80 cap, so totalAppointments can exceed
        // items.size.
        val employeeTotal = filterForDay(appointments, now.toLocalDateTime(LocaleDates.timeZone)).size
        var mergedItems = replacementItems
        var totalAppointments = employeeTotal

        // Merges only for a per-employee fetch when every stored item has an employee. Otherwise
        // the fetch replaces the whole day.
        if (employeeUuid != null && reusable != null &&
            reusable.items.all { it.employeeUuid != null }
        ) {
            val preservedItems = reusable.items.filter { it.employeeUuid != employeeUuid }
            val removedFromCap = reusable.items.size - preservedItems.size
            // Snapshots without a total fall back to their item count. Example: total 120, 80
            // items of which 20 are this employee's, 35 fetched. That gives max(100, 60) + 35 =
            // 135.
            val baseTotal = reusable.totalAppointments ?: reusable.items.size
            // Keep the previous total of the other employees while replacing one employee's items.
            totalAppointments = maxOf(baseTotal - removedFromCap, preservedItems.size) + employeeTotal
            mergedItems = (preservedItems + replacementItems).sortedWith(itemOrder)
        }

        // Prefer the given roster, then the reusable snapshot's, then a non-empty fallback.
        return WidgetAppointmentSnapshot(
            generatedAt = now,
            items = mergedItems,
            employees = employees ?: reusable?.employees ?: fallbackEmployees.takeIf { it.isNotEmpty() },
            totalAppointments = totalAppointments,
        )
    }

    /**
     * Whether a merged widget snapshot differs from the stored one apart from its timestamp: both sides
     * are compared with `generatedAt` zeroed.
     */
    fun hasChanged(
        old: WidgetAppointmentSnapshot?,
        new: WidgetAppointmentSnapshot,
    ): Boolean {
        // No stored snapshot always counts as a change.
        if (old == null) return true
        return old.copy(generatedAt = Instant.fromEpochSeconds(0)) !=
            new.copy(generatedAt = Instant.fromEpochSeconds(0))
    }

    fun setEmployees(employees: List<WidgetAppointmentSnapshot.Employee>) {
        // Roster writes share the snapshot lock.
        SnapshotStore.runLocked { store.setEmployees(employees) }
    }

    fun reset() {
        SnapshotStore.runLocked {
            // Other threads wait on the lock until a guarded block ends. Only a reset called from
            // inside that block, on the same thread, sees the flag and is skipped.
            if (!isUpdatingSnapshot) store.clear()
        }
    }

    fun <T> runGuarded(block: () -> T): T =
        SnapshotStore.runLocked {
            // Restoring the previous value keeps nested runGuarded calls guarded until the
            // outermost one ends, even if a block throws.
            val wasUpdating = isUpdatingSnapshot
            isUpdatingSnapshot = true
            try {
                block()
            } finally {
                isUpdatingSnapshot = wasUpdating
            }
        }

    /**
     * Merges [appointments] into the stored snapshot under the store lock, provided [now] lies within
     * [requestRange] and [shouldApply] still holds.
     */
    fun scheduleUpdate(
        appointments: List<CalendarEventResource>,
        employeeName: String?,
        employeeUuid: String? = null,
        employees: List<WidgetAppointmentSnapshot.Employee>? = null,
        requestRange: Pair<Instant, Instant>,
        now: Instant = Clock.System.now(),
        shouldApply: () -> Boolean = { true },
    ) {
        // Requests whose range excludes now are dropped without taking the lock.
        if (!isInRange(requestRange, now)) return

        SnapshotStore.runLocked {
            // Checked after acquiring the lock, so changes made by the previous holder are seen.
            if (!shouldApply()) return@runLocked

            val cachedCurrent = getSnapshot()?.takeIf { !isOutsideRange(it, now) }
            val newSnapshot = mergeSnapshot(
                current = cachedCurrent,
                appointments = appointments,
                employeeName = employeeName,
                employeeUuid = employeeUuid,
                employees = employees,
                fallbackEmployees = getEmployees(),
                now = now,
            )
            // A stored snapshot from an earlier day becomes null here, so the update always counts
            // as changed.
            val changed = hasChanged(cachedCurrent, newSnapshot)
            store.update(newSnapshot, changed)
        }
    }
}
