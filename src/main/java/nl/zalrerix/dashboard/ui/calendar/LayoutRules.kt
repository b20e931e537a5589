package nl.zalrerix.dashboard.ui.calendar

object LayoutRules {

    /**
     * Overflow needs enabled false and width at least 1040; exactly 1040 overflows, 1039.9 does
     * not.
     */
    fun isOverflowing(enabled: Boolean, width: Float): Boolean =
        !enabled && width >= 1040f

    /**
     * Returns [preferred] when [useFlag] is set, otherwise [isOverflowing]
     * for [fallback] and [width].
     */
    fun chooseFlag(preferred: Boolean, useFlag: Boolean, fallback: Boolean, width: Float): Boolean =
        if (useFlag) preferred else isOverflowing(fallback, width)

    /** Returns [value] when [flag] is true, else null. */
    fun <Event> valueIfTrue(flag: Boolean, value: Event?): Event? = if (flag) value else null

    /** Complement of [valueIfTrue]. */
    fun <Event> valueIfFalse(flag: Boolean, value: Event?): Event? = if (flag) null else value
}
