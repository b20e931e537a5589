package nl.zalrerix.dashboard.ui.company

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.by
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import nl.zalrerix.dashboard.platform.KeepScreenAwakeSettings
import nl.zalrerix.dashboard.platform.isSupported
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bedrijfDitApparaat
import nl.zalrerix.dashboard.strings.bedrijfSchermAanHoudenUitleg
import nl.zalrerix.dashboard.strings.keepScreenAwakeLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Section with a toggle that keeps the screen awake. The whole section
 * is hidden on platforms where this is not supported.
 */
@Composable
internal fun KeepScreenAwakeSection(
    preference: KeepScreenAwakeSettings =
        KeepScreenAwakeSettings.getInstance(),
) {
    // The early return comes before collectAsState, so unsupported platforms never subscribe to
    // the flow.
    if (!isSupported()) return

    // No initial value is passed, so awakeFlow must be a StateFlow.
    val enabled: Boolean by preference.awakeFlow
        .collectAsState()

    FormSection(
        title = stringResource(Res.string.bedrijfDitApparaat),
        icon = by.a(a_2.a.a()),
        footer = stringResource(Res.string.bedrijfSchermAanHoudenUitleg),
    ) {
        // The toggle only writes the preference. Its checked state updates only when awakeFlow
        // emits the new value.
        ToggleRow(
            checked = enabled,
            onCheckedChange = preference::setEnabled,
            label = { Text(stringResource(Res.string.keepScreenAwakeLabel)) },
        )
    }
}
