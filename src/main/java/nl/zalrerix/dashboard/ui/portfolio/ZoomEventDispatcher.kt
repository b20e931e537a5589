package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.b.h.F
import androidx.compose.e.k.b.b
import androidx.compose.e.k.b.c_2
import androidx.compose.e.k.b.d_2
import kotlinx.coroutines.CoroutineScope

/**
 * Returns true only for a key-down event matching one of the three keys; every other event returns
 * false.
 */
internal class ZoomEventDispatcher(
    private val onBack: () -> Unit,
    private val items: List<MediaItem>,
    private val pager: F,
    private val scope: CoroutineScope,
) : (c_2) -> Boolean {

    override fun invoke(event: c_2): Boolean {
        val keyEvent = event.a()
        // Only key-down events are handled
        if (!d_2.a(androidx.compose.e.k.b.e.d(keyEvent), d_2.a.c())) return false
        val key = androidx.compose.e.k.b.e.b(keyEvent)
        // Each matched key runs its action and returns true.
        return when {
            b.a(key, b.a.R()) -> { closeViewer(onBack); true }
            b.a(key, b.a.c()) -> { goToPrevious(items, pager, scope); true }
            b.a(key, b.a.d()) -> { goToNext(items, pager, scope); true }
            else -> false
        }
    }
}
