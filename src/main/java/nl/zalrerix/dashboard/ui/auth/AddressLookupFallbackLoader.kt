/*
 * Turns a response body string, fixed at construction, into an AddressLookupResponse when invoked.
 * It accepts either the bare object or the same object inside a DataWrapper, whose data field is
 * returned. The client's isDataEnvelope check only picks which form is tried first. The other form
 * is always tried next, so a body in either form decodes whichever way the check answers. Decoding
 * runs through the shared HttpClientHolder.client, and the scope argument is not used.
 */
package nl.zalrerix.dashboard.ui.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AddressLookupFallbackLoader(
    private val client: ApiClient,
    private val value: String
) : suspend (CoroutineScope) -> AddressLookupResponse {
    override suspend fun invoke(scope: CoroutineScope): AddressLookupResponse {
        val item: AddressLookupResponse
        // Comparing against JsonElement's serial name stops a raw-JSON target from trying the
        // envelope first. For AddressLookupResponse the names differ, so only isDataEnvelope
        // decides the order.
        val envelopeName = JsonElement.serializer().descriptor.serialName
        val wrapped: Boolean = (AddressLookupResponse.serializer().descriptor.serialName != envelopeName) && client.isDataEnvelope(value)
        // Decode the likely form first and fall back to the other one
        if (wrapped) {
            item = try {
                HttpClientHolder.client.decodeFromString<DataWrapper<AddressLookupResponse>>(value).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<AddressLookupResponse>(value)
                } catch (e2: Throwable) {
                    // A body neither form accepts, including an empty one, surfaces only as
                    // Decoding.
                    throw ApiError.Decoding
                }
            }
        } else {
            item = try {
                HttpClientHolder.client.decodeFromString<AddressLookupResponse>(value)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<AddressLookupResponse>>(value).data
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
        return item
    }
}
