package nl.zalrerix.dashboard.ui.portfolio

import java.util.concurrent.CancellationException

import nl.zalrerix.dashboard.platform.DashboardException
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.platform.ImageFile
import nl.zalrerix.dashboard.platform.ImagePipeline

/**
 * Prepares [file] with [function] and returns the result as a [ProcessedImage]. Cancellation is
 * rethrown; a [DashboardException] becomes an [UploadException] with
 * [UploadMessages.cannotLoadImage], any other failure one with [UploadMessages.cannotPrepareImage].
 */
suspend fun uploadWithRetry(
    file: FileAttachment,
    messages: UploadMessages,
    function: suspend (FileAttachment) -> ImageFile = { ImagePipeline.loadAndPrepare(it) } )
: ProcessedImage {
    try {
        val image = function(file)
        return ProcessedImage(image.bytes, image.mimeType, image.fileExtension)

    } catch (e: CancellationException) {
        throw e

    } catch (e: DashboardException) {
        throw UploadException(messages.cannotLoadImage)

    } catch (e: Throwable) {
        throw UploadException(messages.cannotPrepareImage)
    }
}
