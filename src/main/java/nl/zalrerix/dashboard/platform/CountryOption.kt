/*
 * Pairs a country code with its name; CountryOptions uses the code when no name exists.
 */
package nl.zalrerix.dashboard.platform

data class CountryOption(val code: String, val name: String)
