/*
 * Four per-edge float amounts bundled as a value-compared data class.
 */
package nl.zalrerix.dashboard.ui.root

data class ShellChromeOverflow(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
)
