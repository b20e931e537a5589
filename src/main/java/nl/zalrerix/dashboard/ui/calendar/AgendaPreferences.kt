/*
 * Keeps the agenda grid interval and hour height as Compose state, loaded from Settings on
 * construction and written back by persistSettings. Changing the interval also resets the hour
 * height and saves. Changing the height only clamps it and may switch the interval, and nothing is
 * stored until save() is called.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.russhwolf.settings.Settings
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.config.HourHeightScale

class AgendaPreferences(
    private val preferences: Settings
) {
    /**
     * Must be declared before hourHeight, whose initializer reads it.
     */
    var gridInterval by mutableStateOf(
        GridInterval.of(
            preferences.getInt("agendaGridIntervalMinutes", GridInterval.defaultInterval.minutes)
        )
    )
        private set

    // A stored hour height is only kept if it fits the stored grid interval.
    var hourHeight by mutableFloatStateOf(run {
        val storedHeight = preferences.getFloat("agendaHourHeightPoints", 0f)
        if (HourHeightScale.isZoomStepAt(storedHeight, gridInterval)) storedHeight else 0f
    })
        private set

    /**
     * Only updateGridInterval increments this; height changes leave it as is.
     */
    var changeCount by mutableIntStateOf(0)
        private set

    fun updateGridInterval(interval: GridInterval) {
        gridInterval = interval
        hourHeight = HourHeightScale.hourHeightFor(interval)
        changeCount += 1
        persistSettings()
    }

    /**
     * Not persisted here; callers must call save() to store the result.
     */
    fun updateHourHeight(height: Float) {
        val clamped = HourHeightScale.clampHourHeight(height)
        hourHeight = clamped
        val interval = HourHeightScale.intervalFor(clamped)
        if (interval != gridInterval) {
            gridInterval = interval
        }
    }

    fun save() {
        persistSettings()
    }

    private fun persistSettings() {
        preferences.putInt("agendaGridIntervalMinutes", gridInterval.minutes)
        preferences.putFloat("agendaHourHeightPoints", hourHeight)
    }
}
