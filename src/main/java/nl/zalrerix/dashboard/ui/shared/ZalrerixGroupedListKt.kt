/*
 * Builds the rows of a grouped list in Compose. Each row is clipped to a shape whose top corners
 * are rounded only when it starts a group and whose bottom corners are rounded only when it ends
 * one. It is then filled with the theme surface color and has a separator drawn over its content.
 * The shape comes from rowPadding, and drawSeparator does the drawing inside ZalrerixGroupedRow's
 * modifier chain.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing

/** Rounds the top corners of a group's first row and the bottom corners of its last row. */
fun rowPadding(position: ListItemPosition, cornerRadius: Dp = Radius.card): Shape {
    // A single-row group, both start and end, gets all four corners rounded, while a middle row
    // gets 0.dp everywhere and stays rectangular.
    val startInset = if (position.isStart) cornerRadius else 0.dp
    val endInset = if (position.isEnd) cornerRadius else 0.dp
    return RoundedCornerShape(
        topStart = startInset,
        topEnd = startInset,
        bottomEnd = endInset,
        bottomStart = endInset,
    )
}

/** A row of a grouped list; every row except the last draws a separator along its bottom edge. */
@Composable
fun ZalrerixGroupedRow(
    position: ListItemPosition,
    modifier: Modifier = Modifier,
    rowModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Spacing.large, Spacing.medium),
    separatorInset: Dp = Spacing.large,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val shape = rowPadding(position)
    val separatorColor = colors.separator
    // Clip comes before background so the fill follows the rounded shape, and padding comes last
    // so it insets only the content, not the area the separator is drawn in.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.surface)
            .drawWithContent(
                remember<ContentDrawScope.() -> Unit>(position, separatorInset, separatorColor) {
                    { drawSeparator(position, separatorInset, separatorColor) }
                }
            )
            .then(rowModifier)
            .padding(contentPadding),
    ) {
        content()
    }
}

/** Other name callers use for [ZalrerixGroupedRow]. */
@Composable
fun groupedRow(
    position: ListItemPosition,
    modifier: Modifier = Modifier,
    rowModifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = ZalrerixGroupedRow(position, modifier, rowModifier, content = content)

private fun ContentDrawScope.drawSeparator(position: ListItemPosition, inset: Dp, color: Color) {
    drawContent() // Draw the row first so the separator sits on top of it
    // The last row of a group, including a single-row group, draws no separator.
    if (position.isEnd) return
    val left = inset.toPx()
    // The line is centred half its stroke width above the bottom edge so the whole stroke stays
    // inside the clipped row; at a density of 2 the stroke is 1px and y is height minus 0.5.
    val y = size.height - 0.5.dp.toPx() / 2
    drawLine(color, Offset(left, y), Offset(size.width - left, y), 0.5.dp.toPx())
}
