/*
 * Renders the Tap to Pay settings page as a settings scaffold holding one form section with an
 * introduction text. It reads the terminal manager from LocalTerminalManager and, when that
 * manager returns an unsupported-device message, adds the message below the intro in the warning
 * colour.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.tap_to_pay
import nl.zalrerix.dashboard.strings.tap_to_pay_instellingen_intro
import nl.zalrerix.dashboard.strings.tap_to_pay_op_android
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.root.LocalTerminalManager
import org.jetbrains.compose.resources.stringResource

/**
 * The Tap to Pay settings page (SettingsSection.TapToPay). The desktop has no card reader
 * (platform/UnsupportedTerminalPermissions.kt), so the page explains Tap to Pay and shows the
 * terminal's "unsupported on this device" message.
 */
@Composable
fun TapToPaySettingsView(onBack: (() -> Unit)?) {
    // This is read from the composition, so the page shows whatever terminal manager the enclosing
    // tree provides.
    val terminal = LocalTerminalManager.current
    val colors = ZalrerixTheme.colors
    // settingsFrame(true) makes the page fill its whole container and paints the theme background
    // behind it.
    SettingsScaffold(title = stringResource(Res.string.tap_to_pay), onBack = onBack, modifier = Modifier.settingsFrame(true)) {
        Column(Modifier.fillMaxWidth().padding(horizontal = Sizing.large), verticalArrangement = Arrangement.spacedBy(Sizing.large)) {
            FormSection(title = stringResource(Res.string.tap_to_pay_op_android), icon = AppIcons.wallet) {
                Column(Modifier.padding(Sizing.medium), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
                    Text(stringResource(Res.string.tap_to_pay_instellingen_intro), color = colors.text, style = SettingsRowTextStyle)
                    // A null message adds no line, so only the intro shows. Any non-null text
                    // appears below the intro in the warning colour.
                    terminal.getUnsupportedMessage()?.let { Text(it, color = colors.warning, style = SettingsRowTextStyle) }
                }
            }
        }
    }
}
