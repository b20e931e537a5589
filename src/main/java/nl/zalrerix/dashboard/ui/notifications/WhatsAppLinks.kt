package nl.zalrerix.dashboard.ui.notifications

import io.ktor.http.encodeURLParameter

/**
 * Pure hulpfuncties voor WhatsApp-links bij een inbox-regel.
 */

object WhatsAppLinks {
    /**
     * Eerste niet-lege token in [raw] na splitting op witruimte; `null` als [raw] `null` is of
     * geen niet-lege token bevat.
     */
    fun firstNonEmptyToken(raw: String?): String? =
        raw?.split(Regex("\\s+"))?.firstOrNull { it.isNotEmpty() }

    /** WhatsApp wa.me-link; `null` als [digits] leeg is. */
    fun buildWhatsAppLink(digits: String, message: String): String? {
        if (digits.isEmpty()) return null
        val encoded = message.encodeURLParameter()
        return "https://wa.me/$digits?text=$encoded"
    }
}
