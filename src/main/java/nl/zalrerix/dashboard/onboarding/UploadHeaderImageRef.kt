package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.managers.CompanyManager

/**
 * Forwards to the company manager's header image upload (uploadHeaderImage); a null mimeType is sent
 * as image/jpeg.
 */
internal class UploadHeaderImageRef(private val receiver: CompanyManager) {
    suspend operator fun invoke(bytes: ByteArray, fileName: String, mimeType: String?) =
        receiver.uploadHeaderImage(bytes, fileName, mimeType ?: "image/jpeg")
}
