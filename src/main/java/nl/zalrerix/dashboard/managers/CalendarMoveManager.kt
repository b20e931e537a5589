/*
 * Holds one calendar-event move at a time in an undo window, then commits it through
 * caller-supplied callbacks and reverts the local change if the commit throws. scheduleMove
 * applies the change locally at once, publishes it in pendingMovesState and starts a timer. When
 * the timer fires, or a newer move or explicit call replaces it, the move is handed to
 * launchCommit. launchCommit runs commits one after another by joining the previous job. A
 * generation counter, bumped by reset, makes commits already in flight skip every later callback
 * and counter update.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.ui.calendar.EventRescheduler

/**
 * Manages the pending calendar-event move state machine: schedules moves with optimistic local
 * updates, runs a user-facing undo window, commits the move, and reverts on failure.
 */
class CalendarMoveManager(private val scope: CoroutineScope) {

    var callbacks: MoveCallbacks = MoveCallbacks()

    /**
     * Read once per scheduled move to choose the undo window length.
     */
    var isScreenReaderRunning: () -> Boolean = { false }

    /**
     * Captured when each timer starts, so a replacement only affects timers started afterwards.
     */
    private var delayFunction: suspend (Duration) -> Unit = { delay(it) }

    private val _pendingMoves = MutableStateFlow<Move?>(null)
    val pendingMovesState: StateFlow<Move?> = _pendingMoves.asStateFlow()
    val hasPendingMove: Boolean get() = _pendingMoves.value != null

    var currentDelay: Duration = SHORT_DELAY
        private set

    private val _overlapPrompts = MutableStateFlow<OverlapPrompt?>(null)
    val overlapPromptsState: StateFlow<OverlapPrompt?> = _overlapPrompts.asStateFlow()

    private var cancelReason: CancelReason? = null

    /**
     * The pre-move event returned by callbacks.apply for the pending move, passed to revert on
     * undo or failure.
     */
    private var lastResource: CalendarEventResource? = null
    private var moveJob: Job? = null
    private var commitJob: Job? = null
    private var generation = 0
    /**
     * Commits launched but not yet finished under the current generation; reset forces it to zero.
     */
    var pendingCount = 0
        private set

    val isCommitting: Boolean get() = pendingCount > 0

    // ── Public API ──────────────────────────────────────────────────────

    fun scheduleMove(
        resource: CalendarEventResource,
        newStart: LocalDateTime,
        newEnd: LocalDateTime,
        allowOverlap: Boolean = false,
        withDelay: Boolean = true,
    ) {
        // Any move still in its window is committed first, so at most one move is ever pending.
        commitPendingMove(CancelReason.ReplacedByNewMove)
        val move = Move(event = resource, newStart = newStart, newEnd = newEnd, allowOverlap = allowOverlap)
        val original = callbacks.apply(move)

        if (!withDelay) {
            launchCommit(move, original)
            return
        }

        // 15 seconds when isScreenReaderRunning is true, otherwise 5.
        val delay = delayFor(isScreenReaderRunning())
        lastResource = original
        currentDelay = delay
        _pendingMoves.value = move
        callbacks.announce(AgendaEventTextFormatter.formatMovedWithUndoHint(move))
        startWindowTimer(move, delay)
    }

    fun revertPendingMove(): Boolean {
        // lastResource is read before cancelActiveJobs clears it, otherwise revert would receive
        // null.
        val pm = _pendingMoves.value ?: return false
        val original = lastResource
        cancelActiveJobs()
        callbacks.revert(pm, original)
        callbacks.announce(AgendaEventTextFormatter.formatUndone())
        return true
    }

    fun commitPendingMove(reason: CancelReason): Job? {
        val pm = _pendingMoves.value ?: return null
        val original = lastResource
        cancelActiveJobs()
        // Stored for the committing move; nothing in the code shown reads it back.
        cancelReason = reason
        return launchCommit(pm, original)
    }

    fun queueOverlapPrompt(resource: CalendarEventResource, newStart: LocalDateTime, newEnd: LocalDateTime) {
        commitPendingMove(CancelReason.ReplacedByNewMove)
        _overlapPrompts.value = OverlapPrompt(
            event = resource, newStart = newStart, newEnd = newEnd,
            message = null, isPreflight = true,
        )
    }

    fun acceptOverlapPrompt(prompt: OverlapPrompt) {
        // The published prompt is cleared only if it is this one, but the move is scheduled either
        // way. A preflight prompt gets an undo window, while one raised by a failed commit commits
        // immediately.
        if (_overlapPrompts.value?.id == prompt.id) _overlapPrompts.value = null
        scheduleMove(prompt.event, prompt.newStart, prompt.newEnd, allowOverlap = true, withDelay = prompt.isPreflight)
    }

    fun dismissOverlapPrompt(id: String?) {
        // A null id clears whatever prompt is showing.
        if (id == null || _overlapPrompts.value?.id == id) _overlapPrompts.value = null
    }

    fun reset() {
        // Incrementing generation makes queued and running commits skip their callbacks and count
        // decrement; the commit job is forgotten but not cancelled.
        generation++
        cancelActiveJobs()
        cancelReason = null
        _overlapPrompts.value = null
        commitJob = null
        pendingCount = 0
    }

