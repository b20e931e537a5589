package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource

/**
 * Runs [FetchCategoriesBlock] inside the manager's authenticated session and returns the treatment categories.
 */
internal class FetchCategoriesScope(
    private val manager: TreatmentManager,
) {
    /**
     * A new FetchCategoriesBlock is built on every call, so no state carries over between fetches.
     */
    suspend fun run(scope: CoroutineScope): List<TreatmentCategoryResource> =
        manager.withAuth { FetchCategoriesBlock(manager).run() }
}
