package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerImageResource

/**
 * Wraps loadImages as a suspend (CoroutineScope) -> Unit. The values are fixed at construction, so
 * another customer or errorMessage needs a new instance.
 */
internal class ImagesLoader(
    private val manager: CustomerManager,
    private val customerUuid: String,
    private val errorMessage: String,
    private val loading: MutableState<Boolean>,
    private val images: MutableState<List<CustomerImageResource>>,
    private val error: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    suspend fun runImagesLoad(scope: CoroutineScope) {
        loadImages(
            this.manager,
            this.customerUuid,
            this.errorMessage,
            this.loading,
            this.images,
            this.error
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runImagesLoad(scope)
    }
}
