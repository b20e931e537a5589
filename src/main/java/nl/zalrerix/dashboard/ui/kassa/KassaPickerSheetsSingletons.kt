package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.duur
import nl.zalrerix.dashboard.strings.naam_add_on
import org.jetbrains.compose.resources.stringResource

/**
 * Singleton-achtige lambda's voor `KassaPickerSheets.kt`.
 */
internal object KassaPickerSheetsSingletons {

	// Tekst op regel 272.
	val pickerSheetsLambda1: @Composable () -> Unit = {
		Text(stringResource(Res.string.duur))
	}

	// Tekst op regel 380.
	val pickerSheetsLambda2: @Composable () -> Unit = {
		Text(stringResource(Res.string.naam_add_on))
	}
}
