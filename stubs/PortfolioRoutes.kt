// Backend stand-in for local runs and tests: the company portfolio (GET/POST /portfolio, DELETE /portfolio/{id}, PUT /portfolio/reorder) and the uploaded photos served back.
package nl.zalrerix.stub

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.host
import io.ktor.server.request.port
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.utils.io.toByteArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Portfolio photos per company uuid, in display order. */
class PortfolioStore {
    class Photo(val id: Int, val bytes: ByteArray, val contentType: String, val url: String)

    val byCompany = mutableMapOf<String, MutableList<Photo>>()
    private var lastId = 0

    fun of(companyUuid: String) = byCompany.getOrPut(companyUuid) { mutableListOf() }
    fun nextId() = ++lastId
    fun byId(id: Int) = byCompany.values.flatten().firstOrNull { it.id == id }

    fun resource(photo: Photo, order: Int) = buildJsonObject {
        put("id", photo.id)
        put("url", photo.url)
        put("thumbnail_url", photo.url)
        put("order", order)
    }
}

private val PORTFOLIO_TYPES = setOf("image/jpeg", "image/png", "image/webp")
private const val PORTFOLIO_MAX = 30

fun Route.portfolioRoutes(state: StubState) {
    secured(state, HttpMethod.Get, "/portfolio") { auth ->
        call.respondData(state.tx { JsonArray(portfolio.of(auth.company.uuid).mapIndexed { i, p -> portfolio.resource(p, i) }) })
    }

    // Multipart with the image in part "file" → 201 with the PortfolioImageResource; at most 30 photos.
    secured(state, HttpMethod.Post, "/portfolio") { auth ->
        var upload: Pair<ByteArray, String>? = null
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FileItem && part.name == "file") {
                upload = part.provider().toByteArray() to (part.contentType?.withoutParameters()?.toString() ?: "")
            }
            part.dispose()
        }
        val (bytes, type) = upload ?: return@secured call.respondFieldError("file", Texts.rule(call.lang, "required", "file"))
        if (type !in PORTFOLIO_TYPES || bytes.isEmpty()) return@secured call.respondFieldError("file", Texts.rule(call.lang, "in", "file"))
        val base = "http://${call.request.host()}:${call.request.port()}/api"
        val resource = state.tx {
            val list = portfolio.of(auth.company.uuid)
            if (list.size >= PORTFOLIO_MAX) return@tx null
            val id = portfolio.nextId()
            val photo = PortfolioStore.Photo(id, bytes, type, "$base/media/portfolio/$id")
            list += photo
            portfolio.resource(photo, list.size - 1)
        } ?: return@secured call.respondFieldError("file", Texts.rule(call.lang, "max", "file", "max" to PORTFOLIO_MAX))
        call.respondData(resource, HttpStatusCode.Created)
    }

    secured(state, HttpMethod.Delete, "/portfolio/{id}") { auth ->
        val id = call.parameters["id"]?.toIntOrNull()
        state.tx { portfolio.of(auth.company.uuid).removeIf { it.id == id } }.takeIf { it } ?: return@secured call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    // ReorderPortfolioForm {image_ids}: the listed photos first, in that order.
    secured(state, HttpMethod.Put, "/portfolio/reorder") { auth ->
        val ids = (call.jsonBody()["image_ids"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }
            ?: return@secured call.respondFieldError("image_ids", Texts.rule(call.lang, "required", "image_ids"))
        val body = state.tx {
            val list = portfolio.of(auth.company.uuid)
            val ordered = ids.mapNotNull { id -> list.firstOrNull { it.id == id } }
            val rest = list.filter { it !in ordered }
            list.clear(); list += ordered + rest
            JsonArray(list.mapIndexed { i, p -> portfolio.resource(p, i) })
        }
        call.respondData(body)
    }

    // The photos, public as storage URLs are.
    get("/media/portfolio/{id}") {
        val photo = state.tx { portfolio.byId(call.parameters["id"]?.toIntOrNull() ?: -1) } ?: return@get call.respondNotFound()
        call.respondBytes(photo.bytes, ContentType.parse(photo.contentType))
    }
}
