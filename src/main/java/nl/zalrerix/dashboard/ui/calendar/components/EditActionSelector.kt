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
        noteEntered: Boolean,
        photosAdded: Boolean,
        bookingNotSaved: Boolean,
    ): StringResource? = when {
        // No note and no photos means there is nothing to report.
        !noteEntered && !photosAdded -> null
        // These three saved-booking cases must stay above the next two, which do not test
        // bookingNotSaved and would otherwise catch them.
        noteEntered && !photosAdded && !bookingNotSaved -> Res.string.forms_opgeslagen_maar_opmerking_niet
        !noteEntered && photosAdded && !bookingNotSaved -> Res.string.forms_opgeslagen_maar_fotos_niet
        noteEntered && photosAdded && !bookingNotSaved -> Res.string.forms_opgeslagen_maar_opmerking_en_fotos_niet
        // Reached only when bookingNotSaved is true.
        noteEntered && !photosAdded -> Res.string.forms_opmerking_niet_boeking_nog_niet_opgeslagen
        !noteEntered && photosAdded -> Res.string.forms_fotos_niet_boeking_nog_niet_opgeslagen
        else -> Res.string.forms_opmerking_en_fotos_niet_boeking_nog_niet_opgeslagen
    }
}
