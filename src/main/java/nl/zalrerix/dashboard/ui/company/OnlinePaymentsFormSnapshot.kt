/*
 * Holds policy text, optional deposit percentage and refund flags by key; equal fields mean equal
 * snapshots.
 */
package nl.zalrerix.dashboard.ui.company

internal data class OnlinePaymentsFormSnapshot(
  val policy: String,
  val depositPercentage: Int?,
  val refundRights: Map<String, Boolean>,
)
