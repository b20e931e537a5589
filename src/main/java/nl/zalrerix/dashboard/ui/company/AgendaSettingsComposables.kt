/*
 * Holds one fixed composable lambda that draws a settings label for guest confirmation. It pairs a
 * BusinessPainters icon with a localized title and description.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.ay
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.guest_confirmation
import nl.zalrerix.dashboard.strings.guests_confirm_appointment
import org.jetbrains.compose.resources.stringResource

// Constant composable lambdas used by AgendaSettingsView.
internal object AgendaSettingsComposables {
    /**
     * Declared with an ay receiver, so it can only be invoked with an ay instance as its receiver.
     */
    val composable: @Composable ay.() -> Unit = {
        SettingLabel(
            imageVector = BusinessPainters.yoga_studio,
            title = stringResource(StringResources.guest_confirmation),
            description = stringResource(StringResources.guests_confirm_appointment)
        )
    }

}
