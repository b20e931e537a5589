package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * reset() returns every property to the value it is first given here, so a reset state matches a
 * freshly built one.
 */
class DragState {
    private val openState: MutableState<Boolean> = mutableStateOf(false)
    private val eventKeyState: MutableState<String?> = mutableStateOf(null)
    private val eventState: MutableState<CalendarEventResource?> = mutableStateOf(null)
    private val rangeStartState: MutableState<LocalDateTime?> = mutableStateOf(null)
    private val rangeEndState: MutableState<LocalDateTime?> = mutableStateOf(null)
    private val pointerPositionState: MutableState<Offset> = mutableStateOf(Offset.Zero)
    private val grabOffsetYState: MutableState<Float> = mutableStateOf(0f)
    private val dragDateState: MutableState<LocalDate?> = mutableStateOf(null)
    private val snappedStartState: MutableState<LocalDateTime?> = mutableStateOf(null)
    private val draggingState: MutableState<Boolean> = mutableStateOf(false)
    private val allDayState: MutableState<Boolean> = mutableStateOf(false)
    private val anchorStartState: MutableState<LocalDateTime?> = mutableStateOf(null)
    private val snapDateState: MutableState<LocalDateTime?> = mutableStateOf(null)
    private val slotState: MutableState<Int?> = mutableStateOf(null)
    private val savedState: MutableState<Boolean> = mutableStateOf(false)

    var open: Boolean
        get() = openState.value
        set(value) {
            openState.value = value
        }

    var eventKey: String?
        get() = eventKeyState.value
        set(value) {
            eventKeyState.value = value
        }

    var event: CalendarEventResource?
        get() = eventState.value
        set(value) {
            eventState.value = value
        }

    var rangeStart: LocalDateTime?
        get() = rangeStartState.value
        set(value) {
            rangeStartState.value = value
        }

    var rangeEnd: LocalDateTime?
        get() = rangeEndState.value
        set(value) {
            rangeEndState.value = value
        }

    // The pointer position of a drag, in grid content coordinates.
    var pointerPosition: Offset
        get() = pointerPositionState.value
        set(value) {
            pointerPositionState.value = value
        }

    var grabOffsetY: Float
        get() = grabOffsetYState.value
        set(value) {
            grabOffsetYState.value = value
        }

    var dragDate: LocalDate?
        get() = dragDateState.value
        set(value) {
            dragDateState.value = value
        }

    var snappedStart: LocalDateTime?
        get() = snappedStartState.value
        set(value) {
            snappedStartState.value = value
        }

    var dragging: Boolean
        get() = draggingState.value
        set(value) {
            draggingState.value = value
        }

    var allDay: Boolean
        get() = allDayState.value
        set(value) {
            allDayState.value = value
        }

    // The slot start that was grabbed; the drag shifts the event by snappedStart - anchorStart.
    var anchorStart: LocalDateTime?
        get() = anchorStartState.value
        set(value) {
            anchorStartState.value = value
        }

    var snapDate: LocalDateTime?
        get() = snapDateState.value
        set(value) {
            snapDateState.value = value
        }

    var slot: Int?
        get() = slotState.value
        set(value) {
            slotState.value = value
        }

    var saved: Boolean
        get() = savedState.value
        set(value) {
            savedState.value = value
        }

    // Drag members used by the day and week grids: a long press loads the event ("pressed" or
    // "armed") and the first move turns it into a drag.
    var hasConflict: Boolean by mutableStateOf(false)
    var isResize: Boolean by mutableStateOf(false)
    var isOutsideWorkingHours: Boolean by mutableStateOf(false)

    val isDragging: Boolean get() = dragging

    var proposedStart: LocalDateTime?
        get() = snappedStart
        set(value) {
            snappedStart = value
        }

    val previewStart: LocalDateTime? get() = snappedStart
    val snappedEnd: LocalDateTime? get() = computeEnd()
    val proposedEnd: LocalDateTime? get() = computeEnd()
    val proposedRange: Pair<LocalDateTime, LocalDateTime>? get() = computeRange()

    var targetDay: LocalDate?
        get() = dragDate
        set(value) {
            dragDate = value
        }

    val pressTarget: CalendarEventResource? get() = event
    val armedEvent: CalendarEventResource? get() = event
    val draggedEvent: CalendarEventResource? get() = event
    val activeEventId: String? get() = if (event != null) eventKey else null
    val isUnchanged: Boolean get() = intersects()

    fun press(resource: CalendarEventResource, start: LocalDateTime, end: LocalDateTime) {
        load(resource, start, end)
    }

    fun arm(resource: CalendarEventResource, anchor: LocalDateTime, resize: Boolean) {
        load(resource, anchor, null)
        isResize = resize
    }

    fun beginDrag(resource: CalendarEventResource) {
        event = resource
        dragging = true
    }

    fun startDrag(resource: CalendarEventResource) = beginDrag(resource)

    /**
     * Leaves open, pointerPosition, grabOffsetY, dragDate, snappedStart, slot and saved untouched;
     * a null override falls back to start for anchorStart and to end for snapDate.
     */
    fun load(resource: CalendarEventResource, anchorStartOverride: LocalDateTime?, snapDateOverride: LocalDateTime?) {
        eventKey = resource.resolveEventKey()
        event = resource
        rangeStart = resource.start
        rangeEnd = resource.end
        anchorStart = anchorStartOverride ?: resource.start
        snapDate = snapDateOverride ?: resource.end
        dragging = false
        allDay = false
    }

    /**
     * Unlike reset(), this keeps anchorStart, snapDate and slot from any earlier load, and
     * computeRange() still uses that anchorStart as its baseline.
     */
    fun prepareNew(resource: CalendarEventResource) {
        open = true
        eventKey = null
        event = resource
        rangeStart = resource.start
        rangeEnd = resource.end
        dragging = false
        allDay = false
    }

    // End time when the event's duration is placed at snappedStart.
    fun computeEnd(): LocalDateTime? {
        val anchor = snappedStart ?: return null
        val start = rangeStart ?: return null
        val end = rangeEnd ?: return null
        // Null if snappedStart or either range end is unset. Example: 10:00 to 11:30 is 5400 s, so
        // snappedStart 14:00 gives 15:30.
        return addSeconds(anchor, secondsBetween(start, end))
    }

    // Start and end shifted by the offset from anchorStart (or start) to snappedStart.
    fun computeRange(): Pair<LocalDateTime, LocalDateTime>? {
        val anchor = snappedStart ?: return null
        val start = rangeStart ?: return null
        val end = rangeEnd ?: return null
        val baseline = anchorStart ?: start
        // Example: anchorStart 10:00 and snappedStart 13:00 give a 10800 s shift, so 09:00-10:00
        // becomes 12:00-13:00. With no anchorStart the start lands on snappedStart.
        val seconds = secondsBetween(baseline, anchor)
        return addSeconds(start, seconds) to addSeconds(end, seconds)
    }

    fun intersects(): Boolean {
        // A missing snappedStart, or missing both anchorStart and rangeStart, counts as intersecting
        // rather than failing.
        val start = snappedStart ?: return true
        val end = anchorStart ?: rangeStart ?: return true
        return CalendarLayout.isHourAligned(start, end)
    }

    fun reset() {
        open = false
        eventKey = null
        event = null
        rangeStart = null
        rangeEnd = null
        anchorStart = null
        snapDate = null
        slot = null
        saved = false
        pointerPosition = Offset.Zero
        hasConflict = false
        isResize = false
        isOutsideWorkingHours = false
        grabOffsetY = 0f
        dragDate = null
        snappedStart = null
        dragging = false
        allDay = false
    }
}
