// Backend stand-in for local runs and tests: what the onboarding wizard sends (company data, opening hours, logo and header image, employees, treatments and categories, POST /onboarding/complete).
package nl.zalrerix.stub

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.contentType
import io.ktor.server.request.host
import io.ktor.server.request.port
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.LocalTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

fun Route.onboardingRoutes(state: StubState) {
    // CompanyUpdateForm: only the fields sent are changed; answers the company resource.
    company(state, HttpMethod.Put, "/company") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("company_name") { min(2); max(255) }
        v.field("first_name") { min(2); max(255) }
        v.field("last_name") { min(2); max(255) }
        v.field("email") { email(); max(255) }
        v.field("phone_number") { max(20) }
        v.field("description") { max(2000) }
        v.field("category") { oneOf(state.categories.keys) }
        v.field("locale") { oneOf(Texts.LANGUAGES) }
        if (!v.passes) return@company call.respondValidation(v.errors)
        val resource = state.tx {
            val c = auth.company
            v.value("company_name")?.let { c.companyName = it }
            v.value("first_name")?.let { c.firstName = it }
            v.value("last_name")?.let { c.lastName = it }
            v.value("email")?.let { c.email = it }
            v.value("phone_number")?.let { c.phoneNumber = it }
            // An empty description clears it, as Laravel's ConvertEmptyStringsToNull does.
            if (body.containsKey("description")) c.description = v.value("description")
            v.value("category")?.let { c.category = it }
            v.value("locale")?.let { c.locale = it }
            CompanySettingsStore.updateProfile(c, body)
            Resources.companyDashboard(c)
        }
        call.respondData(resource)
    }

    // OpeningHoursForm {days: {"<day 0-6, 0 = Sunday>": {enabled, slots: [{start_time, end_time}]}}}: replaces all hours.
    company(state, HttpMethod.Put, "/opening-hours") { auth ->
        val days = call.jsonBody()["days"] as? JsonObject
        val errors = linkedMapOf<String, List<String>>()
        val parsed = mutableListOf<Triple<Int, String, String>>()
        if (days == null) {
            errors["days"] = listOf(Texts.rule(call.lang, "required", "days"))
        } else {
            days.forEach { (key, value) ->
                val day = key.toIntOrNull()?.takeIf { it in 0..6 }
                val entry = value as? JsonObject
                if (day == null || entry == null) {
                    errors["days.$key"] = listOf(Texts.rule(call.lang, "in", "days"))
                    return@forEach
                }
                if ((entry["enabled"] as? JsonPrimitive)?.booleanOrNull != true) return@forEach
                val slots = (entry["slots"] as? JsonArray).orEmpty().mapIndexedNotNull { i, slot ->
                    val o = slot as? JsonObject
                    val start = o?.text("start_time")?.let(::parseTime)
                    val end = o?.text("end_time")?.let(::parseTime)
                    when {
                        start == null -> { errors["days.$key.slots.$i.start_time"] = listOf(Texts.rule(call.lang, "required", "start_time")); null }
                        end == null -> { errors["days.$key.slots.$i.end_time"] = listOf(Texts.rule(call.lang, "required", "end_time")); null }
                        !end.isAfter(start) -> { errors["days.$key.slots.$i.end_time"] = listOf(OnboardingTexts.get(call.lang, "end_after_start")); null }
                        else -> start to end
                    }
                }.sortedBy { it.first }
                if (slots.zipWithNext().any { (a, b) -> b.first.isBefore(a.second) }) {
                    errors["days.$key.slots"] = listOf(OnboardingTexts.get(call.lang, "slots_overlap"))
                }
                slots.forEach { (start, end) -> parsed += Triple(day, start.toString(), end.toString()) }
            }
        }
        if (errors.isNotEmpty()) return@company call.respondValidation(errors)
        val resource = state.tx {
            val c = auth.company
            c.openingHours.clear()
            parsed.forEach { (day, start, end) -> c.openingHours += OpeningHours(nextId(), day, start, end) }
            Resources.companyDashboard(c)
        }
        call.respondData(resource)
    }

    // Multipart with a "file" part: stored in memory and served under /storage.
    for ((path, header) in listOf("/company/logo" to false, "/company/header-image" to true)) {
        company(state, HttpMethod.Post, path) { auth ->
            val file = call.multipartFile("file")
                ?: return@company call.respondFieldError("file", Texts.rule(call.lang, "required", "file"))
            if (!file.contentType.startsWith("image/")) {
                return@company call.respondFieldError("file", OnboardingTexts.get(call.lang, "image"))
            }
            val name = "${UUID.randomUUID()}.${file.contentType.substringAfter('/').replace("jpeg", "jpg")}"
            // Uploads are held only in this process's memory, so they are lost when it stops,
            // unlike a Laravel storage disk, which writes them to the filesystem.
            StoredFiles.files[name] = file
            val url = "http://${call.request.host()}:${call.request.port()}/api/storage/$name"
            val resource = state.tx {
                if (header) auth.company.headerImage = url else auth.company.headerLogo = url
                Resources.companyDashboard(auth.company)
            }
            call.respondData(resource)
        }
        company(state, HttpMethod.Delete, path) { auth ->
            state.tx { if (header) auth.company.headerImage = null else auth.company.headerLogo = null }
            call.respond(HttpStatusCode.NoContent)
        }
    }

    // Uploaded images (public, as a storage disk link is).
    get("/storage/{name}") {
        val file = StoredFiles.files[call.parameters["name"]] ?: return@get call.respondNotFound()
        call.respondBytes(file.bytes, ContentType.parse(file.contentType))
    }

    // EmployeeResource list, each employee with the treatments linked to them; an employee gets only themself (their agenda).
    secured(state, HttpMethod.Get, "/employees") { auth ->
        val own = auth.account.employeeUuid.takeIf { auth.account.type != AccountType.Company }
        call.respondData(state.tx { JsonArray(auth.company.employees.filter { own == null || it.uuid == own }.map { OnboardingResources.employee(auth.company, it) }) })
    }

    // CreateEmployeeForm → 201 with the new EmployeeResource.
    company(state, HttpMethod.Post, "/employees") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        state.tx { validateEmployee(v, auth.company, null) }
        if (!v.passes) return@company call.respondValidation(v.errors)
        val resource = state.tx {
            val employee = Employee(
                uuid = newUuid(), firstName = v.value("first_name")!!, lastName = v.value("last_name")!!,
                email = v.value("email"), title = v.value("title"),
                canCreatePrivateAppointments = body.bool("can_create_private_appointments") ?: true,
            )
            auth.company.employees += employee
            OnboardingResources.employee(auth.company, employee)
        }
        call.respondData(resource, HttpStatusCode.Created)
    }

    company(state, HttpMethod.Put, "/employees/{uuid}") { auth ->
        val uuid = call.parameters["uuid"]
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        val existing = state.tx { auth.company.employee(uuid)?.also { validateEmployee(v, auth.company, it.uuid) } }
            ?: return@company call.respondNotFound()
        if (!v.passes) return@company call.respondValidation(v.errors)
        val resource = state.tx {
            val updated = existing.copy(
                firstName = v.value("first_name")!!, lastName = v.value("last_name")!!, email = v.value("email"),
                title = if (body.containsKey("title")) v.value("title") else existing.title,
                canCreatePrivateAppointments = body.bool("can_create_private_appointments") ?: existing.canCreatePrivateAppointments,
            )
            val list = auth.company.employees
            list[list.indexOf(existing)] = updated
            OnboardingResources.employee(auth.company, updated)
        }
        call.respondData(resource)
    }

    company(state, HttpMethod.Delete, "/employees/{uuid}") { auth ->
        val uuid = call.parameters["uuid"]
        val removed = state.tx {
            val c = auth.company
            c.employee(uuid)?.also { e ->
                c.employees.remove(e)
                c.treatments.replaceAll { t -> t.copy(employeeUuids = t.employeeUuids - e.uuid) }
            }
        } ?: return@company call.respondNotFound()
        call.respondMessage(OnboardingTexts.get(call.lang, "deleted", "name" to removed.fullName))
    }

    // TreatmentResource list, in creation order; add-ons are nested under their treatment.
    company(state, HttpMethod.Get, "/treatments") { auth ->
        call.respondData(state.tx { JsonArray(auth.company.treatments.mapIndexedNotNull { i, t -> if (t.parentTreatmentUuid == null) OnboardingResources.treatment(auth.company, t, i) else null }) })
    }

    // CreateTreatmentForm (price in cents, duration in minutes) → 201 with the TreatmentResource.
    company(state, HttpMethod.Post, "/treatments") { auth ->
        val v = Validator(call.jsonBody(), call.lang)
        v.field("name") { required(); max(255) }
        v.field("description") { max(2000) }
        v.field("price") { required(); valid { p -> p.toIntOrNull()?.let { it >= 0 } == true } }
        v.field("duration") { required(); valid { d -> d.toIntOrNull()?.let { it in 5..1440 } == true } }
        v.field("treatment_category_uuid") { valid { uuid -> state.tx { auth.company.treatmentCategories.any { it.uuid == uuid } } } }
        v.field("parent_treatment_uuid") { valid { uuid -> state.tx { auth.company.treatment(uuid)?.parentTreatmentUuid == null && auth.company.treatment(uuid) != null } } }
        validatePaymentPolicy(v)
        if (!v.passes) return@company call.respondValidation(v.errors)
        val resource = state.tx {
            val treatment = Treatment(
                uuid = newUuid(), name = v.value("name")!!, description = v.value("description"),
                categoryUuid = v.value("treatment_category_uuid"), price = v.value("price")!!.toInt(),
                duration = v.value("duration")!!.toInt(), parentTreatmentUuid = v.value("parent_treatment_uuid"),
                paymentPolicy = v.value("payment_policy"), depositPercentage = v.value("deposit_percentage")?.toInt(),
            )
            auth.company.treatments += treatment
            OnboardingResources.treatment(auth.company, treatment, auth.company.treatments.size - 1)
        }
        call.respondData(resource, HttpStatusCode.Created)
    }

    // SyncTreatmentEmployeesForm {employees: [{employee_uuid, price, duration}]}: replaces who performs it.
    company(state, HttpMethod.Put, "/treatments/{uuid}/employees") { auth ->
        val uuid = call.parameters["uuid"]
        val entries = (call.jsonBody()["employees"] as? JsonArray)
            ?: return@company call.respondFieldError("employees", Texts.rule(call.lang, "required", "employees"))
        val uuids = entries.map { (it as? JsonObject)?.text("employee_uuid") }
        val terms = entries.mapNotNull { e ->
            val o = e as? JsonObject ?: return@mapNotNull null
            val price = (o["price"] as? JsonPrimitive)?.content?.toIntOrNull()?.takeIf { it >= 0 }
            val duration = (o["duration"] as? JsonPrimitive)?.content?.toIntOrNull()?.takeIf { it in 0..1440 }
            if (price == null || duration == null) null else o.text("employee_uuid")?.let { it to listOf(price, duration) }
        }.toMap()
        val resource = state.tx {
            val c = auth.company
            val treatment = c.treatment(uuid) ?: return@tx null
            val unknown = uuids.indexOfFirst { it == null || c.employee(it) == null }
            if (unknown >= 0) return@tx JsonPrimitive(unknown)
            // Terms equal to the treatment's own are not kept: the employee follows the treatment.
            val updated = treatment.copy(
                employeeUuids = uuids.filterNotNull().distinct(),
                employeeTerms = terms.filterValues { it != listOf(treatment.price, treatment.duration) },
            )
            c.treatments[c.treatments.indexOf(treatment)] = updated
            OnboardingResources.treatment(c, updated, c.treatments.indexOf(updated))
        }
        when (resource) {
            null -> call.respondNotFound()
            is JsonPrimitive -> call.respondFieldError("employees.${resource.content}.employee_uuid", Texts.rule(call.lang, "in", "employee_uuid"))
            else -> call.respondData(resource)
        }
    }

    company(state, HttpMethod.Delete, "/treatments/{uuid}") { auth ->
        val removed = state.tx { auth.company.treatment(call.parameters["uuid"])?.also { t -> auth.company.treatments.removeAll { it == t || it.parentTreatmentUuid == t.uuid } } }
            ?: return@company call.respondNotFound()
        call.respondMessage(OnboardingTexts.get(call.lang, "deleted", "name" to removed.name))
    }

    company(state, HttpMethod.Get, "/treatment-categories") { auth ->
        call.respondData(state.tx { JsonArray(auth.company.treatmentCategories.mapIndexed { i, c -> OnboardingResources.category(c, i) }) })
    }

    // CreateTreatmentCategoryForm {name} → 201 with the TreatmentCategoryResource.
    company(state, HttpMethod.Post, "/treatment-categories") { auth ->
        val v = Validator(call.jsonBody(), call.lang)
        v.field("name") { required(); max(255) }
        if (!v.passes) return@company call.respondValidation(v.errors)
        val resource = state.tx {
            val category = TreatmentCategory(newUuid(), v.value("name")!!)
            auth.company.treatmentCategories += category
            OnboardingResources.category(category, auth.company.treatmentCategories.size - 1)
        }
        call.respondData(resource, HttpStatusCode.Created)
    }

    // Sets onboarding_completed_at, so /me no longer routes the app to onboarding. Needs the essentials
    // (opening hours, an employee, a treatment linked to an employee): otherwise 422.
    company(state, HttpMethod.Post, "/onboarding/complete") { auth ->
        val resource = state.tx {
            val c = auth.company
            val checklist = Resources.profileChecklist(c)
            val missing = listOf("opening_hours", "employees", "treatments").filterNot { checklist.getValue(it) }
            if (missing.isNotEmpty()) return@tx null
            if (c.onboardingCompletedAt == null) c.onboardingCompletedAt = now()
            Resources.companyDashboard(c)
        } ?: return@company call.respondFieldError("onboarding", OnboardingTexts.get(call.lang, "essentials"))
        call.respondData(resource)
    }
}

