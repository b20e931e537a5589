/*
 * Orders refund allocation forms by posPaymentUuid in ascending natural order; equal UUIDs compare
 * as equal.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm

class RefundAllocationComparator : Comparator<PosRefundAllocationForm> {
    override fun compare(a: PosRefundAllocationForm, b: PosRefundAllocationForm): Int =
        compareValues(a.posPaymentUuid, b.posPaymentUuid)
}
