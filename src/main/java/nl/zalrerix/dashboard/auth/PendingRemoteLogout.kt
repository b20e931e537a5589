/*
 * Serializable record holding a bearer token, an optional push token, a creation time, a failure
 * counter and an invalidation flag.
 */
package nl.zalrerix.dashboard.auth

import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A new instance gets a random UUID string as its id unless one is passed or decoded.
 */
@Serializable
@OptIn(ExperimentalUuidApi::class)
data class PendingRemoteLogout(
    val bearerToken: String,
    val pushToken: String? = null,
    val createdAtEpochMillis: Long,
    val failedResponses: Int = 0,
    val needsMessagingInvalidation: Boolean = true,
    val id: String = Uuid.random().toString(),
)
