/*
 * Checks HolidayManager against the backend from startBackend. signedIn gives each manager its own
 * ApiClient, AuthRepository and scope, while every manager in a test reads and writes the same
 * backend. The first test follows the owner through the pending badge, the Upcoming and Past tabs,
 * and the status and search filters; every filter change is followed by refresh before the list is
 * read. It then accepts a request, which fails with a conflict until bookings may be cancelled.
 * The second test creates leave as the employee, denies it as the owner and reads it back through
 * the employee's Denied filter.
 */
package nl.zalrerix.dashboard.holidays

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.SidebarSection
import nl.zalrerix.dashboard.ui.root.holidayBadgeCount
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class HolidayManagerTest {
    private val backend = startBackend()
    /**
     * Employee uuid that the owner's pending request belongs to; the employee test signs in as
     * this employee and creates leave under the same uuid.
     */
    private val lars = "e0000000-0000-4000-8000-000000000002"

    /** A session and a HolidayManager joined as DashboardContainer joins them, signed in as [email]. */
    private fun signedIn(email: String): HolidayManager = runBlocking {
        // lateinit resolves a cycle: the ApiClient's token lambda reads auth, and AuthRepository
        // needs that ApiClient, so auth must be assigned before the client makes its first
        // request.
        lateinit var auth: AuthRepository
        val api = backend.apiClient { auth.getStoredToken() }
        // SupervisorJob keeps one failing child from cancelling the other coroutines that share
        // this scope with the session and the manager.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        // The login happens before HolidayManager is built, so the manager starts on a signed-in
        // session.
        auth.login(email, "password")
        HolidayManager(api, auth, scope)
    }

    @AfterTest
    fun tearDown() = backend.stop()

    @Test
    fun `J6 J35 pending badge, lists and filters, approving cancels the bookings in the period`() = runBlocking {
        val owner = signedIn("owner@example.test")
        owner.loadFirstPage()
        // Worked: after loadFirstPage the owner has one pending request, so the Holidays sidebar
        // badge reads 1.
        assertEquals(1, holidayBadgeCount(SidebarSection.Holidays, owner.holidayCount.value))

        // After refresh, holidays holds the single pending request and moreHolidays holds the
        // current tab's list, which starts on Upcoming.
        owner.refresh()
        val request = owner.holidays.value.single()
        assertEquals(lars, request.employee?.uuid)
        assertTrue(owner.moreHolidays.value.any { it.description == "Zomervakantie" }, "upcoming holds next month's leave")
        owner.setTab(HolidayManager.HolidayTab.Past)
        owner.refresh()
        assertTrue(owner.moreHolidays.value.none { it.description == "Zomervakantie" })
        // Status, tab and search combine; searching by the employee uuid narrows the list to that
        // employee's pending requests.
        owner.setStatus(HolidayStatus.Pending)
        owner.setTab(HolidayManager.HolidayTab.Upcoming)
        owner.setSearch(lars)
        owner.refresh()
        assertTrue(owner.moreHolidays.value.all { it.employee?.uuid == lars && it.status == HolidayStatus.Pending })

        // Lars has a booking that day: accepting reports it, accepting with cancel_bookings cancels it.
        val conflict = assertFailsWith<ApiError.Conflict> { owner.updateHoliday(request, HolidayStatus.Accepted, false) }
        // The conflict response reports exactly one booking that clashes with the leave; the
        // second call passes true so that booking is cancelled instead.
        assertEquals(1, conflict.response.resolveConflictCount())
        owner.updateHoliday(request, HolidayStatus.Accepted, true)
        // Accepting removes the only pending request, so the count drops from 1 to 0.
        assertEquals(0, owner.holidayCount.value)
        assertTrue(owner.moreHolidays.value.none { it.displayId == request.displayId }, "no longer pending")
        // Reads the backend state directly to confirm the side effect on bookings, not just the
        // manager's view of it.
        val company = backend.state.companies.values.first()
        // startTime is required here; both sides become ISO date strings, so bookings are matched
        // by calendar day only.
        val day = request.startTime!!.date.toString()
        assertTrue(company.bookings.filter { it.employeeUuid == lars && it.start.toLocalDate().toString() == day }.all { it.status == "canceled" })
    }

    @Test
    fun `J35 an employee request waits for the company, who denies it`() = runBlocking {
        val employee = signedIn("lars@example.test")
        employee.createHoliday(lars, true, LocalDateTime(2031, 5, 1, 0, 0), LocalDateTime(2031, 5, 2, 0, 0), "Bruiloft", false)
        assertEquals(2, employee.holidayCount.value, "the seeded request and the new one")

        // A second manager with its own session on the same backend, so the owner sees the request
        // the employee just created.
        val owner = signedIn("owner@example.test")
        owner.refresh()
        val request = owner.holidays.value.first { it.description == "Bruiloft" }
        owner.updateHoliday(request, HolidayStatus.Denied, false)
        // The employee's manager shows the denial only after refresh under the Denied filter; the
        // list then holds exactly the new request.
        employee.setStatus(HolidayStatus.Denied)
        employee.refresh()
        assertEquals(listOf("Bruiloft"), employee.moreHolidays.value.map { it.description })
    }
}
