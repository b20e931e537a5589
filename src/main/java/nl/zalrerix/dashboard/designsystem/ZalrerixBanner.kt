/*
 * Renders a single message bar: a card-coloured rounded surface with a shadow, holding in one row
 * an optional severity icon, the message, an optional text action and a close button. Severity
 * chooses only the icon and its tint; the message keeps the theme's text colour. The bar holds no
 * state, so it stays visible until the caller stops composing it.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.sluiten
import org.jetbrains.compose.resources.stringResource

/**
 * A card-coloured message bar tinted by [severity], with an optional action and a close button
 * that calls [onDismiss].
 */
@Composable
fun ZalrerixBanner(
    severity: Severity,
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: () -> Unit = {},
    showIcon: Boolean = true,
) {
    val colors = ZalrerixTheme.colors
    // This when is an expression, so it must cover every Severity; a new severity fails to compile
    // until it gets a tint here and an icon below.
    val tint = when (severity) {
        Severity.Error -> colors.error
        Severity.Success -> colors.success
        Severity.Warning -> colors.warning
    }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(ZalrerixRadius.card),
        color = colors.card,
        shadowElevation = 6.dp,
    ) {
        // End padding is only xSmall, because the trailing IconButton brings its own touch area to
        // the right edge.
        Row(
            modifier = Modifier.padding(start = Sizing.large, end = Sizing.xSmall, top = Sizing.xSmall, bottom = Sizing.xSmall),
            horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showIcon) {
                val icon = when (severity) {
                    Severity.Error -> AppIcons.alertCircle
                    Severity.Success -> AppIcons.checkCircle
                    Severity.Warning -> AppIcons.warning
                }
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
            }
            // Weight 1 gives the message all the width left after the icon and buttons, so those
            // keep their natural size whatever the message length.
            Text(
                text = message,
                color = colors.text,
                style = ZalrerixTypography.bodyMedium,
                modifier = Modifier.weight(1f).padding(vertical = Sizing.small),
            )
            // The action button appears only when a label is given; onAction defaults to a no-op.
            if (actionLabel != null) {
                TextButton(onClick = onAction) {
                    Text(actionLabel, color = colors.primary, style = ZalrerixTypography.labelLarge)
                }
            }
            // The close icon takes its spoken label from the sluiten string resource. The severity
            // icon has no description.
            IconButton(onClick = onDismiss) {
                Icon(AppIcons.Close, contentDescription = stringResource(Res.string.sluiten), tint = colors.textSecondary, modifier = Modifier.size(18.dp))
            }
        }
    }
}
