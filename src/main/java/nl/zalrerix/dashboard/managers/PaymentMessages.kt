/*
 * Returns localized payment warning texts, choosing English or German by the language code from
 * LanguageSettings and falling back to Dutch for any other code. Each function reads the language
 * at call time, so a language change applies to the next message fetched.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.config.LanguageSettings

internal object PaymentMessages {
    /**
     * Shown when a payment is already open; the text asks the user to check or cancel it before
     * picking another method.
     */
    fun paymentOpenMessage(): String = when (LanguageSettings.getLanguage()) {
        "en" -> "A payment is already open. Check or cancel it before choosing another payment method."
        "de" -> "Eine Zahlung ist bereits offen. Prüfe oder storniere sie, bevor du eine andere Zahlungsart wählst."
        else -> "Er staat al een betaling open. Controleer of annuleer die betaling voordat je een andere betaalwijze kiest."
    }

    /**
     * Asks the user to check the order before charging again, because the payment state is
     * unconfirmed.
     */
    fun paymentNotConfirmedMessage(): String = when (LanguageSettings.getLanguage()) {
        "en" -> "Payment is not confirmed. Check the order before charging again."
        "de" -> "Die Zahlung ist nicht bestätigt. Prüfen Sie die Bestellung vor einer erneuten Zahlung."
        else -> "De betaling is nog niet bevestigd. Controleer de order voordat je opnieuw afrekent."
    }

    /**
     * Unlike the unconfirmed case, these texts tell the user not to charge again and to contact
     * support.
     */
    fun paymentReviewMessage(): String = when (LanguageSettings.getLanguage()) {
        "en" -> "This payment needs review. Check the transaction and contact support. Do not charge again."
        "de" -> "Diese Zahlung muss geprüft werden. Prüfe die Transaktion und kontaktiere den Support. Zahle nicht erneut."
        else -> "Deze betaling vraagt controle. Controleer de transactie en neem contact op met support. Reken niet opnieuw af."
    }

    /**
     * Shown when the open payment is not a payment link that can be shown.
     */
    fun paymentStartFailedMessage(): String = when (LanguageSettings.getLanguage()) {
        "en" -> "This payment cannot be shown as a payment link. Check the order."
        "de" -> "Diese Zahlung kann nicht als Zahlungslink angezeigt werden. Prüfe die Bestellung."
        else -> "Deze betaling kan niet als betaallink worden getoond. Controleer de order."
    }

    /**
     * Tells the user to close the screen to start a new payment.
     */
    fun paymentExpiredMessage(): String = when (LanguageSettings.getLanguage()) {
        "en" -> "This payment has expired or was cancelled. Close this screen to start a new payment."
        "de" -> "Diese Zahlung ist abgelaufen oder wurde storniert. Schließe dieses Fenster für eine neue Zahlung."
        else -> "Deze betaling is verlopen of geannuleerd. Sluit dit scherm om een nieuwe betaling te starten."
    }
}
