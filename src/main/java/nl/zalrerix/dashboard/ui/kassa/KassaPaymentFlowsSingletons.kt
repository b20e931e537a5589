package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaling_annuleren_bevestigen
import nl.zalrerix.dashboard.strings.cadeauboncode
import nl.zalrerix.dashboard.strings.duur_min
import org.jetbrains.compose.resources.stringResource

/**
 * Singleton-achtige lambda's voor `KassaPaymentFlows.kt`.
 */
internal object KassaPaymentFlowsSingletons {
	// Tekst op regel 738.
	val cancelPaymentConfirmTitle: @Composable () -> Unit = {
		Text(stringResource(Res.string.betaling_annuleren_bevestigen))
	}

	// Tekst op regel 837.
	val giftCardCodeLabel: @Composable () -> Unit = {
		Text(stringResource(Res.string.cadeauboncode))
	}

	// Tekst op regel 1078.
	val durationMinutesLabel: @Composable () -> Unit = {
		Text(stringResource(Res.string.duur_min))
	}
}
