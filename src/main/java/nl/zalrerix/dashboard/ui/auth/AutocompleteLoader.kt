/*
 * Decodes a response body string, given at construction, into an AddressAutocompleteResponse each
 * time it is invoked, so the same text can be decoded again. Bodies wrapped in a DataWrapper and
 * bare bodies are both accepted. client.isDataEnvelope chooses the first attempt and the other
 * shape is the fallback, with ApiError.Decoding thrown when neither parses.
 */
package nl.zalrerix.dashboard.ui.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.AddressAutocompleteResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AutocompleteLoader(
    private val client: ApiClient,
    private val value: String
) : suspend (CoroutineScope) -> AddressAutocompleteResponse {
    override suspend fun invoke(scope: CoroutineScope): AddressAutocompleteResponse {
        val item: AddressAutocompleteResponse
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Only the order of the two attempts depends on this flag. For example, a bare body
        // wrongly reported as an envelope fails the wrapped decode and then succeeds unwrapped.
        val wrapped: Boolean = (AddressAutocompleteResponse.serializer().descriptor.serialName != envelopeName) && client.isDataEnvelope(value)
        // Decode the likely form first and fall back to the other one
        if (wrapped) {
            item = try {
                HttpClientHolder.client.decodeFromString<DataWrapper<AddressAutocompleteResponse>>(value).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<AddressAutocompleteResponse>(value)
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            item = try {
                HttpClientHolder.client.decodeFromString<AddressAutocompleteResponse>(value)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<AddressAutocompleteResponse>>(value).data
                } catch (e2: Throwable) {
                    // Both attempts failing throws Decoding and drops the parser's own
                    // exceptions.
                    throw ApiError.Decoding
                }
            }
        }
        return item
    }
}
