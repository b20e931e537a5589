/*
 * Language choices keyed by locale code, where System carries no code.
 */
package nl.zalrerix.dashboard.ui.company

internal enum class LocaleChoice(
    public val localeCode: String?,
) {
    System(null),
    Nl("nl"),
    En("en"),
    De("de"),

    ;


    public companion object {
        /**
         * Matching is exact and case-sensitive: null gives System, and unknown codes such as "fr"
         * or "NL" also fall back to System.
         */
        public fun fromCode(code: String?): LocaleChoice {
            val enumEntries = LocaleChoice.entries
            val directLookup =
                enumEntries.firstOrNull { it.localeCode == code }

            if (directLookup != null) return directLookup

            return System
        }
    }
}