/** Routes only the company owner may use; an employee login gets 403. */
private fun Route.company(state: StubState, method: HttpMethod, path: String, handler: suspend RoutingContext.(Auth) -> Unit) =
    secured(state, method, path) { auth ->
        if (auth.account.type != AccountType.Company) {
            call.respondMessage(OnboardingTexts.get(call.lang, "forbidden"), HttpStatusCode.Forbidden)
        } else {
            handler(auth)
        }
    }

private fun StubState.validateEmployee(v: Validator, company: Company, self: String?) {
    v.field("first_name") { required(); max(255) }
    v.field("last_name") { required(); max(255) }
    v.field("email") {
        required(); email(); max(255)
        unique { email -> company.employees.any { it.uuid != self && it.email.equals(email, ignoreCase = true) } }
    }
    v.field("title") { max(255) }
}

/** payment_policy one of the three policies (null: the company's); deposit_percentage 1-100, required with a deposit. */
internal fun validatePaymentPolicy(v: Validator) {
    v.field("payment_policy") { oneOf(listOf("pay_on_location_allowed", "deposit_required", "full_payment_required")) }
    v.field("deposit_percentage") {
        if (v.value("payment_policy") == "deposit_required") required()
        valid { p -> p.toIntOrNull()?.let { it in 1..100 } == true }
    }
}

