/*
 * Runs fetchProducts with the catalog manager and error state while the saving flag is held true.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager

class LoadingRefreshLambda(
    private val savingState: MutableState<Boolean>,
    private val catalogManager: CatalogManager,
    private val errorState: MutableState<String?>,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        savingState.value = true
        try {
            fetchProducts(
                catalogManager = catalogManager,
                errorState = errorState
            )
        } finally {
            // Kept in finally so the flag is cleared even when fetchProducts throws or the
            // coroutine is cancelled.
            savingState.value = false
        }
    }
}
