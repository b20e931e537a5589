/*
 * Carries the reason a payment terminal setup failed and derives its message from that reason in
 * the current app language whenever no explicit message was stored.
 */
package nl.zalrerix.dashboard.platform

import nl.zalrerix.dashboard.config.LanguageSettings

/**
 * Exception thrown when the payment terminal could not be set up.
 */
public class PaymentTerminalException private constructor(
    private val reason: ErrorReason,
    private val initialMessage: String?,
) : Exception() {

  /**
   * Leaves initialMessage null, so message always falls back to the reason-based text.
   */
  public constructor(reason: ErrorReason) : this(reason = reason, initialMessage = null)

  /**
   * Adding a reason needs a matching branch in message, because the when over reason has no else
   * branch.
   */
  public enum class ErrorReason {
    TokenProviderMissing,
    UnsupportedDevice,
  }

  // Localized by the app language: English, German, otherwise Dutch.
  override val message: String
    get() = initialMessage ?: when(reason) {
      // The language code is read each time message is accessed, not at construction, so the text
      // follows the app language when it is shown.
      ErrorReason.TokenProviderMissing -> when (LanguageSettings.languageCode()) {
        "en" -> "The payment terminal could not be started."
        "de" -> "Das Zahlungsterminal konnte nicht gestartet werden."
        else -> "De betaalterminal kon niet worden gestart."
      }
      ErrorReason.UnsupportedDevice -> when (LanguageSettings.languageCode()) {
        "en" -> "Tap to Pay on Android is only available on a supported Android phone."
        "de" -> "Tap to Pay auf Android ist nur auf einem unterst\u00fctzten Android-Telefon verf\u00fcgbar."
        else -> "Tap to Pay op Android is alleen beschikbaar op een ondersteunde Android-telefoon."
      }
    }

  /**
   * This companion is empty, but it lets extensions be declared on
   * PaymentTerminalException.Companion.
   */
  public companion object
}
