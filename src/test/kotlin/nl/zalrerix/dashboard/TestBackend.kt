package nl.zalrerix.dashboard

import nl.zalrerix.stub.BackendStub
import nl.zalrerix.dashboard.networking.ApiClient

/** Starts the backend stand-in on a free port for one test class. */
fun startBackend(): BackendStub = BackendStub(port = 0).start()

/** An ApiClient joined as the program joins it, pointed at the stand-in. */
fun BackendStub.apiClient(token: () -> String? = { null }) = ApiClient(baseUrl = baseUrl, tokenProvider = token)
