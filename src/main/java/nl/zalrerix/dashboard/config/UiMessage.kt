/*
 * Holds each fixed message in Dutch, English and German, and picks one by the cached app language
 * whenever text is read. Any language other than "en" or "de" gets the Dutch text, so Dutch is the
 * fallback. Because the language is resolved once per run, every message keeps the same language
 * until the next start.
 */
package nl.zalrerix.dashboard.config

/** Fixed user-facing messages of the managers, in the current [LanguageSettings] language. */
enum class UiMessage(
    private val nl: String,
    private val en: String,
    private val de: String,
) {
    /**
     * Arguments run Dutch, English, German. Swapping two only shows a message in the wrong
     * language, with no error.
     */
    AgendaLoadFailed("Agenda laden mislukt", "Failed to load the calendar", "Kalender konnte nicht geladen werden"),
    AppointmentsLoadFailed("Afspraken laden mislukt", "Failed to load appointments", "Termine konnten nicht geladen werden"),
    EmployeesLoadFailed("Medewerkers laden mislukt", "Failed to load employees", "Mitarbeiter konnten nicht geladen werden"),
    TreatmentsLoadFailed("Behandelingen laden mislukt", "Failed to load treatments", "Behandlungen konnten nicht geladen werden"),
    CustomersLoadFailed("Klanten laden mislukt", "Failed to load customers", "Kunden konnten nicht geladen werden"),
    CustomerDeleteFailed("Klant verwijderen mislukt", "Failed to delete the customer", "Kunde konnte nicht gelöscht werden"),
    BlacklistUpdateFailed("Blacklist bijwerken mislukt", "Failed to update the blacklist", "Sperrliste konnte nicht aktualisiert werden"),
    NotificationsLoadFailed("Meldingen laden mislukt", "Failed to load notifications", "Benachrichtigungen konnten nicht geladen werden"),
    /**
     * Its texts name a server error, unlike NotificationsLoadFailed.
     */
    NotificationsServerLoadFailed(
        "Meldingen laden mislukt door een serverfout",
        "Failed to load notifications because of a server error",
        "Benachrichtigungen konnten wegen eines Serverfehlers nicht geladen werden",
    ),
    NotificationDeleteFailed("Melding verwijderen mislukt", "Failed to delete the notification", "Benachrichtigung konnte nicht gelöscht werden"),
    NotificationsDeleteFailed("Meldingen verwijderen mislukt", "Failed to delete notifications", "Benachrichtigungen konnten nicht gelöscht werden"),
    MarkAsReadFailed("Markeren als gelezen mislukt", "Failed to mark as read", "Als gelesen markieren fehlgeschlagen"),
    TooManyRequestsTryAgain(
        "Te veel verzoeken, probeer het zo opnieuw",
        "Too many requests, please try again shortly",
        "Zu viele Anfragen, bitte versuche es gleich noch einmal",
    ),
    SavedButRefreshFailed(
        "Opgeslagen, maar vernieuwen mislukt",
        "Saved, but refreshing failed",
        "Gespeichert, aber Aktualisieren fehlgeschlagen",
    ),
    AddOnCreatedButLinkingFailed(
        "Extra aangemaakt, maar koppelen aan behandelingen mislukt",
        "Add-on created, but linking it to treatments failed",
        "Zusatzleistung erstellt, aber Verknüpfen mit Behandlungen fehlgeschlagen",
    ),
    MutationInProgress(
        "Er wordt al een wijziging opgeslagen, even geduld",
        "A change is already being saved, please wait",
        "Eine Änderung wird bereits gespeichert, bitte warten",
    ),
    RescheduleFailed(
        "Verplaatsen mislukt, de afspraak is teruggezet",
        "Moving failed, the appointment has been restored",
        "Verschieben fehlgeschlagen, der Termin wurde zurückgesetzt",
    ),
    /**
     * The three texts are not checked against each other, so an edit must keep them saying the
     * same thing.
     */
    RescheduleCrossesMidnight(
        "Vaste afspraken en pauzes kunnen niet over middernacht heen verplaatst worden",
        "Recurring appointments and breaks cannot be moved past midnight",
        "Serientermine und Pausen können nicht über Mitternacht hinaus verschoben werden",
    ),
    /** "%s" is replaced by the new date and time. */
    RescheduleMovedTo("Verplaatst naar %s", "Moved to %s", "Verschoben auf %s"),
    RescheduleUndoStillPossible("Ongedaan maken kan nog", "You can still undo this", "Rückgängig machen ist noch möglich"),
    RescheduleUndone("Verplaatsing ongedaan gemaakt", "Move undone", "Verschieben rückgängig gemacht"),
    /**
     * Only RescheduleMovedTo carries a %s to fill; every other text is used as it stands.
     */
    ExportFailed("Exporteren mislukt, probeer het opnieuw", "Export failed, please try again", "Export fehlgeschlagen, bitte versuche es erneut"),
    /** Base name (without extension) of the bookings export file. */
    BookingsFileName("afspraken", "appointments", "termine"),
    /**
     * The semicolon closes the entry list before the members, so new entries go above it.
     */
    ;

    /** The message in the current language. */
    val text: String
        get() = when (LanguageSettings.language) {
            "en" -> en
            "de" -> de
            else -> nl
        }

    /**
     * Function form of text, with the same result.
     */
    fun text(): String = text

    /**
     * Another name for text.
     */
    val message: String
        get() = text
}
