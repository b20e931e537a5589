/*
 * Bundles a required name, optional detail and image URL, and a roundness flag.
 */
package nl.zalrerix.dashboard.ui.root

data class ShellIdentity(
    val name: String,
    val detail: String?,
    val imageUrl: String?,
    val isRound: Boolean,
)
