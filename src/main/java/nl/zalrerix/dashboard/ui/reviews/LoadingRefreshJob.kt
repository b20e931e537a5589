/*
 * Refreshes reviews through ReviewManager while setReviewFlag holds the Boolean flag at true, then
 * sets it back to false.
 */
package nl.zalrerix.dashboard.ui.reviews

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.ReviewManager

internal class LoadingRefreshJob(
    private val manager: ReviewManager,
    private val flag: aB<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        flag.setReviewFlag(true)
        try {
            manager.refresh()
        } finally {
            flag.setReviewFlag(false)
        }
    }
}
