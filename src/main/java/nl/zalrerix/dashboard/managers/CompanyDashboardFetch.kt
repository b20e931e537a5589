package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

// Try the data-wrapped form first when the body looks wrapped, else the plain form first; fall back to the other.
internal class CompanyDashboardFetch(private val apiClient: ApiClient, private val string: String) {
    suspend fun runSuspend(scope: CoroutineScope): CompanyDashboardResource =
    if (
        !(CompanyDashboardResource.serializer().descriptor.serialName == JsonElement.serializer().descriptor.serialName) &&
        apiClient.isDataEnvelope(string)
    ) {
        // Any failure here, not only a shape mismatch, falls through to the plain decode, and the
        // first error is dropped.
        try {
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CompanyDashboardResource.serializer()), string).data
        } catch (_: Throwable) {
            // Callers see ApiError.Decoding only when both shapes fail, with no cause attached.
            try { HttpClientHolder.client.decodeFromString(CompanyDashboardResource.serializer(), string) }
            catch (_: Throwable) { throw ApiError.Decoding }
        }
    } else {
        // Also reached when the target's serial name equals JsonElement's, so isDataEnvelope is then
        // skipped.
        try { HttpClientHolder.client.decodeFromString(CompanyDashboardResource.serializer(), string) }
        catch (_: Throwable) {
            try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CompanyDashboardResource.serializer()), string).data }
            catch (_: Throwable) { throw ApiError.Decoding }
        }
    }
}
