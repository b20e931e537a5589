/*
 * Decodes a raw response body into an EmployeeDashboardResource that may arrive bare or wrapped in
 * DataWrapper, where the payload sits in the data field. The client's envelope check picks which
 * shape is parsed first, and the other shape is tried only if the first parse throws.
 */
package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeDashboardResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

private class EmployeeDashboardFetcher(private val api: ApiClient, private val body: String) {
    suspend fun runSuspend(scope: CoroutineScope): EmployeeDashboardResource {
        // Comparing serial names with JsonElement's lets a payload type that is itself generic
        // JSON skip the envelope check and be parsed bare first.
        val payloadName = EmployeeDashboardResource.serializer().descriptor.serialName
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Bare payload first unless the body is wrapped; the other form is the fallback.
        return if (payloadName == envelopeName || !api.isDataEnvelope(body)) {
            try {
                HttpClientHolder.client.decodeFromString<EmployeeDashboardResource>(body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<EmployeeDashboardResource>>(body).data
                } catch (e2: Throwable) {
                    // If both attempts fail, the result is ApiError.Decoding and the parser's own
                    // errors are dropped.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString<DataWrapper<EmployeeDashboardResource>>(body).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<EmployeeDashboardResource>(body)
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
