/*
 * Checks a list of file attachments, appends the ones that pass to the shared list and shows any
 * error message, then lowers a shared counter.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.platform.FileAttachment
import org.jetbrains.compose.resources.getString

private class CustomerSearchCoroutine(
    private val files: List<FileAttachment>,
    private val attachments: MutableState<List<TaggedValue>>,
    private val targetState: MutableState<String?>,
    private val counterState: MutableState<Int>
) {
    /**
     * The finally block lowers counterState by one on every exit, including an exception or a
     * cancellation.
     */
    suspend operator fun invoke() = try {
        val (validFiles, error) = AttachmentValidator.validateAll(files)
        // Valid files are appended even when an error comes back, so a mixed batch keeps its good
        // files.
        attachments.value += validFiles
        // A null error leaves any earlier message in targetState in place.
        error?.let { targetState.value = getString(it) }
    } finally {
        counterState.value = counterState.value - 1
    }
}
