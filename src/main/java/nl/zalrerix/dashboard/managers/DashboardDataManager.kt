/*
 * Keeps the company's employees, portfolio images, treatments and categories as state flows that
 * screens observe. It offers suspend calls that reach the API inside an authenticated session.
 * Most writes take the same path: send the request, refetch the affected list, mark the company
 * profile stale through the listener, and launch an agenda refresh in the manager's scope.
 * Treatments and categories live in the shared repository, so changes made here show wherever that
 * repository is read. The listener, agenda manager and error handler are optional and set after
 * construction; until they are set, those notifications are skipped.
 */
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
import nl.zalrerix.dashboard.networking.FilePart
import nl.zalrerix.dashboard.networking.MultipartBuilder
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.models.form.EmployeeScheduleForm
import nl.zalrerix.dashboard.models.form.ReorderEmployeesForm
import nl.zalrerix.dashboard.models.form.ReorderPortfolioForm
import nl.zalrerix.dashboard.models.form.SyncEmployeeTreatmentsForm
import nl.zalrerix.dashboard.models.form.TreatmentAssignment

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
    /**
     * An alias getter that returns the same flow object as employees.
     */
    val employeesFlow: StateFlow<List<EmployeeResource>> get() = employees

    /**
     * True once the employee list has been fetched for this session and nothing has changed the
     * links since; [stopLoading] clears it so the next [ensureEmployeesLoaded] fetches again.
     */
    private val _employeesLoaded = MutableStateFlow(false)
    val employeesLoadedFlow: StateFlow<Boolean> = _employeesLoaded.asStateFlow()

    /**
     * Only loadEmployees sets this; portfolio and treatment calls leave it alone.
     */
    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Holds the last employee or catalogue failure as text; portfolio failures go to
     * _portfolioError instead.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    /**
     * Read-only views over the repository's flows. This manager changes them only through the
     * repository's setters and upserts.
     */
    val treatments: StateFlow<List<TreatmentResource>> = repository.treatments.asStateFlow()
    val treatmentCategories: StateFlow<List<TreatmentCategoryResource>> = repository.treatmentCategories.asStateFlow()

    /** Told after a change to the team or the catalogue, so the profile checklist is refetched. */
    private var listener: CompanyManager? = null

    /**
     * Until this is called, changes skip the profile checklist, and ensureLocationsLoaded returns
     * at once.
     */
    fun setListener(listener: CompanyManager?) {
        this.listener = listener
    }

    /** Told after a change to the team, so the agenda refetches its employees and roster. */
    private var agendaManager: AgendaManager? = null

    /**
     * Works like setListener: a null manager turns agenda refreshes off.
     */
    fun setAgendaManager(manager: AgendaManager?) {
        agendaManager = manager
    }

    /** Gets the message of each failure this manager reports in [error]. */
    private var errorHandler: (suspend (String) -> Unit)? = null

    fun setErrorHandler(handler: suspend (String) -> Unit) {
        errorHandler = handler
    }

    private fun reportError(message: String) {
        _error.value = message
        // The handler runs in a new coroutine in the manager's scope, so the failing call does not
        // wait for it.
        errorHandler?.let { handler -> scope.launch { handler(message) } }
    }

    private fun notifyAgenda() {
        // Does nothing without an agenda manager. Otherwise it launches rather than awaits, so the
        // calling write returns before the agenda has refetched; inside the job, employees load
        // before the roster is reset.
        agendaManager?.let { agenda ->
            scope.launch {
                agenda.loadEmployees()
                agenda.resetAndRefreshRoster()
            }
        }
    }

    /**
     * This is read at each access rather than captured, so each request in a withAuth block uses
     * the token stored at that moment.
     */
    private val authToken: String? get() = auth.storedToken

    private suspend fun <T> withAuth(block: suspend () -> T): T = auth.withAuthenticatedSession(block)

    /** Runs in the manager's scope, so the job outlives the caller's screen. */
    fun launch(block: suspend () -> Unit): Job = scope.launch { ScopedBlockRunner(block).runSuspend(this) }

    /**
     * Clears every list, flag and error, including the shared repository, so nothing from the
     * previous session stays visible.
     */
    fun reset() {
        _portfolioImages.value = emptyList()
        _portfolioError.value = null
        _employees.value = emptyList()
        _employeesLoaded.value = false
        _loading.value = false
        _error.value = null
        repository.clear()
    }

    /** Marks the employee list stale (their linked treatments changed elsewhere). */
    fun stopLoading() {
        // Only the flag changes; the current list stays until the next ensureEmployeesLoaded
        // refetches it.
        _employeesLoaded.value = false
    }

    /**
     * Clears both error channels: the team/catalogue one and the portfolio one.
     */
    fun clearError() {
        _error.value = null
        _portfolioError.value = null
    }

    // ---- employees ----

    /** Fetches the employees; a failure keeps the previous list and sets [error]. */
    suspend fun loadEmployees() {
        // The session generation is captured first, so the finally block can tell whether the
        // session changed while the request was running.
        val session = auth.sessionGeneration.value
        _loading.value = true
        try {
            _employees.value = fetchEmployees()
            _employeesLoaded.value = true
            _error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // API errors carry a user-facing message; any other failure, such as a decoding error,
            // gets the generic load-failed text. The previous list and the loaded flag stay as
            // they were.
            reportError((e as? ApiError)?.userMessage ?: UiMessage.EmployeesLoadFailed.text())
        } finally {
            // If the generation moved on, this outdated request leaves _loading alone, so it
            // cannot clear the flag of a load that the new session started.
            if (auth.sessionGeneration.value == session) _loading.value = false
        }
    }

    suspend fun refreshEmployees() = loadEmployees()

    /** Fetches the employees unless a current list is already there. */
    suspend fun ensureEmployeesLoaded() {
        // After a successful load this returns without a request until stopLoading or reset clears
        // the flag. A failed load leaves the flag false, so the next call tries again.
        if (_employeesLoaded.value) return
        loadEmployees()
    }

    /**
     * Makes sure the company profile with its location is present; the wizard reads the profile
     * after this.
     */
    suspend fun ensureLocationsLoaded() {
        // Without a listener there is no company to ask, so this returns quietly.
        val company = listener ?: return
        // A profile without a location is always reloaded; otherwise ensureProfileLoaded decides
        // whether a fetch is needed.
        if (company.profile.value?.location == null) company.loadProfile() else company.ensureProfileLoaded()
    }

    private suspend fun fetchEmployees(): List<EmployeeResource> = withAuth {
        val body = api.requestAsString(ApiRequest.GetEmployees, null, authToken)
        // Only the decoding moves to api.dispatcher; the request itself runs in the caller's
        // context.
        withContext(api.dispatcher) { EmployeeListLoader(api, body)() }
    }

    /** POST /employees; errors (422 with the field messages) reach the caller. */
    suspend fun createEmployee(form: CreateEmployeeForm): EmployeeResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateEmployee, form, authToken)
            withContext(api.dispatcher) { EmployeeLoader(api, body)() }
        }
        // loadEmployees reports its own failures through error instead of throwing, so the caller
        // still gets the created employee when the refetch fails.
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

    /** POST /employees/reorder with every uuid in the new order; the list is refetched. */
    suspend fun reorderEmployees(uuids: List<String>) {
        // Nothing moves locally until the refetch returns the server's order, unlike
        // reorderPortfolio, which updates the list first.
        withAuth { api.submit(ApiRequest.ReorderEmployees, ReorderEmployeesForm(uuids), authToken) }
        afterTeamChange()
    }

    /** GET /employees/{uuid}/working-hours: the weekly roster and the recurring breaks. */
    suspend fun loadEmployeeSchedule(uuid: String): EmployeeScheduleResource = withAuth {
        val body = api.requestAsString(ApiRequest.GetEmployeeWorkingHours(uuid), null, authToken)
        withContext(api.dispatcher) { EmployeeScheduleLoader(api, body)() }
    }

    /** PUT /employees/{uuid}/working-hours; the agenda reads the roster, so the company is told. */
    suspend fun saveEmployeeSchedule(uuid: String, form: EmployeeScheduleForm) {
        withAuth { api.submit(ApiRequest.UpdateEmployeeWorkingHours(uuid), form, authToken) }
        // Unlike afterTeamChange, this skips refetching the employee list.
        listener?.markProfileStale()
        notifyAgenda()
    }

    /** POST /employees/{uuid}/treatments: replaces the treatments the employee performs. */
    suspend fun syncEmployeeTreatments(uuid: String, treatments: List<TreatmentAssignment>) {
        try {
            withAuth { api.submit(ApiRequest.SyncEmployeeTreatments(uuid), SyncEmployeeTreatmentsForm(treatments), authToken) }
        } catch (e: ApiError.Validation) {
            // A server that requires at least one treatment rejects the empty list.
            if (treatments.isEmpty()) throw UnlinkAllTreatmentsException()
            // A non-empty list that fails validation rethrows the server's error with its field
            // messages. Any error skips the refetch below.
            throw e
        }
        afterTeamChange()
    }

    /** POST /employees/{uuid}/profile-picture (multipart, one file part "file"). */
    suspend fun uploadEmployeePicture(uuid: String, bytes: ByteArray, fileName: String, mimeType: String) {
        withAuth {
            val multipart = MultipartBuilder.buildMultipart(files = listOf(FilePart("file", fileName, mimeType, bytes)))
            // The response is not read; the new picture reaches the list only through the refetch
            // in afterTeamChange.
            api.requestForm(ApiRequest.UploadEmployeeProfilePicture(uuid), multipart, authToken)
        }
        afterTeamChange()
    }

    // ---- portfolio ----

    private val _portfolioImages = MutableStateFlow<List<PortfolioImageResource>>(emptyList())
    val portfolioImagesFlow: StateFlow<List<PortfolioImageResource>> = _portfolioImages.asStateFlow()

    private val _portfolioError = MutableStateFlow<ApiError?>(null)
    /**
     * Despite its name, this carries only portfolio failures, and as ApiError objects rather than
     * text; team and catalogue failures go to error.
     */
    val errorFlow: StateFlow<ApiError?> = _portfolioError.asStateFlow()

    /** The outcome of one upload: the saved image, or null with the error that stopped it. */
    class PhotoUploadResult(val image: PortfolioImageResource?, val error: Throwable? = null)

    /** GET /portfolio, ordered by the server's order; a failure keeps the list and sets [errorFlow]. */
    suspend fun loadPortfolio() {
        try {
            val list = withAuth {
                val body = api.requestAsString(ApiRequest.GetPortfolio, null, authToken)
                withContext(api.dispatcher) { FetchPortfolioImageResources(api, body).runSuspend() }
            }
            // The list is sorted locally by each image's order field, so it is ordered even when
            // the response is not.
            _portfolioImages.value = list.sortedBy { it.order }
            _portfolioError.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            // Only ApiError is caught here; any other failure, such as a decoding exception,
            // reaches the caller. Either way the list stays as it was.
            _portfolioError.value = e
        }
    }

    /** DELETE /portfolio/{id}; returns the error, or null when the image is gone. */
    suspend fun deletePortfolioImage(image: PortfolioImageResource): ApiError? = try {
        withAuth { api.submit(ApiRequest.DeletePortfolioImage(image.id), token = authToken) }
        // The image is removed locally once the server confirms, without a refetch. On failure the
        // list is untouched, and the error is returned rather than thrown.
        _portfolioImages.value = _portfolioImages.value.filter { it.id != image.id }
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiError) {
        e
    }

    suspend fun deletePortfolioImageAt(index: Int): ApiError? {
        // An index outside the list sends nothing and returns null, the same result as a
        // successful delete.
        val image = _portfolioImages.value.getOrNull(index) ?: return null
        return deletePortfolioImage(image)
    }

    /** PUT /portfolio/reorder with all ids in the new order; the list shows it at once. */
    suspend fun reorderPortfolio(ids: List<Int>) {
        val byId = _portfolioImages.value.associateBy { it.id }
        val previous = _portfolioImages.value
        // The list updates before the request. Ids found in the list come first in the given
        // order, unknown ids are dropped, and images left out keep their relative order at the
        // end. Example: images 1,2,3 with ids [3,1] give 3,1,2.
        _portfolioImages.value = ids.mapNotNull { byId[it] } + previous.filter { it.id !in ids }
        try {
            withAuth { api.submit(ApiRequest.ReorderPortfolio, ReorderPortfolioForm(ids), authToken) }
        } catch (e: Throwable) {
            // Any failure, cancellation included, restores the exact previous list before
            // rethrowing, so the screen does not keep an order the server refused.
            _portfolioImages.value = previous
            throw e
        }
    }

    /**
     * After a batch: the images already there keep their place and the uploaded ones follow in the
     * order they were picked. Nothing is sent when nothing was uploaded.
     */
    suspend fun updatePortfolioOrder(uploadedImageIds: List<Int>) {
        if (uploadedImageIds.isEmpty()) return
        // Uploads are appended as they finish, so their order in the list can differ from the
        // picking order. Example: the list is 5,7,9 because 7 finished before 9, and uploaded
        // [9,7] gives ids 5,9,7.
        val ids = _portfolioImages.value.map { it.id }.filter { it !in uploadedImageIds } + uploadedImageIds
        try {
            reorderPortfolio(ids)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            // An API failure goes to errorFlow instead of being thrown, and reorderPortfolio has
            // already restored the old order.
            _portfolioError.value = e
        }
    }

    /** Uploads every item (at most 3 at a time) and reports each through [onItemFinished]. */
    suspend fun uploadPortfolioBatch(
        requests: List<DeferredLoad>,
        onItemFinished: ((String, Boolean) -> Unit)? = null,
    ): PortfolioUploadBatchResult {
        // One slot per request index; a slot still null after the batch counts as a failure below.
        val results = arrayOfNulls<PhotoUploadResult>(requests.size)
        // coroutineScope returns only after every child launched in it has finished, so the
        // results are complete before they are read.
        coroutineScope { BatchLoadLauncher(this@DashboardDataManager, requests, results, 3, onItemFinished).launchAll(this) }
        val uploaded = requests.indices.mapNotNull { i -> results[i]?.image?.let { requests[i].id to it } }
        // A request fails when its slot is null or holds no image. Its message is the API's user
        // message if there is one, then the exception message, then the saved-but-refresh-failed
        // text, which also covers a slot never filled.
        val failures = requests.indices.filter { results[it]?.image == null }.associate { i ->
            val error = results[i]?.error
            requests[i].id to ((error as? ApiError)?.userMessage ?: error?.message ?: UiMessage.SavedButRefreshFailed.text())
        }
        // Uploaded ids keep the request order, which is the order updatePortfolioOrder appends
        // them in.
        return PortfolioUploadBatchResult(uploaded.map { it.second.id }, uploaded.map { it.first }.toSet(), failures)
    }

    /** Prepares one item and sends POST /portfolio (multipart "image"); the image joins the list. */
    suspend fun uploadPortfolioBatchItem(item: DeferredLoad): PhotoUploadResult = try {
        // item.load is inside the try, so a failure to prepare the file becomes a failed result,
        // just like an upload error.
        val payload = item.load()
        val image = withAuth {
            val multipart = MultipartBuilder.buildMultipart(files = listOf(FilePart("file", payload.filename, payload.mimeType, payload.data)))
            val body = api.requestForm(ApiRequest.UploadPortfolioImage, multipart, authToken)
            withContext(api.dispatcher) { PortfolioImageLoader(api, body)() }
        }
        // Any earlier entry with the same id is dropped before appending, so an image never shows
        // twice; a new image lands at the end until a reorder.
        _portfolioImages.value = _portfolioImages.value.filter { it.id != image.id } + image
        PhotoUploadResult(image)
    } catch (e: CancellationException) {
        // Cancelling the batch stops it rather than recording each item as a failure.
        throw e
    } catch (e: Throwable) {
        PhotoUploadResult(null, e)
    }

    /**
     * The text is chosen from LanguageSettings.language on every read, so it follows a language
     * change. Any code other than en and de gets Dutch.
     */
    companion object {
        /** Shown when a pick is cut down to the 30 photos a portfolio holds. */
        val portfolioFullMessage: String
            get() = when (LanguageSettings.language) {
                "en" -> "Your selection was cut down to the maximum number of photos in your portfolio."
                "de" -> "Deine Auswahl wurde auf die maximale Anzahl Fotos in deinem Portfolio gekürzt."
                else -> "Je selectie is ingekort tot het maximale aantal foto's in je portfolio."
            }
    }

    // ---- treatments ----

    /** Fetches treatments and categories into the shared repository; errors reach the caller. */
    suspend fun loadTreatments() {
        val (treatmentList, categoryList) = withAuth {
            // Both lists are fetched in parallel in one session. If either request fails,
            // coroutineScope cancels the other and the error reaches the caller.
            coroutineScope {
                val t = async {
                    val body = api.requestAsString(ApiRequest.GetTreatments, null, authToken)
                    withContext(api.dispatcher) { FetchTreatmentResources(api, body).runSuspend() }
                }
                val c = async {
                    val body = api.requestAsString(ApiRequest.GetTreatmentCategories, null, authToken)
                    withContext(api.dispatcher) { decodeTreatmentCategoryListBlock(api, body)(this) }
                }
                t.await() to c.await()
            }
        }
        // These writes run only after both fetches succeed, so a failed fetch leaves both lists as
        // they were.
        repository.setTreatments(treatmentList)
        repository.setTreatmentCategories(categoryList)
    }

    suspend fun createTreatmentCategory(name: String): TreatmentCategoryResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateTreatmentCategory, CreateTreatmentCategoryForm(name), authToken)
            withContext(api.dispatcher) { decodeTreatmentCategoryBlock(api, body)(this) }
        }
        // Only upserted locally; unlike the other writes, this one triggers no refetch and tells
        // no listener.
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
            withContext(api.dispatcher) { FetchTreatmentResource(api, body).runSuspend() }
        }
        // The new treatment shows in the repository at once, before its links are saved.
        repository.upsertTreatment(created)
        if (employeeUuids.isNotEmpty()) {
            // Every chosen employee gets the form's own price and duration. syncTreatmentEmployees
            // runs afterCatalogueChange itself, so exactly one refetch happens on either branch.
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
        // loadEmployees reports its own failure, so the listener and the agenda are told even when
        // the refetch fails.
        loadEmployees()
        listener?.markProfileStale()
        notifyAgenda()
    }

    /** The employees carry their treatments, so both lists are refetched. */
    private suspend fun afterCatalogueChange() {
        // A failed catalogue refetch is reported as saved-but-refresh-failed rather than thrown,
        // because the write itself succeeded. The employees are refetched either way.
        try {
            loadTreatments()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            reportError(UiMessage.SavedButRefreshFailed.text())
        }
        loadEmployees()
        listener?.markProfileStale()
        notifyAgenda()
    }
}
