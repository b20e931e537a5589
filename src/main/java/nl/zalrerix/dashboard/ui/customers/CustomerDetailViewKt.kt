package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.cancel
import nl.zalrerix.dashboard.resources.customer_booking_history_load_error
import nl.zalrerix.dashboard.resources.customer_comment_delete_error
import nl.zalrerix.dashboard.resources.customer_comment_deleted
import nl.zalrerix.dashboard.resources.customer_comment_save_error
import nl.zalrerix.dashboard.resources.customer_comments_load_error
import nl.zalrerix.dashboard.resources.customer_image_delete_error
import nl.zalrerix.dashboard.resources.customer_image_upload_error
import nl.zalrerix.dashboard.resources.customer_images_load_error
import nl.zalrerix.dashboard.resources.customer_profile_load_error
import nl.zalrerix.dashboard.resources.delete
import nl.zalrerix.dashboard.resources.delete_comment_title
import nl.zalrerix.dashboard.resources.delete_image_title
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.agenda.booking.BookingDialog
import nl.zalrerix.dashboard.ui.agenda.booking.BookingDialogRequest
import nl.zalrerix.dashboard.ui.appointments.AppointmentDetailDialog
import nl.zalrerix.dashboard.ui.components.ConfirmDialog
import nl.zalrerix.dashboard.ui.portfolio.PortfolioImageViewer
import nl.zalrerix.dashboard.ui.portfolio.gallery.PortfolioGalleryImage
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import org.jetbrains.compose.resources.stringResource

/**
 * Customer detail screen. Comments, images and booking history are only fetched and shown for
 * non-employee accounts. Employees see the profile card only.
 */
