/*
 * A click callback holding one minute value and a selection holder, and handing both to
 * MinuteIntervalPickers.setMinute every time it is invoked.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal class MinuteClickAction(private val minute: Int, private val selectedMinute: androidx.compose.d.aB<Int>) : () -> kotlin.Unit {
    /**
     * Stores [minute] as the selected minute.
     */
    fun selectMinute() {
        MinuteIntervalPickers.setMinute(this.selectedMinute, minute)
    }
    override fun invoke() {
        selectMinute()
    }
}
