package nl.zalrerix.dashboard.platform

object ImagePipeline {
    /**
     * Loads the bytes of [file] and prepares them with [ImagePreparer.prepareImage].
     */
    suspend fun loadAndPrepare(file: FileAttachment, maxSize: Int = 2048, maxBytes: Int = 8192000): ImageFile {
        val bytes = file.loadBytes()
        // Quality is left at prepareImage's default of 0.8.
        return ImagePreparer.prepareImage(bytes, maxSize, maxBytes = maxBytes)
    }

    /**
     * Preserves aspect ratio: result has at most [maxSide] on the longest
     * edge. Returns the original dimensions when the input is already
     * smaller. Passing a non-positive [maxSide] returns the original as
     * well.
     */
    fun computeScaledSize(width: Int, height: Int, maxSide: Int): Pair<Int, Int> {
        val source = maxOf(width, height)
        if (source <= 0 || maxSide <= 0) return width to height
        if (source <= maxSide) return width to height
        // Example: 4000x3000 with maxSide 2048 gives ratio 0.512 and 2048x1536.
        val ratio = maxSide.toDouble() / source.toDouble()
        // The longest edge is set to maxSide exactly; the other edge is rounded, then kept at 1 or
        // more.
        return (if (width == source) maxSide else kotlin.math.round(width * ratio).toInt().coerceAtLeast(1)) to (if (height == source) maxSide else kotlin.math.round(height * ratio).toInt().coerceAtLeast(1))
    }
}
