/*
 * Renders a single-line, caption-style label with the text in the given colour, on a 6 dp rounded
 * background of that colour at a fixed 0.1 alpha.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Typography

/** A short one-line text on a pill tinted with a light wash of [color]. */
@Composable
fun TagLabel(text: String, color: Color, modifier: Modifier = Modifier) {
    // Unlike ScorePill's scaled alpha, the fixed 0.1 replaces the colour's own alpha, so a
    // translucent colour still gets the same wash strength.
    Text(
        text = text,
        color = color,
        maxLines = 1,
        style = Typography.captionStyle,
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color.copy(alpha = 0.1f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
