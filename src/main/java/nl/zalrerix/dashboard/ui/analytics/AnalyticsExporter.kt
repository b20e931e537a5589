package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.d.aB
import androidx.compose.d.bE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.ReviewEvent
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.networking.FileData
import nl.zalrerix.dashboard.platform.PlatformActions

/**
 * Runs at most one export at a time. State is observable, so the UI recomposes on progress and
 * result.
 */
class AnalyticsExporter(exportManager: DashboardManager, tracker: ReviewPrompt, scope: CoroutineScope) {
    private val exportManager: DashboardManager
    private val tracker: ReviewPrompt
    private val scope: CoroutineScope
    private val exportingState: aB
    private val exportResultState: aB
    var exporting: Boolean
        get() {
            return exportingState.b() as Boolean
        }
        private set(value) {
            exportingState.a(value)
        }
    var exportResult: FileData?
        get() {
            return exportResultState.b() as FileData?
        }
        set(value) {
            exportResultState.a(value)
        }

    init {
        this.exportManager = exportManager
        this.tracker = tracker
        this.scope = scope
        this.exportingState = bE.a(false, null, 2, null)
        this.exportResultState = bE.a(null, null, 2, null)
    }

    fun startExport(format: Int) {
        // A call made while an export runs is dropped, not queued.
        if (exporting) {
            return
        }
        exporting = true
        scope.launch {
            try {
                val result = exportManager.exportAnalytics(format)
                // A null result counts as failure and resets the review prompt. Success records
                // ExportCompleted.
                if (result != null) {
                    // The file stays here until a caller clears exportResult.
                    exportResult = result
                    PlatformActions.signalSuccess()
                    tracker.recordEvent(ReviewEvent.ExportCompleted)
                } else {
                    PlatformActions.signalFailure()
                    tracker.reset()
                }
            } finally {
                exporting = false
            }
        }
    }
}
