package nl.zalrerix.dashboard.ui.today

/**
 * Both functions use the same limit of 5, so isOverFive is true exactly when takeUpTo drops items.
 */
object ListLimits {
    /** Whether a list of [size] items holds more than five items and so gets collapsed. */
    fun isOverFive(size: Int): Boolean = size > 5

    /**
     * The leading slice of [items] to render: all of them when [expanded], otherwise only the first five.
     */
    fun <T> takeUpTo(items: List<T>, expanded: Boolean): List<T> = if (expanded) items else items.take(
        5
    )
}
