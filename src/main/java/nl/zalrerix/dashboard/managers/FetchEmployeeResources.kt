/*
 * Turns an already-received response body into a List<EmployeeResource>, accepting the list either
 * inside a DataWrapper envelope or as the bare top-level value. The constructor captures the
 * ApiClient and the body. runSuspend then makes at most two decode attempts with the shared
 * decoder from HttpClientHolder.client, ordered by its branch test, and reports the failure of
 * both as ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.d.d.f
import kotlinx.d.e.B
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class FetchEmployeeResources(
    private val apiClient: ApiClient,
    private val body: String,
) {
    /**
     * Both sides of the && must be true for the envelope to be tried first. When the first
     * comparison is false, apiClient.isDataEnvelope is never called and the bare list is tried
     * first.
     */
    suspend fun runSuspend(): List<EmployeeResource> {
        // Decode the data envelope first when the body looks wrapped, else the bare list first; the other form is the fallback.
        if (f(EmployeeResource.serializer()).descriptor.a() != B.serializer().descriptor.a() && apiClient.isDataEnvelope(body)) {
            try {
                val json = HttpClientHolder.client
                json.a()
                val wrapped = json.a(DataWrapper.serializer(f(EmployeeResource.serializer())), body)
                return wrapped.data
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.a()
                return json.a(f(EmployeeResource.serializer()), body)
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        } else {
            try {
                val json = HttpClientHolder.client
                json.a()
                return json.a(f(EmployeeResource.serializer()), body)
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.a()
                val wrapped = json.a(DataWrapper.serializer(f(EmployeeResource.serializer())), body)
                return wrapped.data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
