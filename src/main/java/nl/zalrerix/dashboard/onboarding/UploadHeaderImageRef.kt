package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.managers.CompanyManager

/**
 * Forwards to uploadHeaderImage with arguments unchanged; a null mimeType is passed through as is.
 */
internal class UploadHeaderImageRef(private val receiver: CompanyManager) {
    suspend operator fun invoke(bytes: ByteArray, fileName: String, mimeType: String?) =
        receiver.uploadHeaderImage(bytes, fileName, mimeType)
}
