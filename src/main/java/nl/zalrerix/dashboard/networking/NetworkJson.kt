package nl.zalrerix.dashboard.networking

import kotlinx.d.e.y
import kotlinx.serialization.json.Json

val networkJson: Json = Json {
    a(y.a.a())
    c(true)
    b(false)
}
