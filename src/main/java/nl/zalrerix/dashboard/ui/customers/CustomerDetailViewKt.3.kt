/*
 * Two helpers for the customer detail screen report results only through Compose state holders
 * passed in by the caller. The upload helper reads and validates each picked file, uploads
 * accepted bytes one file per call and tallies rejections by kind. It then reloads the customer
 * only if at least one upload succeeded, and sets the error message from the tallies. The history
 * helper fetches page one and replaces the list, page counter and total. Both rethrow cancellation
 * and clear their busy flag in `finally`, so a failure never leaves the flag set.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.ui.calendar.components.AttachmentValidator
import org.jetbrains.compose.resources.getString

/*
 * Validates and uploads the picked files one by one, then reloads the customer
 * and reports the outcome through the error message state.
 */
private fun uploadCustomerData(
    manager: CustomerManager,
    uploadingImage: MutableState<Boolean>,
    customerId: String,
    failedToUpload: String,
    errorMessage: MutableState<String>,
    customerKey: String,
    loading: MutableState<Boolean>,
    customerImages: MutableState<List<CustomerImageResource>>,
    files: List<FileAttachment>,
) {
    // The flag blocks a second concurrent batch; an empty list returns before the flag is set, so
    // no job is launched.
    if (uploadingImage.value || files.isEmpty()) return
    uploadingImage.value = true
    manager.launchUploads {
        try {
            var uploaded = 0
            var failures = 0
            var oversized = 0
            var uploadFailed = false
            for (file in files) {
                val bytes = try {
                    file.loadBytes()
                } catch (e: CancellationException) {
                    // Rethrown so cancelling the launched job stops the loop instead of counting
                    // the file as unreadable.
                    throw e
                } catch (e: Throwable) {
                    // A file that cannot be read counts as unreadable
                    failures++
                    continue
                }
                when (val outcome = AttachmentValidator.validateBytes(bytes)) {
                    is AttachmentValidator.Outcome.Ready -> {
                        try {
                            // One call per file means a thrown upload affects only that file; the
                            // loop continues and the flag only records that some upload failed.
                            manager.uploadImages(customerId, listOf(outcome.value.bytes))
                            uploaded++
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            uploadFailed = true
                        }
                    }
                    is AttachmentValidator.Outcome.Rejected -> when (outcome.rejection) {
                        // Oversized and unreadable files are counted apart so the notice can
                        // report each kind.
                        AttachmentValidator.Rejection.Oversized -> oversized++
                        AttachmentValidator.Rejection.Unreadable -> failures++
                    }
                }
            }
            // Notice about skipped files, if any were rejected
            val skipNotice = AttachmentValidator.rejectionNotice(oversized, failures)?.let { getString(it) }
            // Example: one file uploads, one is oversized and one throws on upload, so uploaded is
            // 1; the customer reloads and failedToUpload takes precedence over the skip notice.
            if (uploaded == 0) {
                if (uploadFailed) {
                    errorMessage.value = failedToUpload
                    PlatformActions.AnalyticsTracker.reportUploadIssues()
                } else if (skipNotice != null) {
                    errorMessage.value = skipNotice
                }
            } else {
                // The message is written after the reload returns, so it is this helper's last
                // write to errorMessage.
                loadCustomer(manager, customerId, customerKey, loading, customerImages, errorMessage)
                if (uploadFailed) {
                    errorMessage.value = failedToUpload
                } else if (skipNotice != null) {
                    errorMessage.value = skipNotice
                }
                // Reported whenever at least one file uploaded, even when others failed.
                PlatformActions.AnalyticsTracker.reportUploadComplete()
            }
        } finally {
            // Runs on success, failure and cancellation, so the next batch is never blocked.
            uploadingImage.value = false
        }
    }
}

/*
 * Loads the first page of the customer's booking history.
 */
private suspend fun fetchBookingHistory(
    manager: CustomerManager, customerId: String, phoneNumber: String,
    isLoadingHistory: MutableState<Boolean>,
    bookingHistory: MutableState<List<CustomerBookingHistoryResource>>,
    historyPage: MutableIntState,
    historyEndReached: MutableState<Boolean>,
    historyTotal: MutableIntState,
    errorMessage: MutableState<String>,
) {
    isLoadingHistory.value = true
    try {
        val response = manager.fetchBookingHistory(customerId, 1)
        // Assigned rather than appended, because this load restarts the history at page one.
        bookingHistory.value = response.data
        historyPage.intValue = 1
        // The caller hands its has-more state in here (CustomerDetailViewKt.4 reads it before a next page).
        historyEndReached.value = response.meta.hasMorePages
        historyTotal.intValue = response.meta.total
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorMessage.value = phoneNumber
    } finally {
        // Cleared in every outcome, including cancellation.
        isLoadingHistory.value = false
    }
}
