/*
 * Drives the customer detail screen's background work through state holders passed in by the
 * caller: a profile sync that resolves a booking prefill, page-1 and next-page comment loading,
 * and comment submission. The comment functions share one list, page index, has-more flag and
 * error text, so a reload, a next-page load and a submit all see each other's writes. syncProfile
 * and submitComment launch into the given scope and return at once. Every path clears its busy
 * flag in a finally block.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.ui.calendar.components.BookingPrefillRoute
import nl.zalrerix.dashboard.ui.calendar.components.BookingSource
import nl.zalrerix.dashboard.ui.calendar.components.PrefillLoader

/**
 * Resolves a prefill from the customer's last visit through PrefillLoader.resolve and stores it in
 * prefillState. The customer uuid is taken from resource when called, and uuidState is read again
 * after resolve returns.
 */
internal fun syncProfile(
    scope: kotlinx.coroutines.CoroutineScope,
    loadingFlag: MutableState<Boolean>,
    agendaManager: nl.zalrerix.dashboard.managers.AgendaManager,
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    uuidState: State<String>,
    prefillState: MutableState<BookingPrefillRoute?>,
    resource: nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource,
) {
    // A sync already in flight makes this call a no-op rather than queueing it.
    if (isSyncingProfile(loadingFlag)) return
    // The flag is set before launching, so a second call made before the coroutine runs is
    // rejected.
    setSyncingProfile(loadingFlag, true)
    scope.launch {
        try {
            val prefill = PrefillLoader.resolve(resource.uuid, resource.name, BookingSource.LastVisit, agendaManager, manager)
            // Example: a sync starts for customer A and the screen moves to customer B. When A's
            // resolve finishes, uuidState holds B's uuid, so nothing is written.
            if (resource.uuid == getCustomerUuid(uuidState))  // only apply while this customer is still the current one
                setBookingPrefillRoute(prefillState, BookingPrefillRoute(prefill))
        } finally {
            // Runs after success, a thrown error or cancellation. An exception from resolve is not
            // caught here, so it goes to the scope's handler.
            setSyncingProfile(loadingFlag, false)
        }
    }
}

/**
 * Reloads from page 1, replacing the list rather than appending, and sets has-more from the
 * response meta. It sets loadingFlag but, unlike fetchNewComments, does not check it first.
 */
internal suspend fun fetchComments(
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    customerId: String,
    errorMessage: String,
    loadingFlag: MutableState<Boolean>,
    comments: MutableState<List<CustomerCommentResource>>,
    index: MutableIntState,
    hasMoreFlag: MutableState<Boolean>,
    errorText: MutableState<String?>,
) {
    setLoadingComments(loadingFlag, true)
    try {
        val response = manager.fetchComments(customerId, page = 1)
        setComments(comments, response.data)
        // Page 1 replaces the list and restarts paging from there.
        setIndex(index, 1)
        setHasMoreComments(hasMoreFlag, response.meta.hasMorePages)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        // On failure the existing list, index and has-more flag stay as they were.
        setErrorText(errorText, errorMessage)
    } finally {
        setLoadingComments(loadingFlag, false)
    }
}

/**
 * Appends the page after the stored index. Example: with index 2 and more pages available, page 3
 * is requested, comments whose ids are already listed are dropped, and the index becomes 3.
 */
internal suspend fun fetchNewComments(
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    customerId: String,
    errorMessage: String,
    hasMoreFlag: MutableState<Boolean>,
    loadingFlag: MutableState<Boolean>,
    index: MutableIntState,
    comments: MutableState<List<CustomerCommentResource>>,
    errorText: MutableState<String?>,
) {
    // Bail out when no further page exists or one is already loading, so concurrent calls never
    // request the same page twice.
    if (!hasMoreComments(hasMoreFlag) || isLoadingMoreComments(loadingFlag)) return
    setLoadingMoreComments(loadingFlag, true)
    try {
        val nextPage = getIndex(index) + 1
        val response = manager.fetchComments(customerId, page = nextPage)
        val existingIds = getComments(comments).map { it.id }.toSet()
        // skip comments that are already in the list
        val newComments = response.data.filter { it.id !in existingIds }
        setComments(comments, getComments(comments) + newComments)
        // The index advances only after a page succeeds, so a failed page is requested again on
        // the next call.
        setIndex(index, nextPage)
        setHasMoreComments(hasMoreFlag, response.meta.hasMorePages)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        setErrorText(errorText, errorMessage)
    } finally {
        setLoadingMoreComments(loadingFlag, false)
    }
}

