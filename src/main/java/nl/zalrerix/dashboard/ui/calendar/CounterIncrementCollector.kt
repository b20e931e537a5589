/*
 * Counts flow emissions: each emitted Unit bumps the shared counter state by one.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class CounterIncrementCollector(
    private val count: MutableState<Int>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        count.value++
    }
}
