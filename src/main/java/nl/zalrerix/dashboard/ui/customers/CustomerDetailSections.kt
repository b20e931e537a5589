/*
 * Builds the customer detail screen as one LazyColumn with fixed keys: the header slot, photos,
 * notes with an optional load-more button, then a booking history title, status rows and one
 * grouped row per booking. It loads nothing itself; it renders the lists and flags it is given and
 * forwards actions to callbacks. Opening a booking from a photo, a note or a history row writes a
 * BookingHistoryDetailRoute into the shared selectedAppointment state.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.platform.ChangeListener
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.ui.calendar.components.CustomerNotesSection
import nl.zalrerix.dashboard.strings.afspraakhistorie
import nl.zalrerix.dashboard.strings.customer_load_more
import nl.zalrerix.dashboard.strings.customer_no_bookings
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow
import org.jetbrains.compose.resources.stringResource

/**
 * The scrolling body of the customer detail view for non-employees: [header] (the profile), then photos,
 * notes and the booking history as a grouped list, paged by the server.
 */
@Composable
fun CustomerDetailSections(
    bookingHistory: List<CustomerBookingHistoryResource>,
    bookingHistoryHasMore: Boolean,
    bookingHistoryLoadingMore: Boolean,
    bookingHistoryLoading: Boolean,
    comments: List<CustomerCommentResource>,
    commentsLoading: Boolean,
    newCommentText: String,
    onNewCommentTextChange: (String) -> Unit,
    commentsSaving: Boolean,
    onAddComment: () -> Unit,
    commentsHasMore: Boolean,
    onLoadMoreComments: () -> Unit,
    onDeleteComment: (CustomerCommentResource) -> Unit,
    images: List<CustomerImageResource>,
    imagesLoading: Boolean,
    imagesUploading: Boolean,
    imagePicker: ChangeListener,
    onImageClick: (CustomerImageResource) -> Unit,
    onOpenGallery: (Int) -> Unit,
    onDeleteImage: (CustomerImageResource) -> Unit,
    selectedAppointment: MutableState<BookingHistoryDetailRoute?>,
    onLoadMoreBookings: () -> Unit,
    listState: LazyListState,
    colors: ZalrerixColors,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
) {
    // The test tag lets UI tests find the list. Fixed item keys keep each section's identity, and
    // the scroll position, stable as rows appear and disappear.
    LazyColumn(modifier = modifier.fillMaxWidth().testTag("customer-detail"), state = listState) {
        item(key = "profile") { header() }
        item(key = "photos") {
            // Picking photos only calls imagePicker.onStateChanged(true). Opening a booking from a
            // photo builds a route from that booking's uuid with null as its second value.
            PhotosSection(
                images = images,
                isLoadingImages = imagesLoading,
                isUploadingImages = imagesUploading,
                onPickPhotos = { imagePicker.onStateChanged(true) },
                onTap = onOpenGallery,
                onEditDescription = onImageClick,
                onDelete = onDeleteImage,
                onOpenBooking = { selectedAppointment.value = BookingHistoryDetailRoute(it.uuid, null) },
            )
        }

        // Notes, newest first, under a field to write a new one; a note written on a booking opens it, as a photo does.
        item(key = "notes") {
            Column(Modifier.padding(top = 16.dp)) {
                CustomerNotesSection(comments, commentsLoading, newCommentText, onNewCommentTextChange, commentsSaving, onAddComment, onDeleteComment,
                    onOpenBooking = { selectedAppointment.value = BookingHistoryDetailRoute(it.uuid, null) })
            }
        }
        // The notes load-more button shows only while commentsHasMore is true, so it disappears
        // once the last page is in.
        if (commentsHasMore) {
            item(key = "notes-more") {
                TextButton(onClick = onLoadMoreComments) { Text(stringResource(Res.string.customer_load_more), color = colors.primary) }
            }
        }

        // Booking history, newest first: a loading row while the first page loads, a loading row or
        // a "load more" row after the loaded bookings while more pages exist.
        item(key = "history-title") {
            ProfileSectionHeader(stringResource(Res.string.afspraakhistorie), Modifier.padding(top = 16.dp, bottom = 8.dp))
        }
        // Status rows show only when no bookings are loaded: a loading row while the first page
        // loads, otherwise a single "no bookings" row.
        if (bookingHistory.isEmpty()) {
            if (bookingHistoryLoading) {
                item(key = "history-loading", content = CustomerDetailViewSingletons.singleLoadingRow)
            } else {
                item(key = "history-empty") {
                    groupedRow(ListItemPosition.Single) { Text(stringResource(Res.string.customer_no_bookings), color = colors.textSecondary) }
                }
            }
        }
        // rowCount includes the trailing load-more or loading row when more pages exist. Example:
        // 3 bookings with more pages gives positionOf(2, 4), so the third booking is not placed as
        // the end of the group.
        val rowCount = bookingHistory.size + if (bookingHistoryHasMore) 1 else 0
        // Bookings are keyed by uuid, and LazyColumn throws on duplicate keys, so each uuid must
        // occur once in the list.
        itemsIndexed(bookingHistory, key = { _, booking -> booking.uuid }) { index, booking ->
            groupedRow(
                ListItemPosition.positionOf(index, rowCount),
                rowModifier = Modifier.clickable(onClick = BookingSelector(booking, selectedAppointment)),
            ) {
                Column {
                    // Add-ons and unnamed treatments are left out, and the booking status is shown
                    // when no named main treatment remains. Example: a main "Cut" with an add-on
                    // "Wash" shows "Cut".
                    val treatments = booking.treatments.filter { !it.isAddOn }.mapNotNull { it.name }.joinToString(", ")
                    Text(treatments.ifEmpty { booking.status }, color = colors.text)
                    // An unparsable start time or missing employee is dropped from the line, so
                    // the bullets join only the parts present.
                    val line = listOfNotNull(
                        parseDateTime(booking.startAt)?.let(::formatDateTime),
                        booking.employee?.fullName,
                        NumberFormatter.formatCents(booking.finalPrice),
                    )
                    Text(line.joinToString(" • "), color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // The trailing row needs at least one booking. With more pages but an empty list, only the
        // status rows above appear.
        if (bookingHistoryHasMore && bookingHistory.isNotEmpty()) {
            // While the next page loads, the load-more row is swapped for a loading row under a
            // different key.
            if (bookingHistoryLoadingMore) {
                item(key = "history-loading-more", content = CustomerDetailViewSingletons.lastLoadingRow)
            } else {
                item(key = "history-more") {
                    groupedRow(ListItemPosition.Last, rowModifier = Modifier.clickable(onClick = onLoadMoreBookings)) {
                        Text(stringResource(Res.string.customer_load_more), color = colors.primary)
                    }
                }
            }
        }
    }
}

/**
 * Produces a zero-padded day-month-year hour:minute. Adding 1 to month.ordinal turns the
 * zero-based enum position into a calendar month number, so MARCH becomes 03.
 */
private fun formatDateTime(dt: kotlinx.datetime.LocalDateTime): String =
    "%02d-%02d-%04d %02d:%02d".format(dt.day, dt.month.ordinal + 1, dt.year, dt.hour, dt.minute)
