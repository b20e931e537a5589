/*
 * Checks that ApiClient reports each kind of failure as its own ApiError subtype. An unknown or
 * missing token gives Unauthorized, a deactivated company gives AccountInactive, a rejected login
 * gives Validation with the server's field messages, and an unreachable host gives Network. Each
 * test gets its own backend from startBackend, which tearDown stops afterwards.
 */
package nl.zalrerix.dashboard.networking

import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.models.api.LoginRequest
import nl.zalrerix.dashboard.startBackend
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ApiClientErrorTest {
    private val backend = startBackend()

    @AfterTest
    fun tearDown() = backend.stop()

    @Test
    fun `an unknown token is 401 Unauthorized`() = runBlocking<Unit> {
        // The token is well formed but matches no session, so the server answers 401.
        assertFailsWith<ApiError.Unauthorized> { backend.apiClient().requestAsString(ApiRequest.GetCompany, token = "1|nope") }
    }

    @Test
    fun `a request that needs a login fails before sending without a token`() = runBlocking<Unit> {
        // No token is passed at all, yet the expected error is still Unauthorized rather than
        // Network or a server status.
        assertFailsWith<ApiError.Unauthorized> { backend.apiClient().requestAsString(ApiRequest.GetCompany) }
    }

    @Test
    fun `an inactive account is 402 AccountInactive`() = runBlocking<Unit> {
        val api = backend.apiClient()
        val login = api.request<nl.zalrerix.dashboard.models.api.LoginResponse>(
            ApiRequest.Login, LoginRequest("owner@example.test", "password", "device-1", "Desktop"),
        )
        // Deactivating every company after the login keeps the token valid, so only the account
        // state can cause the 402.
        backend.state.tx { companies.values.forEach { it.active = false } }
        assertFailsWith<ApiError.AccountInactive> { api.requestAsString(ApiRequest.GetCompany, token = login.token) }
    }

    @Test
    fun `422 carries the server's field messages`() = runBlocking<Unit> {
        val error = assertFailsWith<ApiError.Validation> {
            backend.apiClient().submit(ApiRequest.Login, LoginRequest("owner@example.test", "wrong", "device-1", "Desktop"))
        }
        assertTrue(error.response.errors.containsKey("email"))
        // The exception's message is the first message listed under the email field.
        assertEquals(error.response.errors.getValue("email").first(), error.message)
    }

    @Test
    fun `an unreachable host is a network error`() = runBlocking<Unit> {
        // Nothing listens on port 1 of localhost, so the connection fails before any HTTP status
        // exists, and the error must still carry readable text.
        val api = ApiClient(baseUrl = "http://localhost:1/api")
        val error = assertFailsWith<ApiError.Network> { api.requestAsString(ApiRequest.GetCategories) }
        assertTrue(error.userMessage.isNotBlank())
    }
}
