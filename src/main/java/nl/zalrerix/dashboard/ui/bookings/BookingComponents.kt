/*
 * Reusable Compose pieces for booking screens: a header row with an optional icon, a pill-shaped
 * status badge, and a rounded tile holding an icon, all styled from ZalrerixTheme colours and
 * Typography. Two plain string helpers sit alongside them. titleCase lowercases each
 * space-separated word and then capitalises its first character.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Typography

@Composable
fun ZalrerixSectionHeader(
    title: String,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
    titleColor: Color = ZalrerixTheme.colors.text
) {
    val colors = ZalrerixTheme.colors
    // Merging descendants and then hiding the merged node keeps the icon and the title text out of
    // the accessibility tree.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) { hideFromAccessibility() },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon leaves only the title in the row; titleColor affects only the text, since
        // the icon is always tinted primaryText.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.primaryText
            )
        }
        Text(
            title,
            color = titleColor,
            style = Typography.bodyLarge
        )
    }
}

/**
 * The tint alpha is multiplied by the colour's own alpha, so a half-transparent colour gives a
 * 0.05 background.
 */
@Composable
fun ZalrerixStatusBadge(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Pill with a faint tint of the text colour behind it
    Text(
        text,
        modifier = modifier
            .clip(CircleShape)
            .background(color.copy(alpha = color.alpha * 0.1f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        style = Typography.captionStyle,
        maxLines = 1
    )
}

@Composable
fun ZalrerixIconBadge(
    icon: ImageVector,
    color: Color = ZalrerixTheme.colors.primaryText,
    size: Dp = 40.dp,
    modifier: Modifier = Modifier
) {
    // Corner radius and icon size scale with the tile: the default 40dp gives a 12dp radius and an
    // 18dp icon.
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.3f))
            .background(color.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(size * 0.45f),
            tint = color
        )
    }
}

fun statusLabel(status: Int): String {
    return NumberFormatter.formatCents(status)
}

fun titleCase(value: String): String {
    // Only single spaces split words, so "hELLO  wORLD" keeps its double space as an empty word
    // and becomes "Hello  World".
    return value.split(" ").joinToString(" ") { word ->
        capitalizeFirst(word)
    }
}

private fun capitalizeFirst(value: String): String {
    val lowercase = value.lowercase()
    // Without this guard, an empty word from repeated spaces would fail on index 0.
    if (lowercase.isEmpty()) {
        return lowercase
    }
    return lowercase[0].uppercaseChar().toString() + lowercase.substring(1)
}
