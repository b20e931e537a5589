/*
 * Two upload paths for one prepared image. A booking's image goes as a multipart form through the
 * agenda manager's API client with its auth token, while a customer's image goes as raw bytes
 * through the customer manager.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.FilePart
import nl.zalrerix.dashboard.networking.MultipartBuilder
import nl.zalrerix.dashboard.platform.ImageFile

/** Sends one prepared image: to a booking, or to a customer's dossier. */
internal object ImageUploader {
    /** POST /calendar-events/bookings/{uuid}/images, the file under `images[]` as the customer's photos. */
    suspend fun uploadAgendaImage(image: ImageFile, bookingUuid: String, manager: AgendaManager) {
        // The single part carries the file name, MIME type and bytes.
        val body = MultipartBuilder.buildMultipart(files = listOf(FilePart("images[]", image.fileName, image.mimeType, image.bytes)))
        manager.apiClient.submitForm(ApiRequest.UploadCalendarBookingImages(bookingUuid), body, manager.authToken())
    }

    suspend fun uploadCustomerImage(image: ImageFile, customerId: String, manager: CustomerManager) {
        // Only the bytes are passed here; the file name and MIME type are not.
        manager.uploadImages(customerId, listOf(image.bytes))
    }
}
