/*
 * Deletes the product whose uuid the resource holds, through the catalog manager; any failure
 * becomes a message in the shared error state rather than an exception.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.ProductResource

class FetchProductLambda(
    private val catalogManager: CatalogManager,
    private val resource: ProductResource,
    private val errorState: MutableState<String?>,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        try {
            catalogManager.deleteProduct(resource.uuid)
        } catch (cause: CancellationException) {
            // Cancellation is rethrown, not reported, so the calling coroutine still stops.
            throw cause
        } catch (cause: Throwable) {
            errorState.value = OrderManager.messageOf(cause)
        }
    }
}
