// Backend stand-in for local runs and tests: Laravel-style request validation and the stub's texts in nl/en/de (picked from Accept-Language).
package nl.zalrerix.stub

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The stub's texts. [lang] is "nl", "en" or "de". */
object Texts {
    fun lang(acceptLanguage: String?): String =
        acceptLanguage?.trim()?.take(2)?.lowercase()?.takeIf { it in LANGUAGES } ?: "nl"

    val LANGUAGES = setOf("nl", "en", "de")

    private class T(val nl: String, val en: String, val de: String) {
        fun get(lang: String) = when (lang) { "en" -> en; "de" -> de; else -> nl }
    }

    private val messages = mapOf(
        "auth.failed" to T("Deze combinatie van e-mailadres en wachtwoord is niet geldig.", "These credentials do not match our records.", "Diese Kombination aus E-Mail-Adresse und Passwort ist ungültig."),
        "account.inactive" to T("Dit account is niet actief.", "This account is not active.", "Dieses Konto ist nicht aktiv."),
        "logout" to T("Je bent uitgelogd.", "You have been logged out.", "Du wurdest abgemeldet."),
        "passwords.sent" to T("We hebben een e-mail verstuurd om je wachtwoord opnieuw in te stellen.", "We have emailed your password reset link.", "Wir haben dir einen Link zum Zurücksetzen des Passworts gesendet."),
        "passwords.user" to T("We kunnen geen gebruiker met dat e-mailadres vinden.", "We can't find a user with that email address.", "Wir können keinen Benutzer mit dieser E-Mail-Adresse finden."),
        "registered" to T("Je account is aangemaakt. Bevestig je e-mailadres via de link in je mailbox.", "Your account has been created. Confirm your e-mail address with the link we sent you.", "Dein Konto wurde erstellt. Bestätige deine E-Mail-Adresse über den Link in deinem Postfach."),
        "address.not_found" to T("Adres niet gevonden.", "Address not found.", "Adresse nicht gefunden."),
        "dashboard_key" to T("Ongeldige dashboard-sleutel.", "Invalid dashboard key.", "Ungültiger Dashboard-Schlüssel."),
        "more_errors" to T("(en nog :count fout(en))", "(and :count more error(s))", "(und :count weitere(r) Fehler)"),
    )

    private val rules = mapOf(
        "required" to T("Het veld :attribute is verplicht.", "The :attribute field is required.", "Das Feld :attribute ist erforderlich."),
        "email" to T(":attribute moet een geldig e-mailadres zijn.", "The :attribute field must be a valid email address.", ":attribute muss eine gültige E-Mail-Adresse sein."),
        "min" to T(":attribute moet minimaal :min tekens zijn.", "The :attribute field must be at least :min characters.", ":attribute muss mindestens :min Zeichen lang sein."),
        "max" to T(":attribute mag niet uit meer dan :max tekens bestaan.", "The :attribute field must not be greater than :max characters.", ":attribute darf maximal :max Zeichen haben."),
        "confirmed" to T("Bevestiging van :attribute komt niet overeen.", "The :attribute field confirmation does not match.", "Die Bestätigung von :attribute stimmt nicht überein."),
        "unique" to T(":attribute is al in gebruik.", "The :attribute has already been taken.", ":attribute ist bereits vergeben."),
        "in" to T("De geselecteerde :attribute is ongeldig.", "The selected :attribute is invalid.", "Der gewählte Wert für :attribute ist ungültig."),
    )

