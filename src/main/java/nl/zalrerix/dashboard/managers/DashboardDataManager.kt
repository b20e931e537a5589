package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.CreateEmployeeForm
import nl.zalrerix.dashboard.models.form.CreateTreatmentCategoryForm
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.models.form.SyncTreatmentEmployeesForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest

/**
 * The company's team and catalogue as the onboarding wizard and the settings screens see them:
 * the employee list (GET /employees, each with the treatments linked to them) and the treatments
 * and categories in the [TreatmentRepository] it shares with TreatmentManager. Every change is
 * followed by a refetch of the affected list, so the server's view replaces local guesses.
 */
class DashboardDataManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    private val repository: TreatmentRepository,
) {
    private val _employees = MutableStateFlow<List<EmployeeResource>>(emptyList())
    val employees: StateFlow<List<EmployeeResource>> = _employees.asStateFlow()
    val employeesFlow: StateFlow<List<EmployeeResource>> get() = employees

    /**
     * True once the employee list has been fetched for this session and nothing has changed the
     * links since; [stopLoading] clears it so the next [ensureEmployeesLoaded] fetches again.
     */
    private val _employeesLoaded = MutableStateFlow(false)
    val employeesLoadedFlow: StateFlow<Boolean> = _employeesLoaded.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val treatments: StateFlow<List<TreatmentResource>> = repository.treatments.asStateFlow()
    val treatmentCategories: StateFlow<List<TreatmentCategoryResource>> = repository.treatmentCategories.asStateFlow()

    /** Told after a change to the team or the catalogue, so the profile checklist is refetched. */
    private var listener: CompanyManager? = null

    fun setListener(listener: CompanyManager?) {
        this.listener = listener
    }

    private val authToken: String? get() = auth.storedToken

    private suspend fun <T> withAuth(block: suspend () -> T): T = auth.withAuthenticatedSession(block)

    /** Runs in the manager's scope, so the job outlives the caller's screen. */
    fun launch(block: suspend () -> Unit): Job = scope.launch { block() }

    fun reset() {
        _employees.value = emptyList()
        _employeesLoaded.value = false
        _loading.value = false
        _error.value = null
        repository.clear()
    }

    /** Marks the employee list stale (their linked treatments changed elsewhere). */
    fun stopLoading() {
        _employeesLoaded.value = false
    }

    fun clearError() {
        _error.value = null
    }

    // ---- employees ----

    /** Fetches the employees; a failure keeps the previous list and sets [error]. */
    suspend fun loadEmployees() {
        val session = auth.deviceId.value
        _loading.value = true
        try {
            _employees.value = fetchEmployees()
            _employeesLoaded.value = true
            _error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            _error.value = (e as? ApiError)?.userMessage ?: UiMessage.EmployeesLoadFailed.text()
        } finally {
            if (auth.deviceId.value == session) _loading.value = false
        }
    }

    suspend fun refreshEmployees() = loadEmployees()

    /** Fetches the employees unless a current list is already there. */
    suspend fun ensureEmployeesLoaded() {
        if (_employeesLoaded.value) return
        loadEmployees()
    }

    /**
     * Makes sure the company profile with its location is present; the wizard reads the profile
     * after this.
     */
    suspend fun ensureLocationsLoaded() {
        val company = listener ?: return
        if (company.profile.value?.location == null) company.loadProfile() else company.ensureProfileLoaded()
    }

    private suspend fun fetchEmployees(): List<EmployeeResource> = withAuth {
        val body = api.requestAsString(ApiRequest.GetEmployees, null, authToken)
        withContext(api.dispatcher) { api.decode<List<EmployeeResource>>(body) }
    }

    /** POST /employees; errors (422 with the field messages) reach the caller. */
    suspend fun createEmployee(form: CreateEmployeeForm): EmployeeResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateEmployee, form, authToken)
            withContext(api.dispatcher) { api.decode<EmployeeResource>(body) }
        }
        afterTeamChange()
        return created
    }

    suspend fun updateEmployee(uuid: String, form: CreateEmployeeForm) {
        withAuth { api.submit(ApiRequest.UpdateEmployee(uuid), form, authToken) }
        afterTeamChange()
    }

    suspend fun deleteEmployee(uuid: String) {
        withAuth { api.submit(ApiRequest.DeleteEmployee(uuid), token = authToken) }
        afterTeamChange()
    }

    // ---- treatments ----

    /** Fetches treatments and categories into the shared repository; errors reach the caller. */
    suspend fun loadTreatments() {
        val (treatmentList, categoryList) = withAuth {
            coroutineScope {
                val t = async {
                    val body = api.requestAsString(ApiRequest.GetTreatments, null, authToken)
                    withContext(api.dispatcher) { api.decode<List<TreatmentResource>>(body) }
                }
                val c = async {
                    val body = api.requestAsString(ApiRequest.GetTreatmentCategories, null, authToken)
                    withContext(api.dispatcher) { api.decode<List<TreatmentCategoryResource>>(body) }
                }
                t.await() to c.await()
            }
        }
        repository.setTreatments(treatmentList)
        repository.setTreatmentCategories(categoryList)
    }

    suspend fun createTreatmentCategory(name: String): TreatmentCategoryResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateTreatmentCategory, CreateTreatmentCategoryForm(name), authToken)
            withContext(api.dispatcher) { api.decode<TreatmentCategoryResource>(body) }
        }
        repository.upsertTreatmentCategory(created)
        return created
    }

    /**
     * Creates the treatment and links it to [employeeUuids] at its own price and duration; the
     * lists are refetched afterwards.
     */
    suspend fun createTreatment(form: CreateTreatmentForm, employeeUuids: List<String>): TreatmentResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateTreatment, form, authToken)
            withContext(api.dispatcher) { api.decode<TreatmentResource>(body) }
        }
        repository.upsertTreatment(created)
        if (employeeUuids.isNotEmpty()) {
            syncTreatmentEmployees(created.uuid, employeeUuids.map { SyncTreatmentEmployeesForm.EmployeeAssignment(it, form.price, form.duration) })
        } else {
            afterCatalogueChange()
        }
        return created
    }

    suspend fun syncTreatmentEmployees(uuid: String, employees: List<SyncTreatmentEmployeesForm.EmployeeAssignment>) {
        withAuth { api.submit(ApiRequest.SyncTreatmentEmployees(uuid), SyncTreatmentEmployeesForm(employees), authToken) }
        afterCatalogueChange()
    }

    suspend fun deleteTreatment(uuid: String) {
        withAuth { api.submit(ApiRequest.DeleteTreatment(uuid), token = authToken) }
        afterCatalogueChange()
    }

    // ---- after a change ----

    private suspend fun afterTeamChange() {
        loadEmployees()
        listener?.markInitialized()
    }

    /** The employees carry their treatments, so both lists are refetched. */
    private suspend fun afterCatalogueChange() {
        try {
            loadTreatments()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            _error.value = UiMessage.SavedButRefreshFailed.text()
        }
        loadEmployees()
        listener?.markInitialized()
    }
}
