package nl.zalrerix.dashboard.platform

/**
 * Creates the terminal implementation used on this platform.
 */
object TerminalFactory {
    fun create(): DeviceConnection = UnsupportedTerminalPermissions()
}
