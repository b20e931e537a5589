/*
 * Two request body encodings, Json and Multipart; nothing here chooses between them.
 */
package nl.zalrerix.dashboard.networking

enum class BodyFormat { Json, Multipart }
