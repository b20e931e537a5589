// Backend stand-in for local runs and tests: sign-in, session, registration and the public app endpoints (/login, /me, /logout, /forgot-password, /register, /app-version, /categories).
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun Route.authRoutes(state: StubState) {
    // LoginRequest → LoginResponse {token, account_type}; wrong e-mail or password → 422 on "email".
    post("/login") {
        val v = Validator(call.jsonBody(), call.lang)
        v.field("email") { required(); email() }
        v.field("password") { required() }
        v.field("device_id") { required(); max(255) }
        v.field("device_name") { max(255) }
        if (!v.passes) return@post call.respondValidation(v.errors)

        val signedIn = state.tx {
            account(v.value("email")!!)?.takeIf { it.password == v.value("password") }
                ?.let { it to issueToken(it, v.value("device_id")!!, v.value("device_name")) }
        } ?: return@post call.respondFieldError("email", Texts.message(call.lang, "auth.failed"))
        val (account, session) = signedIn
        call.respondJson(buildJsonObject {
            put("token", session.token)
            put("account_type", account.type.raw)
        })
    }

    // SessionContext: the company resource for the owner, the employee resource for an employee.
    secured(state, HttpMethod.Get, "/me") { auth ->
        val resource = state.tx {
            when (auth.account.type) {
                AccountType.Company -> Resources.companyDashboard(auth.company)
                AccountType.Employee -> Resources.employeeDashboard(auth)
            }
        }
        call.respondData(resource)
    }

    // Revokes the token the request was made with (allowed for an inactive company too).
    secured(state, HttpMethod.Post, "/logout", allowInactive = true) { auth ->
        state.tx { revoke(auth.session.token) }
        call.respondMessage(Texts.message(call.lang, "logout"))
    }

    // Records a reset request for a known login; an unknown address is a 422, as Laravel's password broker answers.
    post("/forgot-password") {
        val v = Validator(call.jsonBody(), call.lang)
        v.field("email") { required(); email() }
        if (!v.passes) return@post call.respondValidation(v.errors)
        val known = state.tx {
            account(v.value("email")!!)?.also { passwordResets += PasswordReset(it.email, newUuid(), now()) } != null
        }
        if (!known) return@post call.respondFieldError("email", Texts.message(call.lang, "passwords.user"))
        call.respondMessage(Texts.message(call.lang, "passwords.sent"))
    }

    // Precognition (header "Precognition: true"): validation only, 204 or 422, optionally limited to
    // Precognition-Validate-Only. Otherwise: validate, create the company and its owner login.
    post("/register") {
        val precognitive = call.request.headers["Precognition"].equals("true", ignoreCase = true)
        val only = call.request.headers["Precognition-Validate-Only"]
            ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()?.takeIf { precognitive }
        val v = Validator(call.jsonBody(), call.lang, only)
        state.tx {
            validateRegistration(v)
            if (v.passes && !precognitive) register(v)
        }
        if (precognitive) call.precognitionHeaders(success = v.passes)
        when {
            !v.passes -> call.respondValidation(v.errors)
            precognitive -> call.respond(HttpStatusCode.NoContent)
            else -> call.respondMessage(Texts.message(call.lang, "registered"), HttpStatusCode.Created)
        }
    }

    // AppVersionResource; update_required when the app's version is below the seed's minimum.
    get("/app-version") {
        val query = call.request.queryParameters
        val v = Validator(buildJsonObject { put("platform", query["platform"]); put("version", query["version"]) }, call.lang)
        v.field("platform") { required() }
        v.field("version") { required() }
        if (!v.passes) return@get call.respondValidation(v.errors)
        val versions = state.appVersion
        call.respondData(buildJsonObject {
            put("platform", v.value("platform"))
            put("current_version", versions.currentVersion)
            put("minimum_version", versions.minimumVersion)
            put("update_required", compareVersions(v.value("version")!!, versions.minimumVersion) < 0)
            put("store_url", versions.storeUrl)
        })
    }

    // Company categories: key → label.
    get("/categories") {
        call.respondData(Resources.categories(state.categories))
    }
}

/** The rules of RegisterRequest; field names as the app's register wizard routes them to its steps. */
private fun StubState.validateRegistration(v: Validator) {
    v.field("first_name") { required(); min(2); max(255) }
    v.field("last_name") { required(); min(2); max(255) }
    v.field("email") { required(); email(); max(255); unique(::isEmailTaken) }
    v.field("phone_number") { required(); max(20) }
    v.field("password") { required(); min(8); confirmed(v.value("password_confirmation")) }
    v.field("company_name") { required(); min(2); max(255) }
    v.field("place_id") { required(); valid { address(it) != null } }
    v.field("session_token") { required() }
    v.field("street") { required(); max(255) }
    v.field("postal_code") { required(); max(10) }
    v.field("house_number") { required(); max(10) }
    v.field("addition") { max(10) }
    v.field("city") { required(); max(255) }
    v.field("country_code") { required(); valid { it.length == 2 } }
    v.field("language") { required(); oneOf(Texts.LANGUAGES) }
    v.field("category") { oneOf(categories.keys) }
}

/** Creates the company and its owner login from a validated RegisterRequest; the address as the user confirmed it. */
private fun StubState.register(v: Validator): Account {
    val place = requireNotNull(address(v.value("place_id")))
    val address = place.copy(
        street = v.value("street")!!, number = v.value("house_number")!!, addition = v.value("addition"),
        postalCode = v.value("postal_code")!!, city = v.value("city")!!, countryCode = v.value("country_code")!!.uppercase(),
    )
    val name = v.value("company_name")!!
    val company = Company(
        id = nextId(), uuid = newUuid(), companyName = name, slug = uniqueSlug(name), category = v.value("category"),
        description = null, firstName = v.value("first_name")!!, lastName = v.value("last_name")!!, email = v.value("email")!!,
        phoneNumber = v.value("phone_number"), active = true, paymentsEnabled = false, posOnlinePaymentsAvailable = true,
        onboardingCompletedAt = null, emailVerifiedAt = null, createdAt = now(), timezone = "Europe/Amsterdam",
        locale = v.value("language")!!, address = address,
    )
    return addCompany(company, v.value("password")!!)
}

/** Compares dotted versions numerically ("1.10.0" > "1.9"); a part's leading digits count, missing parts are 0. */
fun compareVersions(a: String, b: String): Int {
    fun parts(v: String) = v.trim().removePrefix("v").split('.').map { p -> p.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
    val pa = parts(a)
    val pb = parts(b)
    for (i in 0 until maxOf(pa.size, pb.size)) {
        val cmp = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
        if (cmp != 0) return cmp
    }
    return 0
}
