/*
 * Holds a single baseline value per form and compares each later value against it with equals.
 */
package nl.zalrerix.dashboard.ui.shared

/**
 * Remembers the last saved (or loaded) value of a form, so the form can tell whether its current
 * value differs from it. Before the first [markSaved] nothing counts as changed.
 */
class ChangeTracker<T> {
    private var saved: T? = null
    /**
     * Kept apart from saved because T may be nullable, so a saved null still counts as saved.
     */
    private var hasSaved = false

    fun markSaved(value: T) {
        saved = value
        hasSaved = true
    }

    fun isChanged(current: T): Boolean = hasSaved && current != saved

    fun isDirty(current: T): Boolean = isChanged(current)
}
