package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CatalogManager

class LoadingRefreshLambda(
    private val savingState: aB<Boolean>,
    private val catalogManager: CatalogManager,
    private val errorState: aB<String?>,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // The finally block clears this flag on success, on failure and on cancellation, so the
        // saving indicator never stays on.
        setSavingFlag(savingState, true)
        try {
            fetchProducts(
                catalogManager = catalogManager,
                errorState = errorState
            )
        } finally {
            setSavingFlag(savingState, false)
        }
    }
}
