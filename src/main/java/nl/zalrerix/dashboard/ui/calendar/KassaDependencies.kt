/*
 * Drives event drag-and-drop and scrolling in the calendar day grid through three suspend handlers
 * that share one DragState. DragEventHandler hands gesture callbacks to
 * CalendarGestures.detectHorizontalSwipe. Its snap callback picks up the editable event under the
 * pointer, its change callback moves the event and tracks hover, and its drop or cancel callback
 * resets everything. LayoutRefreshLambda reacts to whether a swipe is armed, either clearing the
 * drag or auto-scrolling the viewport. ColumnScrollAnimation animates the grid to a start time
 * once per new target. Pickup must happen first, because hover updates need the column index and
 * pressed event that pickup stores.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.b.ax
import androidx.compose.d.aB
import androidx.compose.d.bM
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.config.GridInterval

/** Scrolls the grid once for every new [scrollTarget]. */
internal class ColumnScrollAnimation(
  private val scrollTarget: Int,
  private val scrollController: AgendaGridScrollController,
  private val defaultStartHour: Float,
  private val hourHeight: Float,
  private val gridTopPaddingDp: Float,
  private val currentTargetRead: aB<Int>,
  private val visibleTypeRef: bM<GridInterval>,
  private val hourHeightRef: bM<Float>,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The stored target is written before the suspending animation starts. A second run with the
   * same scrollTarget, whether during or after that animation, therefore returns at once instead
   * of scrolling again.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    if (currentTargetRead.readIntState() == scrollTarget) return
    currentTargetRead.writeIntState(scrollTarget)
    // The visible interval and the hour height are read from their refs at call time, so a change
    // made after this object was built still applies.
    val startMinutes =
      DayGridView.snapToInterval(null, visibleTypeRef.readInterval().minutes)
    val target =
      AgendaGridScrollController.scrollOffsetFor(
        startMinutes,
        hourHeightRef.readFloat(),
        defaultStartHour,
      )
    // The upper scroll bound is the fixed hourHeight plus 24 hours at the current height plus top
    // padding. For example, 60 + 60 × 24 + 16 = 1516.
    val max = hourHeight + hourHeightRef.readFloat() * 24 + gridTopPaddingDp
    scrollController.animateScrollTo(target, max)
  }
}

/**
 * Runs when the swipe-armed state may have changed and keeps the progress callback, drag flags and
 * auto-scroll in step with it.
 */
internal class LayoutRefreshLambda(
  private val dragState: DragState,
  private val viewportTop: ax,
  private val viewportBottom: Float,
  private val viewportHeight: Float,
  private val topInset: Float,
  private val onProgressRef: bM<(selected: Boolean) -> Unit>,
  private val isDraggingState: aB<Boolean>,
  private val dragScrollPauseRead: aB<Int>,
  private val onDragStartRef: bM<(() -> Unit)?>,
  private val onDateSelectedRef: bM<kotlinx.b.p>,
  private val hourHeightRef: bM<Float>,
  private val employeesRef: bM<List<EmployeeResource>>,
  private val dayEventsRef: bM<Map<String, List<CalendarEventResource>>>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The progress callback is told the armed state on every run, whether the drag continues or
    // not.
    onProgressRef.readFunction().invoke(dragState.swipeArmed)
    if (!dragState.swipeArmed) {
      // When no swipe is armed, the drag flags are cleared and auto-scroll is not started.
      resetDrag(dragState, isDraggingState, dragScrollPauseRead)
      return
    }
    onDragStartRef.readAction()?.invoke()
    DayGridView.autoScrollDrag(
      dragState,
      viewportTop,
      viewportBottom,
      viewportHeight,
      topInset,
    ) {
      // Pointer y lives in the low 32 bits of the packed position.
      val pointerY = Float.fromBits((dragState.pointerPosition.a() and 0xffffffffL).toInt())
      // The grab offset is subtracted so that the event's top edge, not the finger, sets the
      // hovered time. The 0.5f is passed where updateDragHover passes null.
      updateColumnHover(
        dragState,
        employeesRef,
        dayEventsRef,
        CalendarLayout.timeAt(pointerY - dragState.grabOffsetY, onDateSelectedRef.readDate(), hourHeightRef.readFloat()),
        0.5f,
      )
    }
  }
}

/**
 * Turns pointer gestures on the grid into pickup, move, drop and cancel steps on dragState.
 */
