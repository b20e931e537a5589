/*
 * Exercises the bookings list and its export through BookingListManager and AgendaManager, against
 * a backend started for each test instance whose seeded state the tests edit inside
 * backend.state.tx before calling the managers. Both managers share one AuthRepository and one
 * coroutine scope. Each API client reads its token from that repository when a request is made, so
 * auth.login has to run before any request. tearDown cancels the scope, stops the backend and puts
 * back the default locale that the Compose test switches to Dutch. The last test checks only the
 * range rules of buildDateRange and makes no request.
 */
package nl.zalrerix.dashboard.bookings

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import java.util.zip.ZipInputStream
import kotlinx.coroutines.*
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.BookingListManager.BookingStatusFilter
import nl.zalrerix.dashboard.managers.BookingListManager.ExportDateRange
import nl.zalrerix.dashboard.managers.BookingListManager.ExportFormat
import nl.zalrerix.dashboard.startBackend
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.*
import androidx.compose.ui.test.v2.runComposeUiTest
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.bookings.bookingFilterBar
import kotlin.test.*

class BookingsTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // Joined as DashboardContainer joins them (the container would write the user's preferences).
    private val auth: AuthRepository = run {
        lateinit var repo: AuthRepository
        // lateinit lets the client's token lambda refer to the repository it is being passed into;
        // the lambda runs only on a request, by which time repo is assigned.
        repo = AuthRepository(backend.apiClient { repo.getStoredToken() }, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        repo
    }
    // Each manager gets its own client, but every client reads the token from auth at request
    // time, so a login made later in a test reaches all of them.
    private val manager = BookingListManager(backend.apiClient { auth.getStoredToken() }, auth, scope)
    private val agenda = AgendaManager(backend.apiClient { auth.getStoredToken() }, auth, scope, null)
    // The first company in the seeded state; the tests change its bookings through this reference
    // inside tx blocks and read them back for expected values.
    private val company = backend.state.companies.values.first()
    // Saved here so tearDown can restore the JVM default after the Compose test sets Dutch.
    private val locale = java.util.Locale.getDefault()

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
        java.util.Locale.setDefault(locale)
    }

    // Reads only the pages already loaded, and first throws if the uuid is not among them, so
    // callers reload after changing bookings.
    private fun statusOf(uuid: String) = manager.bookingsFlow.value.first { it.uuid == uuid }.status

    @Test
    fun `J16 list filters, pages and acts on a row`() = runBlocking {
        auth.login("owner@example.test", "password")
        // The seed week: 7 bookings; b3 is an unconfirmed guest booking and b4 is cancelled below, both put a week on (b4 as
        // upcoming) so they are still to come whatever the day; make b1 a past one.
        backend.state.tx {
            // Bookings are picked by uuid suffix and swapped for data-class copies; 03 and 04 move
            // a week on so they still lie ahead of the current day when they are acted on below.
            company.bookings.replaceAll {
                if (it.uuid.endsWith("01")) it.copy(status = "completed") else if (it.uuid.endsWith("03")) it.copy(start = it.start.plusWeeks(1))
                else if (it.uuid.endsWith("04")) it.copy(start = it.start.plusWeeks(1), status = "upcoming") else it
            }
        }
        // All keeps completed and cancelled bookings in the count, so the total is the whole
        // seeded week of 7.
        manager.setStatusFilter(BookingStatusFilter.All)
        manager.loadBookings()
        assertEquals(7, manager.totalCountFlow.value)

        // The client filter and the search query apply together; only booking 05 satisfies both.
        manager.setClientFilter("e0000000-0000-4000-8000-000000000002")
        manager.setSearchQuery("emma")
        manager.loadBookings()
        assertEquals(listOf("b0000000-0000-4000-8000-000000000005"), manager.bookingsFlow.value.map { it.uuid })
        manager.clearFilters()
        // The earliest seeded start gives the week's Monday; going through toString turns the
        // java.time date into a kotlinx LocalDate. A one-day range on it matches a single booking.
        val monday = LocalDate.parse(company.bookings.minOf { it.start }.toLocalDate().toString())
        manager.setDateRange(monday, monday)
        manager.loadBookings()
        assertEquals(1, manager.bookingsFlow.value.size)
        manager.clearFilters()

        // Confirm, no-show and cancel from a row, as the row's confirm dialog runs them.
        manager.loadBookings()
        // The three actions run through two different managers, so the list's cached pages are
        // stale until reloadLoadedPages fetches them again.
        agenda.confirmGuest("b0000000-0000-4000-8000-000000000003")
        assertTrue(agenda.toggleNoShow("b0000000-0000-4000-8000-000000000001"))
        manager.sendBookingAction("b0000000-0000-4000-8000-000000000004")
        manager.reloadLoadedPages()
        assertEquals("upcoming", statusOf("b0000000-0000-4000-8000-000000000003"))
        assertEquals("no_show", statusOf("b0000000-0000-4000-8000-000000000001"))
        assertEquals("canceled", statusOf("b0000000-0000-4000-8000-000000000004"))
        assertEquals("Emma Visser", agenda.fetchBooking("b0000000-0000-4000-8000-000000000005").customer?.name)

        // Paging: 30 more bookings give a second page of 25 + 12.
        backend.state.tx { repeat(30) { i -> company.bookings += company.bookings[1].copy(uuid = "x-$i") } }
        manager.loadBookings()
        assertEquals(25, manager.bookingsFlow.value.size)
        // Passing the last loaded row brings in the next page: 25 + 12 = 37; the set check
        // confirms no row is appended twice.
        manager.refreshIfMissing(manager.bookingsFlow.value.last())
        assertEquals(37, manager.bookingsFlow.value.size)
        assertEquals(37, manager.bookingsFlow.value.map { it.uuid }.toSet().size)
    }

    @Test
    fun `J17 export as CSV and XLSX with period, VAT and columns`() = runBlocking {
        auth.login("owner@example.test", "password")
        val monday = LocalDate.parse(company.bookings.minOf { it.start }.toLocalDate().toString())
        // A seven-day range, Monday through Monday plus 6.
        manager.setDateRange(monday, monday.plus(6, DateTimeUnit.DAY))
        manager.setStatusFilter(BookingStatusFilter.All)
        // The second argument is the VAT rate behind vat_amount: 45.00 − 45.00 / 1.21 = 45.00 −
        // 37.19 = 7.81.
        val csv = assertNotNull(manager.exportBookings(ExportFormat.Csv, 21, listOf("customer.name", "final_price", "vat_amount")))
        assertTrue(csv.fileName.endsWith(".csv"), csv.fileName)
        // A leading byte order mark is stripped before splitting; the header plus the week's 7
        // bookings makes 8 lines, each with quoted fields joined by semicolons.
        val lines = csv.bytes.decodeToString().removePrefix("\uFEFF").trim().lines()
        assertEquals("\"customer.name\";\"final_price\";\"vat_amount\"", lines.first())
        assertEquals(8, lines.size)
        // Knippen dames, 45.00 incl. 21% VAT: 7.81 VAT.
        assertTrue("\"Emma Visser\";\"45.00\";\"7.81\"" in lines, lines.toString())

        val xlsx = assertNotNull(manager.exportBookings(ExportFormat.Xlsx, 9, listOf("start_at")))
        // An XLSX file is a zip archive, so listing its entry names and finding the first
        // worksheet shows a workbook was written.
        val entries = ZipInputStream(xlsx.bytes.inputStream()).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
        assertTrue("xl/worksheets/sheet1.xml" in entries, entries.toString())
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `J16 J17 any period is picked from its start and end date`() = runComposeUiTest {
        runBlocking { auth.login("owner@example.test", "password") }
        // Set before composing so the Dutch labels matched below are the ones shown.
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("nl"))
        setContent {
            ZalrerixTheme(darkTheme = false) {
                // The filter bar gets the dates as state collected from the manager's flows, so
                // each pick recomposes it with the new values.
                val from by manager.fromDateFlow.collectAsState()
                val to by manager.toDateFlow.collectAsState()
                bookingFilterBar(manager, BookingStatusFilter.All, null, from, to, emptyMap(), showEmployees = false)
            }
        }
        // The picker opens on this month: its 1st as the start, then its 28th as the end ("dinsdag 1 december 2026").
        fun pick(menu: SemanticsMatcher, edge: String, day: Int) {
            onNode(menu).performClick()
            onNodeWithText(edge).performClick()
            // Spaces on both sides of the number keep day 1 from matching 10, 21 or 31 in a day
            // cell's text.
            onNode(hasText(" $day ", substring = true) and hasClickAction()).performClick()
            onNodeWithText("Toepassen").performClick()
            waitForIdle()
        }
        // The menu reads "Alle datums" while no date is set; once a start exists its label
        // contains "Vanaf".
        pick(hasText("Alle datums"), "Startdatum", 1)
        val first = assertNotNull(manager.fromDateFlow.value)
        assertEquals(1, first.day)
        assertNull(manager.toDateFlow.value)
        // With a start and no end, the range built ends 365 days after the start.
        assertEquals(first.plus(365, DateTimeUnit.DAY), manager.buildDateRange().to)
        pick(hasText("Vanaf", substring = true), "Einddatum", 28)
        assertEquals(ExportDateRange(first, LocalDate(first.year, first.month, 28)), manager.buildDateRange())
        runBlocking { manager.loadBookings() }
        // The first 10 characters of startAt are taken as an ISO date and must fall inside the
        // picked range.
        assertTrue(manager.bookingsFlow.value.all { LocalDate.parse(it.startAt.take(10)) in first..LocalDate(first.year, first.month, 28) })
    }

    @Test
    fun `the export period is capped at a year and an end before the start is pulled up`() {
        val day = LocalDate(2026, 3, 1)
        manager.setFromDate(day)
        manager.setToDate(LocalDate(2028, 1, 1))
        // From 2026-03-01 the end asked for, 2028-01-01, is held to 2027-03-01, one year after the
        // start.
        assertEquals(LocalDate(2027, 3, 1), manager.buildDateRange().to)
        manager.setDateRange(day, LocalDate(2026, 2, 1))
        // An end a month before the start is raised to the start itself.
        assertEquals(day, manager.buildDateRange().to)
    }
}
