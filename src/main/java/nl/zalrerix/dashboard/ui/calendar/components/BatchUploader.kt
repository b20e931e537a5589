package nl.zalrerix.dashboard.ui.calendar.components

import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.platform.ImageFile
import nl.zalrerix.dashboard.ui.calendar.components.ImageUploadCheck.BatchUploadOutcome
import nl.zalrerix.dashboard.ui.calendar.components.ImageUploadCheck.FailureReason

/**
 * Iterates the picked files, reads each one's bytes, and either uploads it or keeps it out and
 * counts why.
 *
 * The bytes source and the upload call are function parameters, so the oversized / unreadable /
 * failed-upload outcomes can be driven without a real file or server.
 */
public object BatchUploader {

    /**
     * Read and classify every file, uploading each kept file in one step. Each file is loaded via
     * [load] (default [loadBytes]): a [BatchUploadOutcome.Success] is [upload]ed as it is read, a
     * [BatchUploadOutcome.Failure] ([FailureReason.Oversized] / [FailureReason.Unreadable]) is
     * counted, not sent.
     *
     * One file failing to upload never aborts the rest: an upload failure folds into
     * [Outcome.uploadFailed] and the batch carries on. [CancellationException] is rethrown, never
     * treated as a genuine failure.
     */
    public suspend fun uploadAll(
        files: List<FileAttachment>,
        load: suspend (FileAttachment) -> BatchUploadOutcome<ImageFile> = { loadBytes(it) },
        upload: suspend (ImageFile) -> Unit,
    ): Outcome {
        var outcome = Outcome()
        for (file in files) {
            when (val kept = load(file)) {
                is BatchUploadOutcome.Success -> {
                    try {
                        upload(kept.value)
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (failure: Throwable) {
                        outcome = outcome.copy(uploadFailed = true)
                        continue
                    }
                    outcome = outcome.copy(uploadedCount = outcome.uploadedCount + 1)
                }
                is BatchUploadOutcome.Failure -> when (kept.reason) {
                    FailureReason.Oversized ->
                        outcome = outcome.copy(oversized = outcome.oversized + 1)
                    FailureReason.Unreadable ->
                        outcome = outcome.copy(unreadable = outcome.unreadable + 1)
                }
            }
        }
        return outcome
    }

    /**
     * Read one picked [FileAttachment]'s bytes and classify them: a failed read is a
     * [BatchUploadOutcome.Failure] with [FailureReason.Unreadable], otherwise the bytes are
     * classified by [ImageUploadCheck.checkBytes]. [CancellationException] is rethrown.
     */
    public suspend fun loadBytes(file: FileAttachment): BatchUploadOutcome<ImageFile> {
        val bytes = try {
            file.loadBytes()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            return BatchUploadOutcome.Failure(FailureReason.Unreadable)
        }
        return ImageUploadCheck.checkBytes(bytes)
    }

    /**
     * What uploading a batch produced: [uploadedCount] files went out, [oversized] and
     * [unreadable] count files that were kept out and never sent.
     *
     * Failed uploads only fold into an aggregate flag: if any single upload failed,
     * [uploadFailed] is set and the batch keeps going.
     */
    public data class Outcome(
        public val uploadedCount: Int = 0,
        public val oversized: Int = 0,
        public val unreadable: Int = 0,
        public val uploadFailed: Boolean = false,
    )
}
