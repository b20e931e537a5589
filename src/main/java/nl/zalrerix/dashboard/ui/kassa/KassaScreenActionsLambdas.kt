package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.L
import androidx.compose.c.a.b.at
import androidx.compose.c.a.b.l
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.StringKeys
import nl.zalrerix.dashboard.strings.StringResources11
import nl.zalrerix.dashboard.strings.StringResources5
import nl.zalrerix.dashboard.strings.StringResources7
import org.jetbrains.compose.resources.stringResource

/**
 * Each lambda is created once here and shared by every caller.
 */
internal object KassaScreenActionsLambdas {
    val textOne: @Composable () -> Unit = {
        Text(stringResource(StringResources5.getProductenCadeaubonnen(StringKeys)))
    }

    /**
     * A null content description keeps this icon, like the other two, out of accessibility
     * announcements.
     */
    val iconOne: @Composable () -> Unit = {
        Icon(at.a(a_2.b.a), null)
    }

    val textTwo: @Composable () -> Unit = {
        Text(stringResource(StringResources11.getDagoverzichtOmzet(StringKeys)))
    }

    val iconTwo: @Composable () -> Unit = {
        Icon(l.a(a_2.b.a), null)
    }

    val textThree: @Composable () -> Unit = {
        Text(stringResource(StringResources7.getTapToPayInstellingenIntro(StringKeys)))
    }

    val iconThree: @Composable () -> Unit = {
        Icon(L.a(a_2.b.a), null)
    }
}