private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
private fun JsonObject.bool(name: String): Boolean? = (this[name] as? JsonPrimitive)?.booleanOrNull

private fun parseTime(text: String): LocalTime? = runCatching { LocalTime.parse(text.take(5)) }.getOrNull()

class StoredFile(val bytes: ByteArray, val contentType: String)

/** Uploaded files by name; names are random, so one map serves every stub instance. */
object StoredFiles {
    val files = ConcurrentHashMap<String, StoredFile>()
}

/**
 * The file part [field] of a multipart/form-data body. Parsed by hand: a part's name and file name
 * may be spread over more than one Content-Disposition header, as the app's client sends them.
 */
private suspend fun io.ktor.server.application.ApplicationCall.multipartFile(field: String): StoredFile? {
    val boundary = request.contentType().parameter("boundary") ?: return null
    val body = receive<ByteArray>()
    val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
    var start = indexOf(body, delimiter, 0)
    while (start >= 0) {
        val headersStart = start + delimiter.size + 2
        val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), headersStart)
        if (headersEnd < 0) return null
        val next = indexOf(body, "\r\n".toByteArray() + delimiter, headersEnd)
        if (next < 0) return null
        val headers = String(body, headersStart, headersEnd - headersStart, Charsets.UTF_8).split("\r\n")
        val disposition = headers.filter { it.startsWith("Content-Disposition", ignoreCase = true) }.joinToString(";")
        val contentType = headers.firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
        if (Regex("""\bname="?${Regex.escape(field)}"?""").containsMatchIn(disposition) && "filename" in disposition) {
            return StoredFile(body.copyOfRange(headersEnd + 4, next), contentType ?: "application/octet-stream")
        }
        start = next + 2
    }
    return null
}

