/*
 * Lists company categories, each serialized under its lowercase name through SerialName and
 * convertible from a raw string, with a display label per constant.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CompanyCategory(val rawValue: String) {
    @SerialName("kapperszaak")
    Kapperszaak("kapperszaak"),
    @SerialName("nagelsalon")
    Nagelsalon("nagelsalon"),
    @SerialName("schoonheidssalon")
    Schoonheidssalon("schoonheidssalon"),
    @SerialName("sport")
    Sport("sport");

    /**
     * Each label is the raw value with its first letter capitalised, e.g. "kapperszaak" gives
     * "Kapperszaak".
     */
    val displayName: String
        get() = when (this) {
            Kapperszaak -> "Kapperszaak"
            Nagelsalon -> "Nagelsalon"
            Schoonheidssalon -> "Schoonheidssalon"
            Sport -> "Sport"
        }

    companion object {
        /**
         * Returns null when the string is null or matches no category.
         */
        fun fromRawValue(rawValue: String?): CompanyCategory? =
            entries.find { it.rawValue == rawValue }
    }
}
