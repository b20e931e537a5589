package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.d.aB
import androidx.compose.d.bE
import androidx.compose.d.bM
import androidx.compose.e.h.e
import kotlinx.b.p
import kotlinx.b.v
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource

/**
 * reset() returns every property to the value it is first given here, so a reset editor matches a
 * freshly built one.
 */
class EventEditorState {
    private val openState: aB = bE.a(false, null, 2, null)
    private val titleState: aB = bE.a(null, null, 2, null)
    private val eventState: aB = bE.a(null, null, 2, null)
    private val rangeStartState: aB = bE.a(null, null, 2, null)
    private val rangeEndState: aB = bE.a(null, null, 2, null)
    private val colorState: aB = bE.a(e.i(e.a.a()), null, 2, null)
    private val widthState: aB = bE.a(0f, null, 2, null)
    private val positionState: aB = bE.a(null, null, 2, null)
    private val originState: aB = bE.a(null, null, 2, null)
    private val draggingState: aB = bE.a(false, null, 2, null)
    private val allDayState: aB = bE.a(false, null, 2, null)
    private val dropDateState: aB = bE.a(null, null, 2, null)
    private val snapDateState: aB = bE.a(null, null, 2, null)
    private val slotState: aB = bE.a(null, null, 2, null)
    private val savedState: aB = bE.a(false, null, 2, null)

    var open: Boolean
        get() = (openState as bM).b() as Boolean
        set(value) {
            openState.a(value)
        }

    var title: String?
        get() = (titleState as bM).b() as String?
        set(value) {
            titleState.a(value)
        }

    var event: CalendarEventResource?
        get() = (eventState as bM).b() as CalendarEventResource?
        set(value) {
            eventState.a(value)
        }

    var rangeStart: v?
        get() = (rangeStartState as bM).b() as v?
        set(value) {
            rangeStartState.a(value)
        }

    var rangeEnd: v?
        get() = (rangeEndState as bM).b() as v?
        set(value) {
            rangeEndState.a(value)
        }

    var color: Long
        get() = ((colorState as bM).b() as e).a()
        set(value) {
            colorState.a(e.i(value))
        }

    var width: Float
        get() = ((widthState as bM).b() as Number).toFloat()
        set(value) {
            widthState.a(value)
        }

    var position: p?
        get() = (positionState as bM).b() as p?
        set(value) {
            positionState.a(value)
        }

    var origin: v?
        get() = (originState as bM).b() as v?
        set(value) {
            originState.a(value)
        }

    var dragging: Boolean
        get() = (draggingState as bM).b() as Boolean
        set(value) {
            draggingState.a(value)
        }

    var allDay: Boolean
        get() = (allDayState as bM).b() as Boolean
        set(value) {
            allDayState.a(value)
        }

    var dropDate: v?
        get() = (dropDateState as bM).b() as v?
        set(value) {
            dropDateState.a(value)
        }

    var snapDate: v?
        get() = (snapDateState as bM).b() as v?
        set(value) {
            snapDateState.a(value)
        }

    var slot: Int?
        get() = (slotState as bM).b() as Int?
        set(value) {
            slotState.a(value)
        }

    var saved: Boolean
        get() = (savedState as bM).b() as Boolean
        set(value) {
            savedState.a(value)
        }

    /**
     * Leaves open, color, width, position, origin, slot and saved untouched; a null override falls
     * back to start for dropDate and to end for snapDate.
     */
    fun load(resource: CalendarEventResource, dropDateOverride: v?, snapDateOverride: v?) {
        title = resource.resolveEventKey()
        event = resource
        rangeStart = resource.start
        rangeEnd = resource.end
        dropDate = dropDateOverride ?: resource.start
        snapDate = snapDateOverride ?: resource.end
        dragging = false
        allDay = false
    }

    /**
     * Unlike reset(), this keeps dropDate, snapDate and slot from any earlier load, and
     * computeRange() still uses that dropDate as its baseline.
     */
    fun prepareNew(resource: CalendarEventResource) {
        open = true
        title = null
        event = resource
        rangeStart = resource.start
        rangeEnd = resource.end
        dragging = false
        allDay = false
    }

    // End time when the event's duration is placed at the origin.
    fun computeEnd(): v? {
        val anchor = origin ?: return null
        val start = rangeStart ?: return null
        val end = rangeEnd ?: return null
        // Null if origin or either range end is unset. Example: 10:00 to 11:30 is 5400 s, so
        // origin 14:00 gives 15:30.
        return addSeconds(anchor, secondsBetween(start, end))
    }

    // Start and end shifted by the offset from the drop date (or start) to the origin.
    fun computeRange(): Pair<v, v>? {
        val anchor = origin ?: return null
        val start = rangeStart ?: return null
        val end = rangeEnd ?: return null
        val baseline = dropDate ?: start
        // Example: dropDate 10:00 and origin 13:00 give a 10800 s shift, so 09:00-10:00 becomes
        // 12:00-13:00. With no dropDate the start lands on origin.
        val seconds = secondsBetween(baseline, anchor)
        return addSeconds(start, seconds) to addSeconds(end, seconds)
    }

    fun intersects(): Boolean {
        // A missing origin, or missing both dropDate and rangeStart, counts as intersecting rather
        // than failing.
        val start = origin ?: return true
        val end = dropDate ?: rangeStart ?: return true
        return CalendarLayout.isHourAligned(start, end)
    }

    fun reset() {
        open = false
        title = null
        event = null
        rangeStart = null
        rangeEnd = null
        dropDate = null
        snapDate = null
        slot = null
        saved = false
        color = e.a.a()
        width = 0f
        position = null
        origin = null
        dragging = false
        allDay = false
    }
}
