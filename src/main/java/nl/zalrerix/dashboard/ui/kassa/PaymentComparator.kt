package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.models.api.PosPaymentResource

/** Orders payments by `createdAt`, newest first. */
internal class PaymentComparator : Comparator<PosPaymentResource> {
    /**
     * Compares createdAt as plain strings in reverse; a null createdAt becomes empty, so it sorts
     * after every non-empty timestamp.
     */
    override fun compare(first: PosPaymentResource, second: PosPaymentResource): Int =
        (second.createdAt.orEmpty()).compareTo(first.createdAt.orEmpty())
}
