package nl.zalrerix.dashboard.models.serializers

import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Parses and formats JSON timestamps as [LocalDateTime]. Timestamps with a non-zero UTC offset keep
 * the wall-clock time they were written in (the salon's time, as the kassa and history show it),
 * all others are converted to the system default time zone.
 */
object WallClockDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WallClockDateTime", PrimitiveKind.STRING)

    /**
     * Matches only a trailing sign with two-digit hours and minutes, with or without a colon. A
     * trailing "Z" does not match, so it counts as a zero offset.
     */
    private val offsetPattern = Regex("[+-](\\d{2}):?(\\d{2})$")

    override fun deserialize(decoder: Decoder): LocalDateTime = parseDateTime(decoder.decodeString())

    /**
     * Writes a UTC instant ending in "Z". When parsed back, that counts as zero offset and is read
     * in the system default zone.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(formatDateTime(value))
    }

    /**
     * Whether [text] ends with a non-zero UTC offset (e.g. "-07:00" or "+0130").
     */
    private fun hasNonZeroOffset(text: String): Boolean {
        val match = offsetPattern.find(text) ?: return false
        // For example, "+00:00" and "-0000" give false, while "+05:30" gives true.
        return match.groupValues.drop(1).any { it.toInt() != 0 }
    }

    /** Inserts a colon into trailing `+0000` so that [Instant.parse] accepts it. */
    private fun insertOffsetColon(text: String): String {
        // Acts only when the last five characters are a sign plus four digits, e.g. "+0130"
        // becomes "+01:30". Any other text, including "+01:30", is returned unchanged.
        val i = text.length - 5
        if (i < 0) return text
        val c = text[i]
        if (c != '+' && c != '-') return text
        for (j in i + 1 until text.length) {
            if (text[j] !in '0'..'9') return text
        }
        return text.substring(0, i + 3) + ":" + text.substring(i + 3)
    }

    /**
     * Parses a server timestamp. If a non-zero UTC offset is present, the instant is read at that
     * offset; otherwise in the system default time zone.
     */
    fun parseDateTime(text: String): LocalDateTime {
        val instant = Instant.parse(insertOffsetColon(text))
        // The offset check runs on the original text because the pattern accepts both the colon
        // and no-colon forms.
        return if (hasNonZeroOffset(text)) {
            instant.toLocalDateTime(TimeZone.of(insertOffsetColon(text).takeLast(6)))
        } else {
            instant.toLocalDateTime(TimeZone.currentSystemDefault())
        }
    }

    /**
     * Only IllegalArgumentException from parsing is mapped to null. Other exceptions propagate.
     */
    fun parseDateTimeOrNull(text: String): LocalDateTime? = try {
        parseDateTime(text)
    } catch (e: IllegalArgumentException) {
        null
    }

    /** Formats a [LocalDateTime] as an ISO-8601 string assuming the system default time zone. */
    fun formatDateTime(value: LocalDateTime): String = value.toInstant(TimeZone.currentSystemDefault()).toString()
}
