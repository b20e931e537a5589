package nl.zalrerix.dashboard.networking

/** A file name with its content bytes. */
class FileData(val fileName: String, val bytes: ByteArray)
