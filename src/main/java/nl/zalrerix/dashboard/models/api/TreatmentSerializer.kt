/*
 * Reads and writes a Treatment by working on JSON trees directly, so it runs only under a Json
 * format; any other decoder or encoder throws. Deserializing requires uuid, name and duration,
 * treats price, add_ons and the category keys as optional, and records whether either category key
 * was present. Serializing writes the fields in a fixed order and uses that flag to write the
 * category keys back only when they were read in. This keeps a decode-then-encode round trip close
 * to the shape of the input.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import nl.zalrerix.dashboard.models.serializers.TolerantIntSerializer

// JSON-only serializer voor Treatment:
//  * een ontbrekend optioneel veld (price, add_ons, category_*) valt terug op
//    de default (0 / null);
//  * een ontbrekend vereist veld ("uuid", "name" of "duration") gooit een
//    SerializationException.
object TreatmentSerializer : KSerializer<CalendarBookingEditMetadataResource.Treatment> {

    /**
     * deserialize and serialize build and read JsonObjects themselves and never use these
     * elements, so the descriptor only describes the shape to code that asks for it.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CalendarBookingEditMetadataResource.Treatment") {
            element<String>("uuid")
            element<String>("name")
            element<Int>("duration")
            element<Int>("price", isOptional = true)
            element("add_ons", ListSerializer(CalendarBookingEditMetadataResource.AddOn.serializer()).nullable.descriptor, isOptional = true)
            element<String?>("category_uuid", isOptional = true)
            element<String?>("category_name", isOptional = true)
        }

    /**
     * An absent key, an object or array value and an explicit null all count as missing. Any other
     * primitive passes, so a number given for "name" becomes its text, e.g. 42 becomes "42".
     */
    private fun JsonObject.requireVereist(key: String): JsonPrimitive =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }
            ?: throw SerializationException("Treatment: veld '$key' ontbreekt")

    /**
     * Only quoted strings are kept; a number, a null or a nested value gives null instead of an
     * error.
     */
    private fun JsonObject.optString(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    override fun deserialize(decoder: Decoder): CalendarBookingEditMetadataResource.Treatment {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("Treatment supports JSON only")
        val obj = jsonDecoder.decodeJsonElement() as? JsonObject
            ?: throw SerializationException("Treatment: geen JSON-object")

        val uuid = obj.requireVereist("uuid").content
        val name = obj.requireVereist("name").content
        // A value with no integer form, such as 30.5 or true, gives null from intOrNull and is
        // rejected here.
        val duration = obj.requireVereist("duration").intOrNull
            ?: throw SerializationException("Treatment: 'duration' is geen getal")

        // When the key is absent, or when the decoded value is null, price is 0.
        val price = obj["price"]?.let { jsonDecoder.json.decodeFromJsonElement(TolerantIntSerializer, it) } ?: 0
        // An explicit null and an absent key both give null addOns, while an empty array gives an
        // empty list. serialize writes back only a non-null list, so the first two cases lose the
        // key on output.
        val addOns = (if (obj["add_ons"] is JsonNull) null else obj["add_ons"])?.let { el ->
            jsonDecoder.json.decodeFromJsonElement(
                ListSerializer(CalendarBookingEditMetadataResource.AddOn.serializer()), el
            )
        }
        val categoryUuid = obj.optString("category_uuid")
        val categoryName = obj.optString("category_name")
        // of een van beide velden in de payload stond, zodat encoding
        // dezelfde JSON-vorm teruggeeft die erin ging.
        val hasCategoryFields = obj.containsKey("category_uuid") || obj.containsKey("category_name")

        return CalendarBookingEditMetadataResource.Treatment(
            uuid = uuid,
            name = name,
            duration = duration,
            price = price,
            addOns = addOns,
            categoryUuid = categoryUuid,
            categoryName = categoryName,
            hasCategoryFields = hasCategoryFields,
        )
    }

    override fun serialize(encoder: Encoder, value: CalendarBookingEditMetadataResource.Treatment) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("Treatment supports JSON only")
        // A linked map keeps insertion order, so the output keys appear as uuid, name, duration,
        // price, add_ons, then the category pair.
        val map = linkedMapOf<String, JsonElement>()
        map["uuid"] = JsonPrimitive(value.uuid)
        map["name"] = JsonPrimitive(value.name)
        map["duration"] = JsonPrimitive(value.duration)
        // Price is always written, so a treatment read without a price comes back with "price": 0.
        map["price"] = JsonPrimitive(value.price)
        value.addOns?.let {
            map["add_ons"] = jsonEncoder.json.encodeToJsonElement(
                ListSerializer(CalendarBookingEditMetadataResource.AddOn.serializer()), it
            )
        }
        // Beide velden schrijven, ook als ze null zijn.
        if (value.hasCategoryFields) {
            // A null String becomes JsonNull here. A payload that had only one of the two keys
            // therefore gets both back, and a key that held a non-string value returns as null.
            map["category_uuid"] = JsonPrimitive(value.categoryUuid)
            map["category_name"] = JsonPrimitive(value.categoryName)
        }
        jsonEncoder.encodeJsonElement(JsonObject(map))
    }
}
