package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.DeferredLoad
import nl.zalrerix.dashboard.managers.UploadPayload
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.platform.PlatformActions

/**
 * State for a queue of portfolio images picked from the gallery. Items show as cards while
 * they upload; items whose upload failed keep their message in [labels] and can be
 * re-enqueued with [retryLabeled].
 *
 * [uploadingIds] holds the ids of items whose upload is still running; those cards can't be
 * removed. [dropNotUploading] removes every other card and marks later results as discarded.
 */
class PortfolioLoader(
    private val manager: DashboardDataManager,
    private val messages: UploadMessages,
    private val uploader: suspend (FileAttachment) -> ProcessedImage = { attachment ->
        uploadWithRetry(attachment, messages)
    },
) {
    // Cards in the queue, observed by the UI.
    val items: SnapshotStateList<PendingPhoto> = mutableStateListOf()

    private val uploadingIdsState: MutableState<Set<String>> = mutableStateOf(emptySet())
    private var uploadingIds: Set<String>
        get() = uploadingIdsState.value
        set(value) {
            uploadingIdsState.value = value
        }

    private val loadedCountState: MutableState<Int> = mutableStateOf(0)
    var loadedCount: Int
        get() = loadedCountState.value
        private set(value) {
            loadedCountState.value = value
        }

    private val failedCountState: MutableState<Int> = mutableStateOf(0)
    var failedCount: Int
        get() = failedCountState.value
        private set(value) {
            failedCountState.value = value
        }

    private val labelsState: MutableState<Map<String, String>> = mutableStateOf(emptyMap())
    var labels: Map<String, String>
        get() = labelsState.value
        private set(value) {
            labelsState.value = value
        }

    private val statusState: MutableState<String?> = mutableStateOf(null)
    var status: String?
        get() = statusState.value
        set(value) {
            statusState.value = value
        }

    // When false, a finishing batch still persists its uploaded order but drops its cards
    // and only reports how many of its items did not upload.
    private var enabled = true
    var onError: ((String) -> Unit)? = null

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    // Whether any batch is still uploading.
    val hasUploadingIds: Boolean get() = uploadingIds.isNotEmpty()

    fun isUploading(id: String): Boolean = id in uploadingIds

    fun enqueue(picked: List<FileAttachment>, slotsReserved: Int): Job? {
        if (picked.isEmpty()) return null
        // Slots left under the cap of 30, counting reserved slots and queued cards. With 12
        // reserved and 15 queued, 3 remain; picking 5 accepts the first 3 and shows the full
        // message. The floor of zero keeps take from getting a negative count, which it rejects.
        val remaining = (30 - slotsReserved - items.size)
            .coerceAtLeast(0)
        if (picked.size > remaining) {
            status = DashboardDataManager.portfolioFullMessage
            PlatformActions.notifyWarning()
        }
        val accepted = picked.take(remaining).map { PendingPhoto(it) }
        items += accepted
        return loadItems(accepted)
    }

    fun retryLabeled(): Job? {
        // Only cards that still carry a failure label are retried.
        val retry = items.filter { it.id in labels }
        return loadItems(retry)
    }

    fun remove(id: String) {
        // A card that is uploading stays until its batch finishes.
        if (id in uploadingIds) return
        items.removeAll { it.id == id }
        labels = labels - id
    }

    /** Removes the cards that are not uploading and marks later batch results as discarded. */
    fun dropNotUploading() {
        // Set even when nothing is dropped, so every batch still running takes the discarded path;
        // only setEnabled turns it back on.
        enabled = false
        val dropIds = items.filter { it.id !in uploadingIds }.map { it.id }.toSet()
        if (dropIds.isEmpty()) return
        items.removeAll { it.id in dropIds }
        labels = labels - dropIds
    }

    private fun loadItems(toLoad: List<PendingPhoto>): Job? {
        if (toLoad.isEmpty()) return null
        val ids = toLoad.map { it.id }.toSet()
        // Old failure labels are cleared before the retry, and the ids are marked uploading before
        // launching so remove ignores these cards while they upload.
        labels = labels - ids
        uploadingIds = uploadingIds + ids
        failedCount = uploadingIds.size
        loadedCount = 0
        return manager.launch { processItems(toLoad) }
    }

    private suspend fun processItems(toLoad: List<PendingPhoto>) {
        val ids = toLoad.map { it.id }.toSet()
        val encodeFailures = mutableMapOf<String, String>()
        val requests = toLoad.map { item ->
            DeferredLoad(item.id) {
                try {
                    val processed = uploader(item.attachment)
                    UploadPayload(
                        processed.bytes,
                        "portfolio.${processed.fileExtension}",
                        processed.mimeType,
                    )
                } catch (exception: CancellationException) {
                    // Cancellation is rethrown untouched so it is neither recorded as a failure
                    // nor turned into an UploadException by the catch-all below.
                    throw exception
                } catch (exception: UploadException) {
                    // Recording the id lets the batch result tell preparation failures apart from
                    // upload failures; rethrowing makes the batch count the item as failed.
                    encodeFailures[item.id] = exception.userMessage
                    throw exception
                } catch (exception: Throwable) {
                    // Any other failure is recorded with the generic message.
                    encodeFailures[item.id] = messages.cannotPrepareImage
                    throw UploadException(messages.cannotPrepareImage)
                }
            }
        }
        val result = manager.uploadPortfolioBatch(requests) { _, _ -> loadedCount++ }
        if (!enabled) {
            // Discarded review: drop this batch entirely and only persist the uploaded order.
            val remaining = toLoad.count { it.id !in result.uploadedRequestIds }
            items.removeAll { it.id in ids }
            uploadingIds = uploadingIds - ids
            labels = labels - ids
            manager.updatePortfolioOrder(result.uploadedImageIds)
            reportProgress(remaining)
            return
        }
        // Uploaded cards and cards that could not be prepared leave the list; upload
        // failures stay labeled so they can be retried.
        val uploadFailures = result.failures - encodeFailures.keys
        // Example: of three items, one fails to prepare and one fails on upload. The first card is
        // removed, the second stays labeled, and the status shows the upload error.
        items.removeAll { it.id in result.uploadedRequestIds || it.id in encodeFailures }
        uploadingIds = uploadingIds - ids
        labels = labels + uploadFailures
        val errorLabels = uploadFailures.values
        // Upload failures take precedence with an error notice. Preparation failures alone give a
        // warning. Success is signalled only if something was uploaded.
        errorLabels.firstOrNull()?.let { first ->
            status = if (errorLabels.size == 1) first
            else messages.multipleFailed(errorLabels.size, first)
            PlatformActions.notifyError()
        } ?: if (encodeFailures.isNotEmpty()) {
            status = encodeFailures.values.first()
            PlatformActions.notifyWarning()
        } else {
            if (result.uploadedImageIds.isNotEmpty()) {
                PlatformActions.notifySuccess()
            }
            Unit
        }
        // Persist the order of the images that were uploaded.
        manager.updatePortfolioOrder(result.uploadedImageIds)
    }

    private suspend fun reportProgress(remaining: Int) {
        // Only a discarded batch reports how many of its items did not upload.
        if (remaining > 0 && !enabled) {
            onError?.invoke(messages.notUploaded(remaining))
            PlatformActions.notifyError()
        }
    }
}
