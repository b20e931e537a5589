package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.platform.ImageFile

/**
 * The receiver image and bookingUuid go to uploadAgendaImage unchanged.
 */
internal suspend fun ImageFile.agendaSyncStep(bookingUuid: String, manager: AgendaManager) {
    ImageUploader.uploadAgendaImage(this, bookingUuid, manager)
}
