/*
 * Checks company settings through a full dashboard container against a stub backend. Socials, push
 * and agenda settings and an address-searched location are saved and read back. Choosing English
 * stores the language and sets the company's locale, and a password change followed by account
 * deletion signs the user out. Each test logs in through the container's session first, and
 * tearDown cancels the container scope and stops the backend.
 */
package nl.zalrerix.dashboard.company

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.auth.AuthState
import nl.zalrerix.dashboard.config.AppSettings
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.form.AgendaSettingsForm
import nl.zalrerix.dashboard.models.form.LocationUpdateForm
import nl.zalrerix.dashboard.models.form.PushSettingsForm
import nl.zalrerix.dashboard.models.form.SocialsForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.company.LanguageSettingsView
import nl.zalrerix.dashboard.ui.company.UrlFormatter
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

@OptIn(ExperimentalTestApi::class)
class CompanySettingsTest {
    private val backend = startBackend()
    private val container = backend.dashboardContainer()

    @AfterTest
    fun tearDown() {
        container.scope.cancel()
        backend.stop()
    }

    private fun company() = backend.state.companies.values.first()

    @Test
    fun `J25 socials, push, agenda settings and the searched location are saved and read back`() = runBlocking {
        container.session.login("owner@example.test", "password")
        val company = container.companyManager
        // getHandleFromUrl reduces both the full URL and "@tik" to bare handles. The read-back
        // values pass through it again, so either stored form compares equal.
        company.updateContact(SocialsForm(UrlFormatter.getHandleFromUrl("https://www.instagram.com/salon.zalrerix/?hl=nl"), null, UrlFormatter.getHandleFromUrl("@tik")))
        company.loadProfile()
        assertEquals("salon.zalrerix", UrlFormatter.getHandleFromUrl(company.profile.value?.socials?.instagram ?: ""))
        assertEquals("tik", UrlFormatter.getHandleFromUrl(company.profile.value?.socials?.tiktok ?: ""))
        // The second flag of the form is the one read back as pushNewBookingEnabled.
        company.updatePushSettings(PushSettingsForm(true, false, true, emptyList()))
        assertEquals(false, company.loadPushSettings().pushNewBookingEnabled)
        company.updateAgendaSettings(AgendaSettingsForm(bookingDaysInTheFuture = 30, requiresGuestConfirmation = true))
        company.loadProfile()
        assertEquals(30, company.profile.value?.bookingDaysInTheFuture)
        assertEquals(true, company.profile.value?.requiresGuestConfirmation)
        // Address search: a suggestion is looked up and saved as the location.
        val session = "test-session"
        // Searching on the first stub address's street yields a suggestion, whose placeId is then
        // looked up in full.
        val hit = company.autocompleteAddress(backend.state.addresses.first().street, session, "nl", "NL").first()
        val found = company.lookupAddress(hit.placeId, session, "nl")
        company.updateLocation(LocationUpdateForm(found.street, found.number, null, found.postalCode, found.city, found.countryCode, found.placeId, session))
        company.loadProfile()
        assertEquals(found.street, company.profile.value?.location?.street)
    }

    @Test
    fun `J26 choosing English stores the language and sends it as the company locale`() = runComposeUiTest {
        // LanguageSettings keeps the choice in the user's preferences: put back what was there.
        val before = AppSettings.settings.getStringOrNull(LanguageSettings.KEY)
        try {
            runBlocking { container.session.login("owner@example.test", "password") }
            setContent { ZalrerixTheme(darkTheme = false) { ProvideAppContainer(container) { LanguageSettingsView(onBack = null) } } }
            onNodeWithText("English").performClick()
            // The stub's company record shows the locale that was sent.
            waitUntil(timeoutMillis = 10_000) { company().locale == "en" }
            assertEquals("en", LanguageSettings.savedLanguage)
        } finally {
            if (before == null) AppSettings.settings.remove(LanguageSettings.KEY) else AppSettings.settings.putString(LanguageSettings.KEY, before)
        }
    }

    @Test
    fun `J27 password change needs the current password, account deletion signs out`() = runBlocking {
        val auth = container.session
        auth.login("owner@example.test", "password")
        // Each wrong password fails, including the old one after the change, so deletion needs the
        // new password. Afterwards the session is gone and the account can't log in.
        assertFailsWith<ApiError> { auth.changePassword("wrong", "newsecret1", "newsecret1") }
        auth.changePassword("password", "newsecret1", "newsecret1")
        assertFailsWith<ApiError> { auth.deleteAccount("password") }
        auth.deleteAccount("newsecret1")
        assertEquals(AuthState.Unauthenticated, auth.authState.value)
        assertFailsWith<ApiError> { auth.login("owner@example.test", "newsecret1") }
        // Keeps the runBlocking result Unit rather than the exception assertFailsWith returns.
        Unit
    }
}
