package nl.zalrerix.dashboard.config

/**
 * Where the app talks to: the REST API and the Reverb (Pusher protocol) websocket.
 * Each value follows [setting]; the defaults point at the backend stand-in on this machine.
 */
object ApiEndpoints {
    /** API root without trailing slash; request paths such as "/login" are appended to it. */
    val baseUrl: String
        get() = setting("apiUrl", "http://localhost:8787/api").trimEnd('/')

    /** Websocket host of the Reverb server. */
    val reverbHost: String
        get() = setting("reverbHost", "localhost")

    /** Websocket port of the Reverb server. */
    val reverbPort: Int
        get() = setting("reverbPort", "8787").trim().toIntOrNull() ?: 8787

    /** Websocket scheme, "ws" or "wss". */
    val reverbScheme: String
        get() = setting("reverbScheme", "ws")

    /** Pusher app key that goes into the websocket path `/app/<key>`. */
    fun getReverbAppKey(): String = setting("reverbKey", "zalrerix-local")

    /** URL that signs private channel subscriptions (Laravel `/broadcasting/auth`). */
    fun getBroadcastingAuthUrl(): String = setting("broadcastingAuthUrl", "$baseUrl/broadcasting/auth")
}
