package nl.zalrerix.dashboard.ui.calendar

import kotlin.time.Duration.Companion.seconds
import kotlinx.b.F
import kotlinx.b.G
import kotlinx.b.v

fun addSeconds(dateTime: v, seconds: Long): v {
    val instant = G.a(dateTime, F.b.b(), null, 2, null)
    return G.a(instant.plus(seconds.seconds), F.b.b())
}

/**
 * Counts whole seconds; negative when end comes before start.
 */
fun secondsBetween(start: v, end: v): Long {
    return G.a(end, F.b.b(), null, 2, null).epochSeconds - G.a(start, F.b.b(), null, 2, null).epochSeconds
}
