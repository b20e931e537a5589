/*
 * Suspend actions call CustomerManager to delete comments and to load or delete images, and write
 * the results into MutableState holders owned by the caller. Each action changes local state only
 * after the server call returns and puts a caller-supplied message into an error state on failure.
 * CancellationException is rethrown so a cancelled coroutine is not reported as an error. The
 * delete actions also fire PlatformActions success or error notifications; loadImages does not.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ErrorPredicates
import nl.zalrerix.dashboard.platform.PlatformActions

internal suspend fun removeComment(
    customerManager: CustomerManager,
    customerId: String,
    forbiddenError: String,
    genericError: String,
    comments: MutableState<List<CustomerCommentResource>>,
    error: MutableState<String?>,
    comment: CustomerCommentResource,
) {
    try {
        customerManager.deleteComment(customerId, comment.id)
        // The comment leaves the list only after the server call returns, so a failed call keeps
        // it visible.
        comments.value = comments.value.filterNot { it.id == comment.id }
        PlatformActions.notifySuccess()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation reaches the caller instead of being reported to the
        // user as a failure.
        throw e
    } catch (e: Throwable) {
        // A forbidden ApiError gets its own message, and any other failure gets the generic one.
        error.value =
            if (e is ApiError && ErrorPredicates.isForbidden(e)) forbiddenError else genericError
        PlatformActions.notifyError()
    }
}

/**
 * isLoading is raised before the request. On success the image list is replaced wholesale, not
 * merged.
 */
internal suspend fun loadImages(
    customerManager: CustomerManager,
    customerId: String,
    error: String,
    isLoading: MutableState<Boolean>,
    images: MutableState<List<CustomerImageResource>>,
    imageError: MutableState<String?>,
) {
    isLoading.value = true
    try {
        images.value = customerManager.fetchImages(customerId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // On failure the previously loaded images stay shown.
        imageError.value = error
    } finally {
        // This also runs on cancellation, so the loading flag is always cleared.
        isLoading.value = false
    }
}

/**
 * Drops the image with the matching id from the local list after deleteImage succeeds. Unlike
 * removeComment, every failure, forbidden or not, gets the same message.
 */
internal suspend fun removeImage(
    customerManager: CustomerManager,
    customerId: String,
    error: String,
    images: MutableState<List<CustomerImageResource>>,
    imageError: MutableState<String?>,
    imageId: Int,
) {
    try {
        customerManager.deleteImage(customerId, imageId)
        images.value = images.value.filterNot { it.id == imageId }
        PlatformActions.notifySuccess()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        imageError.value = error
        PlatformActions.notifyError()
    }
}
