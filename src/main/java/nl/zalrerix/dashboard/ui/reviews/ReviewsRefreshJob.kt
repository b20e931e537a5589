/*
 * Suspending job whose run calls ReviewManager.refresh once, without touching any loading flag.
 */
package nl.zalrerix.dashboard.ui.reviews

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.ReviewManager

internal class ReviewsRefreshJob(private val manager: ReviewManager) {
    suspend fun run(scope: CoroutineScope) {
        manager.refresh()
    }
}
