package nl.zalrerix.dashboard.platform

/**
 * Creates the terminal implementation used on this platform.
 */
fun create(): DeviceConnection = UnsupportedTerminalPermissions()
