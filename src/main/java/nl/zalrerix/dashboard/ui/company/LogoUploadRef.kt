/*
 * Wraps CompanyManager.uploadLogo as a callable object that passes the bytes, file name and
 * content type straight through.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal class LogoUploadRef(val manager: CompanyManager) {
    suspend operator fun invoke(bytes: ByteArray, fileName: String, contentType: String) =
        manager.uploadLogo(bytes, fileName, contentType)
}
