/*
 * Draws a single line of emphasised text at 17 sp semibold, in the theme accent colour unless the
 * caller passes another colour.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** Emphasised one-line text in [color] (the accent by default). */
@Composable
fun AccentText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ZalrerixTheme.colors.accent,
) {
    // maxLines = 1 cuts longer text after its first line, and with the default overflow the rest
    // is clipped rather than shown with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = 1,
        style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
    )
}
