package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.platform.ImageFile

/**
 * The receiver image and customerId go to uploadAgendaImage unchanged.
 */
internal suspend fun ImageFile.agendaSyncStep(customerId: String, manager: AgendaManager) {
    ImageUploader.uploadAgendaImage(this, customerId, manager)
}
