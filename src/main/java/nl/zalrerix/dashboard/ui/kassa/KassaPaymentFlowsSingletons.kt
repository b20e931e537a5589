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
	// The question that confirms cancelling a payment.
	val cancelPaymentConfirmTitle: @Composable () -> Unit = {
		Text(stringResource(Res.string.betaling_annuleren_bevestigen))
	}

	// The label of the gift card code field.
	val giftCardCodeLabel: @Composable () -> Unit = {
		Text(stringResource(Res.string.cadeauboncode))
	}

	// The duration-in-minutes label.
	val durationMinutesLabel: @Composable () -> Unit = {
		Text(stringResource(Res.string.duur_min))
	}
}
