/*
 * Draws a show/hide password button whose icon and spoken label come from isRevealed. The caller
 * owns that state and must flip it in onToggle. Tap handling, sizing and the button role come from
 * ZalrerixTouchTarget.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.toon_wachtwoord
import nl.zalrerix.dashboard.strings.verbergWachtwoord
import org.jetbrains.compose.resources.stringResource

@Composable
fun PasswordRevealButton(
    isRevealed: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The touch target merges descendant semantics, so the Icon's contentDescription below becomes
    // the button's accessible label.
    ZalrerixTouchTarget(onClick = onToggle, modifier = modifier) {
        // The 28 dp box and 18 dp icon set only the visual size; ZalrerixTouchTarget enlarges the
        // tap area, not the layout.
        Box(modifier = Modifier.size(28.dp), contentAlignment = Alignment.Center) {
            // The icon shows the action a tap will take: while revealed it offers EyeOff (hide),
            // otherwise Eye (show).
            val icon = if (isRevealed) ZalrerixIcons.EyeOff else ZalrerixIcons.Eye
            // The label follows the same action rule as the icon, so screen readers announce what
            // tapping does.
            val label = if (isRevealed) {
                stringResource(Res.string.verbergWachtwoord)
            } else {
                stringResource(Res.string.toon_wachtwoord)
            }
            val tint = ZalrerixTheme.colors.icon
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(18.dp),
                tint = tint,
            )
        }
    }
}
