/*
 * Holds one named file part with its content type and bytes, and compares and hashes parts by byte
 * content rather than by array identity.
 */
package nl.zalrerix.dashboard.networking

data class FilePart(
    val name: String,
    val filename: String,
    val contentType: String,
    val bytes: ByteArray,
) {
    // Equality and hash cover the content of the bytes array.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilePart) return false
        return name == other.name && filename == other.filename &&
            contentType == other.contentType && bytes.contentEquals(other.bytes)
    }

    /**
     * Folds the four field hashes with multiplier 31, so parts that equals accepts, including ones
     * with separate but identical byte arrays, get the same hash.
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * name.hashCode() + filename.hashCode()) + contentType.hashCode()) + bytes.contentHashCode()
}
