/*
 * Serves a malformed treatment list from an embedded Ktor CIO server and points an ApiClient at
 * it, so TreatmentManager's refresh gets a body it cannot decode. The test checks that the failure
 * becomes the manager's error text, that the treatment list stays empty, and that refresh returns
 * instead of throwing. The server and the coroutine scope are created with each test instance and
 * torn down after each test.
 */
package nl.zalrerix.dashboard.managers

import com.russhwolf.settings.PropertiesSettings
import io.ktor.http.ContentType
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.networking.ApiClient
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** A body the decoder cannot read reaches the manager's error state. */
class LoaderDecodeTest {
    // A server whose treatment list lacks every field a treatment needs.
    private val server = embeddedServer(CIO, port = 0) {
        // The categories route answers with a valid empty array, so the treatments body is the
        // only part that fails to decode.
        routing {
            get("/api/treatments") { call.respondText("""{"data": [{"id": 1}]}""", ContentType.Application.Json) }
            get("/api/treatment-categories") { call.respondText("[]", ContentType.Application.Json) }
        }
    }.start(wait = false)
    /**
     * Scope shared by AuthRepository and TreatmentManager; SupervisorJob stops one failing child
     * from cancelling the rest, and tearDown cancels it before the server stops.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @AfterTest
    fun tearDown() {
        scope.cancel()
        server.stop(0, 0)
    }

    @Test
    fun `an unreadable treatment list is the treatment manager's load error`() = runBlocking {
        // With port 0 the server binds any free port, so the real port is read back from the
        // started engine's first connector.
        val port = server.engine.resolvedConnectors().first().port
        // The token provider returns a fixed token, so the test needs no login.
        val api = ApiClient(baseUrl = "http://localhost:$port/api", tokenProvider = { "1|token" })
        val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        val treatments = TreatmentManager(api, auth, scope, TreatmentRepository())
        treatments.refresh()
        // The error state holds the message's text, so it is compared with
        // UiMessage.TreatmentsLoadFailed.text().
        assertEquals(UiMessage.TreatmentsLoadFailed.text(), treatments.error.value)
        assertTrue(treatments.treatments.value.isEmpty())
    }
}
