/*
 * Exception whose message is always the error text given at construction.
 */
package nl.zalrerix.dashboard.onboarding

internal class EmployeeFormException(private val errorMessage: String) : Exception() {
    override val message: String get() = errorMessage
}
