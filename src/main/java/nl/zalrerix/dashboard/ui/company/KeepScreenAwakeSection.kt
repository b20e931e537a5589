/*
 * Draws a settings section with one switch bound to the keep-screen-awake preference, or nothing
 * when the platform flag is false. The switch reads the preference's flow and writes each change
 * back through setKeepScreenAwake.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import nl.zalrerix.dashboard.platform.KeepScreenAwakeSettings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import nl.zalrerix.dashboard.platform.KeepScreenAwakeEffectIsSupported
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bedrijf_dit_apparaat
import nl.zalrerix.dashboard.strings.bedrijf_scherm_aan_houden_uitleg
import nl.zalrerix.dashboard.strings.bedrijf_scherm_aan_houden
import org.jetbrains.compose.resources.stringResource

/**
 * Section with a toggle that keeps the screen awake. The whole section
 * is hidden on platforms where this is not supported.
 */
@Composable
internal fun KeepScreenAwakeSection(
    preference: KeepScreenAwakeSettings =
        KeepScreenAwakeSettings.instance(),
) {
    // Returning before collectAsState means the flow is never collected on such platforms.
    if (!KeepScreenAwakeEffectIsSupported) return

    // collectAsState with no initial value requires a StateFlow, and every emission recomposes
    // this section.
    val enabled: Boolean by preference.awakeFlow
        .collectAsState()

    FormSection(
        title = stringResource(Res.string.bedrijf_dit_apparaat),
        icon = Icons.Default.Devices,
        footer = stringResource(Res.string.bedrijf_scherm_aan_houden_uitleg),
    ) {
        // The checked value comes from the flow, not local state, so the switch flips only after
        // awakeFlow emits the new value.
        ToggleRow(
            checked = enabled,
            onCheckedChange = preference::setKeepScreenAwake,
            label = { Text(stringResource(Res.string.bedrijf_scherm_aan_houden)) },
        )
    }
}
