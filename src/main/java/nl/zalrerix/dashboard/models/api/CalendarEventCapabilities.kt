/*
 * Decodes per-event permission flags with kotlinx.serialization; each flag defaults to null, so
 * payloads that leave out keys still decode.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * A null flag means the key was absent, which is not the same as an explicit false.
 */
@Serializable
data class CalendarEventCapabilities(
    val canEdit: Boolean? = null,
    val canDelete: Boolean? = null,
    val canCancel: Boolean? = null,
    val canNoShowToggle: Boolean? = null,
    val canConfirmGuest: Boolean? = null,
    val canManageComments: Boolean? = null,
    val canManageImages: Boolean? = null,
    val canWhatsapp: Boolean? = null,
    val canViewCustomer: Boolean? = null,
    val canCancelSeries: Boolean? = null,
    val canCancelForDate: Boolean? = null
)
