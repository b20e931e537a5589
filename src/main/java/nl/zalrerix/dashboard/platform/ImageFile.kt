/*
 * Holds image bytes with their MIME type and extension, and compares them by byte content rather
 * than by array identity.
 */
package nl.zalrerix.dashboard.platform

import java.util.Arrays

class ImageFile(
    val bytes: ByteArray,
    val mimeType: String,
    /** Extension without a leading dot; appended to `image.` in [fileName]. */
    val fileExtension: String,
) {
    val fileName: String
        get() = "image.$fileExtension"

    override fun equals(other: Any?): Boolean =
        other is ImageFile &&
            bytes.contentEquals(other.bytes) &&
            mimeType == other.mimeType &&
            fileExtension == other.fileExtension

    /**
     * Combines the three field hashes with factor 31, matching the fields that equals compares.
     */
    override fun hashCode(): Int =
        31 * (31 * bytes.contentHashCode() + mimeType.hashCode()) + fileExtension.hashCode()
}
