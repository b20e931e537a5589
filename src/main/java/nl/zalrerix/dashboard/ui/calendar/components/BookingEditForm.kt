package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment

/**
 * Values of the booking form (create when [bookingUuid] is null, edit otherwise) and the rules
 * that decide whether it may be saved. Compose state, so the sheet redraws on every change.
 */
class BookingEditForm(
    val employeeUuid: String,
    startAt: LocalDateTime,
    val bookingUuid: String? = null,
) {
    var customer by mutableStateOf<Customer?>(null)
    var treatmentUuids by mutableStateOf(emptyList<String>())
    var addOnUuids by mutableStateOf(emptyList<String>())
    var dateText by mutableStateOf(startAt.date.toString())
    var timeText by mutableStateOf(startAt.time.toString().take(5))
    var customDurationText by mutableStateOf("")
    var customPriceText by mutableStateOf("")
    var comment by mutableStateOf("")
    var allowOverlap by mutableStateOf(false)

    /** Fills the form from a prefill (rebooking or an existing booking). */
    fun apply(prefill: BookingPrefill) {
        customer = Customer(uuid = prefill.customerUuid, name = prefill.customerName)
        treatmentUuids = prefill.treatmentUuids
        addOnUuids = prefill.addOnUuids
        prefill.visitStart?.let {
            dateText = it.date.toString()
            timeText = it.time.toString().take(5)
        }
    }

    fun toggleTreatment(treatment: Treatment) {
        if (treatment.uuid in treatmentUuids) {
            treatmentUuids = treatmentUuids - treatment.uuid
            // Add-ons belong to their treatment: they go when it goes.
            val dropped = treatment.addOns.orEmpty().map { it.uuid }.toSet()
            addOnUuids = addOnUuids.filterNot { it in dropped }
        } else {
            treatmentUuids = treatmentUuids + treatment.uuid
        }
    }

    fun toggleAddOn(uuid: String) {
        addOnUuids = if (uuid in addOnUuids) addOnUuids - uuid else addOnUuids + uuid
    }

    /** Start from the date and time fields; null while either does not parse. */
    val startAt: LocalDateTime?
        get() {
            val date = runCatching { LocalDate.parse(dateText.trim()) }.getOrNull() ?: return null
            val time = runCatching { LocalTime.parse(timeText.trim().padStart(5, '0')) }.getOrNull() ?: return null
            return LocalDateTime(date, time)
        }

    /** Sum of the chosen treatments and add-ons, in cents. */
    fun calculatedPrice(treatments: List<Treatment>): Int =
        treatments.filter { it.uuid in treatmentUuids }.sumOf { t ->
            t.price + t.addOns.orEmpty().filter { it.uuid in addOnUuids }.sumOf { it.price }
        }

    /** Sum of the chosen treatments and add-ons, in minutes. */
    fun calculatedDuration(treatments: List<Treatment>): Int =
        treatments.filter { it.uuid in treatmentUuids }.sumOf { t ->
            t.duration + t.addOns.orEmpty().filter { it.uuid in addOnUuids }.sumOf { it.duration }
        }

    /** Empty means "use the calculated duration"; otherwise a positive number of minutes. */
    val isDurationValid: Boolean
        get() = customDurationText.isBlank() || (customDurationText.trim().toIntOrNull() ?: 0) > 0

    internal fun priceState(treatments: List<Treatment>): PriceInputState =
        PriceInputState.parse(customPriceText, calculatedPrice(treatments))

    fun canSave(treatments: List<Treatment>): Boolean =
        customer != null && treatmentUuids.isNotEmpty() && startAt != null &&
            isDurationValid && priceState(treatments).isEmptyOrValid

    /** Creates or updates the booking; a comment on an edit is added as a booking comment. */
    suspend fun save(manager: AgendaManager, treatments: List<Treatment>) {
        val start = checkNotNull(startAt)
        val customerUuid = checkNotNull(customer).uuid
        val duration = customDurationText.trim().toIntOrNull()
        val price = (priceState(treatments) as? PriceInputState.Valid)?.cents
        if (bookingUuid == null) {
            manager.createBooking(
                employeeUuid, customerUuid, treatmentUuids, start, addOnUuids,
                allowOverlap, duration, price, comment.trim(),
            )
        } else {
            manager.updateBooking(bookingUuid, customerUuid, treatmentUuids, start, addOnUuids, allowOverlap, duration, price)
            if (comment.isNotBlank()) manager.addBookingComment(bookingUuid, comment.trim())
        }
    }
}
