/*
 * Returns a fixed platform label, so this build always reports "Desktop".
 */
package nl.zalrerix.dashboard.auth

internal fun clientPlatform(): String = "Desktop"
