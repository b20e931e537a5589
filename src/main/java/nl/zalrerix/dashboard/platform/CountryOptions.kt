package nl.zalrerix.dashboard.platform

import java.text.Collator
import java.util.Locale

/**
 * Country picker options: every ISO country code with its name in the default locale, sorted by that
 * name with the default locale's collation. [name] builds a region-only locale for the lookup.
 */
object CountryOptions {

    fun list(): List<CountryOption> {
        // Collation orders accented names by locale rules rather than raw character values.
        val collator = Collator.getInstance(Locale.getDefault())
        return Locale.getISOCountries()
            .map { CountryOption(code = it, name = name(it) ?: it) }
            .sortedWith { left, right -> collator.compare(left.name, right.name) }
    }

    fun name(code: String): String? = try {
        // An ill-formed region throws, and the catch turns that into null.
        val locale = Locale.Builder().setRegion(code).build() // region-only locale
        // A display name equal to the code means no translation, so it is treated as missing.
        locale.getDisplayCountry(Locale.getDefault()).takeIf { it.isNotEmpty() && it != code }
    } catch (e: Exception) {
        null
    }
}
