/*
 * Value pairing an integer id with text; equality compares both fields.
 */
package nl.zalrerix.dashboard.ui.company

internal data class ExtraInfoItem(
    val id: Int,
    val text: String,
)
