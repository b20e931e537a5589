/*
 * Maps account type strings to enum constants; a null or unrecognised string falls back to
 * Company.
 */
package nl.zalrerix.dashboard.models.api

// MARK: - Enums

enum class AccountType(val rawValue: String) {
    Company("company"),
    Employee("employee");

    companion object {
        fun fromRawValue(rawValue: String?): AccountType =
            entries.find { it.rawValue == rawValue } ?: Company
    }
}
