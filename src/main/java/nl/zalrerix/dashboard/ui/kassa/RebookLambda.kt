/*
 * Wraps a single saveProduct call as a suspending action, forwarding the resource, catalog
 * manager, completion callback and every state holder given at construction unchanged.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.models.api.ProductResource

class RebookLambda(
    private val resource: ProductResource,
    private val catalogManager: CatalogManager,
    private val onDone: () -> Unit,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val countState: MutableIntState,
    private val activeState: MutableState<Boolean?>,
    private val titleState: MutableState<String?>,
) {
    /**
     * Adds no handling of its own, so the saving flag, error text and onDone are left entirely to
     * saveProduct.
     */
    suspend fun runSuspend(scope: CoroutineScope) {
        saveProduct(
            resource = resource,
            catalogManager = catalogManager,
            onDone = onDone,
            savingState = savingState,
            errorState = errorState,
            countState = countState,
            activeState = activeState,
            titleState = titleState
        )
    }
}
