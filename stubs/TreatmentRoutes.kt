// Backend stand-in for local runs and tests: the treatment catalogue beyond what onboarding sends (edit, reorder, bulk category, add-on reuse, category rename/delete/reorder).
// GET/POST /treatments, DELETE /treatments/{uuid}, PUT /treatments/{uuid}/employees and GET/POST /treatment-categories are in OnboardingRoutes.kt.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.text.Normalizer

fun Route.treatmentRoutes(state: StubState) {
    // CreateTreatmentForm as an update: name, price and duration are replaced; description,
    // treatment_category_uuid, payment_policy and deposit_percentage only when their key is sent
    // (JSON null clears them).
    catalogue(state, HttpMethod.Put, "/treatments/{uuid}") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("name") { required(); max(255) }
        v.field("description") { max(2000) }
        v.field("price") { required(); valid { p -> p.toIntOrNull()?.let { it >= 0 } == true } }
        v.field("duration") { required(); valid { d -> d.toIntOrNull()?.let { it in 0..1440 } == true } }
        v.field("treatment_category_uuid") { valid { uuid -> state.tx { auth.company.treatmentCategories.any { it.uuid == uuid } } } }
        validatePaymentPolicy(v)
        if (!v.passes) return@catalogue call.respondValidation(v.errors)
        val resource = state.tx {
            val c = auth.company
            val old = c.treatment(call.parameters["uuid"]) ?: return@tx null
            val updated = old.copy(
                name = v.value("name")!!,
                description = if (body.containsKey("description")) v.value("description") else old.description,
                price = v.value("price")!!.toInt(),
                duration = v.value("duration")!!.toInt(),
                categoryUuid = if (body.containsKey("treatment_category_uuid")) v.value("treatment_category_uuid") else old.categoryUuid,
                paymentPolicy = if (body.containsKey("payment_policy")) v.value("payment_policy") else old.paymentPolicy,
                depositPercentage = if (body.containsKey("deposit_percentage")) v.value("deposit_percentage")?.toInt() else old.depositPercentage,
            )
            val index = c.treatments.indexOf(old)
            c.treatments[index] = updated
            OnboardingResources.treatment(c, updated, index)
        } ?: return@catalogue call.respondNotFound()
        call.respondData(resource)
    }

    // ReorderTreatmentsForm {category_uuid?, treatment_uuids}: the listed treatments take the places
    // they held, in the given order.
    catalogue(state, HttpMethod.Post, "/treatments/reorder") { auth ->
        val uuids = call.jsonBody().strings("treatment_uuids")
            ?: return@catalogue call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "required", "treatment_uuids"))
        val ok = state.tx {
            val c = auth.company
            val moved = uuids.map { c.treatment(it) ?: return@tx false }
            val slots = moved.map { c.treatments.indexOf(it) }.sorted()
            slots.zip(moved).forEach { (slot, t) -> c.treatments[slot] = t }
            true
        }
        if (!ok) return@catalogue call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "in", "treatment_uuids"))
        call.respondMessage(TreatmentTexts.get(call.lang, "saved"))
    }

    // BulkAssignTreatmentCategoryForm {treatment_uuids, category_uuid?, new_category_name?}: a new
    // name creates that category first; neither key clears the treatments' category.
    catalogue(state, HttpMethod.Post, "/treatments/assign-category") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("category_uuid") { valid { uuid -> state.tx { auth.company.treatmentCategories.any { it.uuid == uuid } } } }
        v.field("new_category_name") { max(255) }
        val uuids = body.strings("treatment_uuids")
        if (uuids.isNullOrEmpty()) return@catalogue call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "required", "treatment_uuids"))
        if (!v.passes) return@catalogue call.respondValidation(v.errors)
        val ok = state.tx {
            val c = auth.company
            if (uuids.any { c.treatment(it) == null }) return@tx false
            val categoryUuid = v.value("new_category_name")?.let { name ->
                TreatmentCategory(newUuid(), name).also { c.treatmentCategories += it }.uuid
            } ?: v.value("category_uuid")
            c.treatments.replaceAll { t -> if (t.uuid in uuids) t.copy(categoryUuid = categoryUuid) else t }
            true
        }
        if (!ok) return@catalogue call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "in", "treatment_uuids"))
        call.respondMessage(TreatmentTexts.get(call.lang, "saved"))
    }

    // ReusableAddOnResource list: every add-on, except those of exclude_parent_uuid; usage_count is
    // how many add-ons carry the same name.
    catalogue(state, HttpMethod.Get, "/treatments/reusable-add-ons") { auth ->
        val exclude = call.request.queryParameters["exclude_parent_uuid"]
        val list = state.tx {
            val c = auth.company
            val addOns = c.treatments.filter { it.parentTreatmentUuid != null }
            JsonArray(addOns.filter { it.parentTreatmentUuid != exclude }.map { a ->
                val parent = c.treatment(a.parentTreatmentUuid)
                buildJsonObject {
                    put("uuid", a.uuid)
                    put("name", a.name)
                    put("description", a.description)
                    put("price", a.price)
                    put("duration", a.duration)
                    if (parent != null) putJsonObject("parent_treatment") { put("uuid", parent.uuid); put("name", parent.name) }
                    put("usage_count", addOns.count { fold(it.name) == fold(a.name) })
                }
            })
        }
        call.respondData(list)
    }

    // ReuseAddOnsForm {add_on_uuids}: copies each add-on under the treatment {uuid}, unless that
    // treatment already has an add-on of the same name; answers the treatment with its add-ons.
    catalogue(state, HttpMethod.Post, "/treatments/{uuid}/add-ons/reuse") { auth ->
        val uuids = call.jsonBody().strings("add_on_uuids")
            ?: return@catalogue call.respondFieldError("add_on_uuids", Texts.rule(call.lang, "required", "add_on_uuids"))
        val result: Any? = state.tx {
            val c = auth.company
            val parent = c.treatment(call.parameters["uuid"])?.takeIf { it.parentTreatmentUuid == null } ?: return@tx null
            val addOns = uuids.map { uuid -> c.treatment(uuid)?.takeIf { it.parentTreatmentUuid != null } ?: return@tx "invalid" }
            addOns.forEach { a ->
                val present = c.treatments.any { it.parentTreatmentUuid == parent.uuid && fold(it.name) == fold(a.name) }
                if (!present) c.treatments += a.copy(uuid = newUuid(), parentTreatmentUuid = parent.uuid, employeeUuids = emptyList())
            }
            OnboardingResources.treatment(c, parent, c.treatments.indexOf(parent))
        }
        when (result) {
            null -> call.respondNotFound()
            is JsonObject -> call.respondData(result)
            else -> call.respondFieldError("add_on_uuids", Texts.rule(call.lang, "in", "add_on_uuids"))
        }
    }

    // CreateTreatmentCategoryForm {name} as a rename.
    catalogue(state, HttpMethod.Put, "/treatment-categories/{uuid}") { auth ->
        val v = Validator(call.jsonBody(), call.lang)
        v.field("name") { required(); max(255) }
        if (!v.passes) return@catalogue call.respondValidation(v.errors)
        val resource = state.tx {
            val list = auth.company.treatmentCategories
            val index = list.indexOfFirst { it.uuid == call.parameters["uuid"] }
            if (index < 0) return@tx null
            list[index] = list[index].copy(name = v.value("name")!!)
            OnboardingResources.category(list[index], index)
        } ?: return@catalogue call.respondNotFound()
        call.respondData(resource)
    }

    // The category's treatments stay, without a category.
    catalogue(state, HttpMethod.Delete, "/treatment-categories/{uuid}") { auth ->
        val removed = state.tx {
            val c = auth.company
            c.treatmentCategories.firstOrNull { it.uuid == call.parameters["uuid"] }?.also { category ->
                c.treatmentCategories.remove(category)
                c.treatments.replaceAll { t -> if (t.categoryUuid == category.uuid) t.copy(categoryUuid = null) else t }
            }
        } ?: return@catalogue call.respondNotFound()
        call.respondMessage(TreatmentTexts.get(call.lang, "deleted", "name" to removed.name))
    }

    // ReorderTreatmentCategoriesForm {category_uuids}: the listed categories first, in that order.
    catalogue(state, HttpMethod.Post, "/treatment-categories/reorder") { auth ->
        val uuids = call.jsonBody().strings("category_uuids")
            ?: return@catalogue call.respondFieldError("category_uuids", Texts.rule(call.lang, "required", "category_uuids"))
        val ok = state.tx {
            val list = auth.company.treatmentCategories
            val listed = uuids.distinct().map { uuid -> list.firstOrNull { it.uuid == uuid } ?: return@tx false }
            val rest = list.filter { it !in listed }
            list.clear()
            list += listed + rest
            true
        }
        if (!ok) return@catalogue call.respondFieldError("category_uuids", Texts.rule(call.lang, "in", "category_uuids"))
        call.respondMessage(TreatmentTexts.get(call.lang, "saved"))
    }
}

