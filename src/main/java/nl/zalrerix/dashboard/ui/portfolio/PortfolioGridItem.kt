package nl.zalrerix.dashboard.ui.portfolio

import nl.zalrerix.dashboard.models.api.PortfolioImageResource

/** A tile of the portfolio grid: a saved image, or a picked photo that is uploading or failed. */
sealed class PortfolioGridItem {
    data class ImageItem(val image: PortfolioImageResource) : PortfolioGridItem()
    data class UploadingItem(val item: PortfolioItem) : PortfolioGridItem()
}
