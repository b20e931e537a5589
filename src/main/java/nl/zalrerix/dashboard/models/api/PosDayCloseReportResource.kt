/*
 * Holds a point-of-sale day-close report: the covered time window, integer totals, keyed payment
 * and refund groups, per-employee tips and gift cards.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * The payments and refunds maps are encoded by PosReportAmountGroupSerializer instead of the
 * default map serializer.
 */
@Serializable
data class PosDayCloseReportResource(
    val date: String,
    val timezone: String,
    val startsAt: String,
    val endsAt: String,
    val orderCount: Int,
    val grossSales: Int,
    val discounts: Int,
    val tips: Int,
    @Serializable(PosReportAmountGroupSerializer::class)
    val payments: Map<String, PosReportAmountGroup>,
    @Serializable(PosReportAmountGroupSerializer::class)
    val refunds: Map<String, PosReportAmountGroup>,
    val refundTotal: Int,
    val netSales: Int,
    val tipsByEmployee: List<PosEmployeeTipReport>,
    val giftCards: PosGiftCardReport,
)
