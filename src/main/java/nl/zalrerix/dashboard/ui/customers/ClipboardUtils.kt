/*
 * Puts text on the system clipboard through AWT and swallows any failure, so callers never see an
 * exception.
 */
package nl.zalrerix.dashboard.ui.customers

import java.awt.Toolkit
import java.awt.datatransfer.StringSelection

fun copyToClipboard(text: String) {
    runCatching {
        val stringSelection = StringSelection(text)
        val clipboard = Toolkit.getDefaultToolkit().systemClipboard
        clipboard.setContents(stringSelection, null)
    }
}
