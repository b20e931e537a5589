package nl.zalrerix.dashboard.managers

/**
 * The Dutch text is passed as body, with English and German alternatives.
 */
class UnlinkAllTreatmentsException : Exception() {
    /**
     * Computed on every read through LocalizedText.localize, not stored when the exception is
     * created.
     */
    override val message: String
        get() = LocalizedText.localize(
            body =
                "Alle behandelingen ontkoppelen lukt nog niet op deze server. " +
                    "Laat minstens één behandeling gekoppeld of probeer het later opnieuw.",
            english =
                "Unlinking all treatments isn't supported by this server yet. " +
                    "Keep at least one treatment linked or try again later.",
            german =
                "Alle Behandlungen zu entkoppeln wird von diesem Server noch nicht unterstützt. " +
                    "Lass mindestens eine Behandlung verknüpft oder versuche es später erneut.",
        )
}
