/*
 * Returns its Boolean argument unchanged, with no state or side effects.
 */
package nl.zalrerix.dashboard.managers

internal class BooleanIdentityLambda {
    fun invokeBoolean(value: Boolean): Boolean = value
}
