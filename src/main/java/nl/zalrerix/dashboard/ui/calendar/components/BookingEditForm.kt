/*
 * Holds the booking form's values as Compose state and derives from them what the sheet shows and
 * sends. Prices and durations are summed from the caller's treatment list on each call. The fields
 * property packs the current choices, and the save plan compares them with original, falling back
 * to the current fields when no original is set. save first creates or updates the booking, then
 * sends an edit's comment, then uploads the photos, dropping each photo from the list as it is
 * sent.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.AddOn
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.models.api.CustomerStatsResource
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.ui.shared.ZalrerixAgendaViewport
import nl.zalrerix.dashboard.ui.shared.ZalrerixToast
import org.jetbrains.compose.resources.StringResource

/**
 * Values of the booking form (create when [bookingUuid] is null, edit otherwise). The totals come
 * from [TreatmentAddOns], an edit's save from [BookingEditPlanner] over [BookingEditFields]. Compose
 * state, so the sheet redraws on every change.
 */
class BookingEditForm(
    val employeeUuid: String,
    startAt: LocalDateTime,
    val bookingUuid: String? = null,
) {
    /**
     * Null until a customer is picked; fields, canSave and save all need it set.
     */
    var customer by mutableStateOf<Customer?>(null)
    /** One treatment per picker slot, in slot order. */
    var treatmentUuids by mutableStateOf(emptyList<String>())
    /**
     * Kept as a set and pruned by setTreatments and apply, so it never keeps add-ons that no
     * chosen treatment offers.
     */
    var addOnUuids by mutableStateOf(emptySet<String>())
    var startAt by mutableStateOf(startAt)
    /**
     * Free text: blank means the calculated duration, and save sends null when the text is not an
     * integer.
     */
    var customDurationText by mutableStateOf("")
    /**
     * Free text that PriceInputState parses against the calculated price; only a Valid parse is
     * sent.
     */
    var customPriceText by mutableStateOf("")
    var comment by mutableStateOf("")
    /**
     * Set when the user accepts an overlap warning, so the retried save books anyway.
     */
    var allowOverlap by mutableStateOf(false)
    /** Picked photos, each with its prepared image; sent to the booking once it is saved. */
    val photos: MutableState<List<TaggedValue>> = mutableStateOf(emptyList())
    /** An edit's booking as loaded: the save plan compares the form with it. */
    var original: BookingEditFields? by mutableStateOf(null)

    /** Fills the form from a prefill, keeping only the treatments [treatments] still offers. */
    fun apply(prefill: BookingPrefill, treatments: List<Treatment>) {
        customer = Customer(uuid = prefill.customerUuid, name = prefill.customerName)
        // Hands over both employees and the set of treatment uuids still offered; the selection
        // decides which prefilled treatments survive.
        val selection = BookingEditHelper.buildSelection(
            prefill.employeeUuid, employeeUuid, prefill.treatmentUuids, treatments.map { it.uuid }.toSet(),
        )
        treatmentUuids = selection.treatmentUuids
        // Add-ons are pruned against the surviving treatments, so an add-on whose treatment was
        // dropped is lost.
        addOnUuids = TreatmentAddOns.retainedAddOnIds(prefill.addOnUuids.toSet(), treatments, treatmentUuids)
        // Only an edit starts at the booking's own time; a rebooking keeps it as the choices' anchor.
        if (bookingUuid != null) prefill.visitStart?.let { startAt = it }
    }

    /** A new customer's last booking fills an empty form (treatments the employee offers, their add-ons). */
    fun applyLastBooking(lastBooking: CustomerStatsResource.LastBooking, treatments: List<Treatment>) {
        // Never overrides treatments that are already chosen, whether they came from a prefill or
        // from the user.
        if (treatmentUuids.isNotEmpty()) return
        treatmentUuids = BookingEditHelper.filterUuidsOrDefault(lastBooking, treatments.map { it.uuid }.toSet(), emptyList())
        // The last visit's add-ons only come back when one of the restored treatments still offers
        // them.
        addOnUuids = BookingEditHelper.intersectAddOns(lastBooking, TreatmentAddOns.addOnsFor(treatments, treatmentUuids).map { it.uuid }.toSet())
    }

    fun setTreatments(uuids: List<String>, treatments: List<Treatment>) {
        treatmentUuids = uuids
        // Add-ons belong to their treatments: those no chosen treatment offers go.
        addOnUuids = TreatmentAddOns.retainedAddOnIds(addOnUuids, treatments, uuids)
    }

    fun toggleAddOn(uuid: String) {
        addOnUuids = if (uuid in addOnUuids) addOnUuids - uuid else addOnUuids + uuid
    }

    /**
     * Returns offered add-ons that are also selected; a selected uuid that no chosen treatment
     * offers is ignored.
     */
    private fun chosenAddOns(treatments: List<Treatment>): List<AddOn> =
        TreatmentAddOns.addOnsFor(treatments, treatmentUuids).filter { it.uuid in addOnUuids }

    /** Sum of the chosen treatments and add-ons, in cents. */
    fun calculatedPrice(treatments: List<Treatment>): Int =
        TreatmentAddOns.totalPrice(TreatmentAddOns.treatmentsById(treatments, treatmentUuids), chosenAddOns(treatments))

    /** Sum of the chosen treatments and add-ons, in minutes. */
    fun calculatedDuration(treatments: List<Treatment>): Int =
        TreatmentAddOns.totalDuration(TreatmentAddOns.treatmentsById(treatments, treatmentUuids), chosenAddOns(treatments))

    /** Empty means "use the calculated duration"; otherwise a positive number of minutes. */
    val isDurationValid: Boolean
        get() = customDurationText.isBlank() || (customDurationText.trim().toIntOrNull() ?: 0) > 0

    internal fun priceState(treatments: List<Treatment>): PriceInputState =
        PriceInputState.parse(customPriceText, calculatedPrice(treatments))

    /** The booking as the form now describes it; null without a customer. */
    val fields: BookingEditFields?
        get() = customer?.let {
            // The texts are trimmed, so surrounding spaces do not count as a change against
            // original.
            BookingEditFields(it.uuid, treatmentUuids, addOnUuids.toList(), startAt, customDurationText.trim(), customPriceText.trim())
        }

    /** What saving an edit does: update the booking, send the comment, and whether overlap is accepted. */
    internal val plan: BookingEditPlanner.Plan
        get() = BookingEditPlanner.buildPlan(checkNotNull(original ?: fields), fields, fields?.slot, comment, photos.value.size)

    /**
     * Needs a customer, at least one treatment, a valid duration and a price that is empty or
     * valid. An edit must also differ from original, but that test is skipped while original is
     * still null.
     */
    fun canSave(treatments: List<Treatment>): Boolean =
        customer != null && treatmentUuids.isNotEmpty() && isDurationValid && priceState(treatments).isEmptyOrValid &&
            (bookingUuid == null || original == null || plan.hasAnyChange)

    /** The booking [save] created; null for an edit. */
    var created: CalendarBookingDetailResource? = null
        private set

    /** The toast after a save: "created", with "Bekijk" while [viewport] does not show it, else "saved". */
    fun savedToast(viewport: ZalrerixAgendaViewport): ZalrerixToast = created?.let {
        ZalrerixToast.appointmentCreatedToast(ZalrerixToast.Booking(it.uuid, employeeUuid, startAt), viewport, showAction = true)
    } ?: ZalrerixToast.appointmentSavedToast()

    /**
     * Creates the booking, or carries out an edit's save plan, then uploads the photos. Returns the
     * message for a comment or photos that could not be sent after the booking itself was saved, else null.
     */
    suspend fun save(manager: AgendaManager, treatments: List<Treatment>): StringResource? {
        // Throws without a customer; canSave keeps the sheet from calling save in that state.
        val customerUuid = checkNotNull(customer).uuid
        // Blank text gives null here, and canSave has already rejected text that is not a positive
        // integer.
        val duration = customDurationText.trim().toIntOrNull()
        val price = (priceState(treatments) as? PriceInputState.Valid)?.cents
        // A new booking always carries the comment; an edit sends it only when the plan says so.
        val note = InputSubmitter.submit(comment, include = bookingUuid == null || plan.sendsComment)
        if (bookingUuid == null) {
            // The local created shadows the property, and also() stores the result so savedToast
            // can see it.
            val created = manager.createBooking(
                employeeUuid, customerUuid, treatmentUuids, startAt, addOnUuids.toList(),
                allowOverlap, duration, price, note.value.orEmpty(),
            ).also { created = it }
            // Photos need the booking's uuid, so they follow the create. A failed upload yields a
            // message while the booking stays created.
            return EditActionSelector.resolveAction(noteFailed = false, photosFailed = !uploadPhotos(created.uuid, manager), bookingNotSaved = false)
        }
        // Read once, so the update decision and the overlap flag come from the same plan.
        val plan = plan
        if (plan.updatesBooking) {
            // Overlap is allowed when the user accepted it or when the plan already allows it.
            manager.updateBooking(bookingUuid, customerUuid, treatmentUuids, startAt, addOnUuids.toList(), allowOverlap || plan.allowOverlap, duration, price)
        }
        // The comment is sent after the update. A failure only sets noteFailed, while cancellation
        // still propagates.
        val noteFailed = note.value?.let { body ->
            try {
                manager.addBookingComment(bookingUuid, body)
                false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                true
            }
        } ?: false
        return EditActionSelector.resolveAction(noteFailed = noteFailed, photosFailed = !uploadPhotos(bookingUuid, manager), bookingNotSaved = false)
    }

    /**
     * Uploads the pending photos to the saved booking through [BatchUploader]; each one sent leaves the list, so a
     * second save sends only the rest. True when every photo went.
     */
    private suspend fun uploadPhotos(uuid: String, manager: AgendaManager): Boolean {
        // The list is captured before uploading; its size is what the uploaded count must reach.
        val pending = photos.value
        if (pending.isEmpty()) return true
        val outcome = BatchUploader.uploadAll(pending.map { it.value as FileAttachment }) { image ->
            image.agendaSyncStep(uuid, manager)
            // Drops the entry whose origin matches the sent image, so the photo row updates as
            // each one goes.
            photos.value = photos.value.filterNot { it.origin == image }
        }
        return outcome.uploadedCount == pending.size
    }
}
