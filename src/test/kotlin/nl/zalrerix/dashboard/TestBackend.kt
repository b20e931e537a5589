package nl.zalrerix.dashboard

import java.nio.file.Files
import java.nio.file.Path
import nl.zalrerix.stub.BackendStub
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.networking.ApiClient

/**
 * The seed with its salon in this machine's zone (the README's `timeZone` setting), so the seed's week and "today" are
 * the program's on any day and in any zone.
 */
private val seedInThisZone: Path by lazy {
    val seed = Files.readString(Path.of("stubs/seed.json")).replace("\"Europe/Amsterdam\"", "\"${LocaleDates.timeZone.id}\"")
    Files.createTempFile("seed", ".json").also { Files.writeString(it, seed); it.toFile().deleteOnExit() }
}

/** Starts the backend stand-in on a free port for one test class. */
fun startBackend(): BackendStub = BackendStub(seedFile = seedInThisZone, port = 0).start()

/** An ApiClient joined as the program joins it, pointed at the stand-in. */
fun BackendStub.apiClient(token: () -> String? = { null }) = ApiClient(baseUrl = baseUrl, tokenProvider = token)
