/*
 * Checks picked image bytes in two steps and reports a typed outcome instead of throwing. The
 * first step is a codec probe, which sorts out unreadable bytes. The second prepares the image,
 * which either yields the upload-ready file or fails as oversized.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.platform.ImageCodecHolder
import nl.zalrerix.dashboard.platform.ImageFile
import nl.zalrerix.dashboard.platform.ImagePreparer

/**
 * Tells whether a picked file's bytes can be uploaded, preparing them as [nl.zalrerix.dashboard.platform.ImagePipeline]
 * does (at most 2048 px and 8 MB).
 */
public object ImageUploadCheck {
    public sealed interface BatchUploadOutcome<out T> {
        public data class Success<T>(val value: T) : BatchUploadOutcome<T>
        public data class Failure(val reason: FailureReason) : BatchUploadOutcome<Nothing>
    }

    public enum class FailureReason { Oversized, Unreadable }

    /**
     * Bytes the image codec cannot read are [FailureReason.Unreadable]; an image that cannot be brought within the
     * limits is [FailureReason.Oversized]; otherwise the prepared image.
     */
    public suspend fun checkBytes(bytes: ByteArray): BatchUploadOutcome<ImageFile> {
        // A probe that throws and a probe that returns null both count as unreadable, and
        // preparation is never tried.
        if (runCatching { ImageCodecHolder.codec.probe(bytes) }.getOrNull() == null) {
            return BatchUploadOutcome.Failure(FailureReason.Unreadable)
        }
        return try {
            // Only PreparationException maps to Oversized; any other exception reaches the caller.
            BatchUploadOutcome.Success(ImagePreparer.prepareImage(bytes))
        } catch (e: ImagePreparer.PreparationException) {
            BatchUploadOutcome.Failure(FailureReason.Oversized)
        }
    }
}
