/*
 * Shows one customer's detail screen: a profile card and, for accounts that are not employees, the
 * booking history, notes and photos, with sheets and dialogs layered on top. All state lives in
 * remembered MutableState holders inside this composable. Several holders are handed as objects to
 * loader and helper functions that write into them later, while the UI reads them through
 * delegates. A LaunchedEffect keyed on the customer id and a refresh counter starts the loads in
 * parallel. Paging, dialog dismissals and deletes launch further coroutines in the composition's
 * scope, and every failure ends up as a message in one snackbar slot.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import nl.zalrerix.dashboard.platform.ImagePipeline
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraakhistorie_laden_mislukt
import nl.zalrerix.dashboard.strings.customer_comment_delete_error
import nl.zalrerix.dashboard.strings.je_kunt_alleen_je_eigen_notities_verwijderen
import nl.zalrerix.dashboard.strings.customer_comment_deleted
import nl.zalrerix.dashboard.strings.customer_comment_save_error
import nl.zalrerix.dashboard.strings.customer_comments_load_error
import nl.zalrerix.dashboard.strings.foto_verwijderen_mislukt
import nl.zalrerix.dashboard.strings.foto_s_uploaden_mislukt
import nl.zalrerix.dashboard.strings.foto_s_laden_mislukt
import nl.zalrerix.dashboard.strings.profiel_laden_mislukt
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.delete_comment_title
import nl.zalrerix.dashboard.strings.foto_verwijderen
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.designsystem.Severity
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.bookings.BookingEventDetailSheet
import nl.zalrerix.dashboard.ui.calendar.components.BookingCreateSheet
import nl.zalrerix.dashboard.ui.calendar.components.BookingPrefillRoute
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.portfolio.PortfolioFullscreenViewer
import nl.zalrerix.dashboard.ui.portfolio.UploadState
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import org.jetbrains.compose.resources.stringResource

@Composable
fun CustomerDetailView(customerUuid: String, modifier: Modifier = Modifier) {
    // The managers come from composition locals provided by an ancestor. They are captured by the
    // callbacks and coroutines below, so all loads and writes go through the same instances the
    // rest of the app uses.
    val agendaManager = LocalAgendaManager.current
    val authManager = LocalAuthManager.current
    val customersManager = LocalCustomersManager.current
    val colors = ZalrerixTheme.colors
    // Every callback-driven coroutine runs in this scope, so leaving the screen cancels pending
    // uploads, page loads and deletes together.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val accountType by authManager.accountTypeFlow.collectAsStateWithLifecycle()
    // isEmployee decides both what is fetched and what is drawn: employees get only the profile
    // load, the profile card and no new-booking action.
    val isEmployee = accountType == AccountType.Employee
    // The state objects the detail loaders write into; the screen reads them through the delegates.
    val profileState = remember { mutableStateOf<CalendarCustomerProfileResource?>(null) }
    var profile by profileState
    val loadingState = remember { mutableStateOf(false) }
    var loading by loadingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // A new booking for this customer: the agenda's booking sheet with the customer filled in.
    // syncProfile fills it from the customer's last visit (PrefillLoader); bookingPreparingState is set
    // while that runs.
    val bookingDialogState = remember { mutableStateOf<BookingPrefillRoute?>(null) }
    var bookingDialog by bookingDialogState
    val bookingPreparingState = remember { mutableStateOf(false) }
    var customerSheet by remember { mutableStateOf<CustomerSheet?>(null) }
    var refreshTrigger by remember { mutableIntStateOf(0) }
    var profileMenuExpanded by remember { mutableStateOf(false) }
    // rememberUpdatedState keeps one State object whose value follows the latest customerUuid.
    // syncProfile receives the State itself, so when it reads the id after waiting it sees the
    // customer currently shown rather than the one from when it was launched.
    val currentCustomerUuidState = rememberUpdatedState(customerUuid)
    val currentCustomerUuid by currentCustomerUuidState
    val commentsState = remember { mutableStateOf<List<CustomerCommentResource>>(emptyList()) }
    var comments by commentsState
    val commentsLoadingState = remember { mutableStateOf(false) }
    var commentsLoading by commentsLoadingState
    // The comments page counter starts at 1 and is shared with the loaders through its State
    // object, so the initial load, the refresher and submitComment all advance or reset the same
    // counter.
    val commentsPageState = remember { mutableIntStateOf(1) }
    var commentsPage by commentsPageState
    val commentsHasMoreState = remember { mutableStateOf(false) }
    var commentsHasMore by commentsHasMoreState
    val commentsLoadingMoreState = remember { mutableStateOf(false) }
    var showCommentInput by remember { mutableStateOf(false) }
    val commentsSavingState = remember { mutableStateOf(false) }
    var commentsSaving by commentsSavingState
    // Passed to submitComment as the State object rather than the text, so the value submitComment
    // sees is the one in the field when the note is sent.
    val newCommentTextState = remember { mutableStateOf("") }
    var newCommentText by newCommentTextState
    var commentToDelete by remember { mutableStateOf<CustomerCommentResource?>(null) }
    var editingComment by remember { mutableStateOf<CustomerCommentResource?>(null) }
    val imagesState = remember { mutableStateOf<List<CustomerImageResource>>(emptyList()) }
    var images by imagesState
    val imagesLoadingState = remember { mutableStateOf(false) }
    var imagesLoading by imagesLoadingState
    var imagesUploading by remember { mutableStateOf(false) }
    var imageToDelete by remember { mutableStateOf<CustomerImageResource?>(null) }
    var selectedImage by remember { mutableStateOf<CustomerImageResource?>(null) }
    // Null keeps the gallery closed; otherwise it is the index in images of the photo the
    // fullscreen viewer opens on.
    var galleryStartIndex by remember { mutableStateOf<Int?>(null) }
    // Booking history paging: bookingHistoryPage is the last page loaded and bookingHistoryTotal
    // the server's count. There are more pages while fewer entries are held than the total. For
    // example, with a total of 25 and a first page of 10, more pages exist; after 25 distinct
    // entries there are none.
    var bookingHistory by remember { mutableStateOf<List<CustomerBookingHistoryResource>>(emptyList()) }
    var bookingHistoryLoading by remember { mutableStateOf(false) }
    var bookingHistoryPage by remember { mutableIntStateOf(1) }
    var bookingHistoryTotal by remember { mutableIntStateOf(0) }
    var bookingHistoryHasMore by remember { mutableStateOf(false) }
    var bookingHistoryLoadingMore by remember { mutableStateOf(false) }
    // The State object itself goes to CustomerDetailSections, which sets it when a history entry
    // is opened; a non-null value shows the booking detail sheet further down.
    val selectedAppointmentState = remember { mutableStateOf<BookingHistoryDetailRoute?>(null) }
    var selectedAppointment by selectedAppointmentState
    // A single message slot: a later failure replaces an earlier message, and the scaffold's
    // dismiss callback sets it back to null.
    val snackbarState = remember { mutableStateOf<String?>(null) }
    var snackbarMessage by snackbarState

    // stringResource can only be called during composition, so every message is resolved here and
    // the coroutines and helper functions receive plain strings. The success check on the snackbar
    // also compares against the commentDeletedMessage text resolved here.
    val profileLoadError = stringResource(Res.string.profiel_laden_mislukt)
    val commentsLoadError = stringResource(Res.string.customer_comments_load_error)
    val commentSaveError = stringResource(Res.string.customer_comment_save_error)
    val commentDeletedMessage = stringResource(Res.string.customer_comment_deleted)
    val commentDeleteError = stringResource(Res.string.customer_comment_delete_error)
    val commentDeleteForbidden = stringResource(Res.string.je_kunt_alleen_je_eigen_notities_verwijderen)
    val imagesLoadError = stringResource(Res.string.foto_s_laden_mislukt)
    val imageUploadError = stringResource(Res.string.foto_s_uploaden_mislukt)
    val imageDeleteError = stringResource(Res.string.foto_verwijderen_mislukt)
    val bookingHistoryLoadError = stringResource(Res.string.afspraakhistorie_laden_mislukt)

    // Uploads the picked files and then reloads the image list
    val imagePicker = rememberImagePicker(maxItems = 10) { files ->
        if (files.isEmpty()) return@rememberImagePicker
        // The flag is set before the upload and cleared after it whether or not it failed, because
        // runCatching absorbs the error instead of ending the coroutine.
        scope.launch {
            imagesUploading = true
            // Each picked file is scaled down and re-encoded before the upload.
            runCatching { customersManager.uploadImages(customerUuid, files.map { ImagePipeline.loadAndPrepare(it).bytes }) }
                .onFailure { snackbarMessage = imageUploadError }
            imagesUploading = false
            // The reload runs after a failure as well, so the list reflects what the server holds
            // even after a partial or failed upload.
            loadImages(customersManager, customerUuid, imagesLoadError, imagesLoadingState, imagesState, snackbarState)
        }
    }

    // Keyed on the customer id and refreshTrigger: a change to either cancels the running loads
    // and starts all of them again, while values from the previous run stay on screen until they
    // are overwritten.
    LaunchedEffect(customerUuid, refreshTrigger) {
        // Each fetch is its own child coroutine, so they run in parallel. Each clears only its own
        // loading flag.
        // A failed load shows the error text; a profile from an earlier load stays.
        launch(block = AgendaLoader(agendaManager, customerUuid, profileLoadError, loadingState, errorState, profileState))
        if (!isEmployee) {
            // A refresh or a new customer starts again from the first page. More pages follow while
            // the server's paging info says so.
            commentsPage = 1
            launch(block = CommentsLoader(customersManager, customerUuid, commentsLoadError, commentsLoadingState, commentsState, commentsPageState, commentsHasMoreState, snackbarState))
            launch(block = ImagesLoader(customersManager, customerUuid, imagesLoadError, imagesLoadingState, imagesState, snackbarState))
            // The first page replaces the whole history list. The total comes from the response's
            // meta, and on failure the previous list is kept and only the snackbar message is set.
            launch {
                bookingHistoryLoading = true
                bookingHistoryPage = 1
                runCatching { customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage) }
                    .onSuccess { result ->
                        bookingHistory = result.data
                        bookingHistoryTotal = result.meta.total
                        bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                    }
                    .onFailure { snackbarMessage = bookingHistoryLoadError }
                bookingHistoryLoading = false
            }
        }
    }

    // This also runs on first composition, so the list starts at the top and jumps back there
    // whenever a different customer is shown.
    LaunchedEffect(customerUuid) {
        listState.animateScrollToItem(0)
    }

    // Severity is chosen by comparing text: only a message equal to the deleted-note text shows as
    // success, and every other message, including upload and load errors, shows as an error.
    ZalrerixScaffold(snackbarMessage, { snackbarMessage = null }, modifier, severity = if (snackbarMessage == commentDeletedMessage) Severity.Success else Severity.Error) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // Nothing is drawn until a profile has loaded. The same lambda is used for both
            // layouts: alone in a scroll column for employees, or as the header of the sections
            // list otherwise.
            val profileCard: @Composable () -> Unit = {
                profile?.let { customer ->
                    CustomerProfileContent(customer, onOpenStats = { customerSheet = CustomerSheet.Stats(it) },
                        onNewBooking = if (isEmployee) null else { {
                            // syncProfile gets the State holders rather than their values, because
                            // it finishes later in a coroutine and then writes the preparing flag
                            // and the dialog route into them.
                            syncProfile(scope, bookingPreparingState, agendaManager, customersManager, currentCustomerUuidState, bookingDialogState, customer)
                        } },
                        isPreparingNewBooking = bookingPreparingState.value)
                }
            }

            // Employees see the profile card only; for others it heads the scrolling sections.
            if (isEmployee) {
                // weight(1f) gives the card the remaining height, so the error text and the
                // progress indicators stay visible below it while the card scrolls.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { profileCard() }
            } else {
                CustomerDetailSections(
                    bookingHistory = bookingHistory,
                    bookingHistoryHasMore = bookingHistoryHasMore,
                    bookingHistoryLoadingMore = bookingHistoryLoadingMore,
                    comments = comments,
                    commentsLoading = commentsLoading,
                    newCommentText = newCommentText,
                    onNewCommentTextChange = { newCommentText = it },
                    commentsSaving = commentsSaving,
                    // The saved note shows after the first page is loaded again.
                    onAddComment = {
                        submitComment(scope, newCommentTextState, commentsSavingState, customersManager, currentCustomerUuid, commentSaveError,
                            commentsLoadError, commentsLoadingState, commentsState, commentsPageState, commentsHasMoreState, snackbarState)
                    },
                    imagesLoading = imagesLoading,
                    imagesUploading = imagesUploading,
                    bookingHistoryLoading = bookingHistoryLoading,
                    onDeleteComment = { commentToDelete = it },
                    images = images,
                    imagePicker = imagePicker,
                    onImageClick = { selectedImage = it },
                    onOpenGallery = { galleryStartIndex = it },
                    onDeleteImage = { imageToDelete = it },
                    selectedAppointment = selectedAppointmentState,
                    commentsHasMore = commentsHasMore,
                    onLoadMoreComments = {
                        scope.launch(block = CommentsRefresher(customersManager, customerUuid, commentsLoadError, commentsHasMoreState,
                            commentsLoadingMoreState, commentsPageState, commentsState, snackbarState))
                    },
                    onLoadMoreBookings = {
                        scope.launch {
                            // The page counter advances only on success, so a failed request
                            // leaves it unchanged and the next tap asks for the same page again.
                            bookingHistoryLoadingMore = true
                            runCatching { customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage + 1) }
                                .onSuccess { result ->
                                    bookingHistoryPage += 1
                                    // Entries already present are dropped by uuid. For example, a
                                    // list holding A, B and C that gets C and D back from the next
                                    // page becomes A, B, C, D.
                                    bookingHistory = bookingHistory + result.data.filter { new -> bookingHistory.none { it.uuid == new.uuid } }
                                    bookingHistoryTotal = result.meta.total
                                    bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                                }
                                .onFailure { snackbarMessage = bookingHistoryLoadError }
                            bookingHistoryLoadingMore = false
                        }
                    },
                    listState = listState,
                    colors = colors,
                    modifier = Modifier.weight(1f),
                    header = profileCard,
                )
            }

            // Shows the profile load error that AgendaLoader and syncCustomerProfile write. Errors
            // from the other sections go to the snackbar instead.
            error?.let {
                Text(it, color = colors.error)
            }

            // One indicator covers saving a note and uploading photos, and the one below covers
            // any load. Both can show at the same time.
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
    // The sheet books for the last visit's employee; without one, for the agenda's selected employee,
    // so then it waits for the agenda's employees (loading them selects the first).
    val agendaEmployee by agendaManager.selectedEmployee.collectAsStateWithLifecycle()
    // Keyed on whether a dialog is open, so it runs on both opening and closing. It only requests
    // employees when the agenda has none loaded.
    LaunchedEffect(bookingDialog != null) {
        if (bookingDialog != null && agendaManager.employees.value.isEmpty()) agendaManager.loadEmployees()
    }
    bookingDialog?.let { request ->
        if (request.prefill.employeeUuid == null && agendaEmployee == null) return@let
        // The route is cleared first so the sheet leaves composition right away; the reloads then
        // run in the screen's scope.
        BookingCreateSheet(request, onDismiss = {
            bookingDialog = null
            scope.launch {
                // Writes into the same profile, loading and error holders as AgendaLoader, so the
                // card and the error text update in place.
                syncCustomerProfile(agendaManager, customerUuid, profileLoadError, loadingState, errorState, profileState)
            }
            if (!isEmployee) {
                // This is the same first-page reload as in the loading effect. Any extra pages
                // loaded earlier are replaced by page 1, and the total is read again.
                scope.launch {
                    bookingHistoryLoading = true
                    bookingHistoryPage = 1
                    runCatching { customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage) }
                        .onSuccess { result ->
                            bookingHistory = result.data
                            bookingHistoryTotal = result.meta.total
                            bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                        }
                        .onFailure { snackbarMessage = bookingHistoryLoadError }
                    bookingHistoryLoading = false
                }
            }
        })
    }

    // Opened by the stats action on the profile card; closing it only clears the sheet and reloads
    // nothing.
    customerSheet?.let { sheet ->
        CustomerSheetView(sheet, { customerSheet = null })
    }

    // The selection is destructured into the booking id and its final price, which are passed on to
    // the detail dialog.
    selectedAppointment?.let { (appointmentUuid, finalPriceCents) ->
        BookingEventDetailSheet(appointmentUuid, finalPriceCents = finalPriceCents, onDismiss = {
            selectedAppointment = null
            scope.launch {
                syncCustomerProfile(agendaManager, customerUuid, profileLoadError, loadingState, errorState, profileState)
            }
            if (!isEmployee) {
                scope.launch {
                    bookingHistoryLoading = true
                    bookingHistoryPage = 1
                    runCatching { customersManager.fetchBookingHistory(customerUuid, bookingHistoryPage) }
                        .onSuccess { result ->
                            bookingHistory = result.data
                            bookingHistoryTotal = result.meta.total
                            bookingHistoryHasMore = bookingHistory.size < bookingHistoryTotal
                        }
                        .onFailure { snackbarMessage = bookingHistoryLoadError }
                    bookingHistoryLoading = false
                }
            }
        })
    }

    // An edited photo replaces the entry with the same id in place, keeping its position, and the
    // list is not fetched again.
    selectedImage?.let { image ->
        CustomerImageDetailView(
            customerUuid,
            image,
            { updated -> images = images.map { if (it.id == updated.id) updated else it } },
            { selectedImage = null }
        )
    }

    // The customer's photos are mapped into the viewer's portfolio type in the same order, so
    // startIndex still points at the tapped photo. A missing thumbnail falls back to the full url,
    // and a null order becomes 0.
    galleryStartIndex?.let { startIndex ->
        val galleryImages = images.map { image ->
            UploadState.Saved(
                PortfolioImageResource(
                    image.id,
                    image.url,
                    image.thumbnailUrl ?: image.url,
                    image.order ?: 0
                )
            )
        }
        PortfolioFullscreenViewer(
            galleryImages,
            startIndex,
            // The viewer hands back the id of the image on the page shown.
            onDeleteSaved = { imageId ->
                images.firstOrNull { it.id == imageId }?.let { image ->
                    scope.launch(block = ImageRemover(image, customersManager, customerUuid, imageDeleteError, imagesState, snackbarState))
                }
            },
            onDismiss = { galleryStartIndex = null }
        )
    }

    commentToDelete?.let { comment ->
        ConfirmDialog(
            stringResource(Res.string.delete_comment_title),
            comment.body,
            stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                commentToDelete = null
                scope.launch {
                    // Removed locally by id only after the server confirms, so the list is never
                    // ahead of the server; a comment of someone else gets its own message.
                    removeComment(customersManager, customerUuid, commentDeleteForbidden, commentDeleteError, commentsState, snackbarState, comment)
                    // Success is inferred after removeComment returns: if the id is gone from the
                    // current list, the delete went through. If the comment is still there, no
                    // success message is set and the error that removeComment wrote stays.
                    if (comments.none { it.id == comment.id }) {
                        snackbarMessage = commentDeletedMessage
                    }
                }
            },
            onDismiss = { commentToDelete = null }
        )
    }

    // The confirm dialog shows the photo's description as its body, or an empty body when there is
    // none.
    imageToDelete?.let { image ->
        ConfirmDialog(
            stringResource(Res.string.foto_verwijderen),
            image.description.orEmpty(),
            stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                imageToDelete = null
                scope.launch(block = ImageRemover(image, customersManager, customerUuid, imageDeleteError, imagesState, snackbarState))
            },
            onDismiss = { imageToDelete = null }
        )
    }
}
