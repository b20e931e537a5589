/*
 * Lists the twelve company settings sections, so ordinals and entries follow the order in which
 * they are declared.
 */
package nl.zalrerix.dashboard.ui.company

enum class SettingsSection {
    Profile,
    Images,
    Location,
    OpeningHours,
    Socials,
    AgendaSettings,
    PriceRules,
    PushSettings,
    Language,
    Account,
    OnlinePayments,
    TapToPay
}
