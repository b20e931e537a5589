/*
 * Serializable customer list entry whose getters derive values from stored fields and are not
 * serialized.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class CustomerListResource(
    val uuid: String,
    val name: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val avatar: String? = null,
    val isVerified: Boolean,
    val isGuest: Boolean? = null,
    val isBlacklisted: Boolean,
) {
    val uuidAlias: String get() = uuid
    /**
     * A null isGuest counts as not a guest, so this is then false.
     */
    val isGuestNotBlacklisted: Boolean get() = isGuest == true && !isBlacklisted
}
