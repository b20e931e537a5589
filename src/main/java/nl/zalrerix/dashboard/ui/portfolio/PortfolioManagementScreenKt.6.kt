/*
 * Renders one cell of the portfolio grid, choosing a saved-image card or a pending-upload card
 * from the upload state. Both card types are numbered in one sequence: saved images first, then
 * pending photos. All cells share one open-menu key, so opening a card's menu closes any other.
 * Helper extensions draw a selection border over a cell and give a cell screen-reader text for its
 * position.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.models.api.PortfolioImageResource

@Composable
private fun PortfolioGridItem(
    state: UploadState,
    isDropTarget: Boolean,
    dragHandleModifier: Modifier,
    keyOf: (UploadState) -> String,
    images: List<PortfolioImageResource>,
    scale: Float,
    isDragging: Boolean,
    onIndexChanged: (Int) -> Unit,
    onImageClick: (PortfolioImageResource) -> Unit,
    isBusy: Boolean,
    onRemove: (PortfolioImageResource, Int) -> Unit,
    items: List<PendingPhoto>,
    isItemProcessing: (String) -> Boolean,
    selectedIds: Set<String>,
    onItemMoved: (Int) -> Unit,
    onItemClick: (PendingPhoto) -> Unit,
    openMenuKeyState: MutableState<String?>,
) {
    // Delegating to the shared state makes writes visible to every cell; a card shows its menu
    // only while the stored key equals its own, and dismissing clears the key for all.
    var openMenuKey by openMenuKeyState
    val key = keyOf(state)
    when (state) {
        is UploadState.Saved -> {
            val image = state.image
            // indexOfFirst gives a 0-based position, so the displayed number is 1-based; an image
            // not found in images gets 0, because indexOfFirst returns -1.
            val index = images.indexOfFirst { it.id == image.id } + 1
            // The remembered lambdas keep the same callback instances across recompositions until
            // their keys change; note that onIndexChanged receives the 0-based indexOf, not the
            // displayed number.
            SavedPortfolioCard(
                image,
                index,
                images.size,
                scale,
                isDropTarget,
                isDragging,
                dragHandleModifier,
                remember(images, image, onIndexChanged) { { onIndexChanged(images.indexOf(image)) } },
                remember(onImageClick, image) { { onImageClick(image) } },
                isBusy,
                remember(onRemove, image) { { position: Int -> onRemove(image, position) } },
                openMenuKey == key,
                remember(key) { { openMenuKey = key } },
                remember { { openMenuKey = null } },
            )
        }
        is UploadState.Pending -> {
            val item = state.photo
            // Pending uploads are numbered after all saved images.
            val index = images.size + items.indexOfFirst { it.id == item.id } + 1
            PendingPortfolioCard(
                item,
                index,
                isItemProcessing(item.id),
                item.id in selectedIds,
                scale,
                isDragging,
                onMove = remember(items, item, onItemMoved) { { onItemMoved(items.indexOf(item)) } },
                onClick = remember(onItemClick, item) { { onItemClick(item) } },
                isMenuExpanded = openMenuKey == key,
                onMenuOpen = remember(key) { { openMenuKey = key } },
                onMenuDismiss = remember { { openMenuKey = null } },
            )
        }
    }
}

private fun ContentDrawScope.drawSelectionBorder(isChecked: Boolean, colors: ZalrerixColors) {
    // Content is drawn first so the border sits on top of it.
    drawContent()
    if (isChecked) {
        val radius = Spacing.small.toPx()
        drawRoundRect(
            color = colors.primary,
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(width = 3.dp.toPx()),
        )
    }
}

private fun SemanticsPropertyReceiver.describePosition(label: String, position: Int, total: Int) {
    contentDescription = label
    // Screen readers hear the label and then the position, for example "2 / 5".
    stateDescription = "$position / $total"
}
