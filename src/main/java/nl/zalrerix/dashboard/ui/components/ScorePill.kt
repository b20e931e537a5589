/*
 * Draws a one-line label clipped to a fully rounded shape, with the text in the given colour over
 * a faint background of the same colour.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** Score label on a pill tinted with [color]. */
@Composable
fun ScorePill(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ZalrerixTheme.colors.accent,
) {
    // The background alpha is the colour's own alpha times 0.12, so an opaque colour gives 0.12
    // and a colour already at 0.5 gives 0.06. Clip comes before background, so the wash takes the
    // pill shape.
    Text(
        text = text,
        modifier = modifier
            .clip(CircleShape)
            .background(color.copy(alpha = color.alpha * 0.12f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        maxLines = 1,
        style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold),
    )
}
