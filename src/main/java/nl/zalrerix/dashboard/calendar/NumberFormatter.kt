package nl.zalrerix.dashboard.calendar

import nl.zalrerix.dashboard.config.LanguageSettings
import kotlin.math.roundToLong

/**
 * Centralised number/amount formatter.
 *
 * Exposes one entry point per value type so the right conventions apply everywhere:
 *   - [formatCents]       → monetary value from integer cents       (€ 1.500,00 / €1,500.00 / 1.500,00 €)
 *   - [formatWholeEuros]  → monetary value from integer cents, rounded half-to-even to whole euros
 *   - [formatDecimal]     → non-monetary decimal with a fixed number of fraction digits
 *
 * NL uses dot as the thousands separator and comma as the decimal separator (€ leads).
 * EN uses comma as the thousands separator and period as the decimal separator (€ leads).
 * DE uses dot as the thousands separator and comma as the decimal separator (€ trails).
 * The space next to the euro sign is a non-breaking space.
 *
 *   formatCents(150_000)                        → "€ 1.500,00"  (NL)
 *   formatCents(150_000)                        → "€1,500.00"   (EN)
 *   formatCents(150_000)                        → "1.500,00 €"  (DE)
 *   formatWholeEuros(75_000)                    → "€ 750"       (NL)
 *   formatDecimal(2.456, 2)                     → "2,46"        (NL)
 *   formatDecimal(2.456, 2)                     → "2.46"        (EN)
 */
object NumberFormatter {

    // ── Per-locale conventions ────────────────────────────────────────────────

    private data class Conventions(
        val grouping: Char,
        val decimal: Char,
        /** Symbol placed before the digits (empty for suffix currencies). */
        val euroPrefix: String,
        /** Symbol (or currency suffix) placed immediately after the digits. */
        val euroSuffix: String,
        /**
         * When true the output is `prefix + sign + digits + suffix` → "€ -100,00" (NL).
         * When false the sign is always placed before the prefix:
         *   `sign + prefix + digits + suffix` → "-€100.00" (EN) or "-100,00 €" (DE).
         */
        val signAfterPrefix: Boolean
    )

    /**
     * Keys are compared with LanguageSettings.currentLanguage(); any other language falls back to
     * the NL entry.
     */
    private val CONVENTIONS: Map<String, Conventions> = mapOf(
        // NL: dot-grouped, comma-decimal, leading "€" followed by a non-breaking space.
        "nl" to Conventions('.', ',', "\u20ac\u00a0", "", true),

        // EN: comma-grouped, dot-decimal, leading "€" with no space.
        "en" to Conventions(',', '.', "\u20ac", "", false),

        // DE: dot-grouped, comma-decimal, trailing "€" preceded by a non-breaking space.
        "de" to Conventions('.', ',', "", "\u00a0\u20ac", false)
    )

    /** Conventions for the active language, falling back to NL. */
    private fun currentConventions(): Conventions =
        CONVENTIONS[LanguageSettings.currentLanguage()] ?: CONVENTIONS.getValue("nl")

    /** Returns the decimal separator used for the currently active locale. */
    fun decimalSeparator(): Char = currentConventions().decimal

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Formats a monetary amount stored as **integer cents**.
     *
     * Examples (NL): 150000 → "€ 1.500,00", −5000 → "€ -50,00"
     */
    fun formatCents(cents: Long): String {
        // Conventions are looked up on every call, so a language switch applies to the next
        // formatted value.
        val c = currentConventions()
        val isNegative = cents < 0
        // The sign is handled separately, so the cents split below works on a non-negative amount.
        // For example, -5 becomes "€ -0,05" in NL.
        val absVal = kotlin.math.abs(cents)
        val euros = absVal / 100
        // Padding keeps a fixed two-digit fraction, so 5 cents gives "05" and never "5".
        val decimalPart = (absVal % 100).toString().padStart(2, '0')
        val digits = groupDigits(euros, c.grouping) + c.decimal + decimalPart
        return applySymbols(c, if (isNegative) "-" else "", digits)
    }

    /** Convenience overload accepting [Int] cents. */
    fun formatCents(cents: Int): String = formatCents(cents.toLong())

