/*
 * Runs a revenue export in the supplied coroutine scope and exposes its progress and outcome as
 * Compose state. Composables that read exporting or exportResult recompose when these change.
 * startExport sets the busy flag and calls exportRevenue. It then reports success or failure
 * through haptics and the review prompt before clearing the flag.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.ReviewEvent
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.networking.FileData
import nl.zalrerix.dashboard.platform.PlatformActions

class AnalyticsExporter(exportManager: DashboardManager, tracker: ReviewPrompt, scope: CoroutineScope) {
    private val exportManager: DashboardManager
    private val tracker: ReviewPrompt
    private val scope: CoroutineScope
    private val exportingState: MutableState<Boolean>
    private val exportResultState: MutableState<FileData?>
    /**
     * Only this class can change exporting. exportResult has a public setter, so outside code can
     * reset it.
     */
    var exporting: Boolean
        get() {
            return exportingState.value
        }
        private set(value) {
            exportingState.value = value
        }
    var exportResult: FileData?
        get() {
            return exportResultState.value
        }
        set(value) {
            exportResultState.value = value
        }

    init {
        this.exportManager = exportManager
        this.tracker = tracker
        this.scope = scope
        this.exportingState = mutableStateOf(false)
        this.exportResultState = mutableStateOf(null)
    }

    fun startExport(format: Int) {
        // The flag is checked and set before launch. A second call made while an export runs
        // therefore returns without starting another.
        if (exporting) {
            return
        }
        exporting = true
        scope.launch {
            try {
                val result = exportManager.exportRevenue(format)
                // A null result counts as failure and is recorded as the review prompt's last error. Success records
                // ExportCompleted.
                if (result != null) {
                    exportResult = result
                    PlatformActions.hapticSuccess()
                    tracker.recordEvent(ReviewEvent.ExportCompleted)
                } else {
                    PlatformActions.hapticError()
                    tracker.recordLastError()
                }
            } finally {
                // Runs even if exportRevenue throws or the coroutine is cancelled, so the busy
                // flag cannot stay set. A failed export leaves any earlier exportResult unchanged.
                exporting = false
            }
        }
    }
}
