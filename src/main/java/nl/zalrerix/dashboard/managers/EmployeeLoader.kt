/*
 * Decodes the string held in employeeUuid as JSON into an EmployeeResource. It accepts either a
 * bare object or one wrapped in DataWrapper, and turns any failure into ApiError.Decoding. The
 * shape the ApiClient reports is tried first, and the other shape is the fallback.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class EmployeeLoader(
    private val apiClient: ApiClient,
    private val employeeUuid: String,
) {
    operator fun invoke(): EmployeeResource {
        val envelopeName = JsonElement.serializer().descriptor.serialName
        val schName = EmployeeResource.serializer().descriptor.serialName
        // The check short-circuits: if EmployeeResource's serial name equals JsonElement's,
        // isDataEnvelope is never called and the bare form is tried first.
        return if (schName != envelopeName && apiClient.isDataEnvelope(employeeUuid)) {
            try {
                HttpClientHolder.client.decodeFromString<DataWrapper<EmployeeResource>>(employeeUuid).data
            } catch (_: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<EmployeeResource>(employeeUuid)
                } catch (_: Throwable) {
                    // Reached only after both shapes fail to decode, and the underlying exceptions
                    // are dropped.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString<EmployeeResource>(employeeUuid)
            } catch (_: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<EmployeeResource>>(employeeUuid).data
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
