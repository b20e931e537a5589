package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Decodes a list of EmployeeResource from the string in path. The list may be wrapped in
 * DataWrapper or stand alone.
 */
class EmployeeListLoader(
    private val apiClient: ApiClient,
    private val path: String,
) {
    /**
     * An empty JSON array yields an empty list, not an error. ApiError.Decoding is thrown only
     * when both shapes fail.
     */
    suspend operator fun invoke(): List<EmployeeResource> {
        // Prefer the DataWrapper form when the payload looks wrapped, otherwise the bare list; each falls back to the other.
        return if (ListSerializer(EmployeeResource.serializer()).descriptor.serialName != JsonElement.serializer().descriptor.serialName &&
            apiClient.isDataEnvelope(path)
        ) {
            // The wrapped shape is tried first only when isDataEnvelope returns true and the list
            // serial name differs from JsonElement's.
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(EmployeeResource.serializer())), path).data
            } catch (error: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(ListSerializer(EmployeeResource.serializer()), path)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(ListSerializer(EmployeeResource.serializer()), path)
            } catch (error: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(EmployeeResource.serializer())), path).data
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
