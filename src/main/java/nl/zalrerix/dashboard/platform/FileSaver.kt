package nl.zalrerix.dashboard.platform

import java.awt.FileDialog
import java.awt.Frame
import java.io.File

import javax.swing.JOptionPane
import javax.swing.SwingUtilities

import nl.zalrerix.dashboard.config.LanguageSettings

/**
 * Saves a byte blob to a user-chosen file through an AWT [FileDialog].
 *
 * The dialog runs on the Swing event dispatch thread.
 */
fun saveFile(fileName: String, mimeType: String, bytes: ByteArray) {
    // Returns immediately; the dialog and the write happen later on the event dispatch thread.
    SwingUtilities.invokeLater { showSaveDialog(fileName, bytes) }
}

private fun showSaveDialog(suggestedName: String, bytes: ByteArray) {
    // Chosen once per dialog; any language other than en or de falls back to Dutch.
    val title = when (LanguageSettings.getLanguage()) { "en" -> "Save"; "de" -> "Speichern"; else -> "Opslaan" }
    // Resolved before the try, so the error text is ready even if the dialog itself fails.
    val errorMessage = when (LanguageSettings.getLanguage()) { "en" -> "The file could not be saved."; "de" -> "Die Datei konnte nicht gespeichert werden."; else -> "Het bestand kan niet worden opgeslagen." }
    try {
        val dialog = FileDialog(null as Frame?, title, FileDialog.SAVE).apply {
            file = suggestedName
            isVisible = true   // FileDialog blocks until the user picks (or cancels)
        }
        val dir = dialog.directory
        val name = dialog.file
        if (dir != null && name != null) {
            // Overwrites an existing file at that path.
            File(dir, name).writeBytes(bytes)
        }
        // Otherwise the user cancelled.
    } catch (t: Throwable) {
        // Any failure is reported to the user in a message dialog.
        JOptionPane.showMessageDialog(
            null,
            errorMessage,
        )
    }
}
