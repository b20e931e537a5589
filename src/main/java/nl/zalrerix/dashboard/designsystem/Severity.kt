/*
 * Enumerates three severities: Error, Success and Warning.
 */
package nl.zalrerix.dashboard.designsystem

enum class Severity { Error, Success, Warning }