/**
 * Trims the text and ignores blank input or a submit already running, then posts in a launched
 * coroutine. Example: "  hi " is sent as "hi", while "   " returns before any flag is set.
 */
internal fun submitComment(
    scope: kotlinx.coroutines.CoroutineScope,
    titleState: MutableState<String>,
    submittingFlag: MutableState<Boolean>,
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    customerId: String,
    errorMessage: String,
    loadErrorMessage: String,
    loadingFlag: MutableState<Boolean>,
    comments: MutableState<List<CustomerCommentResource>>,
    index: MutableIntState,
    hasMoreFlag: MutableState<Boolean>,
    errorText: MutableState<String?>,
) {
    val trimmed = getTitle(titleState).trim()
    if (trimmed.isEmpty() || isSubmittingComment(submittingFlag)) return
    // The flag is raised before launch, so a second call made before the coroutine starts sees it
    // and returns.
    setSubmittingComment(submittingFlag, true)
    scope.launch {
        try {
            manager.addComment(customerId, trimmed)
            // The input is cleared only after addComment succeeds, so a failed submit keeps the
            // text for retry.
            setText(titleState, "")
            // A fresh page-1 load replaces the list and resets the page index so the new comment
            // shows. A failed reload shows loadErrorMessage and is caught inside fetchComments, so
            // success is still reported.
            fetchComments(manager, customerId, loadErrorMessage, loadingFlag, comments, index, hasMoreFlag, errorText)
            PlatformActions.notifySuccess()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // fetchComments catches its own failures, so this message means addComment itself
            // failed.
            setErrorText(errorText, errorMessage)
            PlatformActions.notifyError()
        } finally {
            // Clearing the flag on every outcome, including cancellation, keeps later submits from
            // being blocked.
            setSubmittingComment(submittingFlag, false)
        }
    }
}

// Typed getters and setters over the state holders these loaders are given.
private fun isSyncingProfile(state: MutableState<Boolean>): Boolean = state.value
private fun setSyncingProfile(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun getCustomerUuid(state: State<String>): String = state.value
private fun setBookingPrefillRoute(state: MutableState<BookingPrefillRoute?>, value: BookingPrefillRoute?) { state.value = value }
private fun setLoadingComments(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun isLoadingMoreComments(state: MutableState<Boolean>): Boolean = state.value
private fun setLoadingMoreComments(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun hasMoreComments(state: MutableState<Boolean>): Boolean = state.value
private fun setHasMoreComments(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun isSubmittingComment(state: MutableState<Boolean>): Boolean = state.value
private fun setSubmittingComment(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun getComments(state: MutableState<List<CustomerCommentResource>>): List<CustomerCommentResource> = state.value
private fun setComments(state: MutableState<List<CustomerCommentResource>>, value: List<CustomerCommentResource>) { state.value = value }
/**
 * The index holds the number of the last page loaded: 1 after fetchComments, then one higher after
 * each successful fetchNewComments.
 */
private fun getIndex(index: MutableIntState): Int = index.intValue
private fun setIndex(index: MutableIntState, value: Int) { index.intValue = value }
private fun getTitle(state: MutableState<String>): String = state.value
private fun setText(state: MutableState<String>, value: String) { state.value = value }
private fun setErrorText(state: MutableState<String?>, value: String?) { state.value = value }
