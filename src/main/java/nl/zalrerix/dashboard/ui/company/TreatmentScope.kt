/*
 * Whether a price rule covers every treatment or chosen ones.
 */
package nl.zalrerix.dashboard.ui.company

enum class TreatmentScope {
    All,
    Chosen,
}
