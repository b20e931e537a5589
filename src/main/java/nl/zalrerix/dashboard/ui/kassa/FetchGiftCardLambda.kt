/*
 * Disables the gift card whose uuid the resource holds, through the catalog manager, and turns any
 * failure into text in the shared error state instead of throwing it.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.GiftCardResource

class FetchGiftCardLambda(
    private val catalogManager: CatalogManager,
    private val resource: GiftCardResource,
    private val errorState: MutableState<String?>,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        try {
            catalogManager.disableGiftCard(resource.uuid)
        } catch (cause: CancellationException) {
            // Rethrown so cancellation still stops the coroutine rather than showing up as an
            // error message.
            throw cause
        } catch (cause: Throwable) {
            errorState.value = OrderManager.messageOf(cause)
        }
    }
}
