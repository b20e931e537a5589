package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** The picked empty slot, outlined in the accent colour with its start time. */
@Composable
fun QuickCreateSlot(timeLabel: String, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .background(colors.accent.copy(alpha = 0.15f))
            .border(1.dp, colors.accent, shape)
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Text(timeLabel, color = colors.accent, style = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold))
    }
}
