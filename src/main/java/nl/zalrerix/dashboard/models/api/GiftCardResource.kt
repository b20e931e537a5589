/*
 * Carries one gift card's code, amounts, status and optional links through kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoding accepts input that lacks them.
 */
@Serializable
data class GiftCardResource(
    val uuid: String,
    val code: String,
    val initialAmount: Int,
    val remainingAmount: Int,
    val status: String,
    val expiresAt: String? = null,
    val recipientEmail: String? = null,
    val disabledAt: String? = null,
    val issuedOrderUuid: String? = null,
)
