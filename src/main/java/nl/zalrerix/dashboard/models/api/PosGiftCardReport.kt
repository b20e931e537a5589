/*
 * Serializable gift-card totals for issued, redeemed and outstanding balance, all required
 * integers.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosGiftCardReport(
    val issued: Int,
    val redeemed: Int,
    val outstandingBalance: Int,
)
