/*
 * Names the five sides a resolved popover placement can report.
 */
package nl.zalrerix.dashboard.ui.calendar.components

enum class PopoverSide { End, Start, Below, Above, Over }
