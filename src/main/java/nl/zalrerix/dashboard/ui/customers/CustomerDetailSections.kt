package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.platform.ChangeListener
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraakhistorie
import nl.zalrerix.dashboard.strings.customer_load_more
import nl.zalrerix.dashboard.strings.customer_no_bookings
import nl.zalrerix.dashboard.strings.customer_no_comments
import nl.zalrerix.dashboard.strings.event_notes
import nl.zalrerix.dashboard.strings.toevoegen
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.voeg_een_notitie_toe
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import org.jetbrains.compose.resources.stringResource

/** The non-employee part of the customer detail view: photos, notes and booking history. */
@Composable
fun CustomerDetailSections(
    scope: CoroutineScope,
    customerUuid: String,
    bookingHistory: List<CustomerBookingHistoryResource>,
    bookingHistoryHasMore: Boolean,
    bookingHistoryLoadingMore: Boolean,
    bookingHistoryLoading: Boolean,
    comments: List<CustomerCommentResource>,
    showCommentInput: Boolean,
    newCommentText: String,
    onNewCommentTextChange: (String) -> Unit,
    editingComment: CustomerCommentResource?,
    commentsSaving: Boolean,
    commentSaveError: String,
    onCommentsSavingChange: (Boolean) -> Unit,
    onCommentAdded: (CustomerCommentResource) -> Unit,
    onShowCommentInput: (Boolean) -> Unit,
    onMessage: (String) -> Unit,
    onDeleteComment: (CustomerCommentResource) -> Unit,
    images: List<CustomerImageResource>,
    imagesLoading: Boolean,
    imagesUploading: Boolean,
    imagePicker: ChangeListener,
    onImageClick: (CustomerImageResource) -> Unit,
    onOpenGallery: (Int) -> Unit,
    onDeleteImage: (CustomerImageResource) -> Unit,
    onAppointmentClick: (AppointmentSelection) -> Unit,
    onOpenSheet: (CustomerSheet) -> Unit,
    profileMenuExpanded: Boolean,
    onProfileMenuExpandedChange: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    onLoadMoreBookings: () -> Unit,
    listState: LazyListState,
    colors: ZalrerixColors,
) {
    val manager = LocalCustomersManager.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PhotosSection(
            images = images,
            isLoadingImages = imagesLoading,
            isUploadingImages = imagesUploading,
            onPickPhotos = { imagePicker.onStateChanged(true) },
            onTap = onOpenGallery,
            onEditDescription = onImageClick,
            onDelete = onDeleteImage,
            onOpenBooking = { },
        )

        // Notes: an input with an add button, then the notes newest first.
        Text(stringResource(Res.string.event_notes), color = colors.text, style = MaterialTheme.typography.titleMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = newCommentText,
                onValueChange = onNewCommentTextChange,
                modifier = Modifier.weight(1f).testTag("customer-comment-input"),
                placeholder = { Text(stringResource(Res.string.voeg_een_notitie_toe)) },
            )
            TextButton(
                enabled = newCommentText.isNotBlank() && !commentsSaving,
                onClick = {
                    val body = newCommentText.trim()
                    scope.launch {
                        onCommentsSavingChange(true)
                        runCatching { manager.addComment(customerUuid, body) }
                            .onSuccess(onCommentAdded)
                            .onFailure { onMessage(commentSaveError) }
                        onCommentsSavingChange(false)
                    }
                },
            ) {
                Text(stringResource(Res.string.toevoegen), color = colors.primary)
            }
        }
        if (comments.isEmpty()) {
            Text(stringResource(Res.string.customer_no_comments), color = colors.textSecondary)
        }
        comments.forEach { comment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(comment.body, color = colors.text)
                    val meta = listOfNotNull(comment.author.name, comment.createdAt?.let { parseDateTime(it)?.let(::formatDateTime) })
                    Text(meta.joinToString(" • "), color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
                IconButton(onClick = { onDeleteComment(comment) }) {
                    Icon(AppIcons.delete, contentDescription = stringResource(Res.string.verwijderen), tint = colors.textSecondary)
                }
            }
        }

        // Booking history, newest first, paged by the server.
        Text(stringResource(Res.string.afspraakhistorie), color = colors.text, style = MaterialTheme.typography.titleMedium)
        if (bookingHistory.isEmpty() && !bookingHistoryLoading) {
            Text(stringResource(Res.string.customer_no_bookings), color = colors.textSecondary)
        }
        bookingHistory.forEachIndexed { index, booking ->
            Column(
                Modifier.fillMaxWidth()
                    .clickable { onAppointmentClick(AppointmentSelection(booking.uuid, index)) }
                    .padding(vertical = 6.dp)
            ) {
                val treatments = booking.treatments.filter { !it.isAddOn }.mapNotNull { it.name }.joinToString(", ")
                Text(treatments.ifEmpty { booking.status }, color = colors.text)
                val line = listOfNotNull(
                    parseDateTime(booking.startAt)?.let(::formatDateTime),
                    booking.employee?.fullName,
                    NumberFormatter.formatCents(booking.finalPrice),
                )
                Text(line.joinToString(" • "), color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (bookingHistoryHasMore) {
            TextButton(enabled = !bookingHistoryLoadingMore, onClick = onLoadMoreBookings) {
                Text(stringResource(Res.string.customer_load_more), color = colors.primary)
            }
        }
    }
}

private fun formatDateTime(dt: kotlinx.datetime.LocalDateTime): String =
    "%02d-%02d-%04d %02d:%02d".format(dt.day, dt.month.ordinal + 1, dt.year, dt.hour, dt.minute)