internal class DragEventHandler(
  private val viewportTop: ax,
  private val viewportBottom: Float,
  private val viewportHeight: Float,
  private val topInset: Float,
  private val gridTopRef: Float,
  private val authRepo: AuthRepository,
  private val dragState: DragState,
  private val hourHeightRef: bM<Float>,
  private val employeesRef: bM<List<EmployeeResource>>,
  private val dayEventsRef: bM<Map<String, List<CalendarEventResource>>>,
  private val onDateSelectedRef: bM<kotlinx.b.p>,
  private val gridWidthRef: bM<Float>,
  private val isDraggingState: aB<Boolean>,
  private val dragScrollPauseRead: aB<Int>,
  private val onDragChangeRef:
    bM<((CalendarEventResource, kotlinx.b.v, kotlinx.b.v, Boolean) -> Unit)?>,
) : androidx.compose.e.k.d.C {
  override suspend fun a(scope: androidx.compose.e.k.d.I) {
    CalendarGestures.detectHorizontalSwipe(
      scope,
      snapRef = { offset, velocity ->
        moveDraggedEvent(
          viewportTop,
          viewportBottom,
          viewportHeight,
          topInset,
          gridTopRef,
          authRepo,
          dragState,
          hourHeightRef,
          employeesRef,
          dayEventsRef,
          onDateSelectedRef,
          gridWidthRef,
          offset,
          velocity,
        )
      },
      onChange = { change, offset -> updateDragHover(dragState, viewportBottom, hourHeightRef, gridWidthRef, onDateSelectedRef, employeesRef, dayEventsRef, change, offset) },
      onDrop = { commitDrop(dragState, isDraggingState, dragScrollPauseRead, onDragChangeRef) },
      onCancel = { cancelDrag(dragState, isDraggingState, dragScrollPauseRead) },
      isActive = { hasDraggedEvent(dragState) },
    )
  }

  /**
   * Picks up an event only when the pointer is at or below viewportTop, inside a column, over a
   * laid-out event, and that event is editable by the current user. Any failed check returns
   * without touching dragState.
   */
  private fun moveDraggedEvent(
    viewportTop: ax,
    viewportBottom: Float,
    viewportHeight: Float,
    topInset: Float,
    gridTopDp: Float,
    authRepo: AuthRepository,
    dragState: DragState,
    hourHeightRef: bM<Float>,
    employeesRef: bM<List<EmployeeResource>>,
    dayEventsRef: bM<Map<String, List<CalendarEventResource>>>,
    onDateSelectedRef: bM<kotlinx.b.p>,
    gridWidthRef: bM<Float>,
    offset: androidx.compose.e.h.e,
    @Suppress("UNUSED_PARAMETER") velocity: androidx.compose.e.k.d.K,
  ) {
    // The packed position holds x in the high and y in the low 32 bits.
    val y = Float.fromBits((offset.a() and 0xffffffffL).toInt())
    if (y < viewportTop.a()) return
    // With width 100 and gap 8, x = 230 gives stride 108, index 2 and 14 px into the column. x =
    // 105 falls in the gap and returns null.
    val columnHit =
      ColumnLayout.columnAt(
        Float.fromBits((offset.a() shr 32).toInt()),
        hourHeightRef.readWidth(),
        viewportBottom,
        employeesRef.readEmployees().size,
      ) ?: return

    // An employee with no entry in the map gets an empty event list instead of a failure.
    val dayEvents = dayEventsRef.readEventsByEmployee()[employeesRef.readEmployees()[columnHit.index].uuid] ?: emptyList()
    val buffer = columnHit.xInColumn
    val targetSlot =
      CalendarLayout.eventAt(
        buffer,
        y,
        CalendarLayout.layoutEvents(dayEvents, onDateSelectedRef.readDate()),
        hourHeightRef.readWidth(),
        gridWidthRef.readFloat(),
        viewportHeight,
        topInset,
        gridTopDp,
      ) ?: return
    if (!targetSlot.event.isEditableBy(authRepo.currentUserId)) return

    // The column index and pressed event stored here are what updateDragHover later requires
    // before it does anything.
    dragState.press(targetSlot.event, targetSlot.start, targetSlot.end)
    dragState.selectDate(onDateSelectedRef.readDate())
    dragState.selectColumn(columnHit.index)
    DragFeedback.pickUp()
  }

  /**
   * Moves the held event along the pointer's y while pinning its x to the picked column's center.
   * It also flags when the pointer leaves that column and updates the hovered time.
   */
  private fun updateDragHover(
    dragState: DragState,
    viewportBottom: Float,
    hourHeightRef: bM<Float>,
    gridWidthRef: bM<Float>,
    onDateSelectedRef: bM<kotlinx.b.p>,
    employeesRef: bM<List<EmployeeResource>>,
    dayEventsRef: bM<Map<String, List<CalendarEventResource>>>,
    change: androidx.compose.e.k.d.y,
    @Suppress("UNUSED_PARAMETER") offset: androidx.compose.e.h.e,
  ) {
    if (dragState.draggedEvent == null && !dragState.swipeArmed) return
    // Without a column from pickup there is nowhere to pin the event, so the move is ignored.
    val currentColumn = dragState.columnIndex ?: return
    change.n()
    val position = change.c()
    // The event stays in its original column. For index 1, width 100 and gap 8, its x becomes 108
    // + 50 = 158.
    val slot =
      ColumnLayout.columnCenter(
        position,
        currentColumn,
        hourHeightRef.readWidth(),
        viewportBottom,
      )
    // On the first move before the swipe is armed, the grab offset is taken as pointer y minus the
    // y of the event's start, so the event does not jump under the finger. draggedStart falls back
    // to the event's own start.
    if (!dragState.swipeArmed) {
      val draggedEvent = dragState.pressedEvent ?: return
      val startTime = dragState.draggedStart ?: draggedEvent.start
      dragState.updateGrabOffsetY(
        Float.fromBits((position.a() and 0xffffffffL).toInt()) - CalendarLayout.yFor(startTime, gridWidthRef.readFloat())
      )
      dragState.moveTo(slot)
      dragState.startDrag(draggedEvent)
    }
    dragState.moveTo(slot)

    // The column is widened by one gap on each side. For index 1, width 100 and gap 8, x from 100
    // to 216 counts as inside, and 220 is outside.
    val isOverFilledZone =
      ColumnLayout.isOutsideColumn(
        Float.fromBits((position.a() shr 32).toInt()),
        currentColumn,
        hourHeightRef.readWidth(),
        viewportBottom,
      )
    // The state is updated only when it flips, so haptic pulses are not repeated on every move.
    if (dragState.isOutsideColumn != isOverFilledZone) {
      dragState.updateOutsideColumn(isOverFilledZone)
      // Signal only on entering the zone (false -> true).
      if (isOverFilledZone) {
        DragFeedback.pulse(0.4f)
      }
    }

    updateColumnHover(
      dragState,
      employeesRef,
      dayEventsRef,
      CalendarLayout.timeAt(
        Float.fromBits((position.a() and 0xffffffffL).toInt()) - dragState.grabOffsetY,
        onDateSelectedRef.readDate(),
        gridWidthRef.readFloat(),
      ),
      null,
    )
  }

  /**
   * Reports a drop only when a swipe is armed, the drop is not cancelled, and both the drop range
   * and pressed event exist. The range and event are read into locals before reset().
   */
  private fun commitDrop(
    dragState: DragState,
    isDraggingState: aB<Boolean>,
    dragScrollPauseRead: aB<Int>,
    onDragChangeRef: bM<((CalendarEventResource, kotlinx.b.v, kotlinx.b.v, Boolean) -> Unit)?>,
  ) {
    val drop = dragState.dropRange
    val dropped = dragState.pressedEvent
    if (dragState.swipeArmed && !dragState.isDropCancelled && drop != null && dropped != null) {
      DragFeedback.drop()
      // The change callback may be null. The isDuplicate flag is passed through unchanged.
      onDragChangeRef.readFunction4()?.invoke(dropped, drop.first, drop.second, dragState.isDuplicate)
      dragState.reset()
      resetDrag(dragState, isDraggingState, dragScrollPauseRead)
    } else {
      // A failed drop clears state exactly as a successful one does, so no half-finished drag
      // survives.
      dragState.reset()
      resetDrag(dragState, isDraggingState, dragScrollPauseRead)
    }
  }

  private fun cancelDrag(
    dragState: DragState,
    isDraggingState: aB<Boolean>,
    dragScrollPauseRead: aB<Int>,
  ) {
    dragState.reset()
    resetDrag(dragState, isDraggingState, dragScrollPauseRead)
  }

  /**
   * Reports whether an event is currently being dragged, judged only by whether draggedEvent is
   * set.
   */
  private fun hasDraggedEvent(dragState: DragState): Boolean {
    return dragState.draggedEvent != null
  }
}
