package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import androidx.compose.d.az
import androidx.compose.d.bM
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.ui.calendar.components.BookingPrefillRoute
import nl.zalrerix.dashboard.ui.calendar.components.BookingSource
import nl.zalrerix.dashboard.ui.calendar.components.PrefillLoader

private fun syncProfile(
    scope: kotlinx.coroutines.CoroutineScope,
    loadingFlag: aB<Boolean>,
    agendaManager: nl.zalrerix.dashboard.managers.AgendaManager,
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    uuidState: bM<String>,
    prefillState: aB<BookingPrefillRoute?>,
    resource: nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource,
) {
    if (isSyncingProfile(loadingFlag)) return
    // The flag is set before launching, so a second call made before the coroutine runs is
    // rejected.
    setSyncingProfile(loadingFlag, true)
    scope.launch {
        try {
            val prefill = PrefillLoader.resolve(resource.id, resource.name, BookingSource.LastVisit, agendaManager, manager)
            if (resource.id == getCustomerUuid(uuidState))  // only apply while this customer is still the current one
                setBookingPrefillRoute(prefillState, BookingPrefillRoute(prefill))
        } finally {
            setSyncingProfile(loadingFlag, false)
        }
    }
}

private suspend fun fetchComments(
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    customerId: String,
    errorMessage: String,
    loadingFlag: aB<Boolean>,
    comments: aB<List<CustomerCommentResource>>,
    index: az,
    hasMoreFlag: aB<Boolean>,
    errorText: aB<String>,
) {
    setLoadingComments(loadingFlag, true)
    try {
        val response = manager.fetchComments(customerId, page = 1)
        setComments(comments, response.comments)
        // Page 1 replaces the list and restarts paging from there.
        setIndex(index, 1)
        setHasMoreComments(hasMoreFlag, response.meta.hasMore)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        setErrorText(errorText, errorMessage)
    } finally {
        setLoadingComments(loadingFlag, false)
    }
}

private suspend fun fetchNewComments(
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    customerId: String,
    errorMessage: String,
    hasMoreFlag: aB<Boolean>,
    loadingFlag: aB<Boolean>,
    index: az,
    comments: aB<List<CustomerCommentResource>>,
    errorText: aB<String>,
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
        val newComments = response.comments.filter { it.id !in existingIds }
        setComments(comments, getComments(comments) + newComments)
        // The index advances only after a page succeeds, so a failed page is requested again on
        // the next call.
        setIndex(index, nextPage)
        setHasMoreComments(hasMoreFlag, response.meta.hasMore)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        setErrorText(errorText, errorMessage)
    } finally {
        setLoadingMoreComments(loadingFlag, false)
    }
}

private fun submitComment(
    scope: kotlinx.coroutines.CoroutineScope,
    titleState: aB<String>,
    submittingFlag: aB<Boolean>,
    manager: nl.zalrerix.dashboard.managers.CustomerManager,
    customerId: String,
    errorMessage: String,
    loadErrorMessage: String,
    loadingFlag: aB<Boolean>,
    comments: aB<List<CustomerCommentResource>>,
    index: az,
    hasMoreFlag: aB<Boolean>,
    errorText: aB<String>,
) {
    val trimmed = getTitle(titleState).trim()
    if (trimmed.isEmpty() || isSubmittingComment(submittingFlag)) return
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
            PlatformActions.reportSuccess()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            setErrorText(errorText, errorMessage)
            PlatformActions.reportFailure()
        } finally {
            setSubmittingComment(submittingFlag, false)
        }
    }
}
