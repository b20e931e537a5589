/*
 * Wraps CompanyManager.uploadHeaderImage in an object that callers invoke like a function.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal class HeaderImageUploadRef(val manager: CompanyManager) {
    suspend operator fun invoke(bytes: ByteArray, fileName: String, contentType: String) =
        manager.uploadHeaderImage(
            bytes, fileName, contentType
        )
}
