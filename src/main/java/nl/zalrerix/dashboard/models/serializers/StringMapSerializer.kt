package nl.zalrerix.dashboard.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Decodes a JSON object as a string-keyed map, accepting an empty JSON array as an empty map.
 */
open class StringMapSerializer<V>(valueSerializer: KSerializer<V>) : JsonTransformingSerializer<Map<String, V>>(
    MapSerializer(String.serializer(), valueSerializer),
) {
    /**
     * Only an empty array is rewritten. A non-empty array or any other non-object still reaches
     * the map serializer and fails there.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement = if (element is JsonArray && element.isEmpty()) {
        JsonObject(emptyMap())
    } else {
        element
    }
}
