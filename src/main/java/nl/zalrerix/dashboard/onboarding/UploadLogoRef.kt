package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.managers.CompanyManager

/**
 * Same shape as the header upload wrapper, but forwards to the logo upload (uploadLogo).
 */
internal class UploadLogoRef(private val receiver: CompanyManager) {
    suspend operator fun invoke(bytes: ByteArray, fileName: String, mimeType: String?) =
        receiver.uploadLogo(bytes, fileName, mimeType ?: "image/jpeg")
}
