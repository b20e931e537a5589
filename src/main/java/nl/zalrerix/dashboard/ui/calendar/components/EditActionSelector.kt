package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.strings.forms_opmerking_en_fotos_niet_boeking_nog_niet_opgeslagen
import nl.zalrerix.dashboard.strings.forms_opmerking_niet_boeking_nog_niet_opgeslagen
import nl.zalrerix.dashboard.strings.forms_fotos_niet_boeking_nog_niet_opgeslagen
import nl.zalrerix.dashboard.strings.forms_opgeslagen_maar_opmerking_en_fotos_niet
import nl.zalrerix.dashboard.strings.forms_opgeslagen_maar_opmerking_niet
import nl.zalrerix.dashboard.strings.forms_opgeslagen_maar_fotos_niet
import nl.zalrerix.dashboard.strings.Res
import org.jetbrains.compose.resources.StringResource

internal object EditActionSelector {
    fun resolveAction(
        noteFailed: Boolean,
        photosFailed: Boolean,
        bookingNotSaved: Boolean,
    ): StringResource? = when {
        // When neither the note nor the photos failed there is nothing to report.
        !noteFailed && !photosFailed -> null
        // These three saved-booking cases must stay above the next two, which do not test
        // bookingNotSaved and would otherwise catch them.
        noteFailed && !photosFailed && !bookingNotSaved -> Res.string.forms_opgeslagen_maar_opmerking_niet
        !noteFailed && photosFailed && !bookingNotSaved -> Res.string.forms_opgeslagen_maar_fotos_niet
        noteFailed && photosFailed && !bookingNotSaved -> Res.string.forms_opgeslagen_maar_opmerking_en_fotos_niet
        // Reached only when bookingNotSaved is true.
        noteFailed && !photosFailed -> Res.string.forms_opmerking_niet_boeking_nog_niet_opgeslagen
        !noteFailed && photosFailed -> Res.string.forms_fotos_niet_boeking_nog_niet_opgeslagen
        else -> Res.string.forms_opmerking_en_fotos_niet_boeking_nog_niet_opgeslagen
    }
}
