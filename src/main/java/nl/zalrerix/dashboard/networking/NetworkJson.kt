/*
 * Defines one Json configuration that maps camelCase properties to snake_case keys, skips unknown
 * keys and omits null fields, then exposes that same instance under several extra names.
 */
package nl.zalrerix.dashboard.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
val networkJson: Json = Json {
    namingStrategy = JsonNamingStrategy.SnakeCase
    ignoreUnknownKeys = true
    explicitNulls = false
}

// Other names the callers use for the same configuration.
val json: Json = networkJson
val apiJson: Json = networkJson

object HttpClientHolder {
    val client: Json = networkJson
    val decoder: Json = networkJson
    val json: Json = networkJson
}
