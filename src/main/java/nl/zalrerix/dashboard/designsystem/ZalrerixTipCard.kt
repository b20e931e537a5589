/*
 * Renders a tip card as one row: an info icon, a column with the title above the message, and a
 * close button that calls onDismiss. It keeps no state, so the card stays on screen until the
 * caller stops composing it.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.verberg_deze_kaart
import org.jetbrains.compose.resources.stringResource

/**
 * “Tip” card: icon + title + body + dismiss (X).
 * Purely presentational.
 */
@Composable
fun ZalrerixTipCard(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors

    // The caller's modifier comes first in the chain, and the padding comes after zalrerixCard, so
    // the padding insets the content rather than the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zalrerixCard()
            .padding(horizontal = ZalrerixSpacing.medium, vertical = ZalrerixSpacing.small),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.small)
    ) {
        // The icon is decorative, so it has no description. The 2dp top padding nudges it toward
        // the title's first line, because the row aligns children to the top.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            tint = colors.accent,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 2.dp)
        )
        // With weight(1f), the text column takes the width left over by the icon and button, so
        // long text wraps instead of pushing the button away.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                color = colors.text
            )
            Text(
                text = message,
                style = MaterialTheme.typography.bodySmall,
                color = colors.secondaryLabel
            )
        }
        // Only this close glyph gets a localized description, which screen readers announce for
        // the dismiss action.
        IconButton(onClick = onDismiss, modifier = Modifier.size(28.dp)) {
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = stringResource(Res.string.verberg_deze_kaart),
                tint = colors.secondaryLabel,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
