package nl.zalrerix.dashboard.ui.customers

import io.ktor.http.encodeURLParameter

/**
 * Pure link and text helpers for WhatsApp contact actions.
 */
object WhatsAppLinks {
    /**
     * `wa.me` URL, or `null` when there is no usable phone number.
     */
    fun whatsAppLink(phone: String, text: String): String? {
        // Strips "+", spaces and dashes: "+31 6-12" becomes "31612".
        val digits = digitsOnly(phone)
        if (digits.isEmpty()) return null
        // Percent-encoding keeps spaces, "&" and "?" in the message from breaking the query
        // string.
        return "https://wa.me/$digits?text=${text.encodeURLParameter()}"
    }

    /** Keep only the digit characters. */
    fun digitsOnly(s: String): String = s.filter { it.isDigit() }

    /** First non-empty whitespace-separated word of the name, or null if there is none. */
    fun firstWord(name: String?): String? =
        name?.split(Regex("\\s+"))?.firstOrNull { it.isNotEmpty() }
}
