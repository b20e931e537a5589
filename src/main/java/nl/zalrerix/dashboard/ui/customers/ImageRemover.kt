package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerImageResource

class ImageRemover(
    private val resource: CustomerImageResource,
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val token: String,
    private val images: aB<List<CustomerImageResource>>,
    private val error: aB<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only resource.id reaches deleteImage. No other field of the image is passed on.
     */
    suspend fun runImageRemove(scope: CoroutineScope) {
        deleteImage(
            this.manager,
            this.customerUuid,
            this.token,
            this.images,
            this.error,
            this.resource.id
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runImageRemove(scope)
    }
}
