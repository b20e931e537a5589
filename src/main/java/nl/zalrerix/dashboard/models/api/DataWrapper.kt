/*
 * Generic serializable envelope that places one payload of any type T under the data key.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class DataWrapper<T>(
    val data: T
)
