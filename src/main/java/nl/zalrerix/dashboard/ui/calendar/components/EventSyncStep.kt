/*
 * Hands the receiver image, customerId and customerManager unchanged to
 * ImageUploader.uploadCustomerImage and suspends until that call returns.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.platform.ImageFile

internal suspend fun ImageFile.eventSyncStep(customerId: String, customerManager: CustomerManager) {
    ImageUploader.uploadCustomerImage(this, customerId, customerManager)
}
