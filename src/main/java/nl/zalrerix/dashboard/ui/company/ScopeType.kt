/*
 * A file-private enum that separates a Company scope from an Employees scope.
 */
package nl.zalrerix.dashboard.ui.company

private enum class ScopeType { Company, Employees }