private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..haystack.size - needle.size) {
        for (j in needle.indices) if (haystack[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

/** The onboarding resources in the app's wire shape (EmployeeResource, TreatmentResource, TreatmentCategoryResource). */
object OnboardingResources {
    fun employee(c: Company, e: Employee): JsonObject = buildJsonObject {
        put("uuid", e.uuid)
        put("first_name", e.firstName)
        put("last_name", e.lastName)
        put("full_name", e.fullName)
        put("email", e.email)
        put("title", e.title)
        put("profile_picture", EmployeeStubData.photoUrl(e.uuid))
        put("can_create_private_appointments", e.canCreatePrivateAppointments)
        putJsonArray("treatments") {
            c.treatments.forEachIndexed { i, t ->
                if (e.uuid in t.employeeUuids) add(treatment(c, t.employeeTerms[e.uuid]?.let { (p, d) -> t.copy(price = p, duration = d) } ?: t, i))
            }
        }
    }

    fun treatment(c: Company, t: Treatment, order: Int): JsonObject = buildJsonObject {
        put("uuid", t.uuid)
        put("name", t.name)
        put("description", t.description)
        put("price", t.price)
        put("duration", t.duration)
        put("pretty_price", "€ %d,%02d".format(t.price / 100, t.price % 100))
        put("pretty_duration", prettyDuration(t.duration))
        put("order_column", order)
        put("payment_policy", t.paymentPolicy)
        put("deposit_percentage", t.depositPercentage)
        val category = c.treatmentCategories.indexOfFirst { it.uuid == t.categoryUuid }
        if (category >= 0) put("category", category(c.treatmentCategories[category], category)) else put("category", null as String?)
        putJsonArray("add_ons") { c.treatments.forEachIndexed { i, a -> if (a.parentTreatmentUuid == t.uuid) add(treatment(c, a, i)) } }
    }

    fun category(c: TreatmentCategory, order: Int): JsonObject = buildJsonObject {
        put("uuid", c.uuid)
        put("name", c.name)
        put("order_column", order)
    }

    private fun prettyDuration(minutes: Int): String = when {
        minutes < 60 -> "$minutes min"
        minutes % 60 == 0 -> "${minutes / 60} uur"
        else -> "${minutes / 60} uur ${minutes % 60} min"
    }
}

/** This file's texts in nl/en/de. */
private object OnboardingTexts {
    private val texts = mapOf(
        "forbidden" to Triple("Deze actie is niet toegestaan.", "This action is unauthorized.", "Diese Aktion ist nicht erlaubt."),
        "end_after_start" to Triple("De eindtijd moet na de begintijd liggen.", "The end time must be after the start time.", "Die Endzeit muss nach der Startzeit liegen."),
        "slots_overlap" to Triple("Tijdsloten mogen niet overlappen.", "Time slots must not overlap.", "Zeitfenster dürfen sich nicht überschneiden."),
        "image" to Triple("Het bestand moet een afbeelding zijn.", "The file must be an image.", "Die Datei muss ein Bild sein."),
        "deleted" to Triple(":name is verwijderd.", ":name has been deleted.", ":name wurde gelöscht."),
        "essentials" to Triple(
            "Stel eerst openingstijden, een medewerker en een behandeling met medewerker in.",
            "First set opening hours, an employee and a treatment with an employee.",
            "Lege zuerst Öffnungszeiten, einen Mitarbeiter und eine Behandlung mit Mitarbeiter fest.",
        ),
    )

    fun get(lang: String, key: String, vararg args: Pair<String, Any>): String {
        val t = texts.getValue(key)
        val template = when (lang) { "en" -> t.second; "de" -> t.third; else -> t.first }
        return args.fold(template) { text, (name, value) -> text.replace(":$name", value.toString()) }
    }
}
