/*
 * Lays out the portfolio management screen body and provides small helpers that act on Compose
 * state objects the caller owns. The body shows an action bar when headerCount is positive. Below
 * it, it shows either a placeholder grid during a first load with nothing to display, or
 * PortfolioManagementContent inside pull-to-refresh. The helpers handle deletion confirmations,
 * entry selection and list-position lookups by writing those state holders or calling the supplied
 * callbacks.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.b.ax
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.PlatformServices
import nl.zalrerix.dashboard.theme.Spacing
import nl.zalrerix.dashboard.theme.ThemeSettings
import nl.zalrerix.dashboard.ui.components.TopActionBar
import nl.zalrerix.dashboard.ui.loading.LoadingPlaceholder

/**
 * Placeholders appear only when all three conditions hold: no saved images, no pending uploads,
 * and loading in progress. So a single pending upload is enough to show the real content even
 * while loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.PortfolioManagementBody(
    headerCount: Int,
    platformServices: PlatformServices,
    editMode: Boolean,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    pendingUploads: SnapshotStateList<*>,
    scope: CoroutineScope,
    dataManager: DashboardDataManager,
    images: State<List<PortfolioImageResource>>,
    columns: Int,
    isRefreshing: MutableState<Boolean>,
    scrollState: ax,
    editor: PortfolioEditor,
    bottomInset: Float,
    theme: ThemeSettings,
    contentIndex: Int,
    pendingImageDeletion: MutableState<PortfolioImageResource?>,
    pendingItemDeletion: MutableState<PortfolioItem?>,
    pendingIndex: MutableState<Int?>,
    selectedEntryKey: MutableState<String?>,
) {
    // A headerCount of zero or below hides the action bar completely.
    if (headerCount > 0) {
        TopActionBar {
            PortfolioHeaderActions(platformServices, editMode, isLoading, errorMessage)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Nothing loaded yet: show a grid of placeholders instead of the content
        if (images.value.isEmpty() && pendingUploads.isEmpty() && isLoading.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(Spacing.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            ) {
                // The skeleton is always two rows of `columns` boxes, and weight(1f) shares each
                // row's width evenly, so columns = 3 gives six equal placeholders. With columns =
                // 0 the rows are empty.
                repeat(2) {
                    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)) {
                        repeat(columns) {
                            Box(modifier = Modifier.weight(1f)) {
                                LoadingPlaceholder()
                            }
                        }
                    }
                }
            }
        } else {
            PullToRefreshBox(
                isRefreshing = isRefreshing.value,
                onRefresh = remember(scope, dataManager) {
                    { refreshPortfolio(scope, errorMessage, dataManager, isRefreshing) }
                },
                modifier = Modifier.fillMaxSize(),
            ) {
                // The arguments are passed by position, so their order must match
                // PortfolioManagementContent's parameter list exactly.
                PortfolioManagementContent(
                    scrollState,
                    editMode,
                    editor,
                    pendingUploads,
                    platformServices,
                    columns,
                    bottomInset,
                    images,
                    dataManager,
                    scope,
                    theme,
                    contentIndex,
                    headerCount,
                    errorMessage,
                    isLoading,
                    pendingImageDeletion,
                    pendingItemDeletion,
                    pendingIndex,
                    selectedEntryKey,
                )
            }
        }
    }
}

/**
 * This deletes straight away through deleteImage, with no confirmation state involved, unlike
 * confirmImageDeletion.
 */
private fun onDeleteImage(
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    dataManager: DashboardDataManager,
    isRefreshing: MutableState<Boolean>,
    imageId: Int,
) {
    deleteImage(scope, isLoading, errorMessage, dataManager, isRefreshing, imageId)
}

private fun onRemoveItem(editor: PortfolioEditor, id: String) {
    editor.removeItem(id)
}

/**
 * Null means no index is pending.
 */
private fun clearPendingIndex(state: MutableState<Int?>) {
    state.value = null
}

