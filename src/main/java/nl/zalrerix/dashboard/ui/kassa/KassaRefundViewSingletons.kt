package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken
import nl.zalrerix.dashboard.strings.periode_toevoegen
import nl.zalrerix.dashboard.strings.personal_trainer
import nl.zalrerix.dashboard.strings.terug_lld
import org.jetbrains.compose.resources.stringResource

/**
 * Singleton-achtige lambda's voor `KassaRefundView.kt`.
 */
internal object KassaRefundViewSingletons {
	// Tekst op regel 241.
	val refundViewLambda1: @Composable () -> Unit = {
		Text(stringResource(Res.string.dubbel_tik_om_een_uitzondering_toe_te_voegen_of_te_bewerken))
	}

	// Tekst op regel 285, binnen een scope-lambda.
	val refundViewLambda2: @Composable ay.() -> Unit = {
		Text(stringResource(Res.string.personal_trainer))
	}

	// Tekst op regel 287, binnen een scope-lambda.
	val refundViewLambda3: @Composable ay.() -> Unit = {
		Text(stringResource(Res.string.annuleren))
	}

	// Tekst op regel 282.
	val refundViewLambda4: @Composable () -> Unit = {
		Text(stringResource(Res.string.personal_trainer))
	}

	// Tekst op regel 283.
	val refundViewLambda5: @Composable () -> Unit = {
		Text(stringResource(Res.string.periode_toevoegen))
	}

	// Tekst op regel 304, binnen een scope-lambda.
	val refundViewLambda6: @Composable ay.() -> Unit = {
		Text(stringResource(Res.string.annuleren))
	}

	// Tekst op regel 292.
	val refundViewLambda7: @Composable () -> Unit = {
		Text(stringResource(Res.string.terug_lld))
	}
}
