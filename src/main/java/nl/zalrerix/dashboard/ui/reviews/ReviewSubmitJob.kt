/*
 * Suspending job bound to one ReviewResource; run passes that resource to the manager's
 * prefetchNext and returns when it completes.
 */
package nl.zalrerix.dashboard.ui.reviews

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.ReviewManager
import nl.zalrerix.dashboard.models.api.ReviewResource

internal class ReviewSubmitJob(
    private val manager: ReviewManager,
    private val resource: ReviewResource,
) {
    suspend fun run(scope: CoroutineScope) {
        manager.prefetchNext(resource)
    }
}
