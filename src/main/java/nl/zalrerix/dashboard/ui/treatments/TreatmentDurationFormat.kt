/*
 * Picks one of three localized string resources to label a minute count: under an hour, whole
 * hours, or hours plus remaining minutes.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.lld_min_5e8357
import nl.zalrerix.dashboard.strings.lld_uur
import nl.zalrerix.dashboard.strings.lld_uur_lld_min
import org.jetbrains.compose.resources.stringResource

/**
 * Label voor een duur in minuten: als minuten, hele uren, of uren en minuten.
 */
object TreatmentDurationFormat {

    @Composable
    fun label(minutes: Int): String =
        when {
            // Zero and negative counts also land here.
            minutes < 60 ->
                stringResource(Res.string.lld_min_5e8357, minutes)

            // For example, 120 gives 2 hours, while 150 falls through to the last branch with 2
            // and 30.
            minutes % 60 == 0 ->
                stringResource(Res.string.lld_uur, minutes / 60)

            else ->
                stringResource(Res.string.lld_uur_lld_min, minutes / 60, minutes % 60)
        }
}
