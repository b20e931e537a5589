/*
 * Carries one file's raw bytes together with its filename and MIME type.
 */
package nl.zalrerix.dashboard.managers

class UploadPayload(
    val data: ByteArray,
    val filename: String,
    val mimeType: String,
)
