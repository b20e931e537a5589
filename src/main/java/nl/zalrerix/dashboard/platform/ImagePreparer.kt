package nl.zalrerix.dashboard.platform

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.config.LanguageSettings

/**
 * Resizes and re-encodes an image so that its longest edge is at most
 * `maxSize` and its encoded size at most `maxBytes`.
 *
 * JPEG and PNG images that already fit are returned unchanged. Otherwise the
 * image is decoded scaled down and exported as PNG when possible, else as JPEG
 * with a descending quality ladder until the result fits.
 *
 * Throws [PreparationException] when no fitting output can be produced.
 */
object ImagePreparer {
    /**
     * Thrown when an image cannot be prepared.
     */
    class PreparationException : Exception() {
        /**
         * Built on every read, so the text follows the current LanguageSettings.language; unknown
         * codes get the Dutch text.
         */
        fun buildMessage(): String {
            return when (LanguageSettings.language) {
                "en" -> "An image could not be prepared."
                "de" -> "Ein Bild konnte nicht vorbereitet werden."
                else -> "Kan een afbeelding niet voorbereiden."
            }
        }

        override val message: String
            get() = buildMessage()
    }

    /**
     * Prepares [bytes] with [codec] on the calling thread. Cancellation of
     * the codec calls is passed on; other codec failures count as unusable output.
     */
    fun prepareImageSync(bytes: ByteArray, maxSize: Int, quality: Double, maxBytes: Int, codec: ImageCodec): ImageFile {
        // Cancellation is rethrown before the Throwable catch so it is not swallowed; any other
        // probe failure becomes PreparationException.
        val info = try {
            codec.probe(bytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: throw PreparationException()
        // Input passes through only as a single-frame JPEG or PNG with positive size within both
        // limits; a 3000x2000 image with maxSize 2048 needs work.
        val needsWork = info.format != ImageFormat.Jpeg && info.format != ImageFormat.Png || info.frameCount != 1 || info.width <= 0 || info.height <= 0 || maxOf(info.width, info.height) > maxSize || bytes.size > maxBytes
        if (!needsWork) {
            return ImageFile(bytes, if (info.format == ImageFormat.Jpeg) "image/jpeg" else "image/png", if (info.format == ImageFormat.Jpeg) "jpg" else "png")
        }
        val bitmap = try {
            codec.decodeScaled(bytes, maxSize)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: throw PreparationException()
        try {
            // A throwing hasTransparentPixels counts as unknown and still allows the PNG attempt; only an
            // explicit false skips it.
            if (bitmap.hasAlphaChannel()) {
                val transparent = try {
                    bitmap.hasTransparentPixels()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
                if (transparent != false) {
                    val png = try {
                        bitmap.encodePng()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        null
                    }
                    if (png != null && png.size <= maxBytes) return ImageFile(png, "image/png", "png")
                }
            }
            // JPEG quality ladder: the caller's quality, then 0.6, then 0.4; each failed or
            // oversized encode moves to the next step.
            for (q in listOf(quality, 0.6, 0.4)) {
                val encoded = try {
                    bitmap.encodeJpeg(q)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
                if (encoded != null && encoded.size <= maxBytes) return ImageFile(encoded, "image/jpeg", "jpg")
            }
            // Reached when every PNG and JPEG attempt failed or exceeded maxBytes.
            throw PreparationException()
        } finally {
            // Runs on return and on throw; release errors are dropped so they cannot replace the
            // result or the original exception.
            kotlin.runCatching { bitmap.release() }
        }
    }

    /**
     * Prepares [bytes] with [ImageCodecHolder.codec] on [Dispatchers.Default].
     */
    suspend fun prepareImage(bytes: ByteArray, maxSize: Int = 2048, quality: Double = 0.8, maxBytes: Int = 8192000): ImageFile = withContext(Dispatchers.Default) { prepareImageSync(bytes, maxSize, quality, maxBytes, ImageCodecHolder.codec) }
}
