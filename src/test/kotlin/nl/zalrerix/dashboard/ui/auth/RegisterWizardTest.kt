/*
 * Drives RegisterWizard through its three steps against a backend started for each test, and
 * checks that a server field error keeps step one and clears while the user types. The wizard
 * holds mutable state: tests set its fields and call submit to advance step. Fields filled
 * asynchronously on the scope are polled: addressPredictions, selectedAddress and responseMessage.
 * auth is lateinit because the client's token lambda is created before AuthRepository.
 */
package nl.zalrerix.dashboard.ui.auth

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.util.Locale
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.AuthState
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

/** J4: the register wizard as RegisterWizardScreen builds it, against the stand-in. */
@OptIn(ExperimentalTestApi::class)
class RegisterWizardTest {
    private val backend = startBackend()
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var auth: AuthRepository
    private val api = backend.apiClient { auth.getStoredToken() }
    /**
     * auth is assigned here, before the wizard is built, so the lambda in api finds it initialized
     * whenever it runs.
     */
    private val wizard = run {
        auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        RegisterWizard(api, auth, scope)
    }

    @AfterTest
    fun tearDown() { scope.cancel(); backend.stop(); Locale.setDefault(locale) }

    private fun fillStepOne(email: String) {
        wizard.firstName = "Eva"; wizard.lastName = "Jansma"; wizard.email = email
        wizard.phoneNumber = "0612345678"; wizard.password = "geheim123"
    }

    @Test
    fun `J4 a company registers in three steps, and a taken e-mail keeps step one`() = runBlocking<Unit> {
        // This address already has an account, so the server rejects it: the wizard stays on step
        // one with an email field error.
        fillStepOne("owner@example.test")
        wizard.submit()
        assertEquals(1, wizard.step)
        assertNotNull(wizard.fieldErrors["email"])

        wizard.email = "eva@example.test"
        wizard.submit()
        assertEquals(2, wizard.step)
        wizard.companyName = "Salon Eva"
        wizard.searchQuery = "Oudegracht"
        // onSearchChanged starts an asynchronous lookup; the predictions are polled every 50 ms
        // for up to 5 seconds.
        wizard.onSearchChanged()
        val prediction = withTimeout(5_000) { while (wizard.addressPredictions.isEmpty()) delay(50); wizard.addressPredictions.first() }
        // selectAddress resolves the prediction asynchronously, so selectedAddress is polled until
        // it is set before step two is submitted.
        wizard.selectAddress(prediction)
        withTimeout(5_000) { while (wizard.selectedAddress == null) delay(50) }
        wizard.submit()
        assertEquals(3, wizard.step)

        wizard.termsAccepted = true
        wizard.privacyAccepted = true
        wizard.register()
        // register finishes in the background; a non-null responseMessage means the server has
        // answered.
        withTimeout(5_000) { while (wizard.responseMessage == null) delay(50) }
        // Logging in with the new credentials shows that the account was created.
        auth.login("eva@example.test", "geheim123")
        assertEquals(AuthState.Authenticated, auth.authState.value)
    }

    @Test
    fun `J4 typing into a field the server rejected clears its error and keeps the focus`() = runComposeUiTest {
        fillStepOne("owner@example.test")
        // Produces the server's email error before the UI is shown.
        runBlocking { wizard.submit() }
        val message = assertNotNull(wizard.fieldErrors["email"])
        setContent { ZalrerixTheme(darkTheme = false) { WindowSizeProvider { RegisterStepOne(wizard) } } }
        waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText(message)).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasSetTextAction() and hasText("owner@example.test")).performClick()
        // The field is found by its current text; after typing that text changes, so the later
        // lookup uses the new value.
        onNode(hasSetTextAction() and hasText("owner@example.test")).performTextInput("x")
        waitForIdle()
        onNode(hasSetTextAction() and hasText("owner@example.testx")).assertIsFocused()
        // The field's error message must be gone from the tree after the edit.
        assertEquals(0, onAllNodes(hasText(message)).fetchSemanticsNodes().size)
    }
}
