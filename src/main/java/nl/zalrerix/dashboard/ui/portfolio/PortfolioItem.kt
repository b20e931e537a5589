package nl.zalrerix.dashboard.ui.portfolio

import java.util.UUID
import nl.zalrerix.dashboard.platform.FileAttachment

/** A picked photo in the upload queue; [id] names it in the batch and in the failure labels. */
class PortfolioItem(val attachment: FileAttachment) {
    val id: String = UUID.randomUUID().toString()
}
