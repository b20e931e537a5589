package nl.zalrerix.dashboard.ui.portfolio

/**
 * Messages shown to the user when preparing or uploading images fails.
 */
class UploadMessages(
    val cannotLoadImage: String,
    val cannotPrepareImage: String,
    val multipleFailed: suspend (Int, String) -> String,
    val notUploaded: suspend (Int) -> String,
)
