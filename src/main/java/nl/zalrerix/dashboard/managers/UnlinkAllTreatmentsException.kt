package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.networking.localize

/**
 * The Dutch text is passed as nl, with English and German alternatives.
 */
class UnlinkAllTreatmentsException : Exception() {
    /**
     * Computed on every read through localize, not stored when the exception is
     * created.
     */
    override val message: String
        get() = localize(
            nl =
                "Alle behandelingen ontkoppelen lukt nog niet op deze server. " +
                    "Laat minstens één behandeling gekoppeld of probeer het later opnieuw.",
            en =
                "Unlinking all treatments isn't supported by this server yet. " +
                    "Keep at least one treatment linked or try again later.",
            de =
                "Alle Behandlungen zu entkoppeln wird von diesem Server noch nicht unterstützt. " +
                    "Lass mindestens eine Behandlung verknüpft oder versuche es später erneut.",
        )
}
