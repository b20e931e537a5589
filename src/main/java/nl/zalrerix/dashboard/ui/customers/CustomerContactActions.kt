package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.hoi_begroeting
import nl.zalrerix.dashboard.strings.hoi_begroeting_met_naam

/**
 * Opening line for a WhatsApp message: uses the first word of the customer name when there is
 * one, otherwise the greeting without a name.
 */
@Composable
fun whatsAppGreeting(forName: String?): String {
    // Null, empty or whitespace-only names give null here, so they get the greeting without a
    // name.
    val first = WhatsAppLinks.firstWord(forName)
    return if (first == null) {
        stringResource(Res.string.hoi_begroeting)
    } else {
        // The first word is the format argument of the named greeting.
        stringResource(Res.string.hoi_begroeting_met_naam, first)
    }
}
