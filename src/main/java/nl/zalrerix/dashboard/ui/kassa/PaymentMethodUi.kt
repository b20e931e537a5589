/*
 * Supplies the display side of PaymentMethod: a localized title, a shorter title, a subtitle and
 * an icon for each method. The text functions are composable because they read string resources,
 * so they can only be called during composition. The icon property is a plain getter that can be
 * read anywhere. title, icon and primarySubtitle are exhaustive when expressions with no else
 * branch, so adding a method fails to compile until all three cover it.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Contactless
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaallink
import nl.zalrerix.dashboard.strings.cadeaubon
import nl.zalrerix.dashboard.strings.contant
import nl.zalrerix.dashboard.strings.direct_met_kaart_of_telefoon
import nl.zalrerix.dashboard.strings.ideal
import nl.zalrerix.dashboard.strings.ideal_via_qr
import nl.zalrerix.dashboard.strings.kassa_de_klant_scant_met_de_eigen_telefoon
import nl.zalrerix.dashboard.strings.kassa_link_blijft_tot_morgen_geldig
import nl.zalrerix.dashboard.strings.kassa_registreer_een_contante_betaling
import nl.zalrerix.dashboard.strings.kassa_voer_een_code_in_of_scan_de_qr
import nl.zalrerix.dashboard.strings.tap_to_pay
import org.jetbrains.compose.resources.stringResource

@Composable
fun PaymentMethod.title(): String = when (this) {
    PaymentMethod.TapToPay -> stringResource(Res.string.tap_to_pay)
    PaymentMethod.Cash -> stringResource(Res.string.contant)
    // Ideal gets the QR label here. compactTitle swaps in the shorter ideal string for this method
    // only and reuses this function for every other method.
    PaymentMethod.Ideal -> stringResource(Res.string.ideal_via_qr)
    PaymentMethod.PaymentLink -> stringResource(Res.string.betaallink)
    PaymentMethod.GiftCard -> stringResource(Res.string.cadeaubon)
}

/** Shorter label; Ideal has its own short text, the other methods use [title]. */
@Composable
fun PaymentMethod.compactTitle(): String =
    if (this == PaymentMethod.Ideal) stringResource(Res.string.ideal) else title()

/**
 * It is not marked composable, so ordinary code can read it. Each method maps to a different
 * filled Material icon.
 */
val PaymentMethod.icon: ImageVector
    get() = when (this) {
        PaymentMethod.TapToPay -> Icons.Filled.Contactless
        PaymentMethod.Cash -> Icons.Filled.Payments
        PaymentMethod.Ideal -> Icons.Filled.QrCode
        PaymentMethod.PaymentLink -> Icons.Filled.Link
        PaymentMethod.GiftCard -> Icons.Filled.CardGiftcard
    }

/** Description text for the method. */
@Composable
fun PaymentMethod.primarySubtitle(): String = when (this) {
    PaymentMethod.TapToPay -> stringResource(Res.string.direct_met_kaart_of_telefoon)
    PaymentMethod.Cash -> stringResource(Res.string.kassa_registreer_een_contante_betaling)
    PaymentMethod.Ideal -> stringResource(Res.string.kassa_de_klant_scant_met_de_eigen_telefoon)
    PaymentMethod.PaymentLink -> stringResource(Res.string.kassa_link_blijft_tot_morgen_geldig)
    PaymentMethod.GiftCard -> stringResource(Res.string.kassa_voer_een_code_in_of_scan_de_qr)
}