/** A route for company logins only (employees get 403). */
private fun Route.catalogue(state: StubState, method: HttpMethod, path: String, handler: suspend RoutingContext.(Auth) -> Unit) =
    secured(state, method, path) { auth ->
        if (auth.account.type != AccountType.Company) {
            call.respondMessage(TreatmentTexts.get(call.lang, "forbidden"), HttpStatusCode.Forbidden)
        } else {
            handler(auth)
        }
    }

/** A JSON array of strings, or null when the key is missing or not such an array. */
private fun JsonObject.strings(name: String): List<String>? =
    (this[name] as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString && p !is JsonNull }?.content ?: return null }

/** Names compare without case and diacritics. */
private fun fold(name: String): String =
    Normalizer.normalize(name.trim(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()

/** This file's texts in nl/en/de. */
private object TreatmentTexts {
    private val texts = mapOf(
        "forbidden" to Triple("Deze actie is niet toegestaan.", "This action is unauthorized.", "Diese Aktion ist nicht erlaubt."),
        "saved" to Triple("Opgeslagen.", "Saved.", "Gespeichert."),
        "deleted" to Triple(":name is verwijderd.", ":name has been deleted.", ":name wurde gelöscht."),
    )

    fun get(lang: String, key: String, vararg args: Pair<String, Any>): String {
        val t = texts.getValue(key)
        val template = when (lang) { "en" -> t.second; "de" -> t.third; else -> t.first }
        return args.fold(template) { text, (name, value) -> text.replace(":$name", value.toString()) }
    }
}
