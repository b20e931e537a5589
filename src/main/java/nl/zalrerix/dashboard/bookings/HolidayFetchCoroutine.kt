package nl.zalrerix.dashboard.bookings

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/** Decodes one holiday resource from [body], trying the data envelope and the bare form. */
internal suspend fun runSuspend(client: ApiClient, body: String): HolidayResource =
    if (JsonElement.serializer().descriptor.serialName != HolidayResource.serializer().descriptor.serialName && client.isDataEnvelope(body)) {
        // When the serial names differ and the body looks enveloped, the wrapped form is tried
        // first, then the bare form. If both fail, ApiError.Decoding is thrown.
        runCatching { HttpClientHolder.client.decodeFromString<DataWrapper<HolidayResource>>(body).data }
            .getOrElse { runCatching { HttpClientHolder.client.decodeFromString<HolidayResource>(body) }.getOrElse { throw ApiError.Decoding } }
    } else {
        // Otherwise the bare form is tried first, with the envelope as the fallback.
        runCatching { HttpClientHolder.client.decodeFromString<HolidayResource>(body) }
            .getOrElse { runCatching { HttpClientHolder.client.decodeFromString<DataWrapper<HolidayResource>>(body).data }.getOrElse { throw ApiError.Decoding } }
    }
