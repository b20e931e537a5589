/*
 * Fetches the body as a plain string with the manager's current auth token, then decodes it on the
 * API's dispatcher rather than the caller's context.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.networking.ApiRequest

/**
 * Requests the treatment categories and decodes the response on the networking dispatcher.
 */
internal class FetchCategoriesBlock(
    private val manager: TreatmentManager,
) {
    suspend fun run(): List<TreatmentCategoryResource> {
        val raw = manager.api.requestAsString(ApiRequest.GetTreatmentCategories, null, manager.authToken)
        return withContext(manager.api.dispatcher) {
            // The helper returns a function, which is called here with the withContext scope.
            decodeTreatmentCategoryListBlock(manager.api, raw)(this)
        }
    }
}
