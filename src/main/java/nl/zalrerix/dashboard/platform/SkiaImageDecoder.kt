/*
 * Decodes image bytes with Skia into an upright raster that fits a size bound, and reads metadata
 * without decoding pixels. probe builds a codec and reports size, orientation, format and frame
 * count, returning null when codec construction throws or a dimension is not positive.
 * decodeScaled decodes all pixels, then draws them onto a fresh transparent bitmap through a
 * canvas that scales to the target size and applies the orientation matrix, wrapping the result in
 * BitmapImage. Both map the encoded origin through toExifOrientation, so orientation is always an
 * EXIF number from 1 to 8.
 */
package nl.zalrerix.dashboard.platform

import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Canvas
import org.jetbrains.skia.Codec
import org.jetbrains.skia.Data
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.EncodedOrigin
import org.jetbrains.skia.FilterMipmap
import org.jetbrains.skia.FilterMode
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Matrix33
import org.jetbrains.skia.MipmapMode
import org.jetbrains.skia.Rect

/**
 * Skia-backed [ImageCodec] for the desktop.
 */
object SkiaImageDecoder : ImageCodec {

    /** A codec construction failure yields null instead of throwing. The probe never decodes. */
    override fun probe(bytes: ByteArray): ImageMetadata? = Data.makeFromBytes(bytes).use { data ->
        runCatching { Codec.makeFromData(data) }.getOrNull()?.use { codec ->
            if (codec.width <= 0 || codec.height <= 0) null else ImageMetadata(
                codec.width,
                codec.height,
                codec.encodedOrigin.toExifOrientation(),
                when (codec.encodedImageFormat) {
                    EncodedImageFormat.JPEG -> ImageFormat.Jpeg
                    EncodedImageFormat.PNG -> ImageFormat.Png
                    else -> ImageFormat.Other
                },
                codec.frameCount,
            )
        }
    }

    override fun decodeScaled(bytes: ByteArray, maxDim: Int): DecodedImage? =
        Data.makeFromBytes(bytes).use { data ->
            Codec.makeFromData(data).use { codec ->
                val w = codec.width
                val h = codec.height
                if (w <= 0 || h <= 0) return null

                val orientation = codec.encodedOrigin.toExifOrientation()

                // Target extent from the oriented dimensions (orientations 5..8 swap width and height).
                val oW = if (orientation >= 5) h else w
                val oH = if (orientation >= 5) w else h
                // Sizing uses the oriented extent, so a 4000x3000 source with orientation 6 is
                // sized as 3000x4000.
                val (tW, tH) = ImagePipeline.computeScaledSize(oW, oH, maxDim)

                val out = Bitmap()
                if (!out.allocPixels(ImageInfo.makeN32Premul(tW, tH))) {
                    out.close()
                    return null
                }
                // Clearing to transparent leaves any pixels the draw does not cover fully
                // transparent.
                out.erase(0x00000000)

                codec.readPixels().use { oriented ->
                    oriented.setImmutable()
                    Image.makeFromBitmap(oriented).use { image ->
                        val canvas = Canvas(out)
                        // Scale factors map the oriented extent onto the target; an oriented width
                        // of 3000 with a target width of 1500 gives 0.5.
                        val sx = tW.toFloat() / oW.toFloat()
                        val sy = tH.toFloat() / oH.toFloat()
                        canvas.scale(sx, sy)
                        // Concatenated after the scale, so each source point is first oriented and
                        // then scaled.
                        canvas.concat(orientationMatrix(orientation, w.toFloat(), h.toFloat()))
                        val whole = Rect.makeWH(w.toFloat(), h.toFloat())
                        // Source and destination are both the whole unrotated rect, because the
                        // canvas matrix already carries the rotation and scale.
                        canvas.drawImageRect(image, whole, whole, FilterMipmap(FilterMode.LINEAR, MipmapMode.LINEAR), null, true)
                        canvas.close()
                    }
                }
                // The alpha flag comes from the codec's opacity report, not from the pixels drawn.
                BitmapImage(out, sourceHasAlphaChannel = !codec.isOpaque)
            }
        }

    /**
     * Any origin not listed, including TOP_LEFT, maps to 1, which means no transform.
     */
    private fun EncodedOrigin.toExifOrientation(): Int = when (this) {
        EncodedOrigin.TOP_RIGHT -> 2
        EncodedOrigin.BOTTOM_RIGHT -> 3
        EncodedOrigin.BOTTOM_LEFT -> 4
        EncodedOrigin.LEFT_TOP -> 5
        EncodedOrigin.RIGHT_TOP -> 6
        EncodedOrigin.RIGHT_BOTTOM -> 7
        EncodedOrigin.LEFT_BOTTOM -> 8
        else -> 1 // TOP_LEFT or unknown
    }

    /**
     * Maps the source (post-decode) pixel space onto the display (oriented) space.
     */
    private fun orientationMatrix(orientation: Int, w: Float, h: Float): Matrix33 = when (orientation) {
        2 -> Matrix33(-1f, 0f, w, 0f, 1f, 0f, 0f, 0f, 1f) // flip H
        3 -> Matrix33(-1f, 0f, w, 0f, -1f, h, 0f, 0f, 1f) // rot 180
        4 -> Matrix33(1f, 0f, 0f, 0f, -1f, h, 0f, 0f, 1f) // flip V
        5 -> Matrix33(0f, 1f, 0f, 1f, 0f, 0f, 0f, 0f, 1f) // transpose
        // Maps (x, y) to (h - y, x), so the source origin (0, 0) lands at (h, 0), the top-right
        // corner of the oriented space.
        6 -> Matrix33(0f, -1f, h, 1f, 0f, 0f, 0f, 0f, 1f) // rot 90 CW
        7 -> Matrix33(0f, -1f, h, -1f, 0f, w, 0f, 0f, 1f) // transverse
        8 -> Matrix33(0f, 1f, 0f, -1f, 0f, w, 0f, 0f, 1f) // rot 270 CW
        else -> Matrix33(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f) // identity
    }
}
