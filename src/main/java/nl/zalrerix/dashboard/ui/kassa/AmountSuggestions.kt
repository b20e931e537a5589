package nl.zalrerix.dashboard.ui.kassa

/**
 * Pure helper voor bedragsuggesties: het exacte bedrag gevolgd door naar boven
 * afgeronde bedragen.
 */
internal object AmountSuggestions {

    /** Eerst het exacte bedrag, daarna maximaal drie oplopende, naar boven afgeronde bedragen. */
    fun suggestedAmounts(amountMinorUnits: Int): List<Int> {
        // Zero or negative yields no list at all, not even the exact amount.
        if (amountMinorUnits <= 0) return emptyList()
        val roundings = listOf(500, 1_000, 2_000, 5_000, 10_000)
        // Example: 1234 rounds up to 1500, 2000, 2000, 5000 and 10000; after removing duplicates
        // and keeping three, the result is 1234, 1500, 2000, 5000.
        val rounded = roundings
            .map { step -> ((amountMinorUnits + step - 1) / step) * step } // ceiling
            .filter { it > amountMinorUnits }
            .distinct()
            .sorted()
            .take(3)
        return listOf(amountMinorUnits) + rounded
    }
}
