package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.time.Instant
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.platform.AppointmentSync
import nl.zalrerix.dashboard.auth.AuthRepository

class AgendaManager(
    private val apiClient: ApiClient,
    private val authSession: AuthRepository,
) {
    companion object {}

    enum class LoadState {
        Loading,
        Loaded,
        Failed,
    }

    // An in-flight events request paired with the instant it was made for.
    private class PendingEventsRequest(
        val deferred: Deferred<Result<List<CalendarEventResource>>>,
        val instant: Instant,
    )

    private val _employees = MutableStateFlow<List<EmployeeResource>>(emptyList())

    // ── Private mutable state ─────────────────────────────────────────────────
    private val _selectedEmployee = MutableStateFlow<EmployeeResource?>(null)
    private val _errorMessage = MutableStateFlow<String?>(null)
    private var enabled = false
    private val _count = MutableStateFlow(0)

    private suspend fun refreshEmployees() {
        setLoading(true)
        try {
            val fetched = withAuth {
                    val body: String = apiClient.request<String>(ApiRequest.GetEmployees, null, cacheKey)
                    withContext(apiClient.dispatcher) {
                        apiClient.decode<List<EmployeeResource>>(body)
                    }
                }
            // Captured before the list is replaced so the selection change can be detected below.
            val prevUuid = _selectedEmployee.value?.uuid
            _employees.value = fetched
            // Keep the widget in sync with the employee list.
            AppointmentSync.setEmployees(buildWidgetEmployees() ?: emptyList())
            // Keeps the previous selection if its uuid is still in the fetched list, otherwise
            // falls back to the first employee; an empty list leaves nothing selected.
            setSelectedEmployee(prevUuid?.let { uuid -> fetched.firstOrNull { it.uuid == uuid } } ?: fetched.firstOrNull())
            // If the selected employee changed, reload its events.
            if (_selectedEmployee.value?.uuid != prevUuid) onSelectionChanged()
            // With no employee selected, clear the failed state.
            if (_selectedEmployee.value == null) setFailed(false)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being caught by the Throwable branch
            // and reported as a load failure.
            throw e
        } catch (e: ApiError) {
            _errorMessage.value = UiMessage.EmployeesLoadFailed.text
            // Only surface the failure when no employee is selected.
            if (_selectedEmployee.value == null) setFailed(true)
            handleFailure(e)
        } catch (e: Throwable) {
            // Non-API errors set the same message but skip handleFailure.
            _errorMessage.value = UiMessage.EmployeesLoadFailed.text
            if (_selectedEmployee.value == null) setFailed(true)
        } finally {
            // Runs on every path, including cancellation, so the loading flag is always cleared.
            setLoading(false)
        }
    }
}
