package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * Request-body voor de social-media-links.
 *
 * Een `null`-veld wordt als JSON-`null` geschreven.
 *
 * Gebundeld in [SocialsFormSerializer].
 */
@Serializable(with = SocialsFormSerializer::class)
data class SocialsForm(
    val instagram: String? = null,
    val facebook: String? = null,
    val tiktok: String? = null,
)
