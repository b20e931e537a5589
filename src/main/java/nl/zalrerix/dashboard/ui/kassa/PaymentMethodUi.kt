package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.L
import androidx.compose.c.a.b.Z
import androidx.compose.c.a.b.aP
import androidx.compose.c.a.b.ba
import androidx.compose.c.a.b.y
import androidx.compose.e.i.f.d_2
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaallink
import nl.zalrerix.dashboard.strings.cadeaubon
import nl.zalrerix.dashboard.strings.contant
import nl.zalrerix.dashboard.strings.directMetKaartOfTelefoon
import nl.zalrerix.dashboard.strings.ideal
import nl.zalrerix.dashboard.strings.idealViaQr
import nl.zalrerix.dashboard.strings.kassaDeKlantScantMetDeEigenTelefoon
import nl.zalrerix.dashboard.strings.kassaLinkBlijftTotMorgenGeldig
import nl.zalrerix.dashboard.strings.kassaRegistreerEenContanteBetaling
import nl.zalrerix.dashboard.strings.kassaVoerEenCodeInOfScanDeQr
import nl.zalrerix.dashboard.strings.taalAangepast
import org.jetbrains.compose.resources.stringResource

/**
 * Reads string resources, so it can only be called during composition. The when is exhaustive, so
 * a new PaymentMethod fails to compile until it gets a title here.
 */
@Composable
fun PaymentMethod.title(): String = when (this) {
    PaymentMethod.TapToPay -> stringResource(Res.string.taalAangepast)
    PaymentMethod.Cash -> stringResource(Res.string.contant)
    PaymentMethod.Ideal -> stringResource(Res.string.idealViaQr)
    PaymentMethod.PaymentLink -> stringResource(Res.string.betaallink)
    PaymentMethod.GiftCard -> stringResource(Res.string.cadeaubon)
}

/** Shorter label; Ideal has its own short text, the other methods use [title]. */
@Composable
fun PaymentMethod.compactTitle(): String =
    if (this == PaymentMethod.Ideal) stringResource(Res.string.ideal) else title()

/**
 * A plain getter rather than a composable, so the icon can be read outside composition. It is
 * exhaustive like title.
 */
val PaymentMethod.icon: d_2
    get() = when (this) {
        PaymentMethod.TapToPay -> L.a(a_2.b.a)
        PaymentMethod.Cash -> aP.a(a_2.b.a)
        PaymentMethod.Ideal -> ba.a(a_2.b.a)
        PaymentMethod.PaymentLink -> Z.a(a_2.b.a)
        PaymentMethod.GiftCard -> y.a(a_2.b.a)
    }

/** Description text for the method. */
@Composable
fun PaymentMethod.primarySubtitle(): String = when (this) {
    PaymentMethod.TapToPay -> stringResource(Res.string.directMetKaartOfTelefoon)
    PaymentMethod.Cash -> stringResource(Res.string.kassaRegistreerEenContanteBetaling)
    PaymentMethod.Ideal -> stringResource(Res.string.kassaDeKlantScantMetDeEigenTelefoon)
    PaymentMethod.PaymentLink -> stringResource(Res.string.kassaLinkBlijftTotMorgenGeldig)
    PaymentMethod.GiftCard -> stringResource(Res.string.kassaVoerEenCodeInOfScanDeQr)
}
