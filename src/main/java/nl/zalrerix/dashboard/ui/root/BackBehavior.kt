/*
 * Enumerates three back-navigation behaviours as plain constants carrying no data.
 */
package nl.zalrerix.dashboard.ui.root

enum class BackBehavior {
    PopToMoreHub,
    ReturnToStart,
    None,
}
