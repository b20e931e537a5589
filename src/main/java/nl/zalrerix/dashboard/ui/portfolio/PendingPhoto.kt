/*
 * Pairs a file attachment with a random hexadecimal id that is made once, in the constructor.
 */
package nl.zalrerix.dashboard.ui.portfolio

import kotlin.random.Random
import nl.zalrerix.dashboard.platform.FileAttachment

class PendingPhoto(val attachment: FileAttachment) {
    /**
     * Set only in init and never reassigned, so the id stays fixed for the object's lifetime.
     */
    val id: String

    /**
     * Negative longs map to the upper unsigned range, so -1 gives ffffffffffffffff. Leading zeros
     * are dropped, so ids run from 1 to 16 hex digits.
     */
    init {
        // Random 64-bit value rendered as unsigned hexadecimal
        this.id = Random.Default.nextLong().toULong().toString(16)
    }
}
