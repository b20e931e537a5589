package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.platform.FileAttachment
import org.jetbrains.compose.resources.getString

/**
 * Coroutine that validates the given files via [AttachmentValidator], appends the accepted ones
 * to the add-ons, shows the returned warning in the label if there is one, and always
 * decrements the counter when done.
 */
internal class LoadingCounterCoroutine(
    private val files: List<FileAttachment>,
    private val addOns: MutableState<List<TaggedValue>>,
    private val label: MutableState<String?>,
    private val counter: MutableState<Int>,
) {
    suspend fun invokeSuspendFor(scope: CoroutineScope) {
        try {
            val (accepted, warning) = AttachmentValidator.validateAll(files)
            // Accepted files are appended to the add-on list as read at this point, so earlier
            // add-ons are kept.
            addOns.value = addOns.value + accepted
            // With no warning the label is left as it was and not cleared.
            if (warning != null) {
                label.value = getString(warning)
            }
        } finally {
            // finally runs on success, on a thrown error and on cancellation, so the counter
            // always drops by one.
            counter.value = counter.value - 1
        }
    }
}
