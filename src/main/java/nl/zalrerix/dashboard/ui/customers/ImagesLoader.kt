package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerImageResource

/**
 * Wraps loadImages as a suspend (CoroutineScope) -> Unit. The values are fixed at construction, so
 * another customer or token needs a new instance.
 */
class ImagesLoader(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val token: String,
    private val loading: aB<Boolean>,
    private val images: aB<List<CustomerImageResource>>,
    private val error: aB<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    suspend fun runImagesLoad(scope: CoroutineScope) {
        loadImages(
            this.manager,
            this.customerUuid,
            this.token,
            this.loading,
            this.images,
            this.error
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runImagesLoad(scope)
    }
}
