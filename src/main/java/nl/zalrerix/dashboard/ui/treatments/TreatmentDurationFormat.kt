package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.duration_hour_label
import nl.zalrerix.dashboard.resources.duration_hour_min_label
import nl.zalrerix.dashboard.resources.duration_min_label
import org.jetbrains.compose.resources.stringResource

/**
 * Label voor een duur in minuten: als minuten, hele uren, of uren en minuten.
 */
object TreatmentDurationFormat {

    @Composable
    fun label(minutes: Int): String =
        when {
            // Zero and negative values also take this minutes-only label.
            minutes < 60 ->
                stringResource(Res.string.duration_min_label, minutes)

            // For example, 120 gives hour 2, while 135 falls through to hours 2 and minutes 15.
            minutes % 60 == 0 ->
                stringResource(Res.string.duration_hour_label, minutes / 60)

            else ->
                stringResource(Res.string.duration_hour_min_label, minutes / 60, minutes % 60)
        }
}
