package nl.zalrerix.dashboard.ui.portfolio

import nl.zalrerix.dashboard.models.api.PortfolioImageResource

/**
 * A portfolio photo, either not saved yet or saved on the server.
 */
sealed class UploadState {
    /**
     * A photo that has not been saved yet.
     */
    data class Pending(val photo: PendingPhoto) : UploadState()

    /**
     * A photo saved as [image].
     */
    data class Saved(val image: PortfolioImageResource) : UploadState()
}
