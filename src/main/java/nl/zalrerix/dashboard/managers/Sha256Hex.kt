/*
 * Hashes the UTF-8 bytes of a string with SHA-256 into 64 lowercase hex characters.
 */
package nl.zalrerix.dashboard.managers

import java.security.MessageDigest

fun sha256Hex(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    return digest
        .digest(input.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
