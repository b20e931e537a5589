/*
 * Lists the three variants an action can take: Quick, Context and Destructive.
 */
package nl.zalrerix.dashboard.ui.calendar.components

enum class ActionVariant {
    Quick,
    Context,
    Destructive,
}
