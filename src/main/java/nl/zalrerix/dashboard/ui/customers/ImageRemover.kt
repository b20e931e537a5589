/*
 * Wraps removeImage as a suspend (CoroutineScope) -> Unit value for one image. The customer,
 * failure message and state holders are fixed at construction, and invoke forwards to
 * runImageRemove for a single removeImage call.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerImageResource

internal class ImageRemover(
    private val resource: CustomerImageResource,
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val errorMessage: String,
    private val images: MutableState<List<CustomerImageResource>>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only resource.id reaches removeImage. No other field of the image is passed on.
     */
    suspend fun runImageRemove(scope: CoroutineScope) {
        // The id goes last, after images and error, although resource is the first constructor
        // parameter. Keep these positions matched to removeImage.
        removeImage(
            this.manager,
            this.customerUuid,
            this.errorMessage,
            this.images,
            this.error,
            this.resource.id
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runImageRemove(scope)
    }
}
