package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.config.LocaleDates

/**
 * Fields without a default must be present in the JSON.
 */
@Serializable
data class PosCheckoutCandidateResource(
    val uuid:                  String,
    val startAt:               String,
    val duration:              Int,
    val customer:              PosCustomerReference? = null,
    val employee:              PosEmployeeReference? = null,
    val treatmentNames:        String,
    val finalPrice:            Int,
    // "paid" en "partially_refunded" tellen als vooraf betaald
    val paymentStatus:         String? = null,
    // Totaal voorafbetaald
    val upfrontPaidAmount:     Int,
    // Bedrag dat nog ter plaatse afgerekend moet worden
    val onsiteRemainingAmount: Int,
    // null = nog niet via POS afgerekend
    val posCheckedOutAt:       String? = null,
    val priceAdjustment:       Int? = null,
    // Omschrijving van de aanpassing
    val priceAdjustmentLabel:  String? = null,
) {
    val isPosCheckedOut get() = posCheckedOutAt != null
    // Volledig vooraf betaald (geen bedrag ter plaatse meer open)
    val isFullyPaid: Boolean
        get() = onsiteRemainingAmount <= 0 && upfrontPaidAmount > 0 &&
                (paymentStatus == "paid" || paymentStatus == "partially_refunded")
    // Moet nog afgerekend worden (niet POS'd EN niet vooraf volledig betaald)
    val needsPayment get() = !isPosCheckedOut && !isFullyPaid
    // Hoeveel er totaal betaald is (voorafbetaling + POS-afrekening)
    val paidAmount get() = when {
        // Checks run in order: fully prepaid reports the upfront sum, and a POS checkout reports
        // the whole finalPrice. Otherwise, e.g. price 5000, upfront 2000 and 2500 open gives
        // max(2000, 2500) = 2500.
        isFullyPaid     -> upfrontPaidAmount
        isPosCheckedOut -> finalPrice
        else            -> maxOf(upfrontPaidAmount, finalPrice - onsiteRemainingAmount)
    }

    /**
     * Each date is parsed once, and the sort is stable, so equal or unparseable dates keep their
     * input order.
     */
    companion object {
        // Sorteert op startAt; niet te parsen datums komen achteraan
        fun sortByDatetime(candidates: List<PosCheckoutCandidateResource>): List<PosCheckoutCandidateResource> =
            candidates
                .map { LocaleDates.parseDate(it.startAt) to it }
                .sortedWith(compareBy(nullsLast(naturalOrder())) { it.first })
                .map { it.second }
    }
}
