/*
 * Produces a random UUID string in lowercase via Kotlin's experimental Uuid API.
 */
package nl.zalrerix.dashboard.calendar

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
fun randomUuid(): String = Uuid.random().toString().lowercase()