// Deletes the image the user confirmed and closes the confirmation
private fun confirmImageDeletion(
    image: PortfolioImageResource,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    dataManager: DashboardDataManager,
    isRefreshing: MutableState<Boolean>,
    pendingImageDeletion: MutableState<PortfolioImageResource?>,
) {
    // The confirmation is cleared only after deleteImage returns, so if that call throws,
    // pendingImageDeletion stays set.
    deleteImage(scope, isLoading, errorMessage, dataManager, isRefreshing, image.id)
    pendingImageDeletion.value = null
}

/**
 * Closes the confirmation without deleting anything.
 */
private fun dismissImageDeletion(pendingImageDeletion: MutableState<PortfolioImageResource?>) {
    pendingImageDeletion.value = null
}

// Removes the item the user confirmed and closes the confirmation
private fun confirmItemDeletion(
    editor: PortfolioEditor,
    item: PortfolioItem,
    pendingItemDeletion: MutableState<PortfolioItem?>,
) {
    // As with images, the pending item is cleared only after removeItem returns, so a thrown
    // exception leaves the confirmation open.
    editor.removeItem(item.id)
    pendingItemDeletion.value = null
}

/**
 * Closes the confirmation and leaves the editor untouched.
 */
private fun dismissItemDeletion(pendingItemDeletion: MutableState<PortfolioItem?>) {
    pendingItemDeletion.value = null
}

// Stable key for an entry in the image list
private fun imageEntryKey(entry: PortfolioImageEntry): String = when (entry) {
    is PortfolioImageEntry.Saved -> "saved:" + entry.image.id
    is PortfolioImageEntry.Pending -> "pending:" + entry.upload.localId
}

/**
 * True only for saved images, and false for pending uploads.
 */
private fun isSavedEntry(entry: PortfolioImageEntry): Boolean {
    return entry is PortfolioImageEntry.Saved
}

/**
 * The key comes from the supplied function. With imageEntryKey, a saved image with id 7 is stored
 * as "saved:7", which cannot collide with a pending upload's "pending:" key.
 */
private fun selectEntry(
    keyOf: (PortfolioImageEntry) -> String,
    selectedEntryKey: MutableState<String?>,
    entry: PortfolioImageEntry,
) {
    selectedEntryKey.value = keyOf(entry)
}

// Passes the position of the given image in the list on, if it is there
private fun selectImage(
    images: List<PortfolioImageResource>,
    onSelectIndex: (Int) -> Unit,
    image: PortfolioImageResource,
) {
    // The interaction is reported before the lookup, so it happens even when the image is not
    // found.
    PlatformActions.notifyInteraction()
    // Matching is by id, not object equality, and the first match wins. For ids [4, 9, 2], an
    // image with id 9 gives index 1, while an absent id gives -1 and the callback is skipped.
    val index = images.indexOfFirst { it.id == image.id }
    if (index >= 0) {
        onSelectIndex(index)
    }
}

/**
 * Adapter that lets a single-image callback be passed where a function taking the image is needed.
 */
private fun forwardImage(action: (PortfolioImageResource) -> Unit, image: PortfolioImageResource) {
    action(image)
}

/**
 * Same as forwardImage, but it also passes the position along with the image.
 */
private fun forwardImageWithIndex(
    action: (PortfolioImageResource, Int) -> Unit,
    image: PortfolioImageResource,
    index: Int,
) {
    action(image, index)
}

/**
 * Unlike selectEntry, this stores a key the caller has already built.
 */
private fun selectKey(key: String, selectedEntryKey: MutableState<String?>) {
    selectedEntryKey.value = key
}

/**
 * Null means no entry is selected.
 */
private fun clearSelectedKey(selectedEntryKey: MutableState<String?>) {
    selectedEntryKey.value = null
}

// Passes the position of the given item in the list on, if it is there
private fun selectItem(
    items: List<PortfolioItem>,
    onSelectIndex: (Int) -> Unit,
    item: PortfolioItem,
) {
    // Items are matched by id in the same way as selectImage: the first match is passed on, and a
    // missing item triggers no callback but still reports the interaction.
    PlatformActions.notifyInteraction()
    val index = items.indexOfFirst { it.id == item.id }
    if (index >= 0) {
        onSelectIndex(index)
    }
}

/**
 * Adapter that forwards the item unchanged to the supplied action.
 */
private fun forwardItem(action: (PortfolioItem) -> Unit, item: PortfolioItem) {
    action(item)
}
