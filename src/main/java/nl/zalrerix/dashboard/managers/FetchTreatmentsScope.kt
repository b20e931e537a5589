package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.models.api.TreatmentResource

/**
 * Runs [FetchTreatmentsBlock] inside the manager's authenticated session and returns the treatments.
 */
internal class FetchTreatmentsScope(
    private val manager: TreatmentManager,
) {
    /**
     * A new FetchTreatmentsBlock is built on every call, so no fetch reuses earlier state.
     */
    suspend fun run(scope: CoroutineScope): List<TreatmentResource> =
        manager.withAuth { FetchTreatmentsBlock(manager).run() }
}
