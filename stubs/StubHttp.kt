// Backend stand-in for local runs and tests: the small router kit every route uses (JSON bodies, Laravel-shaped answers, bearer-token guard).
package nl.zalrerix.stub

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.path
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** "nl", "en" or "de", from the Accept-Language header the app sends. */
val ApplicationCall.lang: String get() = Texts.lang(request.headers["Accept-Language"])

/** The request body as a JSON object; an empty or malformed body reads as {} (Laravel sees no input). */
suspend fun ApplicationCall.jsonBody(): JsonObject =
    runCatching { stubJson.parseToJsonElement(receiveText()) as? JsonObject }.getOrNull() ?: JsonObject(emptyMap())

suspend fun ApplicationCall.respondJson(body: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
    respondText(body.toString(), ContentType.Application.Json, status)

/** A Laravel API resource: the payload under "data". */
suspend fun ApplicationCall.respondData(data: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
    respondJson(buildJsonObject { put("data", data) }, status)

suspend fun ApplicationCall.respondMessage(message: String, status: HttpStatusCode = HttpStatusCode.OK) =
    respondJson(buildJsonObject { put("message", message) }, status)

/** 422 as Laravel sends it: the first error as message, every field's messages under "errors". */
suspend fun ApplicationCall.respondValidation(errors: Map<String, List<String>>) {
    val all = errors.values.flatten()
    val more = all.size - 1
    // Laravel picks the singular or plural form here ("and 1 more error", "and 2 more errors");
    // this stub always writes the one "error(s)" form.
    val message = all.firstOrNull().orEmpty() + if (more > 0) " " + Texts.message(lang, "more_errors", "count" to more) else ""
    respondJson(
        buildJsonObject {
            put("message", message)
            putJsonObject("errors") { errors.forEach { (field, list) -> putJsonArray(field) { list.forEach { add(it) } } } }
        },
        HttpStatusCode.UnprocessableEntity,
    )
}

/** 422 for a single field. */
suspend fun ApplicationCall.respondFieldError(field: String, message: String) = respondValidation(mapOf(field to listOf(message)))

/** The bearer token of the request, if any. */
val ApplicationCall.bearerToken: String?
    get() = request.headers["Authorization"]?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()?.ifEmpty { null }

/**
 * A route that needs a valid bearer token (ApiRequest.requiresAuth): unknown or revoked token → 401
 * "Unauthenticated."; a login whose company is not active → 402, unless [allowInactive].
 */
fun Route.secured(
    state: StubState,
    method: HttpMethod,
    path: String,
    allowInactive: Boolean = false,
    handler: suspend RoutingContext.(Auth) -> Unit,
) = route(path, method) {
    handle {
        val auth = call.bearerToken?.let { token -> state.tx { authenticate(token) } }
        when {
            auth == null -> call.respondMessage("Unauthenticated.", HttpStatusCode.Unauthorized)
            !allowInactive && !auth.company.active -> call.respondMessage(Texts.message(call.lang, "account.inactive"), HttpStatusCode.PaymentRequired)
            else -> handler(auth)
        }
    }
}

/** Laravel's answer for a path no route serves (the app hides this text). */
suspend fun ApplicationCall.respondNotFound() =
    respondMessage("The route ${request.path().trimStart('/')} could not be found.", HttpStatusCode.NotFound)

/** Marks a Precognition answer, as Laravel does. */
fun ApplicationCall.precognitionHeaders(success: Boolean) {
    response.header("Precognition", "true")
    response.header("Vary", "Precognition")
    if (success) response.header("Precognition-Success", "true")
}
