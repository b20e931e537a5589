/*
 * Runs one address lookup for the registration wizard. After an optional wait it sends the lookup
 * request, decodes the returned text into an AddressLookupResponse on the client's dispatcher, and
 * writes the result into the wizard. The decode uses the same wrapped-or-bare fallback as the
 * loaders. Coroutine cancellation is passed on, while any other failure, including
 * ApiError.Decoding, is swallowed.
 */
package nl.zalrerix.dashboard.ui.auth

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.AddressFieldsLookupRequest
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.HttpClientHolder

class PlaceLookupTask(
    private val delayMillis: Long,
    private val wizard: RegisterWizard,
    private val lookupRequest: AddressFieldsLookupRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delayMillis skips the wait. The delay sits outside the try, so
        // cancellation during it ends the task before any request is sent.
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        try {
            val client = wizard.api
            // The body is fetched as a plain string and decoded below, and the third argument is
            // passed as null.
            val s0: String = client.requestAsString(ApiRequest.PublicAddressLookup, lookupRequest, null)
            val raw = withContext(client.dispatcher) {
                val item: AddressLookupResponse
                val envelopeName = JsonElement.serializer().descriptor.serialName
                val wrapped: Boolean = (AddressLookupResponse.serializer().descriptor.serialName != envelopeName) && client.isDataEnvelope(s0)
                // Decode the likely form first and fall back to the other one
                if (wrapped) {
                    item = try {
                        HttpClientHolder.client.decodeFromString<DataWrapper<AddressLookupResponse>>(s0).data
                    } catch (e: Throwable) {
                        try {
                            HttpClientHolder.client.decodeFromString<AddressLookupResponse>(s0)
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                } else {
                    item = try {
                        HttpClientHolder.client.decodeFromString<AddressLookupResponse>(s0)
                    } catch (e: Throwable) {
                        try {
                            HttpClientHolder.client.decodeFromString<DataWrapper<AddressLookupResponse>>(s0).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
                item
            }
            wizard.applyAddressLookup(raw)
            // The formatted address fills the search box only when it is blank, so a query of "  "
            // is replaced but a typed "Main St" stays.
            if (wizard.searchQuery.trim().isEmpty()) {
                wizard.searchQuery = raw.formattedAddress
            }
            wizard.clearFieldError("place_id")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // a failed lookup leaves the form as it is
        }
    }
}
