/*
 * Draws a centred placeholder card for an empty list: an icon, a title, a secondary explanation
 * and one secondary button that passes the tap to onAction. The card fills the available width and
 * sits on the theme's tertiary fill with card-radius corners. Its children are spaced evenly, so
 * callers only supply the texts, the icon and the callback.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** A card for an empty list: icon, title, explanation and one action. */
@Composable
fun emptyStateCard(
    icon: ImageVector,
    title: String,
    message: String,
    actionTitle: String,
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    // Theme colours are read once and shared by the background, the icon and both texts.
    val colors = ZalrerixTheme.colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.tertiaryFill, RoundedCornerShape(ZalrerixRadius.card))
            .padding(Sizing.xxLarge),
        verticalArrangement = Arrangement.spacedBy(Sizing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so it has no content description; the title and message carry
        // the meaning for screen readers.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(36.dp), tint = colors.primaryText)
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = colors.text,
            textAlign = TextAlign.Center,
        )
        // The message uses the secondary text colour so it reads as support for the title above
        // it.
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
        )
        ZalrerixSecondaryButton(text = actionTitle, onClick = onAction)
    }
}
