/*
 * Parses a hex colour key into a Compose colour, adding full opacity to six-digit keys and
 * lightening each channel toward white in the dark theme.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.graphics.Color

/**
 * Colour of an event's hex colour key ("#RRGGBB" or "#AARRGGBB"); in the dark theme slightly
 * lighter. An unreadable key gives a neutral grey.
 */
fun eventAccentColor(key: String, isDark: Boolean): Color {
    val hex = key.trim().removePrefix("#")
    val argb = when (hex.length) {
        // Six digits carry no alpha, so 0xFF000000 is OR-ed in: "#336699" becomes 0xFF336699.
        6 -> hex.toLongOrNull(16)?.or(0xFF000000L)
        8 -> hex.toLongOrNull(16)
        else -> null
    } ?: return Color(0xFF8E8E93)
    val color = Color(argb.toInt())
    // Each channel moves 15% of the way to 1: a red of 0.2 becomes 0.2 + 0.8 × 0.15 = 0.32. Alpha
    // is kept.
    return if (isDark) color.copy(red = color.red + (1f - color.red) * 0.15f, green = color.green + (1f - color.green) * 0.15f, blue = color.blue + (1f - color.blue) * 0.15f) else color
}
