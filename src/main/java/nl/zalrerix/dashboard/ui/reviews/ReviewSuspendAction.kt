/*
 * Suspending wrapper that calls onAction with its stored ReviewResource; ReviewItemContent uses
 * its run reference as the per-review effect.
 */
package nl.zalrerix.dashboard.ui.reviews

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.models.api.ReviewResource

internal class ReviewSuspendAction(
    private val onAction: (ReviewResource) -> Unit,
    private val resource: ReviewResource,
) {
    suspend fun run(scope: CoroutineScope) = onAction(resource)
}
