/*
 * Supplies small Compose building blocks for the Today screen, taking colors from ZalrerixTheme
 * and spacing and text styles from Sizing and Typography. Theme colors are read during
 * composition, so the color helpers and badges only work from composable code. The grid measures
 * its width once per layout, lays out caller-supplied items by index in rows, and pads short rows
 * with empty cells.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.calendar.NumberFormatter

/**
 * Composable only because it reads the current theme's secondary label color.
 */
@Composable
internal fun todaySecondaryText(): Color = ZalrerixTheme.colors.secondaryLabel

@Composable
internal fun todayTertiaryText(): Color = ZalrerixTheme.colors.tertiaryLabel

/** Tint of the profile-completion card's icon: the accent, as on its badge. */
@Composable
internal fun profileCompletionIconTint(): Color = ZalrerixTheme.colors.accent

/**
 * Row is marked as a heading for accessibility, so screen readers can jump between sections by
 * their titles.
 */
@Composable
fun ZalrerixSectionHeader(
    title: String,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier.semantics { heading() },
        horizontalArrangement = Arrangement.spacedBy(Sizing.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // The null description makes the 14dp icon decorative, so only the title is announced.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = colors.primaryText)
        }
        Text(text = title, style = Typography.bodyLarge, color = colors.text)
    }
}

/**
 * Single-line pill whose background is the text color at a tenth of its own alpha: a color at
 * alpha 1.0 gives a 0.1 fill, and one at 0.5 gives 0.05.
 */
@Composable
fun ZalrerixStatusBadge(text: String, color: Color, modifier: Modifier = Modifier) {
    val style = Typography.captionStyle
    // Clipping comes before the background so the fill is rounded, and padding comes after it so
    // the padded area is tinted too.
    Text(
        text = text,
        style = style,
        color = color,
        maxLines = 1,
        modifier = modifier
            .clip(CircleShape)
            .background(color.copy(alpha = color.alpha * 0.1f))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

/**
 * Corner radius is 30% and the icon is 45% of size: the default 40dp gives 12dp corners and an
 * 18dp icon. Unlike the status badge, the fill alpha is a fixed 0.1 whatever the color's own
 * alpha.
 */
@Composable
fun ZalrerixIconBadge(
    icon: ImageVector, color: Color = ZalrerixTheme.colors.primaryText,
    size: Dp = 40.dp, modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(size)
            .clip(RoundedCornerShape(size.value.dp * 0.3f))
            .background(color.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, null, modifier = Modifier.size(size * 0.45f), tint = color)
    }
}

@Composable
internal fun TodayAdaptiveGrid(
    minCellWidth: Dp,
    spacing: Dp,
    itemCount: Int,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Int) -> Unit
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Adding spacing to both sides accounts for n cells having only n−1 gaps: with 360dp
        // width, a 100dp minimum and 12dp spacing, 372/112 ≈ 3.3 gives 3 columns, each (360−24)/3
        // = 112dp wide.
        val maxWidth = maxWidth
        // As many columns of at least minCellWidth as fit, never fewer than one
        val columns = maxOf(1, ((maxWidth + spacing) / (minCellWidth + spacing)).toInt())

        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start
        ) {
            // A row starts every `columns` items: 7 items in 3 columns start rows at 0, 3 and 6.
            // An itemCount of zero or less draws no rows.
            for (rowStart in 0 until itemCount step columns) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (col in 0 until columns) {
                        val index = rowStart + col
                        if (index < itemCount) {
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                itemContent(index)
                            }
                        } else {
                            // Weighted spacers keep the cells of a short last row as wide as those
                            // of full rows; in the 7-item case, item 6 is followed by two spacers.
                            Spacer(modifier = Modifier.weight(1f, fill = true))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Widens the Int to Double to reuse NumberFormatter.formatDecimal, passing 0 as its second
 * argument.
 */
fun formatTodayNumber(value: Int): String = NumberFormatter.formatDecimal(value.toDouble(), 0)