@Composable
fun CustomerDetailView(customerUuid: String, modifier: Modifier = Modifier) {
    val agendaManager = LocalAgendaManager.current
    val authManager = LocalAuthManager.current
    val customersManager = LocalCustomersManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val accountType by authManager.accountTypeFlow.collectAsStateWithLifecycle()
    val isEmployee = accountType == AccountType.Employee
    var profile by remember { mutableStateOf<CalendarCustomerProfileResource?>(null) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var bookingDialog by remember { mutableStateOf<BookingDialogRequest?>(null) }
    var customerSheet by remember { mutableStateOf<CustomerSheet?>(null) }
    var refreshTrigger by remember { mutableIntStateOf(0) }
    var profileMenuExpanded by remember { mutableStateOf(false) }
    // The sections get this updated value, so their callbacks read the current customer even if
    // they were created for an earlier one.
    val currentCustomerUuid by rememberUpdatedState(customerUuid)
    var comments by remember { mutableStateOf<List<CustomerCommentResource>>(emptyList()) }
    var commentsLoading by remember { mutableStateOf(false) }
    var commentsPage by remember { mutableIntStateOf(1) }
    var commentsHasMore by remember { mutableStateOf(false) }
    var showCommentInput by remember { mutableStateOf(false) }
    var commentsSaving by remember { mutableStateOf(false) }
    var newCommentText by remember { mutableStateOf("") }
    var commentToDelete by remember { mutableStateOf<CustomerCommentResource?>(null) }
    var editingComment by remember { mutableStateOf<CustomerCommentResource?>(null) }
    var images by remember { mutableStateOf<List<CustomerImageResource>>(emptyList()) }
    var imagesLoading by remember { mutableStateOf(false) }
    var imagesUploading by remember { mutableStateOf(false) }
    var imageToDelete by remember { mutableStateOf<CustomerImageResource?>(null) }
    var selectedImage by remember { mutableStateOf<CustomerImageResource?>(null) }
    var galleryStartIndex by remember { mutableStateOf<Int?>(null) }
    var bookingHistory by remember { mutableStateOf<List<CustomerBookingHistoryResource>>(emptyList()) }
    var bookingHistoryLoading by remember { mutableStateOf(false) }
    var bookingHistoryPage by remember { mutableIntStateOf(1) }
    var bookingHistoryTotal by remember { mutableIntStateOf(0) }
    var bookingHistoryHasMore by remember { mutableStateOf(false) }
    var bookingHistoryLoadingMore by remember { mutableStateOf(false) }
    var selectedAppointment by remember { mutableStateOf<AppointmentSelection?>(null) }
    var snackbarMessage by remember { mutableStateOf<String?>(null) }

    // stringResource is composable and can't be called inside the coroutines below. The messages
    // are resolved here and captured as plain strings.
    val profileLoadError = stringResource(Res.string.customer_profile_load_error)
    val commentsLoadError = stringResource(Res.string.customer_comments_load_error)
    val commentSaveError = stringResource(Res.string.customer_comment_save_error)
    val commentDeletedMessage = stringResource(Res.string.customer_comment_deleted)
    val commentDeleteError = stringResource(Res.string.customer_comment_delete_error)
    val imagesLoadError = stringResource(Res.string.customer_images_load_error)
    val imageUploadError = stringResource(Res.string.customer_image_upload_error)
    val imageDeleteError = stringResource(Res.string.customer_image_delete_error)
    val bookingHistoryLoadError = stringResource(Res.string.customer_booking_history_load_error)

    // Uploads the picked files and then reloads the image list
    val imagePicker = rememberImagePicker { files ->
        CoroutineScope(Dispatchers.Main).launch {
            imagesUploading = true
            customersManager.uploadImages(customerUuid, files)
                .onFailure { snackbarMessage = imageUploadError }
            imagesUploading = false
            imagesLoading = true
            customersManager.fetchImages(customerUuid)
                .onSuccess { images = it }
                .onFailure { snackbarMessage = imagesLoadError }
            imagesLoading = false
        }
    }

    // Keyed on the customer and refreshTrigger. Either change cancels the running fetches and
    // starts all of them again.
    LaunchedEffect(customerUuid, refreshTrigger) {
        // Each fetch is its own child coroutine, so they run in parallel. Each clears only its own
        // loading flag.
        launch {
            loading = true
            error = null
            profile = agendaManager.fetchCustomerProfile(customerUuid)
            // A null profile is treated as a load failure. The card disappears and the error text
            // shows.
            if (profile == null) {
                error = profileLoadError
            }
            loading = false
        }
        // isEmployee is read when the effect starts. It is not a key, so a later change of account
        // type does not re-run these fetches.
        if (!isEmployee) {
            launch {
                commentsLoading = true
                // Reset to the first page so a refresh or a new customer never continues from an
                // older page.
                commentsPage = 1
                customersManager.fetchComments(customerUuid, commentsPage)
                    .onSuccess { result ->
                        comments = result
                        // More pages are assumed while a page comes back non-empty. A page of 20
                        // keeps paging open, and an empty page closes it.
                        commentsHasMore = result.isNotEmpty()
                    }
                    .onFailure { snackbarMessage = commentsLoadError }
                commentsLoading = false
            }
            launch {
                imagesLoading = true
                customersManager.fetchImages(customerUuid)
                    .onSuccess { images = it }
                    .onFailure { snackbarMessage = imagesLoadError }
                imagesLoading = false
            }
            launch {
                bookingHistoryLoading = true
                bookingHistoryPage = 1
                customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage)
                    .onSuccess { result ->
                        bookingHistory = result.items
                        bookingHistoryTotal = result.total
                        // Derived from the server total. For example, 20 items loaded of a total
                        // of 45 means more to load, and 45 of 45 means none.
                        bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                    }
                    .onFailure { snackbarMessage = bookingHistoryLoadError }
                bookingHistoryLoading = false
            }
        }
    }

    // Keyed only on the customer, so a refresh keeps the scroll position while switching customers
    // jumps back to the top.
    LaunchedEffect(customerUuid) {
        listState.animateScrollToItem(0)
    }

    // The scaffold shows snackbarMessage and clears it through the callback, so the same text can
    // be shown again later.
    ZalrerixScaffold(snackbarMessage, { snackbarMessage = null }, modifier) { contentPadding ->
        Column(Modifier.fillMaxSize().padding(contentPadding).padding(16.dp)) {
            profile?.let { customer ->
                CustomerProfileCard(customer, colors)
            }

            if (!isEmployee) {
                CustomerDetailSections(
                    scope = scope,
                    agendaManager = agendaManager,
                    customerUuid = currentCustomerUuid,
                    bookingHistory = bookingHistory,
                    bookingHistoryHasMore = bookingHistoryHasMore,
                    bookingHistoryLoadingMore = bookingHistoryLoadingMore,
                    comments = comments,
                    showCommentInput = showCommentInput,
                    newCommentText = newCommentText,
                    onNewCommentTextChange = { newCommentText = it },
                    editingComment = editingComment,
                    commentsSaving = commentsSaving,
                    commentSaveError = commentSaveError,
                    onDeleteComment = { commentToDelete = it },
                    images = images,
                    imagePicker = imagePicker,
                    onImageClick = { selectedImage = it },
                    onOpenGallery = { galleryStartIndex = it },
                    onDeleteImage = { imageToDelete = it },
                    onAppointmentClick = { selectedAppointment = it },
                    onNewBooking = { bookingDialog = it },
                    onOpenSheet = { customerSheet = it },
                    profileMenuExpanded = profileMenuExpanded,
                    onProfileMenuExpandedChange = { profileMenuExpanded = it },
                    onRefresh = { refreshTrigger++ },
                    listState = listState,
                    colors = colors
                )
            }

            error?.let {
                Text(it, color = colors.error)
            }

            // Saving and uploading get their own spinner, separate from the loading spinner below.
            if (commentsSaving || imagesUploading) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            }

            if (loading || bookingHistoryLoading || commentsLoading || imagesLoading) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            }
        }
    }

    // Closing the booking dialog reloads only the profile and the booking history from page 1.
    // Comments and images are kept as they are.
    bookingDialog?.let { request ->
        BookingDialog(request) {
            bookingDialog = null
            scope.launch {
                loading = true
                error = null
                profile = agendaManager.fetchCustomerProfile(customerUuid)
                if (profile == null) {
                    error = profileLoadError
                }
                loading = false
            }
            if (!isEmployee) {
                scope.launch {
                    bookingHistoryLoading = true
                    bookingHistoryPage = 1
                    customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage)
                        .onSuccess { result ->
                            bookingHistory = result.items
                            bookingHistoryTotal = result.total
                            bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                        }
                        .onFailure { snackbarMessage = bookingHistoryLoadError }
                    bookingHistoryLoading = false
                }
            }
        }
    }

    customerSheet?.let { sheet ->
        CustomerSheetView(sheet, { customerSheet = null })
    }

    // The selection is destructured into the appointment id and its index, which are passed on to
    // the detail dialog.
    selectedAppointment?.let { (appointmentUuid, appointmentIndex) ->
        AppointmentDetailDialog(appointmentUuid, {
            selectedAppointment = null
            scope.launch {
                loading = true
                error = null
                profile = agendaManager.fetchCustomerProfile(customerUuid)
                if (profile == null) {
                    error = profileLoadError
                }
                loading = false
            }
            if (!isEmployee) {
                scope.launch {
                    bookingHistoryLoading = true
                    bookingHistoryPage = 1
                    customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage)
                        .onSuccess { result ->
                            bookingHistory = result.items
                            bookingHistoryTotal = result.total
                            bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                        }
                        .onFailure { snackbarMessage = bookingHistoryLoadError }
                    bookingHistoryLoading = false
                }
            }
        }, appointmentIndex)
    }

    selectedImage?.let { image ->
        CustomerImageDetailView(
            customerUuid,
            image,
            { updated -> images = images.map { if (it.id == updated.id) updated else it } },
            { selectedImage = null }
        )
    }

    // Gallery items are built in the same order as images, so a gallery index also indexes images.
    galleryStartIndex?.let { startIndex ->
        val galleryImages = images.map { image ->
            PortfolioGalleryImage(
                PortfolioImageResource(
                    image.id,
                    image.url,
                    image.thumbnailUrl ?: image.url,
                    image.position ?: 0
                )
            )
        }
        PortfolioImageViewer(
            galleryImages,
            startIndex,
            onDelete = { index ->
                images.getOrNull(index)?.let { image ->
                    scope.launch {
                        customersManager.deleteImage(customerUuid, image.id)
                            .onSuccess { images = images.filterNot { it.id == image.id } }
                            .onFailure { snackbarMessage = imageDeleteError }
                    }
                }
            },
            onDismiss = { galleryStartIndex = null }
        )
    }

    // The dialog is closed before the request. A failed delete only shows the snackbar, and the
    // comment stays in the list.
    commentToDelete?.let { comment ->
        ConfirmDialog(
            stringResource(Res.string.delete_comment_title),
            stringResource(Res.string.delete),
            stringResource(Res.string.cancel),
            onConfirm = {
                commentToDelete = null
                scope.launch {
                    customersManager.deleteComment(customerUuid, comment.id)
                        .onSuccess {
                            // Removed locally by id only after the server confirms, so the list is
                            // never ahead of the server.
                            comments = comments.filterNot { it.id == comment.id }
                            snackbarMessage = commentDeletedMessage
                        }
                        .onFailure { snackbarMessage = commentDeleteError }
                }
            },
            onDismiss = { commentToDelete = null }
        )
    }

    // Same flow as the comment delete: the dialog closes first, and the image is removed locally
    // only on success.
    imageToDelete?.let { image ->
        ConfirmDialog(
            stringResource(Res.string.delete_image_title),
            stringResource(Res.string.delete),
            stringResource(Res.string.cancel),
            onConfirm = {
                imageToDelete = null
                scope.launch {
                    customersManager.deleteImage(customerUuid, image.id)
                        .onSuccess { images = images.filterNot { it.id == image.id } }
                        .onFailure { snackbarMessage = imageDeleteError }
                }
            },
            onDismiss = { imageToDelete = null }
        )
    }
}
