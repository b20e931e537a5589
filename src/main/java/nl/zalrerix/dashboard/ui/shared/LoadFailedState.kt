/*
 * Shows a centred failure view: a cloud-off icon, the caller's title, a fixed secondary message
 * from the string resources, and a retry button. The composable holds no state. Tapping retry only
 * calls onRetry, so the caller decides what a retry does and when to stop showing this view.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPillButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.controleer_je_verbinding_en_probeer_het_opnieuw
import nl.zalrerix.dashboard.strings.retry
import org.jetbrains.compose.resources.stringResource

@Composable
fun ZalrerixLoadFailedState(
    title: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ZalrerixTheme.colors
    // The caller's modifier comes first, so padding set by the caller lands outside the xxLarge
    // vertical padding added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Sizing.xxLarge),
        verticalArrangement = Arrangement.spacedBy(Sizing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Default.CloudOff,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = colors.textSecondary
        )
        // The title is SemiBold at 17sp. The message below it is regular at 15sp in
        // secondaryLabel, a different colour from the icon's textSecondary.
        Text(
            text = title,
            color = colors.text,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        )
        Text(
            text = stringResource(Res.string.controleer_je_verbinding_en_probeer_het_opnieuw),
            color = colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 15.sp)
        )
        // Each tap calls onRetry directly, and the label comes from the retry string resource.
        ZalrerixPillButton(
            text = stringResource(Res.string.retry),
            onClick = onRetry
        )
    }
}
