/*
 * Exception subclass with no message or cause; constructor takes nothing.
 */
package nl.zalrerix.dashboard.platform

class DashboardException : Exception()
