/*
 * Private helpers and composables for a customer detail screen connect caller-owned Compose state
 * holders to a booking history card and a notes section. Opening a booking history entry or a
 * dossier booking first records an analytics event and then writes a BookingHistoryDetailRoute
 * into selectedRoute. Submitting a note is forwarded to submitComment, and loading more notes runs
 * fetchComments in a coroutine on the given scope. CustomerNotesSection gets plain values read
 * from the holders together with callbacks that write back into those same holders, so any change
 * triggers recomposition.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerDossierBookingReference
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.PlatformLauncher
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.eMailadres
import nl.zalrerix.dashboard.theme.Spacing
import nl.zalrerix.dashboard.ui.components.CardPosition
import nl.zalrerix.dashboard.ui.components.GroupedCard
import org.jetbrains.compose.resources.stringResource

/**
 * The `in` projection lets the caller pass a holder typed to any supertype of
 * BookingHistoryDetailRoute, so one holder can serve several kinds of route.
 */
private fun openBookingHistoryEntry(resource: CustomerBookingHistoryResource,
		selectedRoute: MutableState<in BookingHistoryDetailRoute>) {
	PlatformActions.AnalyticsTracker.track()
	// The route carries both the booking id and the number; openDossierBooking builds the same
	// route type without a number.
	selectedRoute.value = BookingHistoryDetailRoute(resource.bookingId, resource.number)
}

@Composable
private fun BookingHistoryCardContent(resource: CustomerBookingHistoryResource) {
	BookingHistoryRow(resource)
}

@Composable
private fun BookingHistorySection(resource: CustomerBookingHistoryResource,
		selectedRoute: MutableState<in BookingHistoryDetailRoute>) {
	Column(
		modifier = Modifier.fillMaxWidth().padding(top = sectionTopPadding),
		verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)
	) {
		SectionTitle(stringResource(Res.string.eMailadres))
		// The clickable modifier sits on the card, so a tap anywhere on the single card opens the
		// entry.
		GroupedCard(
			CardPosition.Single,
			modifier = Modifier.clickable { openBookingHistoryEntry(resource, selectedRoute) }
		) {
			BookingHistoryCardContent(resource)
		}
	}
}

private fun updateNoteText(noteText: MutableState<String>, text: String) {
	noteText.value = text
}

/**
 * Passes its arguments through to submitComment unchanged and in the same order, so the two
 * parameter lists must stay aligned.
 */
private fun onSubmitComment(scope: CoroutineScope, noteText: MutableState<String>,
		isSubmitting: MutableState<Boolean>, manager: CustomerManager, customerUuid: String, authorUuid: String,
		dossierUuid: String, submitFailed: MutableState<Boolean>,
		comments: MutableState<List<CustomerCommentResource>>, commentsOffset: MutableIntState,
		hasMoreComments: MutableState<Boolean>, commentsError: MutableState<String?>) {
	submitComment(scope, noteText, isSubmitting, manager, customerUuid, authorUuid, dossierUuid, submitFailed,
			comments, commentsOffset, hasMoreComments, commentsError)
}

private fun loadMoreComments(scope: CoroutineScope, manager: CustomerManager, customerUuid: String,
		dossierUuid: String, hasMoreComments: MutableState<Boolean>, isLoadingMore: MutableState<Boolean>,
		commentsOffset: MutableIntState, comments: MutableState<List<CustomerCommentResource>>,
		commentsError: MutableState<String?>) {
	// The call returns at once, and fetchComments runs inside a child coroutine of the scope, so
	// it is cancelled if the scope is cancelled.
	scope.launch {
		fetchComments(manager, customerUuid, dossierUuid, hasMoreComments, isLoadingMore, commentsOffset,
				comments, commentsError)
	}
}

private fun selectCommentIndex(selectedCommentIndex: MutableState<Int?>, index: Int) {
	selectedCommentIndex.value = index
}

/**
 * Null marks that no comment index is selected, and it is the value clearCommentIndex restores.
 */
private fun clearCommentIndex(selectedCommentIndex: MutableState<Int?>) {
	selectedCommentIndex.value = null
}

private fun selectComment(selectedComment: MutableState<CustomerCommentResource?>,
		resource: CustomerCommentResource) {
	selectedComment.value = resource
}

private fun openDossierBooking(selectedRoute: MutableState<in BookingHistoryDetailRoute>,
		reference: CustomerDossierBookingReference) {
	PlatformActions.AnalyticsTracker.track()
	// Dossier booking references provide only a booking id, so the number is passed as null.
	selectedRoute.value = BookingHistoryDetailRoute(reference.bookingId, null)
}

@Composable
private fun CustomerCommentsContent(scope: CoroutineScope, manager: CustomerManager, customerUuid: String,
		dossierUuid: String, authorUuid: String, comments: MutableState<List<CustomerCommentResource>>,
		submitFailed: MutableState<Boolean>, isLoadingMore: MutableState<Boolean>,
		hasMoreComments: MutableState<Boolean>, isSubmitting: MutableState<Boolean>,
		noteText: MutableState<String>, commentsOffset: MutableIntState, commentsError: MutableState<String?>,
		selectedCommentIndex: MutableState<Int?>, selectedComment: MutableState<CustomerCommentResource?>,
		selectedRoute: MutableState<in BookingHistoryDetailRoute>) {
	// Arguments are positional, so their order must match CustomerNotesSection's parameters
	// exactly. Reading each .value here means this composable recomposes whenever one of those
	// holders changes.
	CustomerNotesSection(
		comments.value,
		submitFailed.value,
		isLoadingMore.value,
		hasMoreComments.value,
		isSubmitting.value,
		noteText.value,
		{ text: String -> updateNoteText(noteText, text) },
		{
			// The lambda captures the holders themselves rather than their current values, so a
			// submit always works on the latest state.
			onSubmitComment(scope, noteText, isSubmitting, manager, customerUuid, authorUuid, dossierUuid,
					submitFailed, comments, commentsOffset, hasMoreComments, commentsError)
		},
		{
			loadMoreComments(scope, manager, customerUuid, dossierUuid, hasMoreComments, isLoadingMore,
					commentsOffset, comments, commentsError)
		},
		selectedCommentIndex.value,
		{ index: Int -> selectCommentIndex(selectedCommentIndex, index) },
		{ clearCommentIndex(selectedCommentIndex) },
		{ resource: CustomerCommentResource -> selectComment(selectedComment, resource) },
		{ reference: CustomerDossierBookingReference -> openDossierBooking(selectedRoute, reference) }
	)
}

private fun openLauncher(launcher: PlatformLauncher) {
	PlatformActions.AnalyticsTracker.track()
	// The analytics event is tracked before the launcher starts, matching the order used by the
	// other open actions.
	launcher.launch(true)
}

private fun selectImageIndex(selectedImageIndex: MutableState<Int?>, index: Int) {
	// Any index is stored as given with no range check, and it replaces the null that stands for
	// no selection.
	selectedImageIndex.value = index
}
