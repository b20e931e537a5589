/*
 * Screens picked files before they join a form. Each file is loaded through the batch uploader,
 * and a success is paired with its prepared image. Failures are dropped from the result and
 * counted by reason, so that one warning can stand for the whole batch.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.een_afbeelding_is_te_groot_max_8mb
import nl.zalrerix.dashboard.strings.kan_een_afbeelding_niet_laden
import nl.zalrerix.dashboard.ui.calendar.components.ImageUploadCheck.BatchUploadOutcome
import nl.zalrerix.dashboard.ui.calendar.components.ImageUploadCheck.FailureReason
import org.jetbrains.compose.resources.StringResource

/** Checks picked files before they join a form. */
internal object AttachmentValidator {
    /**
     * Reads and checks every file ([BatchUploader.loadBytes]): the files that can be uploaded, each tagged with its
     * prepared image, and the warning for those kept out (null when none was).
     */
    suspend fun validateAll(files: List<FileAttachment>): Pair<List<TaggedValue>, StringResource?> {
        // The counters only choose the warning; the rejected files are not returned.
        var oversized = 0
        var unreadable = 0
        val accepted = files.mapNotNull { file ->
            when (val outcome = BatchUploader.loadBytes(file)) {
                is BatchUploadOutcome.Success -> TaggedValue(file, outcome.value)
                is BatchUploadOutcome.Failure -> {
                    // Any failure reason other than Oversized counts as unreadable.
                    if (outcome.reason == FailureReason.Oversized) oversized++ else unreadable++
                    null
                }
            }
        }
        // An empty file list gives an empty accepted list and a null notice.
        return accepted to rejectionNotice(oversized, unreadable)
    }

    /** The warning for files kept out: an unreadable one first, then a too large one; null when none was. */
    fun rejectionNotice(oversized: Int, unreadable: Int): StringResource? = when {
        // Unreadable outranks oversized: with 2 oversized files and 1 unreadable one, the
        // unreadable message is returned.
        unreadable > 0 -> Res.string.kan_een_afbeelding_niet_laden
        oversized > 0 -> Res.string.een_afbeelding_is_te_groot_max_8mb
        else -> null
    }
}
