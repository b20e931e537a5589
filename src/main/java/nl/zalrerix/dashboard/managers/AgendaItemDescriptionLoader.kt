/*
 * Reads the JSON string given at construction as an AgendaManager.CalendarItemDescriptionPayload,
 * in either bare or DataWrapper-wrapped form. runSuspend lets ApiClient.isDataEnvelope choose the
 * first shape to try, retries with the other shape after any exception, and throws
 * ApiError.Decoding when both fail.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class AgendaItemDescriptionLoader(
    private val apiClient: ApiClient,
    private val json: String,
) {
    // Unless the target type is JsonElement itself, a payload that looks wrapped is decoded as DataWrapper first; the other form is the fallback.
    suspend fun runSuspend(scope: CoroutineScope): AgendaManager.CalendarItemDescriptionPayload =
        if (AgendaManager.CalendarItemDescriptionPayload.serializer().descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) try {
            // Bare attempt: an exception here does not fail the call, because the wrapped form is
            // tried next.
            HttpClientHolder.client.decodeFromString(AgendaManager.CalendarItemDescriptionPayload.serializer(), json)
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AgendaManager.CalendarItemDescriptionPayload.serializer()), json).data
            } catch (e1: Throwable) {
                throw ApiError.Decoding
            }
        } else try {
            // When the string is judged wrapped, decoding goes through DataWrapper and only its
            // data field is returned.
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AgendaManager.CalendarItemDescriptionPayload.serializer()), json).data
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(AgendaManager.CalendarItemDescriptionPayload.serializer(), json)
            } catch (e1: Throwable) {
                // The original exceptions are not attached, so the caller gets only
                // ApiError.Decoding.
                throw ApiError.Decoding
            }
        }
}
