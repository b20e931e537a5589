/*
 * Defines the calendar navigation actions and maps each one to a key code and a modifier pattern.
 * findNavigation scans a fixed list of all actions and returns the first whose key code, isToday
 * flag and isModeChange flag match the arguments, but only when isKeyDown is true. isAvailable
 * then decides whether a matched action may run.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.ui.input.key.Key

internal sealed interface EventType {
    data object Today : EventType
    data object PreviousPeriod : EventType
    data object NextPeriod : EventType
    data class ViewMode(val mode: CalendarViewType) : EventType
    data object UndoMove : EventType

    /**
     * ViewMode keys follow the mode's position in CalendarViewType.all(): the first mode uses One,
     * the second Two, and so on through durationOptions.
     */
    fun getOffset(): Long = when (this) {
        Today -> Key.T.keyCode
        PreviousPeriod -> Key.DirectionLeft.keyCode
        NextPeriod -> Key.DirectionRight.keyCode
        is ViewMode -> durationOptions[CalendarViewType.all().indexOf(mode)].keyCode
        UndoMove -> Key.Z.keyCode
    }

    val isToday: Boolean get() = this == Today
    /**
     * ViewMode and UndoMove both need the shortcut argument to be true; the three period actions
     * need it to be false.
     */
    val isModeChange: Boolean get() = this is ViewMode || this == UndoMove

    fun isAvailable(manualKeysEnabled: Boolean, hasUndoCandidate: Boolean): Boolean {
        // Every action is unavailable while manual keys are enabled; otherwise only UndoMove
        // depends on hasUndoCandidate.
        if (manualKeysEnabled) return false
        return when (this) {
            Today, PreviousPeriod, NextPeriod, is ViewMode -> true
            UndoMove -> hasUndoCandidate
        }
    }

    companion object {
        private val durationOptions: List<Key> = listOf(
            Key.One,
            Key.Two,
            Key.Three,
            Key.Four,
            Key.Five
        )

        /**
         * List order decides which entry firstOrNull returns.
         */
        private val navigationItems: List<EventType> = listOf(
            Today,
            PreviousPeriod,
            NextPeriod
        ) + CalendarViewType.all().map { mode -> ViewMode(mode) } + listOf(UndoMove)

        private val shortcutKeys: Set<String> = setOf(
            "cmd+,",
            "cmd+h",
            "cmd+opt+h",
            "cmd+q",
            "cmd+n",
            "cmd+w",
            "cmd+p",
            "cmd+z",
            "cmd+shift+z",
            "cmd+x",
            "cmd+c",
            "cmd+v",
            "cmd+shift+opt+v",
            "cmd+a",
            "cmd+f",
            "cmd+g",
            "cmd+shift+g",
            "cmd+opt+f",
            "cmd+e",
            "cmd+j",
            "cmd+:",
            "cmd+;",
            "cmd+t",
            "cmd+shift+c",
            "cmd+b",
            "cmd+i",
            "cmd+u",
            "cmd+opt+c",
            "cmd+opt+v",
            "cmd++",
            "cmd+-",
            "cmd+ctrl+f",
            "cmd+ctrl+s",
            "cmd+opt+t",
            "cmd+m"
        )

        fun findNavigation(offset: Long, isKeyDown: Boolean, isControlPressed: Boolean, shortcut: Boolean): EventType? {
            // Example: (Right key code, true, false, false) matches NextPeriod, since NextPeriod
            // is neither Today nor a mode change.
            if (!isKeyDown) return null
            return navigationItems.firstOrNull { entry ->
                entry.getOffset() == offset &&
                    entry.isToday == isControlPressed &&
                    entry.isModeChange == shortcut
            }
        }
    }
}