    /** Waits for any in-progress commit to finish. */
    suspend fun awaitCommit() {
        // A new commit can be chained while we join, so loop until commitJob is unchanged after a
        // join. Example: joining A while B is queued sees commitJob become B, then joins B and
        // stops.
        while (true) {
            val job = commitJob ?: break
            job.join()
            if (commitJob === job) break
        }
    }

    // ── Internals ───────────────────────────────────────────────────────

    private fun cancelActiveJobs() {
        moveJob?.cancel()
        moveJob = null
        _pendingMoves.value = null
        lastResource = null
    }

    private fun startWindowTimer(move: Move, delay: Duration) {
        moveJob?.cancel()
        val df = delayFunction
        moveJob = scope.launch {
            df(delay)
            // A reverted or replaced move leaves a different id or null here, so the stale timer
            // does nothing.
            if (_pendingMoves.value?.id != move.id) return@launch
            // Cleared first so the cancelActiveJobs inside commitPendingMove does not cancel this
            // running coroutine.
            moveJob = null
            commitPendingMove(CancelReason.WindowElapsed)
        }
    }

    private fun launchCommit(move: Move, original: CalendarEventResource?): Job {
        val previous = commitJob
        val gen = generation
        pendingCount++

        val job = scope.launch {
            // Waiting on the previous job serialises commits in launch order.
            previous?.join()
            commitMove(move, original, gen)
            // Only the generation that incremented the counter may decrement it; the floor of zero
            // guards against a reset in between.
            if (generation == gen) pendingCount = maxOf(0, pendingCount - 1)
        }
        commitJob = job
        return job
    }

    private suspend fun commitMove(move: Move, original: CalendarEventResource?, expected: Int) {
        // Checked again after the suspending commit, since reset may run while it is suspended.
        if (expected != generation) return

        try {
            callbacks.commit(move)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (expected != generation) return
            handleCommitFailure(move, original, e)
            return
        }

        if (expected != generation) return
        callbacks.didCommit(move)
    }

    private fun handleCommitFailure(move: Move, original: CalendarEventResource?, error: Throwable) {
        val current = _pendingMoves.value
        // A newer pending move of the same event was applied on top of the failed one. It is
        // reverted first, then the failed move is reverted, so the event ends up as it was before
        // the failed move.
        if (current != null && current.event.resolveEventKey() == move.event.resolveEventKey()) {
            val orig = lastResource
            cancelActiveJobs()
            callbacks.revert(current, orig)
        }
        callbacks.revert(move, original)

        when (val notice = EventRescheduler.toScheduleNotice(error, move.event.eventType, move.allowOverlap)) {
            is EventRescheduler.ScheduleNotice.ConfirmOverlap -> {
                // isPreflight is false, so accepting this prompt retries without a second undo
                // window.
                _overlapPrompts.value = OverlapPrompt(
                    event = move.event, newStart = move.newStart, newEnd = move.newEnd,
                    message = notice.message, isPreflight = false,
                )
            }
            is EventRescheduler.ScheduleNotice.Message -> {
                callbacks.showMessage(AgendaEventTextFormatter.formatWithPrefix(notice.text, move))
            }
        }

        // Runs after the reverts and any prompt or message.
        callbacks.didFail(move)
    }

    // ── Types ───────────────────────────────────────────────────────────

    @OptIn(ExperimentalUuidApi::class)
    data class Move(
        val event: CalendarEventResource,
        val newStart: LocalDateTime,
        val newEnd: LocalDateTime,
        val allowOverlap: Boolean = false,
        val id: String = Uuid.random().toString(),
    )

    /**
     * Each prompt gets a fresh random id, which accept and dismiss compare against the published
     * prompt.
     */
    @OptIn(ExperimentalUuidApi::class)
    data class OverlapPrompt(
        val event: CalendarEventResource,
        val newStart: LocalDateTime,
        val newEnd: LocalDateTime,
        val message: String?,
        val isPreflight: Boolean = false,
        val id: String = Uuid.random().toString(),
    )

    /**
     * Why a pending move left its undo window.
     */
    enum class CancelReason {
        WindowElapsed, DragStarted, ReplacedByNewMove, ContextChanged,
        Presentation, ManualRefresh, LeftForeground, ViewDisappeared, LoggingOut,
    }

    /**
     * Callbacks the manager uses to interact with external state.
     */
    class MoveCallbacks(
        /** Apply the optimistic local change. Returns the original event for later revert. */
        val apply: (Move) -> CalendarEventResource? = { null },
        /** Revert the local change, restoring the original event. */
        val revert: (Move, CalendarEventResource?) -> Unit = { _, _ -> },
        /** Commit the move. */
        val commit: suspend (Move) -> Unit = { },
        /** Called after a successful commit. */
        val didCommit: (Move) -> Unit = { },
        /** Called after a failed commit (after revert). */
        val didFail: (Move) -> Unit = { },
        /** Called to show a non-overlap error message. */
        val showMessage: (String) -> Unit = { },
        /** Called to announce status messages. */
        val announce: (String) -> Unit = { },
    )

    /**
     * delayFor(true) gives 15 seconds and delayFor(false) gives 5.
     */
    companion object {
        val SHORT_DELAY: Duration = 5.seconds
        val LONG_DELAY: Duration = 15.seconds

        fun delayFor(isLongPresentation: Boolean): Duration =
            if (isLongPresentation) LONG_DELAY else SHORT_DELAY
    }
}
