/*
 * Orders CategoryOption values by label, ignoring case, so "apple" sorts before "Banana". Both
 * arguments must be CategoryOption or the cast throws.
 */
package nl.zalrerix.dashboard.ui.auth

import java.util.Locale
import nl.zalrerix.dashboard.models.api.CategoryOption

class CategoryOptionComparator<T> : java.util.Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as CategoryOption).label.lowercase(Locale.ROOT), ((b as CategoryOption).label.lowercase(Locale.ROOT)))
    }
}
