/*
 * Builds a suspending block that turns a response body into a MessageResponse. It tries two shapes
 * in turn: the object itself, and the object under a DataWrapper's data field. When isDataEnvelope
 * reports an envelope, the wrapped shape is tried first. The decoding is otherwise the same as the
 * other loaders in this package, and a body matching neither shape surfaces only as
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.MessageResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError

// Tries the wrapped form first when the body looks like a data envelope, otherwise the plain form first.
fun messageLoader(apiClient: ApiClient, text: String): suspend CoroutineScope.() -> MessageResponse = {
    if (MessageResponse.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName &&
        apiClient.isDataEnvelope(text)
    ) {
        // With a body such as an object whose data field holds the message, this first attempt
        // succeeds and the plain decode is never run.
        runCatching {
            nl.zalrerix.dashboard.networking.json.decodeFromString(
                DataWrapper.serializer(MessageResponse.serializer()),
                text,
            ).data
        }.getOrElse {
            runCatching {
                nl.zalrerix.dashboard.networking.json.decodeFromString(MessageResponse.serializer(), text)
            }.getOrElse {
                // Reached only after both the wrapped and the plain decode have thrown.
                throw ApiError.Decoding
            }
        }
    } else {
        runCatching {
            nl.zalrerix.dashboard.networking.json.decodeFromString(MessageResponse.serializer(), text)
        }.getOrElse {
            runCatching {
                nl.zalrerix.dashboard.networking.json.decodeFromString(
                    DataWrapper.serializer(MessageResponse.serializer()),
                    text,
                ).data
            }.getOrElse {
                throw ApiError.Decoding
            }
        }
    }
}
