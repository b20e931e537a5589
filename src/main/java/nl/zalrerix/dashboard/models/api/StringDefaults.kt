package nl.zalrerix.dashboard.models.api

/** Returns [fallback] when [value] is blank, else [value]. */
fun valueOrDefault(value: String, fallback: String): String =
    if (value.isBlank()) fallback else value
