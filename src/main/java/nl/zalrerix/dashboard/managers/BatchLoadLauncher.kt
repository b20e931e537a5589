/*
 * Runs portfolio uploads in parallel under one shared semaphore. launchAll returns as soon as
 * every coroutine is launched, so the caller must wait on the scope before reading results.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** Launches one upload per item, at most [concurrency] at a time, storing each result at the item's index. */
internal class BatchLoadLauncher(
    private val owner: DashboardDataManager,
    private val items: List<DeferredLoad>,
    private val results: Array<DashboardDataManager.PhotoUploadResult?>,
    private val concurrency: Int,
    private val onItemFinished: ((String, Boolean) -> Unit)?,
) {
    fun launchAll(scope: CoroutineScope) {
        // Zero or negative concurrency still gets one permit, so the uploads run one after
        // another.
        val sem = Semaphore(maxOf(1, concurrency))
        items.forEachIndexed { index, item ->
            scope.launch {
                sem.acquire()
                try {
                    val res = owner.uploadPortfolioBatchItem(item)
                    results[index] = res
                    onItemFinished?.invoke(item.id, res.image != null)
                } finally {
                    sem.release()
                }
            }
        }
    }
}
