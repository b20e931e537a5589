/*
 * Renders a modal themed card with a heading, an explanatory line and a confirm button, driven by
 * a flag from the auth manager supplied through a composition local. The button and the dialog's
 * own dismiss request call the same dismiss method, so closing it either way has one effect.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.begrepen
import nl.zalrerix.dashboard.strings.desktop_login_wordt_niet_onthouden
import nl.zalrerix.dashboard.strings.desktop_login_wordt_niet_onthouden_uitleg
import org.jetbrains.compose.resources.stringResource

/**
 * Shows a dialog only while sessionOnlyLoginNoticeFlow emits true; otherwise nothing is composed.
 */
@Composable
fun SessionOnlyLoginNotice() {
    val authRepository = LocalAuthManager.current
    // collectAsState without an initial value reads the StateFlow's current value, so the first
    // frame already knows whether to show the dialog.
    val visible by authRepository.sessionOnlyLoginNoticeFlow.collectAsState()

    // Returning early composes nothing, so when the flag turns false the dialog leaves the
    // composition.
    if (!visible) return

    val colors = ZalrerixTheme.colors

    // Compose's Dialog raises onDismissRequest on back press or an outside tap, routed here to the
    // same dismissal as the button.
    Dialog(onDismissRequest = authRepository::dismissSessionOnlyLoginNotice) {
        Surface(
            color = colors.card,
            shape = RoundedCornerShape(Spacing.large),
        ) {
            // Caps the card at 420dp wide so it stays compact in wide windows, with 16dp gaps
            // between the stacked, centred children.
            Column(
                modifier = Modifier
                    .widthIn(max = 420.dp)
                    .padding(28.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Res.string.desktop_login_wordt_niet_onthouden),
                    color = colors.text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = stringResource(Res.string.desktop_login_wordt_niet_onthouden_uitleg),
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Capped at 260dp so the button does not span the whole card.
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.begrepen),
                    onClick = authRepository::dismissSessionOnlyLoginNotice,
                    modifier = Modifier.widthIn(max = 260.dp),
                )
            }
        }
    }
}
