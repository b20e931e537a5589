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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ColumnScaffold
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.PrimaryButton
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.onboarding_from_library
import nl.zalrerix.dashboard.strings.onboarding_portfolio_add_photos
import nl.zalrerix.dashboard.strings.onboarding_portfolio_cannot_load_image
import nl.zalrerix.dashboard.strings.onboarding_portfolio_cannot_upload_image
import nl.zalrerix.dashboard.strings.onboarding_portfolio_delete_photo_failed
import nl.zalrerix.dashboard.strings.onboarding_portfolio_deleting_photo
import nl.zalrerix.dashboard.strings.onboarding_portfolio_one_photo_not_uploaded
import nl.zalrerix.dashboard.strings.onboarding_portfolio_photos_not_uploaded
import nl.zalrerix.dashboard.strings.onboarding_portfolio_remove_failed
import nl.zalrerix.dashboard.strings.onboarding_portfolio_saving_image_with_remaining
import nl.zalrerix.dashboard.strings.settings_deleting_title
import nl.zalrerix.dashboard.ui.company.ConfirmationDialog
import nl.zalrerix.dashboard.ui.root.RootLocals
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun PortfolioManagementScreen(
    onNotUploadedAfterLeaving: ((String) -> Unit)? = null,
) {
    val manager = RootLocals.onboardingManagerLocal.current
    val coroutineScope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    val sizeClass = LocalWindowSizeClass.current
    val isCompact = sizeClass.isCompact

    val images by manager.portfolioImagesFlow.collectAsStateWithLifecycle()
    val error by manager.errorFlow.collectAsStateWithLifecycle()
    val cannotLoadMessage = stringResource(Res.string.onboarding_portfolio_cannot_load_image)
    val cannotUploadMessage = stringResource(Res.string.onboarding_portfolio_cannot_upload_image)

    // The loader is rebuilt only when `manager` changes. The two message strings passed in keep
    // the values they had when it was created. The template lambdas look their strings up each
    // time they run.
    val loadingScope = remember(manager) {
        PortfolioLoader(
            manager = manager,
            config = LoadingScopeSpec(
                cannotLoadImageText = cannotLoadMessage,
                cannotUploadImageText = cannotUploadMessage,
                savingImageTemplate = { current, limit ->
                    getString(Res.string.onboarding_portfolio_saving_image_with_remaining, current, limit)
                },
                notUploadedText = { count ->
                    if (count == 1) {
                        getString(Res.string.onboarding_portfolio_one_photo_not_uploaded)
                    } else {
                        getString(Res.string.onboarding_portfolio_photos_not_uploaded, count)
                    }
                },
            ),
        )
    }
    // This runs after every successful composition, so the loader always calls the latest callback
    // without being recreated.
    SideEffect {
        loadingScope.onNotUploadedAfterLeaving = onNotUploadedAfterLeaving
    }
    // `onLeave` runs when the screen leaves composition, and also on the old loader when `manager`
    // changes and a new one replaces it.
    DisposableEffect(loadingScope) {
        onDispose {
            loadingScope.onLeave()
        }
    }

    val portfolioItems = loadingScope.items
    val hasSelectedIds = loadingScope.hasSelectedIds()

    var isUploading by remember { mutableStateOf(false) }
    var isDeleting by remember { mutableStateOf(false) }
    var uploadSheetVisible by remember { mutableStateOf(false) }
    var detailOverrideMessage by remember { mutableStateOf<String?>(null) }
    var selectedImageIndex by remember { mutableStateOf<Int?>(null) }
    var selectedImage by remember { mutableStateOf<PortfolioImageResource?>(null) }
    var selectedUploadingId by remember { mutableStateOf<PortfolioItem?>(null) }
    // The title takes the first non-null of these, in order: the message from the last delete,
    // then the loader's status, then the manager's error. Dismissing the title clears all three,
    // so a lower one cannot reappear straight away.
    val resolvedLoadingMessage = detailOverrideMessage
        ?: loadingScope.status
        ?: error?.userMessage

    val columns = if (isCompact) 2 else 3
    val minTileWidth = if (isCompact) 160.dp else 200.dp
    // This counts both loaded images and items still being uploaded, so in-flight uploads already
    // use up slots.
    val uploadedPhotoCount = images.size + portfolioItems.size
    // A portfolio holds at most 30 photos
    val remainingSlots = (30 - uploadedPhotoCount).coerceAtLeast(0)
    // Loaded images come first and uploads after them. The viewer relies on this order to match a
    // tile's index.
    val gridItems: List<PortfolioGridItem> = images.map { PortfolioGridItem.ImageItem(it) } +
        portfolioItems.map { PortfolioGridItem.UploadingItem(it) }
    val scrollState = rememberScrollState()

    // The picker always gets a limit of at least 1, even with no free slots. When slots are 0 the
    // add button is hidden, so it cannot open the picker.
    val maxSelection = remainingSlots.coerceAtLeast(1)
    val confirmUpload = rememberImagePicker(
        maxSelection = maxSelection,
        onPicked = { picked ->
            loadingScope.uploadPortfolioBatch(manager, picked)
        },
    )

    // This runs once each time the screen enters composition. While `isUploading` is true, the
    // scaffold shows progress and blocks input until the load returns.
    LaunchedEffect(Unit) {
        isUploading = true
        manager.loadPortfolio()
        isUploading = false
    }

    ColumnScaffold(
        title = resolvedLoadingMessage,
        onTitleDismiss = {
            detailOverrideMessage = null
            loadingScope.clearStatus()
            manager.clearError()
        },
        modifier = Modifier.fillMaxSize().background(colors.background),
        busy = isUploading,
        showProgress = isUploading,
        blockInput = isUploading,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val tiles: List<PortfolioGridItem> = images.map { PortfolioGridItem.ImageItem(it) } +
                portfolioItems.map { PortfolioGridItem.UploadingItem(it) }
            tiles.chunked(columns).forEachIndexed { rowIndex, row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // With 3 columns, the tile in row 1, column 2 has index 1 * 3 + 2 = 5, which
                    // is its position in `gridItems`.
                    row.forEachIndexed { columnIndex, tile ->
                        val index = rowIndex * columns + columnIndex
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(minTileWidth)
                                .clip(RoundedCornerShape(12.dp))
                                .background(colors.surface)
                                .combinedClickable(
                                    onClick = { selectedImageIndex = index },
                                    onLongClick = {
                                        if (tile is PortfolioGridItem.ImageItem) {
                                            selectedImage = tile.image
                                        } else if (tile is PortfolioGridItem.UploadingItem) {
                                            selectedUploadingId = tile.item
                                        }
                                    },
                                ),
                        )
                    }
                }
            }

            // The add button shows only while there is a free slot, nothing is selected, and no
            // delete is running.
            if (remainingSlots > 0 && !hasSelectedIds && !isDeleting) {
                PrimaryButton(
                    label = stringResource(Res.string.onboarding_portfolio_add_photos),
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
                    PrimaryButton(
                        label = stringResource(Res.string.onboarding_from_library),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            uploadSheetVisible = false
                            confirmUpload.launch()
                        },
                    )
                }
            }
        }
    }

    val imageIndex = selectedImageIndex
    if (imageIndex == null) {
        // no-op
    } else {
        PortfolioFullscreenViewer(
            items = gridItems,
            initialIndex = imageIndex,
            onDeleteClick = { index ->
                coroutineScope.launch {
                    // `isUploading` is set as well so the scaffold blocks input during the delete.
                    isDeleting = true
                    isUploading = true
                    // A successful delete returns null, which clears any earlier message. A
                    // failure puts its message in the title.
                    detailOverrideMessage = manager.deletePortfolioImageAt(index)?.userMessage
                    isUploading = false
                    isDeleting = false
                }
            },
            onRetryUploadingClick = { uploadingId ->
                loadingScope.retryUpload(uploadingId)
            },
            onDismiss = {
                selectedImageIndex = null
            },
        )
    }

    // Copying into a local allows the smart cast. It also keeps the image reachable after
    // `selectedImage` is cleared in `onConfirm`.
    val loadedImage = selectedImage
    if (loadedImage == null) {
        // no-op
    } else {
        val deletingMessage = stringResource(Res.string.settings_deleting_title)
        val deleteImageError = stringResource(Res.string.onboarding_portfolio_remove_failed)
        ConfirmationDialog(
            title = deletingMessage,
            message = deleteImageError,
            onConfirm = {
                selectedImage = null
                coroutineScope.launch {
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

    val uploadingItem = selectedUploadingId
    if (uploadingItem == null) {
        // no-op
    } else {
        val deletingUploadMessage = stringResource(Res.string.onboarding_portfolio_deleting_photo)
        val deleteUploadError = stringResource(Res.string.onboarding_portfolio_delete_photo_failed)
        ConfirmationDialog(
            title = deletingUploadMessage,
            message = deleteUploadError,
            onConfirm = {
                loadingScope.remove(uploadingItem)
                selectedUploadingId = null
            },
            onDismiss = {
                selectedUploadingId = null
            },
        )
    }
}
