/*
 * Holds three text-and-icon pairs of composable slot lambdas, numbered One to Three. Each text
 * lambda shows one string resource, looked up when it is composed. Because every lambda is a val
 * of an object, all callers share the same instance.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Contactless
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.dagoverzicht_omzet
import nl.zalrerix.dashboard.strings.producten_cadeaubonnen
import nl.zalrerix.dashboard.strings.tap_to_pay
import org.jetbrains.compose.resources.stringResource

internal object KassaScreenActionsLambdas {
    val textOne: @Composable () -> Unit = {
        Text(stringResource(Res.string.producten_cadeaubonnen))
    }

    /**
     * A null content description gives the icon no accessibility label of its own, so the matching
     * text lambda must carry the meaning.
     */
    val iconOne: @Composable () -> Unit = {
        Icon(Icons.Filled.Inventory2, null)
    }

    val textTwo: @Composable () -> Unit = {
        Text(stringResource(Res.string.dagoverzicht_omzet))
    }

    val iconTwo: @Composable () -> Unit = {
        Icon(Icons.Filled.Assessment, null)
    }

    val textThree: @Composable () -> Unit = {
        Text(stringResource(Res.string.tap_to_pay))
    }

    val iconThree: @Composable () -> Unit = {
        Icon(Icons.Filled.Contactless, null)
    }
}
