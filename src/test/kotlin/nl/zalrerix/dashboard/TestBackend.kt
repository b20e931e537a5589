package nl.zalrerix.dashboard

import com.russhwolf.settings.PropertiesSettings
import java.nio.file.Files
import java.nio.file.Path
import java.util.Properties
import nl.zalrerix.stub.BackendStub
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.ui.root.DashboardContainer

/**
 * The seed with its salon in this machine's zone (the README's `timeZone` setting), so the seed's week and "today" are
 * the program's on any day and in any zone.
 */
private val seedInThisZone: Path by lazy {
    // Swaps the seed's zone literal for LocaleDates' zone id, so seeded local times fall on this
    // machine's week.
    val seed = Files.readString(Path.of("stubs/seed.json")).replace("\"Europe/Amsterdam\"", "\"${LocaleDates.timeZone.id}\"")
    // The temp copy is removed when the JVM exits.
    Files.createTempFile("seed", ".json").also { Files.writeString(it, seed); it.toFile().deleteOnExit() }
}

/** Starts the backend stand-in on a free port for one test class. */
fun startBackend(): BackendStub = BackendStub(seedFile = seedInThisZone, port = 0).start()

/** An ApiClient joined as the program joins it, pointed at the stand-in. */
fun BackendStub.apiClient(token: () -> String? = { null }) = ApiClient(baseUrl = baseUrl, tokenProvider = token)

/** A DashboardContainer joined as the program joins it, pointed at the stand-in (its ApiClient reads `zalrerix.apiUrl` once, when built). */
fun BackendStub.dashboardContainer(): DashboardContainer {
    // setProperty returns the old value, which finally restores, so the property only differs
    // while the container is built.
    val previous = System.setProperty("zalrerix.apiUrl", baseUrl)
    return try {
        DashboardContainer(tokens = MemoryKeyring(), environment = PropertiesSettings(Properties()))
    } finally {
        // A null previous value means the property was unset, so it is cleared rather than set.
        if (previous == null) System.clearProperty("zalrerix.apiUrl") else System.setProperty("zalrerix.apiUrl", previous)
    }
}
