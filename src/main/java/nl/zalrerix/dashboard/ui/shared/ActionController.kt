/*
 * Shows one toast at a time through a StateFlow, hides it after a delay, and passes a tapped
 * toast's action to observers as a separate request flow. showAction cancels any pending toast job
 * before it starts a new one, and dismiss or requestAction can clear the toast early. Whoever
 * handles a request calls completeRequest, which clears it only if it is still the current one.
 * buildAgendaState reads the flag set by setShowAgendaTimes and the agenda manager's requested
 * range.
 */
package nl.zalrerix.dashboard.ui.shared

import kotlinx.datetime.toLocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.platform.ScreenReader

class ActionController(
    private val scope: CoroutineScope,
    private val announce: (String) -> Unit = ScreenReader::announce,
    private val isScreenReaderRunning: () -> Boolean = { ScreenReader.isRunning() },
) {
    data class ActionRequest(
        val id: String,
        val action: ZalrerixToast.ToastAction,
    )

    private val mutableActions = MutableStateFlow<ZalrerixToast?>(null)
    val actions: StateFlow<ZalrerixToast?> = mutableActions.asStateFlow()

    private val mutableRequests = MutableStateFlow<ActionRequest?>(null)
    val requests: StateFlow<ActionRequest?> = mutableRequests.asStateFlow()

    private var showAgendaTimes = false
    private var job: Job? = null

    fun setShowAgendaTimes(value: Boolean) {
        showAgendaTimes = value
    }

    fun showAction(
        toast: ZalrerixToast,
        initialDelay: Duration = Duration.ZERO,
        duration: Duration? = null,
    ) {
        job?.cancel()
        // An explicit duration wins; otherwise chooseDelay picks 20 s when a screen reader runs, 4
        // s for a toast with no action, and 7 s for one with an action.
        val hideAfter = duration ?: chooseDelay(toast, isScreenReaderRunning())
        job =
            scope.launch {
                // The delay is measured from the end of initialDelay, so a 1 s initial delay and 4
                // s delay hide the toast about 5 s after the call.
                if (initialDelay > Duration.ZERO) delay(initialDelay)
                mutableActions.value = toast
                announce(describeAction(toast))
                delay(hideAfter)
                // Clears only if the same toast is still showing, so a different toast set
                // meanwhile is left alone.
                if (mutableActions.value?.id == toast.id) {
                    mutableActions.value = null
                }
            }
    }

    fun dismiss(id: String? = null) {
        // A null id dismisses whatever is showing; a non-matching id leaves the current toast
        // untouched.
        if (id != null && mutableActions.value?.id != id) return
        job?.cancel()
        job = null
        mutableActions.value = null
    }

    fun requestAction(toast: ZalrerixToast) {
        // Toasts without an action produce no request and stay visible.
        val action = toast.action ?: return
        dismiss(toast.id)
        // A fresh random id makes each request unequal to the last, so repeated taps on the same
        // action still emit a new StateFlow value.
        mutableRequests.value =
            ActionRequest(id = Uuid.random().toString(), action = action)
    }

    fun completeRequest(request: ActionRequest) {
        // Ignores a request that a newer one has already replaced.
        if (mutableRequests.value != request) return
        mutableRequests.value = null
    }

    fun buildAgendaState(manager: AgendaManager): ZalrerixAgendaViewport {
        val dateRange = manager.requestedDateRange
        val tz = LocaleDates.timeZone
        // Both bounds are null when the manager has no requested range.
        val voiceStart = dateRange?.first?.toLocalDateTime(tz)
        val voiceEnd = dateRange?.second?.toLocalDateTime(tz)
        val selectedEmployee = manager.selectedEmployee.value
        return ZalrerixAgendaViewport(
            isOnScreen = showAgendaTimes,
            start = voiceStart,
            end = voiceEnd,
            employeeUuid = selectedEmployee?.uuid,
        )
    }

    companion object {
        val shortDelay = 4.seconds
        val mediumDelay = 7.seconds
        val longDelay = 20.seconds

        val animationDelay = 350.milliseconds

        fun chooseDelay(
            toast: ZalrerixToast,
            screenReaderOn: Boolean,
        ): Duration =
            when {
                // A screen reader takes priority over whether the toast has an action.
                screenReaderOn -> longDelay
                toast.action == null -> shortDelay
                else -> mediumDelay
            }

        /**
         * Spoken text is the message alone, or "message. label" when an action label exists.
         */
        fun describeAction(toast: ZalrerixToast): String =
            toast.actionLabel?.let { actionLabel ->
                "${toast.message}. $actionLabel"
            } ?: toast.message
    }
}
