/*
 * Checks that photos picked in the booking form are uploaded with the booking and land in the
 * customer's image dossier. LoadingCounterCoroutine plays the picker's step: it checks each picked
 * file, adds the readable images to form.photos, puts a warning in the given state for the others
 * and counts the pending-checks state down. BookingEditForm.save then saves the booking, uploads
 * the photos and gives null on full success, or a string resource when the booking was saved but
 * the photos were not. The uploaded image is then read back through CustomerManager to confirm it
 * is linked to the booking.
 */
package nl.zalrerix.dashboard.agenda

import androidx.compose.runtime.mutableStateOf
import com.russhwolf.settings.PropertiesSettings
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Properties
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Customer
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.forms_opgeslagen_maar_fotos_niet
import nl.zalrerix.dashboard.ui.calendar.components.BookingEditForm
import nl.zalrerix.dashboard.ui.calendar.components.LoadingCounterCoroutine
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Clock

/** Photos picked in the booking form go up with the booking, into the customer's dossier. */
class BookingPhotosTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    private val lars = "e0000000-0000-4000-8000-000000000002"
    private val daan = Customer("c0000000-0000-4000-8000-000000000002", "Daan Smit")

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
    }

    /**
     * A 40 by 30 RGB image encoded as PNG in memory, so the check sees real image bytes.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
    /**
     * The bytes come from a lambda, so every read calls it again and a read can fail after the
     * file was picked.
     */
    private fun picked(name: String, bytes: () -> ByteArray) = FileAttachment(name, "image/png", null, name, { bytes() })

    @Test
    fun photosGoUpWithTheBookingAndAFailedOneIsToldAndKept(): Unit = runBlocking {
        auth.login("owner@example.test", "password")
        val today = Clock.System.todayIn(LocaleDates.timeZone)
        // This week's Wednesday at 15:00.
        val start = LocalDateTime(today.minus(DatePeriod(days = today.dayOfWeek.isoDayNumber - 1)).plus(DatePeriod(days = 2)), LocalTime(15, 0))
        val treatments = manager.getBookingEditMetadata(lars).treatments
        val form = BookingEditForm(lars, start).apply { customer = daan; setTreatments(listOf("7a000000-0000-4000-8000-000000000001"), treatments) }
        // The picker's step: a picture joins the form, a file that is no image is kept out with a warning.
        val warning = mutableStateOf<String?>(null)
        // The counter starts at 1, as if one check were pending, and the coroutine brings it back
        // to 0 once it is done.
        val checking = mutableStateOf(1)
        // The second file is not an image whatever its name says, so only the PNG joins the photos
        // and a warning is set.
        LoadingCounterCoroutine(listOf(picked("a.png") { png }, picked("notes.jpg") { "no image".toByteArray() }), form.photos, warning, checking)
            .invokeSuspendFor(this)
        assertEquals(1, form.photos.value.size)
        assertNotNull(warning.value)
        assertEquals(0, checking.value)
        // null means the booking and its photos were both saved.
        assertNull(form.save(manager, treatments))
        val images = CustomerManager(api, auth, scope).fetchImages(daan.uuid)
        // The dossier holds exactly one image, linked to the new booking at the same start.
        val booking = assertNotNull(images.single().booking)
        assertEquals(start, booking.startAtDate)

        // An edit whose photo can no longer be read: the booking is saved, the selector says the photos were not, and
        // the photo stays to be sent again.
        val edit = BookingEditForm(lars, start, booking.uuid).apply { customer = daan; setTreatments(form.treatmentUuids, treatments) }
        edit.original = edit.fields
        // gone stays false while the photo is checked and turns true before the save, so only the
        // upload's read throws IOException.
        var gone = false
        LoadingCounterCoroutine(listOf(picked("b.png") { if (gone) throw IOException() else png }), edit.photos, warning, checking)
            .invokeSuspendFor(this)
        // A new photo alone makes the plan upload photos and lets the form save.
        assertTrue(edit.plan.uploadsPhotos && edit.canSave(treatments))
        gone = true
        // The booking saves, and the returned resource says the photos did not.
        assertEquals(Res.string.forms_opgeslagen_maar_fotos_niet, edit.save(manager, treatments))
        // The failed photo stays in the form, ready to be sent again.
        assertEquals(1, edit.photos.value.size)
    }
}
