package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.strings.FormsNoteAndPhotosNotSavedYet
import nl.zalrerix.dashboard.strings.FormsNoteNotSavedYet
import nl.zalrerix.dashboard.strings.FormsPhotosNotSavedYet
import nl.zalrerix.dashboard.strings.FormsSavedButNoteAndPhotosNot
import nl.zalrerix.dashboard.strings.FormsSavedButNoteNot
import nl.zalrerix.dashboard.strings.FormsSavedButPhotosNot
import nl.zalrerix.dashboard.strings.Res
import org.jetbrains.a.a.A

internal object EditActionSelector {
    fun resolveAction(
        noteEntered: Boolean,
        photosAdded: Boolean,
        saved: Boolean,
    ): A? = when {
        // No note and no photos means there is nothing to report.
        !noteEntered && !photosAdded -> null
        // These three unsaved cases must stay above the next two, which do not test saved and
        // would otherwise catch them.
        noteEntered && !photosAdded && !saved -> Res.string.FormsSavedButNoteNot
        !noteEntered && photosAdded && !saved -> Res.string.FormsSavedButPhotosNot
        noteEntered && photosAdded && !saved -> Res.string.FormsSavedButNoteAndPhotosNot
        // Reached only when saved is true.
        noteEntered && !photosAdded -> Res.string.FormsNoteNotSavedYet
        !noteEntered && photosAdded -> Res.string.FormsPhotosNotSavedYet
        else -> Res.string.FormsNoteAndPhotosNotSavedYet
    }
}
