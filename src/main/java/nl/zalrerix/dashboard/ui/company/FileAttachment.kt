/*
 * Holds a file's raw bytes together with its name and MIME type.
 */
package nl.zalrerix.dashboard.ui.company

class FileAttachment(
  val bytes: ByteArray,
  val fileName: String,
  val mimeType: String,
)
