/*
 * Shows and edits a portfolio of up to 30 photos in one grid, with saved images from the
 * onboarding manager first and photos still held by a PortfolioLoader after them. The loader is
 * created once per manager and keeps per-photo labels, a status message and the pending list. Taps
 * open a fullscreen viewer on the same combined list, and long presses open a delete confirmation
 * for either kind of tile. New photos come from a bottom sheet that opens the image picker, and
 * picked photos are handed to the loader. Error text from four sources is merged into one scaffold
 * message, and deletes flip local busy flags around a suspend call on the manager.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.*
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun PortfolioManagementScreen(
    onNotUploadedAfterLeaving: ((String) -> Unit)? = null,
) {
    // The manager comes from a composition local, so the screen only works under a provider of
    // LocalOnboardingManager.
    val manager = LocalOnboardingManager.current
    val coroutineScope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    val sizeClass = LocalWindowSizeClass.current
    val isCompact = sizeClass.isCompact

    // Both flows are collected with lifecycle awareness, so new values stop being applied while
    // the screen is below the started state.
    val images by manager.portfolioImagesFlow.collectAsStateWithLifecycle()
    val error by manager.errorFlow.collectAsStateWithLifecycle()
    // These two strings are resolved during composition because stringResource is composable; the
    // loader below keeps whatever values they had in the composition that created it.
    val cannotLoadMessage = stringResource(Res.string.portfolio_cannot_load_image)
    val cannotUploadMessage = stringResource(Res.string.beheer_kan_een_afbeelding_niet_voorbereiden)

    // Keyed only on the manager, so the loader survives recompositions and is rebuilt only if a
    // different manager is provided.
    val loadingScope = remember(manager) {
        PortfolioLoader(
            manager = manager,
            messages = UploadMessages(
                cannotLoadImage = cannotLoadMessage,
                cannotPrepareImage = cannotUploadMessage,
                multipleFailed = { count, first ->
                    getString(Res.string.portfolio_multiple_failed, count, first)
                },
                notUploaded = { count ->
                    if (count == 1) {
                        // These lambdas call getString when the loader invokes them, so the text
                        // is resolved then rather than at composition; a count of 1 takes the
                        // singular string, and a count of 3 takes the plural string with 3 filled
                        // in.
                        getString(Res.string.portfolio_one_photo_not_uploaded)
                    } else {
                        getString(Res.string.portfolio_photos_not_uploaded, count)
                    }
                },
            ),
        )
    }
    SideEffect {
        // Runs after every successful composition, so the loader always holds the latest callback
        // without being recreated when the caller passes a new lambda.
        loadingScope.onError = onNotUploadedAfterLeaving
    }
    // The ShutdownCallback is the dispose result, so it runs when the loader key changes or when
    // the screen leaves composition.
    DisposableEffect(loadingScope) { ShutdownCallback(loadingScope) }
    // Remembered per loader and called like a function with a photo id further down to decide
    // whether that tile shows a spinner.
    val isInFlight = remember(loadingScope) { InFlightRef(loadingScope) }

    val portfolioItems = loadingScope.items
    val hasUploadingIds = loadingScope.hasUploadingIds

    // The MutableState object itself is kept so it can be handed to ProcessingFlagLambda, while
    // isUploading reads and writes the same state through delegation.
    val uploadingState = remember { mutableStateOf(false) }
    var isUploading by uploadingState
    var isDeleting by remember { mutableStateOf(false) }
    var uploadSheetVisible by remember { mutableStateOf(false) }
    var detailOverrideMessage by remember { mutableStateOf<String?>(null) }
    var selectedImageIndex by remember { mutableStateOf<Int?>(null) }
    var selectedImage by remember { mutableStateOf<PortfolioImageResource?>(null) }
    var selectedUploadingId by remember { mutableStateOf<PendingPhoto?>(null) }
    // Plain MutableState holders, not delegated vars, because moveImageById receives them and
    // updates them itself.
    val reorderBusy = remember { mutableStateOf(false) }
    val reorderError = remember { mutableStateOf("") }
    // The first non-null source wins: a delete error, then a reorder error (an empty string counts
    // as none), then the loader status, then the manager error; with a reorder error and a status
    // both set, only the reorder error shows.
    val resolvedLoadingMessage = detailOverrideMessage
        ?: reorderError.value.ifEmpty { null }
        ?: loadingScope.status
        ?: error?.userMessage

    val columns = if (isCompact) 2 else 3
    val minTileWidth = if (isCompact) 160.dp else 200.dp
    // Pending photos count toward the limit as well; 24 saved and 4 pending give 28, leaving 2
    // slots, and a total above 30 is clamped to 0 slots.
    val uploadedPhotoCount = images.size + portfolioItems.size
    // A portfolio holds at most 30 photos
    val remainingSlots = (30 - uploadedPhotoCount).coerceAtLeast(0)
    // Saved images come before pending photos here in the same order as the tiles, so a tile's
    // index is also its position in the viewer's list.
    val gridItems: List<UploadState> = images.map { UploadState.Saved(it) } +
        portfolioItems.map { UploadState.Pending(it) }
    val scrollState = rememberScrollState()

    // The picker is never given a limit of zero; with no slots left it still allows one, although
    // the add button is hidden in that case.
    val maxSelection = remainingSlots.coerceAtLeast(1)
    val confirmUpload = rememberImagePicker(
        maxItems = maxSelection,
        onResult = { picked ->
            loadingScope.enqueue(picked, images.size)
        },
    )

    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled with
    // the effect's coroutine when the screen leaves.
    LaunchedEffect(Unit) { ProcessingFlagLambda(manager, uploadingState).run(this) }

    // Dismissing clears all four message sources together, so closing one message does not simply
    // expose the next one in line.
    ZalrerixScaffold(
        errorMessage = resolvedLoadingMessage,
        onDismissError = {
            detailOverrideMessage = null
            reorderError.value = ""
            loadingScope.status = null
            manager.clearError()
        },
        modifier = Modifier.fillMaxSize().background(colors.background),
        isBusy = isUploading,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rebuilt in the same order as gridItems, which keeps grid indexes and viewer indexes
            // in step.
            val tiles: List<UploadState> = images.map { UploadState.Saved(it) } +
                portfolioItems.map { UploadState.Pending(it) }
            // chunked splits the tiles into rows of the column count; 5 tiles in 2 columns give
            // rows of 2, 2 and 1, and the third row's single tile gets index 2 * 2 + 0 = 4.
            tiles.chunked(columns).forEachIndexed { rowIndex, row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEachIndexed { columnIndex, tile ->
                        val index = rowIndex * columns + columnIndex
                        // Every tile gets an equal share of the row width and a fixed height of
                        // minTileWidth, whatever the image's aspect ratio.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(minTileWidth)
                                .clip(RoundedCornerShape(12.dp))
                                .background(colors.surface)
                                .combinedClickable(
                                    onClick = { selectedImageIndex = index },
                                    onLongClick = {
                                        if (tile is UploadState.Saved) {
                                            // A long press stores the saved resource or the
                                            // pending photo, and one of the two confirmation
                                            // dialogs at the bottom of the screen then opens.
                                            selectedImage = tile.image
                                        } else if (tile is UploadState.Pending) {
                                            selectedUploadingId = tile.photo
                                        }
                                    },
                                ),
                        ) {
                            when (tile) {
                                is UploadState.Saved -> {
                                    AsyncImage(
                                        model = tile.image.thumbnailUrl,
                                        contentDescription = null,
                                        contentScale = ContentScale.Crop,
                                        modifier = Modifier.fillMaxSize(),
                                    )
                                    // Moves the photo one place back or forward; the order is saved at once.
                                    Row(modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp)) {
                                        // Saved tiles come first, so index is also the position in
                                        // images; the first tile gets no back arrow, and the
                                        // forward arrow stops at the last saved image so a saved
                                        // photo is never moved among pending ones.
                                        if (index > 0) {
                                            TileButton("◀") { moveImageById(manager, coroutineScope, reorderBusy, reorderError, tile.image.id, -1) }
                                        }
                                        if (index < images.lastIndex) {
                                            TileButton("▶") { moveImageById(manager, coroutineScope, reorderBusy, reorderError, tile.image.id, 1) }
                                        }
                                    }
                                }
                                is UploadState.Pending -> {
                                    // Pending photos show their local preview at half opacity to
                                    // set them apart from saved ones.
                                    AsyncImage(
                                        model = tile.photo.attachment.previewModel,
                                        contentDescription = null,
                                        contentScale = ContentScale.Crop,
                                        modifier = Modifier.fillMaxSize().alpha(0.5f),
                                    )
                                    // Labels are looked up by photo id; a photo that is in flight
                                    // shows only the spinner, even if it also has a label.
                                    val label = loadingScope.labels[tile.photo.id]
                                    if (isInFlight(tile.photo.id)) {
                                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).size(28.dp))
                                    } else if (label != null) {
                                        Column(
                                            modifier = Modifier.align(Alignment.Center).padding(8.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            Text(label, color = colors.error, style = Typography.captionStyle)
                                            // Retry asks the loader to retry its labeled photos
                                            // and does not pass this tile's id.
                                            TileButton(stringResource(Res.string.portfolio_retry_upload)) { loadingScope.retryLabeled() }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Keeps the last row's tiles the width of the others.
                    repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }

            // The empty state appears only when there are no tiles and no upload is running; the
            // add button needs a free slot, no pending uploads in the loader and no delete in
            // progress.
            if (tiles.isEmpty() && !isUploading) {
                PortfolioEmptyState(enabled = !isDeleting) { uploadSheetVisible = true }
            }
            else if (remainingSlots > 0 && !hasUploadingIds && !isDeleting) {
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.foto_s_toevoegen),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { uploadSheetVisible = true },
                )
            }
        }

        if (uploadSheetVisible) {
            ModalBottomSheet(
                onDismissRequest = { uploadSheetVisible = false },
                containerColor = colors.surface,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                dragHandle = {
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .size(width = 40.dp, height = 4.dp)
                            .clip(RoundedCornerShape(100))
                            .background(colors.onSurfaceVariant.copy(alpha = 0.3f)),
                    )
                },
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp).fillMaxWidth(),
                ) {
                    ZalrerixPrimaryButton(
                        text = stringResource(Res.string.foto_s_kiezen),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            uploadSheetVisible = false
                            confirmUpload.onStateChanged(true)
                        },
                    )
                }
            }
        }
    }

    // Copied into a local val because a delegated var cannot be smart-cast to non-null.
    val imageIndex = selectedImageIndex
    if (imageIndex == null) {
        // no-op
    } else {
        PortfolioFullscreenViewer(
            items = gridItems,
            startIndex = imageIndex,
            onDeleteSaved = { id ->
                val index = images.indexOfFirst { it.id == id }
                coroutineScope.launch {
                    // Both flags are raised so the scaffold shows as busy and the add controls
                    // stay hidden while the manager deletes; a null result also clears any earlier
                    // delete message.
                    isDeleting = true
                    isUploading = true
                    detailOverrideMessage = manager.deletePortfolioImageAt(index)?.userMessage
                    isUploading = false
                    isDeleting = false
                }
            },
            onDeletePending = { uploadingId ->
                loadingScope.remove(uploadingId)
            },
            onDismiss = {
                selectedImageIndex = null
            },
        )
    }

    // Same smart-cast copy; the dialog stays open as long as a saved image is selected.
    val loadedImage = selectedImage
    if (loadedImage == null) {
        // no-op
    } else {
        val deletingMessage = stringResource(Res.string.foto_verwijderen)
        val deleteImageError = stringResource(Res.string.portfolio_delete_message)
        ConfirmDialog(
            title = deletingMessage,
            message = deleteImageError,
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                selectedImage = null
                coroutineScope.launch {
                    // Selection was cleared before the launch, so the dialog closes at once while
                    // the delete runs, and a failure's message is shown with top priority.
                    isDeleting = true
                    isUploading = true
                    detailOverrideMessage = manager.deletePortfolioImage(loadedImage)?.userMessage
                    isUploading = false
                    isDeleting = false
                }
            },
            onDismiss = {
                selectedImage = null
            },
        )
    }

    // Pending photos are removed only from the loader, with no call to the manager.
    val uploadingItem = selectedUploadingId
    if (uploadingItem == null) {
        // no-op
    } else {
        val deletingUploadMessage = stringResource(Res.string.foto_verwijderen)
        val deleteUploadError = stringResource(Res.string.deze_nog_niet_opgeslagen_foto_wordt_verwijderd)
        ConfirmDialog(
            title = deletingUploadMessage,
            message = deleteUploadError,
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
            onConfirm = {
                loadingScope.remove(uploadingItem.id)
                selectedUploadingId = null
            },
            onDismiss = {
                selectedUploadingId = null
            },
        )
    }
}

/** A small dark pill on a tile. */
@Composable
private fun TileButton(text: String, onClick: () -> Unit) {
    // Modifier order matters: the outer padding spaces pills apart outside the touch area, clip
    // comes before background and clickable so both follow the pill shape, and the inner padding
    // sits inside the clickable area.
    Box(
        modifier = Modifier
            .padding(2.dp)
            .clip(RoundedCornerShape(100))
            .background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.45f))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        // White text on the translucent black pill stays readable over any thumbnail.
        Text(text, color = androidx.compose.ui.graphics.Color.White, style = Typography.captionStyle)
    }
}