    private val attributes = mapOf(
        "email" to T("e-mailadres", "email", "E-Mail-Adresse"),
        "password" to T("wachtwoord", "password", "Passwort"),
        "device_id" to T("apparaat-id", "device id", "Geräte-ID"),
        "first_name" to T("voornaam", "first name", "Vorname"),
        "last_name" to T("achternaam", "last name", "Nachname"),
        "phone_number" to T("telefoonnummer", "phone number", "Telefonnummer"),
        "company_name" to T("bedrijfsnaam", "company name", "Firmenname"),
        "place_id" to T("adres", "address", "Adresse"),
        "session_token" to T("sessie", "session", "Sitzung"),
        "street" to T("straat", "street", "Straße"),
        "postal_code" to T("postcode", "postal code", "Postleitzahl"),
        "house_number" to T("huisnummer", "house number", "Hausnummer"),
        "addition" to T("toevoeging", "addition", "Zusatz"),
        "city" to T("plaats", "city", "Ort"),
        "country_code" to T("land", "country", "Land"),
        "language" to T("taal", "language", "Sprache"),
        "category" to T("categorie", "category", "Kategorie"),
        "query" to T("zoekopdracht", "query", "Suchbegriff"),
        "platform" to T("platform", "platform", "Plattform"),
        "version" to T("versie", "version", "Version"),
    )

    fun message(lang: String, key: String, vararg args: Pair<String, Any>): String =
        fill(messages.getValue(key).get(lang), args)

    fun rule(lang: String, rule: String, field: String, vararg args: Pair<String, Any>): String {
        val attribute = attributes[field]?.get(lang) ?: field.replace('_', ' ')
        // Laravel fills :attribute as written and capitalizes only where a template says
        // :Attribute; here the whole message gets its first letter raised, whatever the template.
        return fill(rules.getValue(rule).get(lang), arrayOf("attribute" to attribute, *args)).replaceFirstChar { it.uppercase() }
    }

    private fun fill(template: String, args: Array<out Pair<String, Any>>) =
        args.fold(template) { text, (name, value) -> text.replace(":$name", value.toString()) }
}

/**
 * Checks a JSON body field by field, as a Laravel FormRequest does: the first failing rule of a
 * field gives its message. [only] limits the checked fields (Precognition-Validate-Only).
 */
class Validator(private val body: JsonObject, private val lang: String, private val only: Set<String>? = null) {
    val errors = linkedMapOf<String, List<String>>()
    val passes get() = errors.isEmpty()

    /** The field as text: trimmed (passwords as sent), null when missing, JSON null or empty. */
    fun value(field: String): String? {
        val primitive = body[field] as? JsonPrimitive ?: return null
        if (primitive is JsonNull) return null
        val text = if (field.startsWith("password")) primitive.content else primitive.content.trim()
        return text.ifEmpty { null }
    }

    fun field(name: String, rules: Rules.() -> Unit) {
        if (only != null && name !in only) return
        Rules(name, value(name)).rules()
    }

    /** A rule other than [required] passes on a missing value, as in Laravel. */
    inner class Rules(private val name: String, val value: String?) {
        private var failed = false

        fun fail(rule: String, vararg args: Pair<String, Any>) {
            // Laravel, without bail, keeps running a field's remaining rules and lists every
            // failing rule's message; this stub keeps only the first failure's message.
            if (failed) return
            failed = true
            errors[name] = listOf(Texts.rule(lang, rule, name, *args))
        }

        fun required() { if (value == null) fail("required") }
        /**
         * Laravel's default email rule checks RFC syntax with the egulias validator; this pattern
         * only wants non-space text, an @ and a dotted domain, so the two can disagree on some
         * addresses.
         */
        fun email() { if (value != null && !EMAIL.matches(value)) fail("email") }
        /**
         * value.length counts UTF-16 units, so an emoji counts as two characters here; Laravel's
         * size check on strings uses mb_strlen, which counts it as one.
         */
        fun min(n: Int) { if (value != null && value.length < n) fail("min", "min" to n) }
        fun max(n: Int) { if (value != null && value.length > n) fail("max", "max" to n) }
        fun confirmed(confirmation: String?) { if (value != null && value != confirmation) fail("confirmed") }
        fun unique(taken: (String) -> Boolean) { if (value != null && taken(value)) fail("unique") }
        fun oneOf(options: Collection<String>) { if (value != null && value !in options) fail("in") }
        fun valid(check: (String) -> Boolean) { if (value != null && !check(value)) fail("in") }
    }

    companion object {
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}
