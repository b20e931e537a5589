/*
 * Decodes a response body into a single EmployeeScheduleResource, whether it arrives wrapped in a
 * DataWrapper or as the bare object. runSuspend picks which shape to try first and falls back to
 * the other. A second failure becomes ApiError.Decoding, so callers see one error type for any
 * body that cannot be decoded.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.d.e.B
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class FetchEmployeeScheduleResource(
    private val apiClient: ApiClient,
    private val body: String,
) {
    /**
     * Only the outcome of the last attempt is reported. An exception from the first attempt is
     * swallowed by its empty catch, and the second attempt's exception is replaced by
     * ApiError.Decoding, not wrapped in it.
     */
    suspend fun runSuspend(): EmployeeScheduleResource {
        // Decode the data envelope first when the body looks wrapped, else the bare resource first; the other form is the fallback.
        if (EmployeeScheduleResource.serializer().descriptor.a() != B.serializer().descriptor.a() && apiClient.isDataEnvelope(body)) {
            try {
                val json = HttpClientHolder.client
                json.a()
                val wrapped = json.a(DataWrapper.serializer(EmployeeScheduleResource.serializer()), body)
                return wrapped.data
            } catch (e: Throwable) { }
            // Reached when the envelope decode throws, for example when isDataEnvelope reported a
            // wrapped body but the body is a bare object.
            try {
                val json = HttpClientHolder.client
                json.a()
                return json.a(EmployeeScheduleResource.serializer(), body)
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        } else {
            try {
                val json = HttpClientHolder.client
                json.a()
                return json.a(EmployeeScheduleResource.serializer(), body)
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.a()
                val wrapped = json.a(DataWrapper.serializer(EmployeeScheduleResource.serializer()), body)
                return wrapped.data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
