/*
 * Exercises employee management and schedule exceptions through DashboardDataManager and
 * CompanyManager, which share one api client logged in as the seed owner. The team test runs in
 * order through create, reorder, weekly schedule, a closed day, the employee's own treatment
 * terms, a photo and delete, and each step reads the managers' state back. The exception tests
 * call the dialog's create and update lambdas through Compose state holders: a conflicting booking
 * first fills the conflict state, and only with confirmed set does the save go through. A period
 * on weekdays must expand to one exception per chosen day and be deleted as one group.
 */
package nl.zalrerix.dashboard.employees

import com.russhwolf.settings.PropertiesSettings
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Properties
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.TreatmentRepository
import nl.zalrerix.dashboard.models.form.CreateEmployeeForm
import nl.zalrerix.dashboard.models.form.EmployeeScheduleForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionForm
import nl.zalrerix.dashboard.models.form.TreatmentAssignment
import nl.zalrerix.dashboard.startBackend
import androidx.compose.runtime.mutableStateOf
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.WeekdaySelector
import nl.zalrerix.dashboard.models.form.ScheduleExceptionUpdateForm
import nl.zalrerix.dashboard.ui.company.ScheduleExceptionEditorMode
import nl.zalrerix.dashboard.ui.dashboard.ScheduleExceptionCreateLambda
import nl.zalrerix.dashboard.ui.dashboard.ScheduleExceptionUpdateLambda
import nl.zalrerix.stub.Booking
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class EmployeesTest {
    private val backend = startBackend()

    @AfterTest
    fun tearDown() = backend.stop()

    /** The managers joined as DashboardContainer joins them, for the seed owner. */
    private fun managers(): Pair<DashboardDataManager, CompanyManager> = runBlocking {
        lateinit var auth: AuthRepository
        val api = backend.apiClient { auth.getStoredToken() }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        auth.login("owner@example.test", "password")
        val company = CompanyManager(api, auth, scope)
        // The data manager gets the company manager as its listener before it is used.
        DashboardDataManager(api, auth, scope, TreatmentRepository()).apply { setListener(company) } to company
    }

    @Test
    fun `J29 employees are created, reordered, rostered, given treatments and a photo, and deleted`() = runBlocking<Unit> {
        val (manager, company) = managers()
        // Both lists are loaded first, because later steps read employees and treatments from the
        // state.
        manager.loadEmployees()
        manager.loadTreatments()
        val before = manager.employees.value.size
        val anna = manager.createEmployee(CreateEmployeeForm("Anna", "Smit", "anna@example.test", "Stylist", true, true))
        // The new employee is added to the loaded list without a reload.
        assertEquals(before + 1, manager.employees.value.size)

        // Last one first: the list comes back in the new order.
        val order = listOf(anna.uuid) + manager.employees.value.map { it.uuid }.filter { it != anna.uuid }
        manager.reorderEmployees(order)
        assertEquals(order, manager.employees.value.map { it.uuid })

        // Monday 10-16, the rest off (0 = Sunday).
        val days = (0..6).associate { d ->
            d.toString() to EmployeeScheduleForm.DayEntry(d != 1, if (d == 1) listOf(EmployeeScheduleForm.TimeSlot("10:00", "16:00")) else emptyList())
        }
        manager.saveEmployeeSchedule(anna.uuid, EmployeeScheduleForm(days))
        val hours = manager.loadEmployeeSchedule(anna.uuid).workingHours
        // Only day 1 comes back as a working day.
        assertEquals(listOf(1), hours.filter { !it.isDayOff }.map { it.dayOfWeek })
        assertEquals("10:00", hours.first { it.dayOfWeek == 1 }.startTime)

        company.createScheduleException(ScheduleExceptionForm(date = "2027-01-04", isClosed = true, employeeUuids = listOf(anna.uuid)))
        // The exception is filtered by employee uuid, so exceptions of other employees do not
        // count.
        assertEquals(listOf("2027-01-04"), company.scheduleExceptions.value.filter { it.employee?.uuid == anna.uuid }.map { it.date })

        val treatment = manager.treatments.value.first()
        // At terms of her own, which the team list reads back.
        manager.syncEmployeeTreatments(anna.uuid, listOf(TreatmentAssignment(treatment.uuid, treatment.price + 500, treatment.duration + 15)))
        val own = manager.employees.value.first { it.uuid == anna.uuid }.treatments.orEmpty()
        assertEquals(listOf(Triple(treatment.uuid, treatment.price + 500, treatment.duration + 15)), own.map { Triple(it.uuid, it.price, it.duration) })

        // An 8×8 PNG encoded with ImageIO as real image bytes.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        manager.uploadEmployeePicture(anna.uuid, png, "image.png", "image/png")
        assertNotNull(manager.employees.value.first { it.uuid == anna.uuid }.profilePicture)

        manager.deleteEmployee(anna.uuid)
        assertTrue(manager.employees.value.none { it.uuid == anna.uuid })
    }

    @Test
    fun `J29 a day off is added for an employee as the exception dialog sends it, changed and removed`() = runBlocking<Unit> {
        val (_, company) = managers()
        val stub = backend.state.companies.values.first()
        val employee = stub.employees.first().uuid
        // A booking of this employee on a later day without others of theirs: closing the day hits it alone.
        val day = generateSequence(java.time.LocalDate.now(stub.zone).plusDays(1)) { it.plusDays(1) }
            .first { d -> stub.bookings.none { it.employeeUuid == employee && it.start.toLocalDate() == d } }
        // The booking goes straight into the backend's list with status upcoming at 11:00 on that
        // day.
        stub.bookings += Booking("b-exception", employee, null, listOf(stub.treatments.first().uuid), day.atTime(11, 0), 30, 2500, "upcoming", "dashboard", java.time.Instant.now())
        // These holders stand for the dialog's state: the form to create, the pending update, the
        // conflict answer and the user's confirmation; the lambdas read and write them.
        val form = mutableStateOf<ScheduleExceptionForm?>(ScheduleExceptionForm(date = day.toString(), isClosed = true, employeeUuids = listOf(employee)))
        val update = mutableStateOf<Pair<String, ScheduleExceptionUpdateForm>?>(null)
        val conflict = mutableStateOf<ConflictResponse?>(null)
        val confirmed = mutableStateOf(false)
        val create = ScheduleExceptionCreateLambda(company, form, update, conflict, confirmed)

        // Refused first: the booking is in the way, and nothing is saved.
        create(ScheduleExceptionEditorMode.Create)
        // The first call stops at the conflict, with one booking to resolve and no exception
        // saved.
        assertEquals(1, conflict.value?.resolveConflictCount())
        assertTrue(company.scheduleExceptions.value.none { it.employee?.uuid == employee })
        // Confirmed: the day off is saved and the booking cancelled.
        conflict.value = null
        confirmed.value = true
        create(ScheduleExceptionEditorMode.Create)
        val saved = company.scheduleExceptions.value.single { it.employee?.uuid == employee }
        assertEquals(day.toString() to true, saved.date to saved.isClosed)
        assertEquals("canceled", stub.bookings.single { it.uuid == "b-exception" }.status)

        // Edited to other hours, then removed.
        update.value = saved.uuid to ScheduleExceptionUpdateForm(date = day.toString(), isClosed = false, startTime = "12:00", endTime = "15:00")
        // The update lambda takes its form from the update state and the edited exception from the
        // mode.
        ScheduleExceptionUpdateLambda(company, form, update, conflict, confirmed)(ScheduleExceptionEditorMode.Edit(saved))
        assertEquals("12:00", company.scheduleExceptions.value.single { it.uuid == saved.uuid }.startTime)
        company.deleteScheduleException(saved.uuid)
        assertTrue(company.scheduleExceptions.value.none { it.employee?.uuid == employee })
    }

    @Test
    fun `J29 a period on fixed weekdays makes one exception per chosen day, and the whole period goes at once`() = runBlocking<Unit> {
        val (_, company) = managers()
        val employee = backend.state.companies.values.first().employees.first().uuid
        // Mondays and Wednesdays (0 = Sunday) from 1 to 14 March 2027, as the period editor sends them.
        val from = kotlinx.datetime.LocalDate(2027, 3, 1)
        val to = kotlinx.datetime.LocalDate(2027, 3, 14)
        company.createScheduleException(ScheduleExceptionForm(
            date = from.toString(), isClosed = false, startTime = "10:00", endTime = "14:00", employeeUuids = listOf(employee),
            mode = "weekdays", endDate = to.toString(), weekdays = listOf(1, 3),
        ))
        val made = company.scheduleExceptions.value.filter { it.employee?.uuid == employee }
        // countSelectedDays works out the expected count from the same range and weekdays: two
        // Mondays and two Wednesdays make 4.
        assertEquals(WeekdaySelector.countSelectedDays(from, to, setOf(1, 3)), made.size)
        assertEquals(listOf("2027-03-01", "2027-03-03", "2027-03-08", "2027-03-10"), made.map { it.date })
        // All exceptions of the period share one groupUuid, so a single group delete removes all
        // of them.
        company.deleteScheduleExceptionGroup(made.first().groupUuid!!)
        assertTrue(company.scheduleExceptions.value.none { it.employee?.uuid == employee })
    }
}
