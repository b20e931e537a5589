/*
 * Holds the dashboard's treatment and treatment-category state and sends every change to them
 * through the API client. Both lists live in the repository's flows, exposed here read-only. Each
 * mutation runs inside the auth session wrapper and then reloads both lists together through
 * fetchBoth. The optional agenda, company and dashboard collaborators are told after a full
 * refresh. A session-generation stamp taken before each load stops lists from an older session
 * being stored, and it stops the saving flag from being cleared once the session has changed.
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
import nl.zalrerix.dashboard.models.api.ReusableAddOnResource
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.BulkAssignTreatmentCategoryForm
import nl.zalrerix.dashboard.models.form.CreateTreatmentCategoryForm
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.models.form.ReorderTreatmentCategoriesForm
import nl.zalrerix.dashboard.models.form.ReorderTreatmentsForm
import nl.zalrerix.dashboard.models.form.ReuseAddOnsForm
import nl.zalrerix.dashboard.models.form.SyncTreatmentEmployeesForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ErrorPredicates

/**
 * Wires the shared API, auth and repository into one coroutine scope; the fire-and-forget agenda
 * reload and the launch helper both run in that scope.
 */
class TreatmentManager(
    internal val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    private val repository: TreatmentRepository
) {
    /**
     * The three collaborators are set after construction and may stay null, in which case
     * completeRefresh skips them.
     */
    private var agendaManager: AgendaManager? = null
    private var refreshListener: CompanyManager? = null
    private var changeListener: DashboardDataManager? = null

    fun setAgendaManager(manager: AgendaManager?) {
        agendaManager = manager
    }

    fun setRefreshListener(listener: CompanyManager?) {
        refreshListener = listener
    }

    fun setChangeListener(listener: DashboardDataManager?) {
        changeListener = listener
    }

    /**
     * The repository owns these flows, so reset() clears lists that other holders of the
     * repository also see.
     */
    private val _treatments = repository.treatments
    val treatments: StateFlow<List<TreatmentResource>> = _treatments.asStateFlow()

    private val _categories = repository.treatmentCategories
    val categories: StateFlow<List<TreatmentCategoryResource>> = _categories.asStateFlow()

    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    private val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * Recomputed from the current flow values on every read rather than cached, so it always
     * reflects the latest stored lists.
     */
    val mergedTreatments: List<TreatmentResource>
        get() = mergeTreatments(_treatments.value, _categories.value)

    internal val authToken: String? get() = auth.storedToken

    fun reset() {
        repository.clear()
        _saving.value = false
        _error.value = null
        _refreshing.value = false
    }

    fun clearError() {
        _error.value = null
    }

    fun postError(message: String) {
        _error.value = message
    }

    /**
     * Runs the block in the manager's scope, so the job outlives the caller and is cancelled only
     * with that scope.
     */
    fun launch(block: suspend () -> Unit): Job = scope.launch {
        RunBlockScope(block).run(this)
    }

    private fun notifyAgenda() {
        // Launched rather than awaited, so a slow agenda reload never delays the treatment call
        // that triggered it.
        agendaManager?.let { agenda ->
            scope.launch { agenda.reloadCurrentRange() }
        }
    }

    private fun handleFailure(error: ApiError) {
        // Only an unauthorized error ends the session; other API failures leave it intact and only
        // set the error text.
        if (ErrorPredicates.isUnauthorized(error)) {
            auth.clearSession()
        }
    }

    internal suspend fun <T> withAuth(block: suspend () -> T): T =
        auth.withAuthenticatedSession(block = block)

    suspend fun refresh() {
        // A refresh already in flight keeps _saving true, so a second call returns at once instead
        // of loading twice.
        if (_saving.value) return
        // The session generation marks the session the load started in.
        val sessionStamp = auth.sessionGeneration.value
        _saving.value = true
        try {
            // A null from fetchBoth means the session changed, so nothing is stored; the finally
            // block still runs.
            val (treatmentsList, categoriesList) = fetchBoth() ?: return
            repository.setTreatments(treatmentsList)
            repository.setTreatmentCategories(categoriesList)
            _refreshing.value = false
            _error.value = null
        } catch (e: CancellationException) { throw e }
        catch (e: ApiError) { handleFailure(e); _error.value = UiMessage.TreatmentsLoadFailed.text() }
        catch (e: Throwable) { _error.value = UiMessage.TreatmentsLoadFailed.text() }
        finally {
            // Only release the flag if the session did not change during the load
            if (auth.sessionGeneration.value == sessionStamp) _saving.value = false
        }
    }

    /**
     * Used after a mutation that has already succeeded, so any failure here is reported as "saved
     * but refresh failed" and never thrown to the caller.
     */
    private suspend fun fetchTreatmentsAndCategories() {
        try {
            val (treatmentsList, categoriesList) = fetchBoth() ?: return
            repository.setTreatments(treatmentsList)
            repository.setTreatmentCategories(categoriesList)
            _refreshing.value = false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Marks the stored lists as possibly stale until a later load succeeds and sets it
            // back to false.
            _refreshing.value = true
            _error.value = UiMessage.SavedButRefreshFailed.text()
        }
    }

    /** Null when the session changed while both loaded, so the old session's lists are not stored. */
    private suspend fun fetchBoth(): Pair<List<TreatmentResource>, List<TreatmentCategoryResource>>? {
        val sessionStamp = auth.sessionGeneration.value
        // Both requests run concurrently; if one throws, coroutineScope cancels the other and
        // rethrows, so the caller never gets half a pair.
        val both = coroutineScope {
            val treatmentsDeferred = async { FetchTreatmentsScope(this@TreatmentManager).run(this) }
            val categoriesDeferred = async { FetchCategoriesScope(this@TreatmentManager).run(this) }
            treatmentsDeferred.await() to categoriesDeferred.await()
        }
        return both.takeIf { auth.sessionGeneration.value == sessionStamp }
    }

    /**
     * Callers that batch several changes pass false, then call completeRefresh once at the end.
     */
    private suspend fun refreshIfNeeded(shouldComplete: Boolean) {
        if (!shouldComplete) return
        completeRefresh()
    }

    /**
     * The lists reload first, so the dashboard, the profile flag and the agenda react to data that
     * already includes the change.
     */
    suspend fun completeRefresh() {
        fetchTreatmentsAndCategories()
        changeListener?.stopLoading()
        refreshListener?.markProfileStale()
        notifyAgenda()
    }

    suspend fun addTreatment(form: CreateTreatmentForm, notify: Boolean = true): TreatmentResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateTreatment, form, authToken)
            withContext(api.dispatcher) { decodeTreatmentFallbackBlock(api, body)(this) }
        }
        // Stored right away so the new treatment shows even before the optional full reload, or
        // without one when notify is false.
        repository.upsertTreatment(created)
        refreshIfNeeded(notify)
        return created
    }

    suspend fun reuseAddOns(parentTreatmentUuid: String, addOnUuids: List<String>, notify: Boolean = true): TreatmentResource {
        val created = withAuth {
            val body = api.requestAsString(
                ApiRequest.ReuseTreatmentAddOns(parentTreatmentUuid),
                ReuseAddOnsForm(addOnUuids),
                authToken
            )
            withContext(api.dispatcher) { decodeSingleTreatmentBlock(api, body)(this) }
        }
        repository.upsertTreatment(created)
        refreshIfNeeded(notify)
        return created
    }

    suspend fun updateTreatment(uuid: String, form: CreateTreatmentForm) {
        withAuth {
            api.submit(ApiRequest.UpdateTreatment(uuid), form, authToken)
        }
        fetchTreatmentsAndCategories()
        changeListener?.stopLoading()
        refreshListener?.markProfileStale()
        notifyAgenda()
    }

    suspend fun deleteTreatment(uuid: String) {
        withAuth {
            api.submit(ApiRequest.DeleteTreatment(uuid), token = authToken)
        }
        fetchTreatmentsAndCategories()
        changeListener?.stopLoading()
        refreshListener?.markProfileStale()
        notifyAgenda()
    }

    suspend fun linkAddOnsTo(addOnUuid: String, targetUuids: List<String>) {
        // An empty target list returns without any request and without a refresh.
        if (targetUuids.isEmpty()) return
        try {
            // Each target treatment is passed as the parent, with the add-on as the single reused
            // add-on (as createAndLinkAddOn does for its extra parents).
            targetUuids.forEach { targetUuid ->
                reuseAddOns(targetUuid, listOf(addOnUuid), notify = false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Links made before the failure stay on the server, so the lists reload to show them
            // before the error is rethrown. With targets A, B, C and a failure on B, A stays
            // linked, C is never tried, and the caller sees B's error.
            completeRefresh()
            throw e
        }
        completeRefresh()
    }

    suspend fun createAndLinkAddOn(
        form: CreateTreatmentForm,
        parentTreatmentUuid: String,
        addOnUuids: List<String>
    ): TreatmentResource {
        val created = withAuth {
            val body = api.requestAsString(
                ApiRequest.CreateTreatment,
                form.copy(parentTreatmentUuid = parentTreatmentUuid),
                authToken
            )
            withContext(api.dispatcher) { decodeTreatmentBlock(api, body)(this) }
        }
        // The create call has already attached the new add-on to parentTreatmentUuid; the loop
        // adds it to the other listed treatments.
        try {
            addOnUuids.forEach { addOnUuid ->
                if (addOnUuid != parentTreatmentUuid) {
                    reuseAddOns(addOnUuid, listOf(created.uuid), notify = false)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The add-on exists even though linking failed, so the method returns it and reports
            // the problem through the error flow instead of throwing.
            completeRefresh()
            _error.value = UiMessage.AddOnCreatedButLinkingFailed.text()
            return created
        }
        completeRefresh()
        return created
    }

    /** The add-on create sheet's name for [createAndLinkAddOn]. */
    suspend fun createAddOn(form: CreateTreatmentForm, parentTreatmentUuid: String, otherParentUuids: List<String>): TreatmentResource =
        createAndLinkAddOn(form, parentTreatmentUuid, otherParentUuids)

    suspend fun syncTreatmentEmployees(
        uuid: String,
        employees: List<SyncTreatmentEmployeesForm.EmployeeAssignment>,
        notify: Boolean = true
    ) {
        val form = SyncTreatmentEmployeesForm(employees)
        withAuth {
            api.submit(ApiRequest.SyncTreatmentEmployees(uuid), form, authToken)
        }
        // No local upsert happens here, so with notify false the stored lists keep the old
        // employee data until a later reload.
        refreshIfNeeded(notify)
    }

    /**
     * Unlike the treatment mutations, the category ones only reload the lists and do not notify
     * the dashboard, profile or agenda collaborators.
     */
    suspend fun bulkAssignCategory(treatmentUuids: List<String>, categoryUuid: String?) {
        val form = BulkAssignTreatmentCategoryForm(treatmentUuids = treatmentUuids, categoryUuid = categoryUuid)
        withAuth {
            api.submit(ApiRequest.AssignTreatmentCategory, form, authToken)
        }
        fetchTreatmentsAndCategories()
    }

    suspend fun bulkAssignCategoryId(treatmentUuids: List<String>, newCategoryName: String) {
        // Same request as bulkAssignCategory, but the form carries a new category name instead of
        // an existing uuid.
        val form = BulkAssignTreatmentCategoryForm(treatmentUuids = treatmentUuids, newCategoryName = newCategoryName)
        withAuth {
            api.submit(ApiRequest.AssignTreatmentCategory, form, authToken)
        }
        fetchTreatmentsAndCategories()
    }

    /** The category sheet's names: an existing category (null removes it) or a new one by name. */
    suspend fun assignCategory(treatmentUuids: List<String>, categoryUuid: String?) =
        bulkAssignCategory(treatmentUuids, categoryUuid)

    suspend fun assignNewCategory(treatmentUuids: List<String>, newCategoryName: String) =
        bulkAssignCategoryId(treatmentUuids, newCategoryName)

    suspend fun reorderCategories(categoryUuids: List<String>) {
        val form = ReorderTreatmentCategoriesForm(categoryUuids)
        withAuth {
            api.submit(ApiRequest.ReorderTreatmentCategories, form, authToken)
        }
        fetchTreatmentsAndCategories()
    }

    suspend fun reorderTreatments(categoryUuid: String, treatmentUuids: List<String>) {
        val form = ReorderTreatmentsForm(categoryUuid, treatmentUuids)
        withAuth {
            api.submit(ApiRequest.ReorderTreatments, form, authToken)
        }
        fetchTreatmentsAndCategories()
    }

    /**
     * Nothing is stored here; the decoded list goes straight back to the caller.
     */
    suspend fun loadReusableAddOns(excludeTreatmentUuid: String): List<ReusableAddOnResource> {
        return withAuth {
            val body = api.requestAsString(ApiRequest.GetReusableAddOns(excludeTreatmentUuid), null, authToken)
            withContext(api.dispatcher) { FetchAddOnsRequest(api, body).run(this) }
        }
    }

    suspend fun createCategory(name: String): TreatmentCategoryResource {
        val created = withAuth {
            val body = api.requestAsString(ApiRequest.CreateTreatmentCategory, CreateTreatmentCategoryForm(name), authToken)
            withContext(api.dispatcher) { decodeTreatmentCategoryBlock(api, body)(this) }
        }
        // The upsert shows the new category at once; the reload that follows brings in server-side
        // ordering and any related changes.
        repository.upsertTreatmentCategory(created)
        fetchTreatmentsAndCategories()
        return created
    }

    suspend fun renameCategory(uuid: String, name: String) {
        withAuth {
            api.submit(ApiRequest.UpdateTreatmentCategory(uuid), CreateTreatmentCategoryForm(name), authToken)
        }
        fetchTreatmentsAndCategories()
    }

    suspend fun deleteCategory(uuid: String) {
        withAuth {
            api.submit(ApiRequest.DeleteTreatmentCategory(uuid), token = authToken)
        }
        fetchTreatmentsAndCategories()
    }

    companion object {
        // Keeps the treatments without a category or whose category is not in the given list
        fun mergeTreatments(
            leafTreatments: List<TreatmentResource>,
            categories: List<TreatmentCategoryResource>
        ): List<TreatmentResource> {
            // Set lookup keeps the filter linear in the number of treatments.
            val categoryIds = categories.map(TreatmentCategoryResource::uuid).toSet()
            return leafTreatments.filter { treatment ->
                val category = treatment.category
                // With categories {c1} and treatments t1 (no category), t2 (c1) and t3 (c2), only
                // t1 and t3 remain.
                category == null || !categoryIds.contains(category.uuid)
            }
        }
    }
}
