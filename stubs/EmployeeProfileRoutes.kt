// Backend stand-in for local runs and tests: the signed-in employee's own profile (PUT /employee/profile), password (PUT /employee/password) and photo (POST /employee/profile-picture, kept in memory and served back).
package nl.zalrerix.stub

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.host
import io.ktor.server.request.port
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.utils.io.toByteArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Uploaded employee photos, by employee uuid. */
class EmployeePhotos {
    class Photo(val id: String, val bytes: ByteArray, val contentType: String)

    val byEmployee = mutableMapOf<String, Photo>()

    fun byId(id: String) = byEmployee.values.firstOrNull { it.id == id }
}

private object ProfileTexts {
    fun passwordChanged(lang: String) = when (lang) {
        "en" -> "Your password has been changed."
        "de" -> "Dein Passwort wurde geändert."
        else -> "Je wachtwoord is gewijzigd."
    }

    fun wrongPassword(lang: String) = when (lang) {
        "en" -> "The current password is incorrect."
        "de" -> "Das aktuelle Passwort ist falsch."
        else -> "Het huidige wachtwoord is onjuist."
    }

    fun notAnImage(lang: String) = when (lang) {
        "en" -> "The file must be an image (jpg, png or webp)."
        "de" -> "Die Datei muss ein Bild sein (jpg, png oder webp)."
        else -> "Het bestand moet een afbeelding zijn (jpg, png of webp)."
    }
}

private val IMAGE_TYPES = setOf("image/jpeg", "image/png", "image/webp")

fun Route.employeeProfileRoutes(state: StubState) {
    /** EmployeeDashboardResource with the photo's URL, as GET /me gives it plus the uploaded picture. */
    fun resource(auth: Auth, baseUrl: String): JsonObject {
        val json = Resources.employeeDashboard(auth)
        val photo = state.employeePhotos.byEmployee[auth.account.employeeUuid]
        val url = photo?.let { JsonPrimitive("$baseUrl/media/employee-photos/${it.id}") } ?: json["profile_picture"] ?: JsonNull
        return JsonObject(json + ("profile_picture" to url))
    }

    // UpdateEmployeeProfileForm: first_name / last_name when sent, title when the key is present (null clears), locale.
    secured(state, HttpMethod.Put, "/employee/profile") { auth ->
        if (auth.account.type != AccountType.Employee) return@secured call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden)
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        if ("first_name" in body) v.field("first_name") { required(); max(255) }
        if ("last_name" in body) v.field("last_name") { required(); max(255) }
        v.field("title") { max(255) }
        v.field("locale") { oneOf(Texts.LANGUAGES) }
        if (!v.passes) return@secured call.respondValidation(v.errors)
        val baseUrl = "http://${call.request.host()}:${call.request.port()}/api"
        val json = state.tx {
            val company = auth.company
            val index = company.employees.indexOfFirst { it.uuid == auth.account.employeeUuid }
            val current = company.employees[index]
            company.employees[index] = current.copy(
                firstName = v.value("first_name") ?: current.firstName,
                lastName = v.value("last_name") ?: current.lastName,
                title = if ("title" in body) v.value("title") else current.title,
            )
            resource(auth, baseUrl)
        }
        call.respondData(json)
    }

    // UpdatePasswordRequest: the current password must match the login's; the new one min. 8 and confirmed.
    secured(state, HttpMethod.Put, "/employee/password") { auth ->
        if (auth.account.type != AccountType.Employee) return@secured call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden)
        val v = Validator(call.jsonBody(), call.lang)
        v.field("current_password") { required() }
        v.field("password") { required(); min(8); confirmed(v.value("password_confirmation")) }
        if (!v.passes) return@secured call.respondValidation(v.errors)
        val changed = state.tx {
            if (auth.account.password != v.value("current_password")) return@tx false
            auth.account.password = v.value("password")!!
            // Other devices of this login are signed out; the current token stays valid.
            sessions.values.filter { it.accountId == auth.account.id && it.token != auth.session.token }.forEach { revoke(it.token) }
            true
        }
        if (!changed) return@secured call.respondFieldError("current_password", ProfileTexts.wrongPassword(call.lang))
        call.respondMessage(ProfileTexts.passwordChanged(call.lang))
    }

    // Multipart with an image in part "file"; answers the updated EmployeeDashboardResource.
    secured(state, HttpMethod.Post, "/employee/profile-picture") { auth ->
        if (auth.account.type != AccountType.Employee) return@secured call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden)
        var upload: Pair<ByteArray, String>? = null
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FileItem && part.name == "file") {
                upload = part.provider().toByteArray() to (part.contentType?.withoutParameters()?.toString() ?: "")
            }
            part.dispose()
        }
        val (bytes, type) = upload ?: return@secured call.respondFieldError("file", Texts.rule(call.lang, "required", "file"))
        if (type !in IMAGE_TYPES || bytes.isEmpty()) return@secured call.respondFieldError("file", ProfileTexts.notAnImage(call.lang))
        val baseUrl = "http://${call.request.host()}:${call.request.port()}/api"
        val json = state.tx {
            val photo = EmployeePhotos.Photo(newUuid(), bytes, type).also { employeePhotos.byEmployee[auth.account.employeeUuid!!] = it }
            // The same picture in GET /me and in the company's employee list.
            EmployeeStubData.photoUrls[auth.account.employeeUuid!!] = "$baseUrl/media/employee-photos/${photo.id}"
            resource(auth, baseUrl)
        }
        call.respondData(json)
    }

    // The uploaded photos, public as storage URLs are.
    get("/media/employee-photos/{id}") {
        val photo = state.tx { employeePhotos.byId(call.parameters["id"].orEmpty()) }
            ?: return@get call.respondNotFound()
        call.respondBytes(photo.bytes, ContentType.parse(photo.contentType))
    }
}
