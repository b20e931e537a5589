package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.dubbel_tik_om
import nl.zalrerix.dashboard.strings.team
import org.jetbrains.compose.resources.stringResource

/**
 * Singleton-achtige lambda's voor `KassaPaymentLinkView.kt`.
 */
internal object KassaPaymentLinkViewSingletons {

	// Tekst op regel 239.
	val linkViewLambda1: @Composable () -> Unit = {
		Text(stringResource(Res.string.dubbel_tik_om))
	}

	// Tekst op regel 248.
	val linkViewLambda2: @Composable () -> Unit = {
		Text(stringResource(Res.string.team))
	}
}
