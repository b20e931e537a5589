package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class ScheduleExceptionsFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare list, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): List<ScheduleExceptionResource> = if (ListSerializer(ScheduleExceptionResource.serializer()).descriptor.serialName != JsonElement.serializer().descriptor.serialName && networkClient.isDataEnvelope(path)) {
        // Starts with the wrapped list only when the serial name differs from JsonElement's and
        // isDataEnvelope(path) holds. Otherwise the bare list is tried first.
        try {
            HttpClientHolder.client.serializersModule
            // Only the wrapper's data list is returned. The same ListSerializer(...) list serializer is used in
            // both forms.
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(ScheduleExceptionResource.serializer())), path).data
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(ListSerializer(ScheduleExceptionResource.serializer()), path)
            } catch (innerError: Throwable) {
                // Callers only get ApiError.Decoding, never the cause from either attempt.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(ListSerializer(ScheduleExceptionResource.serializer()), path)
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(ScheduleExceptionResource.serializer())), path).data
            } catch (innerError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
