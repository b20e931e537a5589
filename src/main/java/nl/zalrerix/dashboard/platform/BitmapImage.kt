package nl.zalrerix.dashboard.platform

import kotlin.math.roundToInt
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Canvas
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Rect

/**
 * Skia-backed [DecodedImage] holding a decoded raster, with an alpha sniff and PNG/JPEG export.
 */
internal class BitmapImage(
    private val bitmap: Bitmap,
    sourceHasAlphaChannel: Boolean,
) : DecodedImage {

    /** Whether the decoded source was reported as not opaque. */
    private val hasAlpha: Boolean = sourceHasAlphaChannel

    override fun hasAlphaChannel(): Boolean = hasAlpha

    /** True if any pixel's alpha byte is below 255, or if the pixels cannot be read. */
    override fun hasTransparentPixels(): Boolean {
        val w = bitmap.width
        val h = bitmap.height
        if (w <= 0 || h <= 0) return false
        val pixels = bitmap.readPixels() ?: return true
        val rowBytes = bitmap.rowBytes
        for (y in 0 until h) {
            // Alpha is byte 3 of each 4-byte pixel, and rows start at multiples of rowBytes, which
            // can exceed w * 4.
            var offset = y * rowBytes + 3
            for (x in 0 until w) {
                if ((pixels[offset].toInt() and 0xFF) < 255) return true
                offset += 4
            }
        }
        return false
    }

    override fun encodePng(): ByteArray? =
        Image.makeFromBitmap(bitmap).use { image ->
            image.encodeToData(EncodedImageFormat.PNG)?.use { it.bytes }
        }

    override fun encodeJpeg(quality: Double): ByteArray? {
        // Maps the fraction to a JPEG quality: 0.85 gives 85, 0 or less gives 1, and anything above 1
        // gives 100.
        val jpegQuality = (quality * 100).roundToInt().coerceIn(1, 100)

        // Composite over white on a fresh raster.
        val opaque = Bitmap()
        try {
            if (!opaque.allocPixels(ImageInfo.makeN32Premul(bitmap.width, bitmap.height))) return null
            // JPEG keeps no alpha, so this fill is the colour that transparent source pixels end
            // up as.
            opaque.erase(0xFFFFFFFF.toInt())
            Image.makeFromBitmap(bitmap).use { mySrc ->
                val canvas = Canvas(opaque)
                canvas.drawImageRect(
                    mySrc,
                    Rect.makeWH(bitmap.width.toFloat(), bitmap.height.toFloat()),
                )
                canvas.close()
            }
            return Image.makeFromBitmap(opaque).use { image ->
                image.encodeToData(EncodedImageFormat.JPEG, jpegQuality)?.use { it.bytes }
            }
        } finally {
            // Runs on every path, including the failed allocation, so the scratch raster is always
            // closed.
            opaque.close()
        }
    }

    override fun release() = bitmap.close()
}
