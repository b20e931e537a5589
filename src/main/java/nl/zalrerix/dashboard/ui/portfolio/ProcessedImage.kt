package nl.zalrerix.dashboard.ui.portfolio

/**
 * Image data ready for upload: the encoded bytes, their MIME type and the file extension.
 */
class ProcessedImage(val bytes: ByteArray, val mimeType: String, val fileExtension: String)
