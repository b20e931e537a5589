/*
 * Enum of three operating system categories: Mac, Windows and Other.
 */
package nl.zalrerix.dashboard.platform

enum class OperatingSystem { Mac, Windows, Other }
