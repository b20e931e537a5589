/*
 * Converts notifications to and from JSON objects by hand. Decoding reads the whole element as an
 * object and takes each field as primitive text through a lookup that can try several key
 * spellings. It requires id, title, body and is_canceled, and resolves kind through the enum's
 * fallback. Encoding writes only snake_case keys and leaves out null optional fields. Both
 * directions throw for non-JSON formats.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import nl.zalrerix.dashboard.models.api.DashboardNotificationResource.NotificationKind

/**
 * Reads and writes the snake_case JSON form; the uuid keys are also read from camelCase spellings.
 */
object DashboardNotificationResourceSerializer : KSerializer<DashboardNotificationResource> {
    /**
     * The descriptor records the snake_case shape, but neither direction encodes or decodes by
     * element index; both go through JsonElement.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DashboardNotificationResource") {
        element("id", String.serializer().descriptor)
        element("kind", String.serializer().descriptor)
        element("title", String.serializer().descriptor)
        element("body", String.serializer().descriptor)
        element("icon", String.serializer().nullable.descriptor, isOptional = true)
        element("icon_color", String.serializer().nullable.descriptor, isOptional = true)
        element("booking_uuid", String.serializer().nullable.descriptor, isOptional = true)
        element("employee_uuid", String.serializer().nullable.descriptor, isOptional = true)
        element("start_at", String.serializer().nullable.descriptor, isOptional = true)
        element("is_canceled", Boolean.serializer().descriptor)
        element("read_at", String.serializer().nullable.descriptor, isOptional = true)
        element("created_at", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): DashboardNotificationResource =
        decodeNotification(decoder)

    override fun serialize(encoder: Encoder, value: DashboardNotificationResource) {
        encodeNotification(encoder, value)
    }

    private fun decodeNotification(decoder: Decoder): DashboardNotificationResource {
        // Only a JsonDecoder exposes the raw element tree that the key lookups below need.
        val jd = decoder as? JsonDecoder ?: throw SerializationException("DashboardNotificationResource supports JSON only")
        // jsonObject throws if the payload is an array or a primitive rather than an object.
        val o = jd.decodeJsonElement().jsonObject

        // Throws a SerializationException naming the key when the value is null. The required text
        // fields id, title and body use it.
        fun String?.orEmpty(path: String): String =
            this ?: throw SerializationException("Missing '$path' in notification payload")

        // First non-null primitive value among the given keys, as text.
        fun line(vararg keys: String): String? =
            keys.firstNotNullOfOrNull { k -> o[k]?.takeIf { it !is JsonNull }?.let { (it as? JsonPrimitive)?.content } }

        // Accepts only a primitive whose content reads as a boolean, so the quoted string "true"
        // also passes. A missing key, a null or text such as "yes" throws.
        val isCanceled = (o["is_canceled"] as? JsonPrimitive)?.booleanOrNull
            ?: throw SerializationException("Missing 'is_canceled' in notification payload")

        // The lookup gives null for object or array values, and numbers become their text, e.g. an
        // id of 42 decodes as "42". For the uuids the first non-null spelling wins: if
        // booking_uuid is null and bookingUuid is "b1", the result is "b1".
        return DashboardNotificationResource(
            id = line("id").orEmpty("id"),
            kind = NotificationKind.fromRawValue(line("kind")),
            title = line("title").orEmpty("title"),
            body = line("body").orEmpty("body"),
            icon = line("icon"),
            iconColor = line("icon_color"),
            bookingUuid = line("booking_uuid", "bookingUUID", "bookingUuid"),
            employeeUuid = line("employee_uuid", "employeeUUID", "employeeUuid"),
            startAt = line("start_at"),
            isCanceled = isCanceled,
            readAt = line("read_at"),
            createdAt = line("created_at")
        )
    }

    private fun encodeNotification(encoder: Encoder, value: DashboardNotificationResource) {
        // The encoder is JSON-only for the same reason as the decoder.
        val je = encoder as? JsonEncoder ?: throw SerializationException("DashboardNotificationResource supports JSON only")
        // Keys are always written in snake_case, so a payload read with camelCase uuid keys is
        // written back as booking_uuid and employee_uuid.
        je.encodeJsonElement(buildJsonObject {
            put("id", value.id)
            // Unknown writes its empty raw value, which decodes back to Unknown.
            put("kind", value.kind.rawValue)
            put("title", value.title)
            put("body", value.body)
            // Null optional fields are omitted rather than written as null. Decoding treats an
            // absent key like null, so these fields stay null after a round trip.
            value.icon?.let { put("icon", it) }
            value.iconColor?.let { put("icon_color", it) }
            value.bookingUuid?.let { put("booking_uuid", it) }
            value.employeeUuid?.let { put("employee_uuid", it) }
            value.startAt?.let { put("start_at", it) }
            // Written as a JSON boolean, which satisfies the boolean check on decode.
            put("is_canceled", value.isCanceled)
            value.readAt?.let { put("read_at", it) }
            value.createdAt?.let { put("created_at", it) }
        })
    }
}
