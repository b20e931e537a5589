// Backend stand-in for local runs and tests: a Ktor (CIO) server that answers the app's REST API under /api from in-memory state seeded from stubs/seed.json.
package nl.zalrerix.stub

import io.ktor.server.application.Application
import io.ktor.server.cio.CIO
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking
import java.nio.file.Path

/**
 * Runs the stub until the process ends. Port: system property `stub.port`, else env STUB_PORT, else
 * 8787; seed file: `stub.seed` / STUB_SEED, else stubs/seed.json (relative to the working directory).
 */
fun main() {
    val port = System.getProperty("stub.port")?.toIntOrNull() ?: System.getenv("STUB_PORT")?.toIntOrNull() ?: BackendStub.DEFAULT_PORT
    val stub = BackendStub(BackendStub.defaultSeedFile(), port).start()
    Runtime.getRuntime().addShutdownHook(Thread { stub.stop() })
    println("Backend stub: ${stub.baseUrl}")
    Thread.currentThread().join()
}

/**
 * The stub as an object tests can start in-process: `BackendStub(port = 0).start()` binds a free port,
 * readable as [port] / [baseUrl] afterwards; [state] is the live in-memory backend.
 */
class BackendStub(
    seedFile: Path = defaultSeedFile(),
    port: Int = DEFAULT_PORT,
    val host: String = "localhost",
) {
    val state: StubState = StubState.load(seedFile)
    private val requestedPort = port
    private var server: EmbeddedServer<CIOApplicationEngine, CIOApplicationEngine.Configuration>? = null

    /** The bound port once started (the requested one before). */
    var port: Int = port
        private set

    /** What the app's ApiClient takes as base URL. */
    val baseUrl: String get() = "http://$host:$port/api"

    fun start(): BackendStub {
        check(server == null) { "BackendStub already started" }
        val started = embeddedServer(CIO, port = requestedPort, host = host) { stubModule(state) }.start(wait = false)
        server = started
        port = runBlocking { started.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        server?.stop(gracePeriodMillis = 100, timeoutMillis = 2_000)
        server = null
    }

    companion object {
        const val DEFAULT_PORT = 8787

        fun defaultSeedFile(): Path =
            Path.of(System.getProperty("stub.seed") ?: System.getenv("STUB_SEED") ?: "stubs/seed.json")
    }
}

/** All routes. A later area adds its `Route.xxxRoutes(state)` here. */
fun Application.stubModule(state: StubState) {
    realtimeRoutes(state)
    routing {
        route("/api") {
            authRoutes(state)
            addressRoutes(state)
            holidayRoutes(state)
            agendaRoutes(state)
            employeeProfileRoutes(state)
            recurringBookingRoutes(state)
            onboardingRoutes(state)
            reviewRoutes(state)
            notificationRoutes(state)
            treatmentRoutes(state)
            analyticsRoutes(state)
            bookingsRoutes(state)
            customerRoutes(state)
            companyRoutes(state)
            kassaRoutes(state)
            employeeRoutes(state)
            portfolioRoutes(state)
            todayRoutes(state)
            searchRoutes(state)
        }
        route("{...}") { handle { call.respondNotFound() } }
    }
}
