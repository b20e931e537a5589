/*
 * Parses the JSON text in employeeId into an EmployeeScheduleResource. When ApiClient reports a
 * data envelope, it decodes through DataWrapper and takes data. Otherwise it decodes the bare
 * resource. Whichever form goes first, the other is tried next, and only a double failure becomes
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class EmployeeScheduleLoader(
    private val apiClient: ApiClient,
    private val employeeId: String,
) {
    operator fun invoke(): EmployeeScheduleResource {
        val envelopeName = JsonElement.serializer().descriptor.serialName
        val schName = EmployeeScheduleResource.serializer().descriptor.serialName
        // Both parts of the condition must hold for the wrapper to go first. A false answer from
        // isDataEnvelope, or matching serial names, puts the bare form first.
        return if (schName != envelopeName && apiClient.isDataEnvelope(employeeId)) {
            try {
                HttpClientHolder.client.decodeFromString<DataWrapper<EmployeeScheduleResource>>(employeeId).data
            } catch (_: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<EmployeeScheduleResource>(employeeId)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString<EmployeeScheduleResource>(employeeId)
            } catch (_: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<EmployeeScheduleResource>>(employeeId).data
                } catch (_: Throwable) {
                    // The same error is thrown whichever branch ran, so callers cannot tell which
                    // shape was expected.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
