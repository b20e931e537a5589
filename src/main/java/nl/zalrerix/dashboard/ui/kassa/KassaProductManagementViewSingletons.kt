package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.meldingen
import org.jetbrains.compose.resources.stringResource

/**
 * Singleton-achtige lambda's voor `KassaProductManagementView.kt`.
 */
internal object KassaProductManagementViewSingletons {
	// Tekst op regel 412.
	val productManagementLambda1: @Composable () -> Unit = {
		Text(stringResource(Res.string.meldingen))
	}
}
