/*
 * Pure rule tests without a backend: which appointment kinds SlotPlanner offers, how it picks a
 * quick booking's end, and when it rejects a slot; plus AgendaPreferences keeping grid interval
 * and hour height across a new instance on the same settings.
 */
package nl.zalrerix.dashboard.agenda

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.ui.calendar.AgendaPreferences
import nl.zalrerix.dashboard.ui.calendar.components.AppointmentKind
import nl.zalrerix.dashboard.ui.calendar.components.SlotPlanner
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** J13's quick create: the kinds and times SlotPlanner offers for a tapped slot; J11: interval and zoom kept. */
class AgendaQuickCreateRulesTest {
    /**
     * A fixed day, so only the times differ; "now" is built the same way.
     */
    private fun at(hour: Int, minute: Int) = LocalDateTime(2030, 3, 4, hour, minute)

    @Test
    fun slotPlannerOffersKindsEndAndNotice() {
        // An owner gets all three kinds; an employee a booking, and a private appointment only when allowed.
        assertEquals(AppointmentKind.entries, SlotPlanner.bookingTypesFor(isRestricted = false, isAdmin = false))
        assertEquals(listOf(AppointmentKind.Booking), SlotPlanner.bookingTypesFor(isRestricted = true, isAdmin = false))
        assertEquals(listOf(AppointmentKind.Booking, AppointmentKind.PrivateAppointment), SlotPlanner.bookingTypesFor(isRestricted = true, isAdmin = true))

        // The end stops at the next busy start within half an hour, unless that is closer than one interval.
        assertEquals(at(10, 20), SlotPlanner.findNextSlot(at(10, 0), listOf(at(10, 20), at(9, 0)), 15))
        // 10:05 lies within one 10-minute interval of 10:00, and the expected end is then the half
        // hour, 10:30, even though 10:20 is also busy.
        assertEquals(at(10, 30), SlotPlanner.findNextSlot(at(10, 0), listOf(at(10, 5), at(10, 20)), 10))
        // A busy start exactly half an hour later gives that same 10:30.
        assertEquals(at(10, 30), SlotPlanner.findNextSlot(at(10, 0), listOf(at(10, 30)), 15))

        // Minutes from midnight: 540 to 1020, that is 09:00 to 17:00.
        val hours = CalendarLayout.WorkInterval(9 * 60, 17 * 60)
        val now = at(12, 0)
        // 11:45 is before now (12:00), so the slot is Past.
        assertEquals(SlotPlanner.SlotStatus.Past, SlotPlanner.validateSlot(at(11, 45), 15, hours, now))
        // A 15-minute slot from 17:00 falls outside hours that end at 17:00.
        assertEquals(SlotPlanner.SlotStatus.OutsideWorkingHours, SlotPlanner.validateSlot(at(17, 0), 15, hours, now))
        // 16:45 plus 15 minutes ends exactly at 17:00 and is accepted; null means no problem.
        assertNull(SlotPlanner.validateSlot(at(16, 45), 15, hours, now))
    }

    @Test
    fun gridIntervalAndZoomAreKeptAcrossARestart() {
        // One in-memory settings object stands in for storage across the simulated restart.
        val settings = PropertiesSettings(Properties())
        AgendaPreferences(settings).apply {
            updateGridInterval(GridInterval.Thirty)
            updateHourHeight(130f)
            // save() writes the updated values into settings before a new instance reads them.
            save()
        }
        // A fresh instance reads only what was saved.
        val restarted = AgendaPreferences(settings)
        assertEquals(GridInterval.Thirty, restarted.gridInterval)
        assertEquals(130f, restarted.hourHeight)
    }
}
