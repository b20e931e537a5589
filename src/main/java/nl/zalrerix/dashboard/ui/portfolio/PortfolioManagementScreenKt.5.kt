/*
 * Lays out the portfolio management screen body: a heading row with counts and a busy spinner, the
 * import progress status, and then either an empty state or an image grid. The caller owns every
 * MutableState holder (busy, refreshing, selection, message). This composable reads some of them
 * and passes them to helper callbacks such as reorderImage and importImage, together with the data
 * manager and coroutine scope. Images come from the observed PortfolioListResponse through
 * getImages, and locally added items come from the snapshot list; both feed the grid. Because
 * busy.value and refreshing.value are read during composition, changing them recomposes this
 * content.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.networking.PortfolioListResponse
import nl.zalrerix.dashboard.platform.MediaImporter
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.portfolio_imports_pick_portfolios
import nl.zalrerix.dashboard.resources.portfolio_management_heading
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.theme.Spacing
import nl.zalrerix.dashboard.ui.layout.applyScreenInsets
import nl.zalrerix.dashboard.ui.text.bodyTextStyle
import nl.zalrerix.dashboard.ui.text.headingTextStyle
import org.jetbrains.compose.resources.stringResource

// Screen body: header, busy indicator, upload status and either the empty state or the image grid.
@Composable
private fun BoxScope.PortfolioManagementContent(
    scrollState: ScrollState,
    importInProgress: Boolean,
    imageLoader: PortfolioLoader,
    items: SnapshotStateList<PortfolioItem>,
    mediaImporter: MediaImporter,
    columns: Int,
    spacing: Dp,
    images: State<PortfolioListResponse>,
    dataManager: DashboardDataManager,
    scope: CoroutineScope,
    colors: ZalrerixColors,
    portfolioCount: Int,
    availableCount: Int,
    busy: MutableState<Boolean>,
    refreshing: MutableState<Boolean>,
    selectedIndex: MutableState<Int?>,
    selectedImage: MutableState<PortfolioImageResource?>,
    selectedItem: MutableState<PortfolioItem?>,
    message: MutableState<String>,
) {
    // The outer Box fills the screen and applies the screen insets once, so the scrolling column
    // inside does not handle insets itself.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .applyScreenInsets(),
    ) {
        // The same scrollState is also passed to PortfolioGrid, so the grid works against the
        // column's scroll position rather than a separate one.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                verticalAlignment = Alignment.Top,
            ) {
                // The weight(1f) gives the text column all the width left over, which pins the
                // spinner to the row's trailing edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Spacing.small),
                ) {
                    // The heading string takes two format arguments: portfolioCount and the fixed
                    // value 30.
                    Text(
                        text = stringResource(Res.string.portfolio_management_heading, portfolioCount, 30),
                        color = colors.labelColor,
                        style = headingTextStyle(),
                    )
                    // The empty-portfolios message takes precedence over the pick hint. The hint
                    // appears only when getImages returns more than one image, so a list of
                    // exactly one image shows neither text.
                    if (availableCount == 0) {
                        Text(
                            text = DashboardDataManager.emptyPortfoliosMessage,
                            color = colors.mutedLabelColor,
                            style = bodyTextStyle(),
                        )
                    } else if (getImages(images).size > 1) {
                        Text(
                            text = stringResource(Res.string.portfolio_imports_pick_portfolios),
                            color = colors.secondaryLabelColor,
                            style = bodyTextStyle(),
                        )
                    }
                }
                // The spinner reflects only busy. The refreshing and import flags do not show it
                // here.
                if (busy.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = colors.accentColor,
                        strokeWidth = 2.dp,
                    )
                }
            }

            // The progress figures are read from imageLoader on each recomposition. The stop
            // action is routed to stopImport with the same loader.
            PortfolioUploadStatus(
                importInProgress,
                imageLoader.completedCount,
                imageLoader.totalCount,
                imageLoader.activeUploads.size,
                { stopImport(imageLoader) },
            )

            // The grid is chosen whenever either the server image list or the local items are
            // non-empty, for example one local item with zero server images.
            if (getImages(images).isEmpty() && items.isEmpty()) {
                // The empty state is only shown while nothing is being loaded or imported.
                PortfolioEmptyState(
                    !refreshing.value && !busy.value && !importInProgress,
                    { openMediaPicker(mediaImporter) },
                )
            } else {
                // Selection and open callbacks write into the hoisted selectedIndex, selectedImage
                // and selectedItem holders. Reorder and import share busy and message, and the two
                // flags passed as !busy.value are false while either is running.
                PortfolioGrid(
                    getImages(images),
                    items,
                    imageLoader::isLoading,
                    imageLoader.activeUploads.keys,
                    columns,
                    spacing,
                    { index -> selectIndex(selectedIndex, index) },
                    { index -> selectImageAt(images, selectedIndex, index) },
                    { resource -> openImage(selectedImage, resource) },
                    { item -> openItem(selectedItem, item) },
                    { from, to -> reorderImage(dataManager, scope, busy, message, from, to) },
                    { resource, index -> importImage(dataManager, scope, busy, message, resource, index) },
                    !busy.value,
                    !busy.value,
                    scrollState,
                )
            }
        }
    }
}
