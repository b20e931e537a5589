package nl.zalrerix.dashboard.platform

import java.awt.Desktop
import java.net.URI
import javax.swing.JOptionPane
import nl.zalrerix.dashboard.config.LocaleSettings

/**
 * Dutch is shown for any language other than English or German.
 */
private fun unsupportedLinkMessage(): String = when (LocaleSettings.language) {
    "en" -> "This link cannot be opened."
    "de" -> "Dieser Link kann nicht geöffnet werden."
    else -> "Deze link kan niet worden geopend."
}

// Opens an external link with the system's default application: first via the
// Desktop API (mail or browse), then via the operating system's open command.
// Shows a dialog when the link cannot be opened. Returns true when the link was
// opened.
fun openLink(url: String): Boolean {
    // The command fallback runs only when the Desktop API did not open the link.
    val opened = openWithDesktop(url) || openWithCommand(url)
    if (!opened) {
        JOptionPane.showMessageDialog(null, unsupportedLinkMessage())
    }
    return opened
}

private fun openWithDesktop(url: String): Boolean =
    try {
        val desktop = Desktop.getDesktop()
        when {
            // A mailto link goes to browse instead when mail is not supported.
            url.startsWith("mailto:") && desktop.isSupported(Desktop.Action.MAIL) -> {
                desktop.mail(URI(url))
                true
            }
            desktop.isSupported(Desktop.Action.BROWSE) -> {
                desktop.browse(URI(url))
                true
            }
            else -> false
        }
    } catch (e: Exception) {
        // Any failure, such as an unsupported Desktop or a malformed URI, counts as not opened.
        false
    }

private fun openWithCommand(url: String): Boolean {
    val os = System.getProperty("os.name").lowercase()
    val command = when {
        "linux" in os -> listOf("xdg-open", url)
        "win" in os -> listOf("rundll32", "url.dll,FileProtocolHandler", url)
        "mac" in os -> listOf("open", url)
        else -> return false
    }
    return try {
        // Success means only that the process started; its exit status is never checked.
        ProcessBuilder(command).start()
        true
    } catch (e: Exception) {
        false
    }
}
