/*
 * Runs KassaScreenSurface inside the shell providers against a backend started per instance. It
 * drives the container's orderManager partly by direct calls (lines, payments, completing an
 * order) and partly through Dutch labels on screen, then checks the screen, the manager's form and
 * the backend's orders. Login, a profile refresh and two hops to the main dispatcher come before
 * setContent; openWalkInWithALine bundles these with starting a walk-in sale holding one free
 * line. tearDown cancels the container scope, stops the backend and restores the locale.
 */
package nl.zalrerix.dashboard.kassa

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.kassa.KassaScreenSurface
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

/** The kassa section as the shell shows it, against the stand-in, logged in as the seed's owner. */
@OptIn(ExperimentalTestApi::class)
class KassaScreenTest {
    private val backend = startBackend()
    private val locale = Locale.getDefault()
    private val container: DashboardContainer = backend.dashboardContainer()
    /**
     * Getters, so each read takes the container's current manager and the first company in the
     * current backend state.
     */
    private val pos get() = container.orderManager
    private val company get() = backend.state.companies.values.first()

    @AfterTest
    fun tearDown() {
        container.scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun ComposeUiTest.awaitText(text: String, present: Boolean = true, substring: Boolean = false) =
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() == present }

    /** The kassa as the owner sees it, with a new walk-in sale holding one free-amount line. */
    private fun ComposeUiTest.openWalkInWithALine() {
        Locale.setDefault(Locale.forLanguageTag("nl"))
        runBlocking {
            container.session.login("owner@example.test", "password")
            container.session.refreshProfile()
            // Each empty switch to Main resumes only after earlier main-dispatcher work has run,
            // so what login and the profile refresh posted there is applied before the screen is
            // built.
            repeat(2) { withContext(Dispatchers.Main) {} }
        }
        setContent { ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { KassaScreenSurface(false) } } } }
        awaitText("Nieuwe verkoop")
        onNodeWithText("Nieuwe verkoop").performClick()
        awaitText("Het mandje is leeg")
        pos.addCustomLine("Föhnen", 1500)
    }

    @Test
    fun `the open list shows a booking and its open order once, a new order at once, a cancelled payment in Dutch and only paid payments for refund`() = runComposeUiTest {
        Locale.setDefault(Locale.forLanguageTag("nl"))
        val booking = company.bookings.first { it.status != "cancelled" }
        val date = booking.start.toLocalDate()
        // The expected open count: every booking not marked cancelled on the chosen booking's day.
        val queued = company.bookings.count { it.status != "cancelled" && it.start.toLocalDate() == date }
        runBlocking {
            container.session.login("owner@example.test", "password")
            container.session.refreshProfile()
            repeat(2) { withContext(Dispatchers.Main) {} }
            // Refreshing for that date fills candidates, from which the booking's entry is
            // selected so fetchCurrentOrder opens its order.
            pos.refreshCurrentOrderForDate(LocalDate.parse(date.toString()))
            // The booking's order is open; a walk-in sale had a QR payment cancelled before it was paid in cash.
            pos.selectCandidate(pos.candidates.value.first { it.uuid == booking.uuid })
            pos.fetchCurrentOrder()
            pos.clearForm()
            pos.addCustomLine("Föhnen", 2000)
            pos.fetchCurrentOrder()
            // The QR payment is created and cancelled before the cash payment is made, so the
            // completed walk-in holds one cancelled and one paid payment.
            pos.cancelPayment(pos.getOrCreatePayment("checkout_session").uuid)
            pos.getOrCreatePayment("cash")
            pos.completeOrder()
            pos.clearForm()
        }
        setContent { ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { KassaScreenSurface(false) } } } }
        // The booking and its open order are counted once, so the badge equals the bookings of the
        // day.
        awaitText("$queued open")

        onNodeWithText("Nieuwe verkoop").performClick()
        awaitText("Het mandje is leeg")
        pos.addCustomLine("Föhnen", 1500)
        onNodeWithText("Afrekenen").performClick()
        awaitText("Nog te betalen", substring = true)
        // The walk-in just sent to checkout raises the count by one without a reload.
        awaitText("${queued + 1} open")

        onNodeWithText("Afgehandeld").performClick()
        awaitText("Losse verkoop")
        // The first "Losse verkoop" row is the sale completed in setup, whose cancelled QR payment
        // is shown with its Dutch status.
        onAllNodesWithText("Losse verkoop").onFirst().performClick()
        awaitText("iDEAL via QR · Geannuleerd")
        onNodeWithText("Terugbetaling uitvoeren").performClick()
        awaitText("Totaal terugbetaald")
        // The refund sheet lists only the paid cash payment's method; the cancelled payment's
        // method is absent.
        onNodeWithText("Contant").assertExists()
        onNodeWithText("Betaallink").assertDoesNotExist()
    }

    @Test
    fun `an iDEAL QR payment draws its link as a QR code that scans to the link shown below it`() = runComposeUiTest {
        openWalkInWithALine()
        onNodeWithText("Afrekenen").performClick()
        awaitText("Nog te betalen", substring = true)
        onNodeWithText("iDEAL").performClick()
        onNodeWithText("QR-code maken…").performClick()
        val url = "https://checkout.example.test/pay/"
        awaitText(url, substring = true)
        // The walk-in is the only order here, with one payment, so single() finds the URL the
        // backend stored.
        val shown = backend.state.tx { kassa.of(company).orders.single().payments.single().checkoutUrl!! }
        onNodeWithText(shown).assertExists()
        val qr = onNodeWithTag("kassa-qr").captureToImage().toPixelMap()
        // Flattens the captured pixels row by row: index i maps to x = i % width and y = i /
        // width, so with width 200 index 450 is (50, 2), the order RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height) { qr[it % qr.width, it / qr.width].toArgb() }
        // HybridBinarizer turns the image into black and white for QRCodeReader; decode throws
        // when no code is found, which fails the test.
        assertEquals(shown, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
    }

    @Test
    fun `a walk-in basket stays when the products screen is opened and closed`() = runComposeUiTest {
        openWalkInWithALine()
        awaitText("Het mandje is leeg", present = false)
        onNodeWithContentDescription("Meer opties").performClick()
        onNodeWithText("Producten & cadeaubonnen").performClick()
        // Waiting for the label to go away confirms the products screen has replaced the kassa.
        awaitText("Nieuwe verkoop", present = false)
        // The products screen's back arrow is its first control.
        onAllNodes(hasClickAction()).onFirst().performClick()
        awaitText("Nieuwe verkoop")
        waitForIdle()
        // The form still holds the one line added before the products screen was opened.
        assertEquals(listOf("Föhnen"), pos.form.value!!.lines.map { it.name })
        onNodeWithText("Het mandje is leeg").assertDoesNotExist()
    }
}
