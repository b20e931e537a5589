/*
 * Handles both answers to a customer image delete confirmation, which is open while
 * imagePendingDeletion holds an image. Each path clears that state; confirming also starts removal
 * through CustomerManager without blocking the caller.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerImageResource

// Closes the delete confirmation and removes the chosen image in the background.
private fun confirmImageDeletion(
    coroutineScope: CoroutineScope,
    imagePendingDeletion: MutableState<CustomerImageResource?>,
    image: CustomerImageResource,
    customerManager: CustomerManager,
    customerId: String,
    tenantId: String,
    customerImages: MutableState<List<CustomerImageResource>>,
    isLoadingImages: MutableState<Boolean>,
) {
    // Cleared before the launch, so the confirmation closes at once rather than waiting for the
    // removal.
    imagePendingDeletion.value = null
    // The job belongs to the given scope, so cancelling that scope also cancels a removal in
    // progress.
    coroutineScope.launch {
        // The list and loading flag go in as state holders, not values, so changes removeImage
        // makes to them reach whoever reads that state.
        customerManager.removeImage(
            customerImageInput = image,
            customerId = customerId,
            tenantId = tenantId,
            images = customerImages,
            isLoading = isLoadingImages,
        )
    }
}

// Closes the delete confirmation without removing anything.
private fun dismissImageDeletion(imagePendingDeletion: MutableState<CustomerImageResource?>) {
    imagePendingDeletion.value = null
}
