/*
 * Converts typed phone input to tel: and sms: URIs, and copies trimmed numbers to the clipboard
 * before notifying the platform.
 */
package nl.zalrerix.dashboard.ui.customers

import nl.zalrerix.dashboard.platform.PlatformActions

internal object PhoneNumbers {
    fun normalize(input: String): String? {
        val trimmed = input.trim()
        val digits = WhatsAppLinks.digitsOnly(trimmed)
        // With no digits this returns null, so telUri and smsUri also return null.
        if (digits.isEmpty()) return null
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }

    fun telUri(input: String): String? = normalize(input)?.let { "tel:$it" }
    fun smsUri(input: String): String? = normalize(input)?.let { "sms:$it" }

    fun nonBlank(input: String): String? = input.trim().takeIf(String::isNotEmpty)

    fun copyPhone(input: String) {
        // Blank input copies nothing and skips the copied notification.
        val phone = nonBlank(input) ?: return
        copyToClipboard(phone)
        PlatformActions.onPhoneNumberCopied()
    }
}
