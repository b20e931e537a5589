/*
 * Checks the name, email and phone fields of a customer contact form and maps each failure to a
 * localized message resource. validateField trims the input first. It then tests email against a
 * regex, and for phones it calls normalizePhoneNumber, which rewrites the text into a compact form
 * or rejects it. hasNoErrors runs all three checks. The object keeps no state; the regex is
 * compiled once and shared.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.forms_klant_email_ongeldig
import nl.zalrerix.dashboard.strings.forms_klant_email_ontbreekt
import nl.zalrerix.dashboard.strings.forms_klant_naam_ontbreekt
import nl.zalrerix.dashboard.strings.forms_klant_telefoon_ongeldig
import nl.zalrerix.dashboard.strings.forms_klant_telefoon_ontbreekt
import org.jetbrains.compose.resources.StringResource

object ContactValidator {
    enum class ContactField { Name, Email, PhoneNumber }

    enum class ValidationError {
        NameMissing, EmailMissing, EmailInvalid, PhoneNumberMissing, PhoneNumberInvalid;

        /**
         * Splits the three empty-input errors from the two format errors.
         */
        fun isMissing(): Boolean =
            this == NameMissing || this == EmailMissing || this == PhoneNumberMissing

        fun toMessage(): StringResource = when (this) {
            NameMissing -> Res.string.forms_klant_naam_ontbreekt
            EmailMissing -> Res.string.forms_klant_email_ontbreekt
            EmailInvalid -> Res.string.forms_klant_email_ongeldig
            PhoneNumberMissing -> Res.string.forms_klant_telefoon_ontbreekt
            PhoneNumberInvalid -> Res.string.forms_klant_telefoon_ongeldig
        }
    }

    /** Returns null when valid, or the error for this field. */
    fun validateField(field: ContactField, value: String): ValidationError? {
        // Trimming first makes whitespace-only input count as missing and keeps surrounding spaces
        // away from the email regex.
        val trimmed = value.trim()
        return when (field) {
            ContactField.Name ->
                if (trimmed.isEmpty()) ValidationError.NameMissing else null

            ContactField.Email ->
                when {
                    trimmed.isEmpty() -> ValidationError.EmailMissing
                    !isValidEmail(trimmed) -> ValidationError.EmailInvalid
                    else -> null
                }

            ContactField.PhoneNumber ->
                when {
                    trimmed.isEmpty() -> ValidationError.PhoneNumberMissing
                    // Only whether normalization succeeds matters here; the normalized string is
                    // discarded.
                    normalizePhoneNumber(trimmed) == null -> ValidationError.PhoneNumberInvalid
                    else -> null
                }
        }
    }

    /**
     * The && chain stops at the first field that fails, so later fields are not checked.
     */
    fun hasNoErrors(name: String, email: String, phone: String): Boolean =
        validateField(ContactField.Name, name) == null &&
                validateField(ContactField.Email, email) == null &&
                validateField(ContactField.PhoneNumber, phone) == null

    private val EMAIL_REGEX = Regex("^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    private fun isValidEmail(value: String): Boolean =
        EMAIL_REGEX.matches(value)

    /**
     * Accepts only digits, an optional leading +, decimal Unicode digits,
     * and safe punctuation/whitespace.
     * Rejects letters and other symbols.
     * Also accepts NBSP and other non-ASCII digits.
     */
    fun normalizePhoneNumber(value: String): String? {
        val sb = StringBuilder()

        for (ch in value) {
            val digit = ch.digitValue()

            when {
                // A full-width plus becomes an ASCII plus. Every plus is kept, so a plus in the
                // wrong position can be rejected below.
                ch == '+' || ch == '＋' -> sb.append('+')
                // Parentheses are kept for now so that "(0)" can still be found; they are removed
                // afterwards.
                ch == '(' || ch == ')' -> sb.append(ch)
                digit != null -> sb.append(digit)
                // Separators are dropped silently, but any other character, such as a letter,
                // rejects the whole value at once.
                ch.isIgnorablePhoneChar() -> Unit
                else -> return null
            }
        }

        var normalized = sb.toString()

        // Common international notation like +31 (0)10 ...
        if (normalized.firstOrNull { it != '(' } == '+') {
            // Example: "+31 (0)10 123 4567" first becomes "+31(0)101234567", then "+31101234567".
            // A number that does not start with a plus, such as "(0)10 ...", keeps its zero.
            normalized = normalized.replace("(0)", "")
        }

        normalized = normalized
            .filter { it != '(' && it != ')' }

        val digitsOnly = normalized.removePrefix("+")
        // Digits are counted without the leading plus, so "+31101234567" counts 11 digits and is
        // accepted.
        if (digitsOnly.length !in 6..15) return null

        // A plus is only allowed as the very first character
        if (digitsOnly.contains('+')) return null

        return normalized
    }

    private fun Char.digitValue(): Char? =
        when (this) {
            in '0'..'9' -> this
            in '０'..'９' -> '0' + (this - '０')
            in '\u0660'..'\u0669' -> '0' + (this - '\u0660')
            in '\u06F0'..'\u06F9' -> '0' + (this - '\u06F0')
            else -> null
        }

    /**
     * Characters that return true are stripped without affecting validity; any character outside
     * this list and the digit sets makes the number invalid.
     */
    private fun Char.isIgnorablePhoneChar(): Boolean =
        when {
            this.isWhitespace() -> true

            // Explicitly allow common phone separators seen in paste
            this == '.' || this == '/' || this == '[' || this == ']' -> true
            this == '－' || this == '．' || this == '／' -> true
            this == '−' -> true

            // More invisible/non-basic spaces that can slip in from copy/paste
            this == '\u00A0' || this == '\u2007' || this == '\u202F' || this == '\u3000' -> true

            // Invisible formatting controls sometimes included when copied
            this == '\u00AD' || // soft hyphen
                    this == '\u061C' || // Arabic letter mark
                    this == '\u180E' || // Mongolian vowel separator
                    this == '\uFEFF' || // BOM / ZWNBSP
                    this in '\u200B'..'\u200F' || // zero-width + directional marks
                    this in '\u202A'..'\u202E' || // directional formatting chars
                    this in '\u2060'..'\u2064' || // word joiner / invisible operators
                    this in '\u2066'..'\u206F' -> true // more formatting controls

            // Dash punctuation commonly used in pasted phone numbers
            this == '-' ||
                    this == '֊' ||
                    this == '־' ||
                    this == '᐀' ||
                    this == '᠆' ||
                    this in '\u2010'..'\u2015' ||
                    this == '⸗' ||
                    this == '\u2E1A' ||
                    this == '\u2E3A' ||
                    this == '\u2E3B' ||
                    this == '\u2E40' ||
                    this == '〜' ||
                    this == '〰' ||
                    this == '゠' ||
                    this == '\uFE31' ||
                    this == '\uFE32' ||
                    this == '\uFE58' ||
                    this == '\uFE63' -> true

            else -> false
        }
}
