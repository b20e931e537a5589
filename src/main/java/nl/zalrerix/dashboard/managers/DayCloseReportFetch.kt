/*
 * Decodes an already-fetched response string into a day close report. It accepts either the bare
 * report or a DataWrapper whose data field holds it. The envelope check chooses which shape is
 * tried first, and if that attempt throws, the other shape is tried. When both fail,
 * ApiError.Decoding is thrown.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosDayCloseReportResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class DayCloseReportFetch(private val api: ApiClient, private val body: String) {
    suspend fun fetch(): PosDayCloseReportResource {
        // The serial-name comparison is false only if the report type is itself JsonElement, so
        // normally isDataEnvelope alone chooses the branch.
        return if (kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName != PosDayCloseReportResource.serializer().descriptor.serialName && api.isDataEnvelope(body)) {
            try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PosDayCloseReportResource.serializer()), body).data } catch (_: Throwable) {
                try { HttpClientHolder.client.decodeFromString(PosDayCloseReportResource.serializer(), body) } catch (_: Throwable) { throw ApiError.Decoding }
            }
        } else {
            try { HttpClientHolder.client.decodeFromString(PosDayCloseReportResource.serializer(), body) } catch (_: Throwable) {
                try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PosDayCloseReportResource.serializer()), body).data } catch (_: Throwable) { throw ApiError.Decoding }
            }
        }
    }
}
