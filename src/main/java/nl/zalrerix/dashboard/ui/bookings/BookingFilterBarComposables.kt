/*
 * Holds Compose content lambdas as object properties, so each is built once and reused; each shows
 * one localized string in a Text. The apply and cancel ones take a RowScope receiver, so they fit
 * Row-scoped content slots.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle_medewerkers
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.toepassen
import org.jetbrains.compose.resources.stringResource

/** Shared composable lambdas of the booking filter bar. */
internal object BookingFilterBarComposables {

    /**
     * Has no receiver, so unlike the two below it fits a plain composable slot.
     */
    val allEmployeesLabel: @Composable () -> Unit = { Text(stringResource(Res.string.alle_medewerkers)) }

    val applyLabel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.toepassen)) }

    val cancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.annuleren)) }
}
