/*
 * Pairs an integer amount with an integer count, serializable via kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class PosReportAmountGroup(
    val amount: Int,
    val count: Int,
)
