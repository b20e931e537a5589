package nl.zalrerix.dashboard.managers

import kotlinx.b.v
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.form.CalendarBookingCreateForm
import nl.zalrerix.dashboard.models.form.CalendarBookingUpdateForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient

class AgendaManager(
    private val authSession: AuthRepository,
    private val apiClient: ApiClient,
    private val reverbClient: ReverbClient
) {
    enum class LoadState {
        Loading,
        Loaded,
        Failed,
    }

    /**
     * Maakt een boeking aan en geeft de boeking uit het antwoord van de API terug.
     */
    suspend fun createBooking(
        employeeUuid: String,
        customerUuid: String,
        treatmentUuids: List<String>,
        startAt: v,
        addOnUuids: List<String>,
        allowOverlap: Boolean,
        customDuration: Int?,
        customPrice: Int?,
        comment: String,
    ): CalendarBookingDetailResource {
        // Must stay before the form is built: treatmentUuid takes first(), which would throw
        // NoSuchElementException on an empty list, so this gives a clear IllegalArgumentException
        // before any request is sent.
        require(treatmentUuids.isNotEmpty()) { "treatmentUuids mag niet leeg zijn" }
        // The form sends the full list and also its first entry as treatmentUuid. An empty add-on
        // list becomes null, and allowOverlap false becomes null instead of false.
        val form = CalendarBookingCreateForm(
            employeeUuid = employeeUuid,
            customerUuid = customerUuid,
            treatmentUuids = treatmentUuids,
            treatmentUuid = treatmentUuids.first(),
            startAt = formatDateTime(startAt),
            addOns = addOnUuids.ifEmpty { null },
            allowEmployeeOverlap = if (allowOverlap) true else null,
            customDurationMinutes = customDuration,
            customPriceInCents = customPrice,
            comment = comment,
        )
        return withAuth {
            val responseBody = apiClient.request(
                ApiRequest.CreateCalendarBooking,
                body = form,
                userUuid = selectedEmployeeUuid,
            )
            // Het antwoord wordt op de context van de client omgezet naar een boeking.
            withContext(apiClient.dispatcher) {
                apiClient.json.decodeFromString(CalendarBookingDetailResource.serializer(), responseBody)
            }
        }.also {
            // Runs only after the request and the decoding both succeed, so a failed create never
            // triggers a refresh.
            refreshAfterWrite()
        }
    }

    /**
     * Laadt de volledige gegevens van één boeking.
     */
    suspend fun fetchBooking(bookingUuid: String): CalendarBookingDetailResource =
        withAuth {
            // Read only, so there is no refreshAfterWrite here.
            val responseBody = apiClient.request(
                ApiRequest.GetCalendarBooking(bookingUuid),
                body = null,
                userUuid = selectedEmployeeUuid,
            )
            withContext(apiClient.dispatcher) {
                apiClient.json.decodeFromString(CalendarBookingDetailResource.serializer(), responseBody)
            }
        }

    /**
     * Past een bestaande boeking aan: klant, behandeling(en), starttijd, add-ons, overlap,
     * duur of prijs.
     */
    suspend fun updateBooking(
        bookingUuid: String,
        customerUuid: String,
        treatmentUuids: List<String>,
        startAt: v,
        addOnUuids: List<String>,
        allowOverlap: Boolean,
        customDuration: Int?,
        customPrice: Int?,
    ) {
        // Same rule as in createBooking: treatmentUuid is taken with first().
        require(treatmentUuids.isNotEmpty()) { "treatmentUuids mag niet leeg zijn" }
        val form = CalendarBookingUpdateForm(
            customerUuid = customerUuid,
            treatmentUuids = treatmentUuids,
            treatmentUuid = treatmentUuids.first(),
            startAt = formatDateTime(startAt),
            addOns = addOnUuids.ifEmpty { null },
            allowEmployeeOverlap = if (allowOverlap) true else null,
            customDurationMinutes = customDuration,
            customPriceInCents = customPrice,
        )
        withAuth {
            apiClient.submit(
                request = ApiRequest.UpdateCalendarBooking(bookingUuid),
                body = form,
                userUuid = selectedEmployeeUuid,
            )
        }
        // Skipped when submit throws, so a failed update leaves the current data as it was.
        refreshAfterWrite()
    }

}
