package nl.zalrerix.dashboard.platform

/**
 * Bytes load lazily through a suspend loader; only previewModel is exposed for display.
 */
class FileAttachment(
    private val fileName: String,
    private val mimeType: String,
    private val byteSize: Long?,
    val previewModel: Any,
    private val byteLoader: suspend () -> ByteArray,
    /** Used instead of [byteLoader] when set. */
    private val originalByteLoader: (suspend () -> ByteArray)? = null,
) {
    /** Loads the attachment bytes, from [originalByteLoader] when it is set. */
    suspend fun loadBytes(): ByteArray = (originalByteLoader ?: byteLoader).invoke()
}
