/*
 * A click callback holding one hour and a selection holder, and passing both to
 * MinuteIntervalPickers.setHour whenever it is invoked.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal class HourClickAction(private val hour: Int, private val selectedHour: androidx.compose.d.aB<Int>) : () -> kotlin.Unit {
    /**
     * Stores [hour] as the selected hour.
     */
    fun selectHour() {
        MinuteIntervalPickers.setHour(this.selectedHour, hour)
    }
    override fun invoke() {
        selectHour()
    }
}
