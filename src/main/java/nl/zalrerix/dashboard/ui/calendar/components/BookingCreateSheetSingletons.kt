/*
 * Keeps each piece of sheet text as a composable lambda stored once in an object, so callers can
 * hand the same instance to a slot on every recomposition. Each lambda looks up its string
 * resource only when it is composed, so the text follows the current locale.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alles_wissen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.opmerking_bij_deze_afspraak_optioneel
import nl.zalrerix.dashboard.strings.overlappende_afspraak
import nl.zalrerix.dashboard.strings.tijd_blokkeren
import org.jetbrains.compose.resources.stringResource

/** Composable content used by the booking create sheet. */
internal object BookingCreateSheetSingletons {
    /**
     * Uses the theme's tertiary text colour instead of the default text colour.
     */
    val remarkPlaceholder: @Composable () -> Unit = {
        Text(stringResource(Res.string.opmerking_bij_deze_afspraak_optioneel), color = ZalrerixTheme.colors.textTertiary)
    }
    /**
     * The RowScope receiver lets this be passed as button content, and it is the only button
     * content here that sets its own label style and primary colour.
     */
    val clearAllButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.alles_wissen), style = MaterialTheme.typography.labelLarge, color = ZalrerixTheme.colors.primary)
    }
    val blockTimeButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.tijd_blokkeren))
    }
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.annuleren))
    }
    val overlappingBookingText: @Composable () -> Unit = {
        Text(stringResource(Res.string.overlappende_afspraak))
    }
}