    /**
     * Formats a monetary amount given in integer cents as **whole euros**,
     * rounding half-to-even.
     *
     * Examples (NL): 75000 → "€ 750", −75000 → "€ -750"
     */
    fun formatWholeEuros(euros: Int): String {
        val c = currentConventions()
        val rounded = roundToWholeEuro(euros)
        return applySymbols(
            c,
            if (rounded < 0) "-" else "",
            groupDigits(kotlin.math.abs(rounded), c.grouping)
        )
    }

    /**
     * Formats a non-monetary decimal with a fixed number of fraction digits.
     *
     * Examples (NL): formatDecimal(2.456, 2) → "2,46", formatDecimal(5.0, 1) → "5,0"
     */
    fun formatDecimal(value: Double, decimals: Int): String {
        val c = currentConventions()
        // 10^decimals, built as a Long. For example, 2 gives 100 and 0 gives 1.
        val factor = (1..decimals).fold(1L) { acc, _ -> acc * 10 }
        // The value is rounded as a scaled integer. For example, 2.456 * 100 = 245.6 becomes 246,
        // which prints as "2,46".
        val intPart = roundHalfEven(value * factor)
        // The sign is taken after rounding, so -0.001 with 2 decimals prints "0,00" with no minus.
        val isNegative = intPart < 0
        val absVal = kotlin.math.abs(intPart)
        val whole = groupDigits(absVal / factor, c.grouping)
        return if (decimals == 0) {
            buildString {
                if (isNegative) append('-')
                append(whole)
            }
        } else {
            val fracStr = (absVal % factor).toString().padStart(decimals, '0')
            buildString {
                if (isNegative) append('-')
                append(whole)
                append(c.decimal)
                append(fracStr)
            }
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    /** Divides a cent amount by 100, rounding the remainder half-to-even. */
    private fun roundToWholeEuro(euros: Int): Long {
        // Long division truncates toward zero. For example, -150 gives -1 with fraction 50, and
        // the tie on odd -1 moves it to -2.
        val euroInt = euros.toLong() / 100
        val fraction = kotlin.math.abs(euros.toLong() % 100)
        return when {
            // Negative amounts round away from zero by moving to the more negative euro.
            fraction > 50 -> if (euros < 0) euroInt - 1 else euroInt + 1
            fraction < 50 -> euroInt
            else -> if (euroInt % 2 == 0L) euroInt else (if (euros < 0) euroInt - 1 else euroInt + 1)
        }
    }

    /** Rounds a Double to a Long using half-to-even, with a small tolerance around .5. */
    private fun roundHalfEven(x: Double): Long {
        // Infinite or NaN input skips the tie logic below.
        if (!x.isFinite()) return x.roundToLong()
        val floor = kotlin.math.floor(x)
        val diff = x - floor
        // The tolerance absorbs binary error. For example, 2.675 * 100 lands just below 267.5,
        // still counts as a tie, and gives 268 (even).
        val eps = maxOf(1e-9, kotlin.math.abs(x) * 1e-12)
        return when {
            kotlin.math.abs(diff - 0.5) <= eps -> {
                val fl = floor.toLong()
                // For negatives such as -2.5, the floor is -3 and -3 % 2 is -1 (odd), so the
                // result is -2.
                if (fl % 2L == 0L) fl else fl + 1L
            }
            diff > 0.5 -> floor.toLong() + 1L
            else -> floor.toLong()
        }
    }

    /**
     * The sign goes inside the prefix only for NL ("€ -50,00"). Otherwise it leads the whole
     * string.
     */
    private fun applySymbols(c: Conventions, sign: String, digits: String): String =
        if (c.signAfterPrefix) {
            c.euroPrefix + sign + digits + c.euroSuffix
        } else {
            sign + c.euroPrefix + digits + c.euroSuffix
        }

    /**
     * Expects a non-negative value; every caller passes an absolute amount.
     */
    private fun groupDigits(value: Long, separator: Char): String {
        val s = value.toString()
        return buildString {
            s.forEachIndexed { index, char ->
                if (index > 0 && (s.length - index) % 3 == 0) append(separator)
                append(char)
            }
        }
    }
}
