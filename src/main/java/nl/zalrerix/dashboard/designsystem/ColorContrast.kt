/*
 * Derives card accent, fill and marker colours from a hex string by shifting the parsed colour
 * toward white or black, depending on the dark flag and the colour's relative luminance. Each
 * hex-based function goes through the same steps: parseHex, then luminance where thresholds apply,
 * then blend, then toColor. Each returns a mid-grey fallback when parsing fails. mixColors applies
 * the same blend to Compose colours.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.graphics.Color
import kotlin.math.pow

/**
 * Opaque mid-grey returned by every hex-based function when parseHex yields null.
 */
private val fallbackColor: Color = Color(0.5f, 0.5f, 0.5f, 1f)
private val white = Rgba(1.0, 1.0, 1.0, 1.0)
private val black = Rgba(0.0, 0.0, 0.0, 1.0)

public fun cardAccentColor(hex: String, dark: Boolean): Color {
    val base = parseHex(hex) ?: return fallbackColor
    val baseLuminance = luminance(base)
    // Dark mode lifts dim colours more than bright ones: luminance 0.1 mixes in 34% white, while
    // 0.6 mixes in only 16%. Anything above 0.82 is then pulled back toward black. Light mode
    // darkens very bright colours and lightens very dark ones.
    val contrasted = if (dark) {
        val lifted = blend(base, white, if (baseLuminance < 0.45) 0.34 else 0.16)
        if (luminance(lifted) > 0.82) blend(lifted, black, 0.18) else lifted
    } else {
        when {
            baseLuminance > 0.72 -> blend(base, black, 0.34)
            baseLuminance < 0.20 -> blend(base, white, 0.22)
            else -> base
        }
    }
    return toColor(contrasted, 1.0)
}

public fun cardFillColor(hex: String, dark: Boolean): Color {
    val base = parseHex(hex) ?: return fallbackColor
    val baseLuminance = luminance(base)
    // Card fills use a fixed alpha (0.45 when dark, 0.20 otherwise), discarding any alpha
    // parsed from the hex.
    return if (dark) {
        val fill = when {
            baseLuminance > 0.62 -> blend(base, black, 0.68)
            baseLuminance > 0.42 -> blend(base, black, 0.50)
            else -> blend(base, white, 0.14)
        }
        toColor(fill, 0.45)
    } else {
        val fill = blend(base, white, 0.30)
        toColor(fill, 0.20)
    }
}

public fun markerColor(hex: String, dark: Boolean): Color {
    val base = parseHex(hex) ?: return fallbackColor
    val marker = if (dark) blend(base, white, 0.28) else blend(base, black, 0.14)
    return toColor(marker, 1.0)
}

public fun cardTextColor(dark: Boolean): Color =
    if (dark) Color.White.copy(alpha = 0.92f) else Color.Black

public fun cardSecondaryTextColor(dark: Boolean): Color =
    if (dark) Color.White.copy(alpha = 0.62f) else Color(0xFF665D5B)

/**
 * Interpolates each channel linearly, including alpha; progress is clamped so values outside 0..1
 * never extrapolate past start or end.
 */
private fun blend(start: Rgba, end: Rgba, progress: Double): Rgba {
    val ratio = progress.coerceIn(0.0, 1.0)
    return Rgba(
        red = start.red + (end.red - start.red) * ratio,
        green = start.green + (end.green - start.green) * ratio,
        blue = start.blue + (end.blue - start.blue) * ratio,
        alpha = start.alpha + (end.alpha - start.alpha) * ratio,
    )
}

/**
 * Relative luminance in 0..1: each channel is linearized from its gamma-encoded value, then
 * weighted so green counts most and blue least.
 */
private fun luminance(color: Rgba): Double =
    0.2126 * linearize(color.red) + 0.7152 * linearize(color.green) + 0.0722 * linearize(color.blue)

private fun linearize(channel: Double): Double =
    if (channel <= 0.03928) channel / 12.92 else ((channel + 0.055) / 1.055).pow(2.4)

private fun toColor(color: Rgba, alpha: Double = color.alpha): Color =
    Color(color.red.toFloat().coerceIn(0f, 1f), color.green.toFloat().coerceIn(0f, 1f),
        color.blue.toFloat().coerceIn(0f, 1f), alpha.toFloat().coerceIn(0f, 1f))

/**
 * The trim loop first advances start to the first letter or digit, then moves end back to the last
 * one, so "#FF8800" becomes "FF8800"; an empty or all-symbol input leaves an empty string, which
 * parseHexValue rejects.
 */
private fun parseHex(value: String): Rgba? {
    // Trim characters that are neither letters nor digits from both ends
    var start = 0
    var end = value.length - 1
    var trimFromEnd = false
    while (start <= end) {
        val character = value[if (trimFromEnd) end else start]
        if (character.isLetterOrDigit()) {
            if (trimFromEnd) break else trimFromEnd = true
        } else {
            if (trimFromEnd) end-- else start++
        }
    }
    val hex = value.substring(start, end + 1)
    val packed = parseHexValue(hex) ?: return null
    // Length without the 0x prefix picks the layout: six digits are opaque RRGGBB, and eight are
    // RRGGBBAA with alpha last. For example, FF8800 gives red 1.0, green 136/255 ≈ 0.53 and blue
    // 0.
    return when (hex.length - if (hex.startsWith("0x", ignoreCase = true)) 2 else 0) {
        6 -> Rgba(
            ((packed shr 16) and 0xFFu).toDouble() / 255.0,
            ((packed shr 8) and 0xFFu).toDouble() / 255.0,
            (packed and 0xFFu).toDouble() / 255.0,
            1.0,
        )
        8 -> Rgba(
            ((packed shr 24) and 0xFFu).toDouble() / 255.0,
            ((packed shr 16) and 0xFFu).toDouble() / 255.0,
            ((packed shr 8) and 0xFFu).toDouble() / 255.0,
            (packed and 0xFFu).toDouble() / 255.0,
        )
        else -> null
    }
}

/**
 * Accumulates the leading run of hex digits after an optional 0x prefix, stopping at the first
 * non-hex character; returns null when that run is empty.
 */
private fun parseHexValue(hex: String): ULong? {
    val cleaned = if (hex.startsWith("0x", ignoreCase = true)) hex.substring(2) else hex
    val validHex = cleaned.takeWhile { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
    if (validHex.isEmpty()) return null
    var value = 0uL
    for (c in validHex) {
        value = value * 16u + c.digitToInt(16).toULong()
    }
    return value
}

public fun mixColors(start: Color, end: Color, fraction: Double): Color =
    toColor(blend(Rgba(start.red.toDouble(), start.green.toDouble(), start.blue.toDouble(), start.alpha.toDouble()),
        Rgba(end.red.toDouble(), end.green.toDouble(), end.blue.toDouble(), end.alpha.toDouble()), fraction))
