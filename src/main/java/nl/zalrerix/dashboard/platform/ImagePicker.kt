package nl.zalrerix.dashboard.platform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.awt.FileDialog
import java.awt.Frame
import java.awt.KeyboardFocusManager
import java.io.FilenameFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.swing.Swing
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.begrepen
import nl.zalrerix.dashboard.strings.kan_afbeelding_niet_laden
import org.jetbrains.compose.resources.stringResource

/**
 * Extensions must stay lowercase, because isImageFile lowercases the name before comparing.
 */
private val SUPPORTED_EXTENSIONS = listOf("jpg", "jpeg", "png", "webp")

/** Semicolon-separated glob pattern, e.g. "*.jpg;*.jpeg;*.png;*.webp". */
private val FILTER_PATTERN =
    SUPPORTED_EXTENSIONS.joinToString(";") { "*.$it" }

/** Accepts only files whose name has a supported image extension. */
private val FILENAME_FILTER = FilenameFilter { _, name -> name.isImageFile() }

/**
 * Returns true when the extension is one of the supported image types
 * (jpg, jpeg, png, webp), ignoring case.
 */
fun String.isImageFile(): Boolean =
    substringAfterLast('.', "").lowercase() in SUPPORTED_EXTENSIONS

/**
 * True when running on Windows.
 */
private fun isWindowsOs(): Boolean =
    (System.getProperty("os.name") ?: "").startsWith("Windows", ignoreCase = true)

/**
 * Detects the MIME type from the file extension.
 */
private fun mimeTypeOf(name: String): String = when {
    // The check ignores case, so "photo.PNG" gives image/png and "photo.JPEG" falls through to
    // image/jpeg.
    name.lowercase().endsWith(".png") -> "image/png"
    name.lowercase().endsWith(".webp") -> "image/webp"
    else -> "image/jpeg"  // jpg, jpeg, and default for unknown
}

/**
 * Creates an AWT FileDialog in load mode, owned by the currently active window if there is one.
 * The caller must set [FileDialog.isVisible] = true to show it.
 */
private fun openFileDialog(title: String): FileDialog {
    // When the app window is active it owns the dialog, which keeps the dialog above it. Otherwise
    // the dialog has no owner.
    val activeWindow = KeyboardFocusManager.getCurrentKeyboardFocusManager().activeWindow
    return when (activeWindow) {
        is Frame -> FileDialog(activeWindow, title, FileDialog.LOAD)
        is java.awt.Dialog -> FileDialog(activeWindow, title, FileDialog.LOAD)
        else -> FileDialog(null as Frame?, title, FileDialog.LOAD)
    }
}

/**
 * Shows a popup when file selection filters out unsupported image types.
 */
@Composable
private fun UnsupportedImageFileNotice(onDismiss: () -> Unit) {
    val c = ZalrerixTheme.colors
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Surface(
            shape = RoundedCornerShape(Spacing.large),
            color = c.card,
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = 420.dp)
                    .padding(28.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Res.string.kan_afbeelding_niet_laden),
                    style = MaterialTheme.typography.headlineSmall,
                    color = c.text,
                    textAlign = TextAlign.Center,
                )
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.begrepen),
                    onClick = onDismiss,
                    modifier = Modifier.widthIn(max = 260.dp),
                )
            }
        }
    }
}

/**
 * Remembers a picker that opens a native AWT FileDialog, passes the supported image files
 * to [onResult] and shows a notice when unsupported files were picked.
 */
@Composable
fun rememberImagePicker(
    maxItems: Int,
    onResult: (List<FileAttachment>) -> Unit,
): ChangeListener {
    val scope = rememberCoroutineScope()
    // The listener is remembered only once, so it reads onResult through this state to always call
    // the latest callback.
    val onResultState by rememberUpdatedState(onResult)
    val maxItemsState by rememberUpdatedState(maxItems)
    var noticeShown by remember { mutableStateOf(false) }
    if (noticeShown) {
        UnsupportedImageFileNotice(onDismiss = { noticeShown = false })
    }
    return remember {
        object : ChangeListener {
            override fun onStateChanged(multi: Boolean) {
                // The AWT dialog is created and shown on the Swing event thread, and the coroutine
                // stays there until the dialog closes.
                scope.launch(Dispatchers.Swing) {
                    // Any language other than "en" or "de" gets the Dutch title.
                    val lang = LanguageSettings.language
                    val fileDialog = openFileDialog(
                        when (lang) {
                            "en" -> "Choose image"
                            "de" -> "Bild auswählen"
                            else -> "Kies afbeelding"
                        }
                    ).apply {
                        isMultipleMode = multi
                        filenameFilter = FILENAME_FILTER
                        // On Windows, also preset the file name field with the extension pattern.
                        if (isWindowsOs()) file = FILTER_PATTERN
                    }
                    // Showing an AWT FileDialog blocks until the user closes it, so the selected
                    // files below can already be read.
                    fileDialog.isVisible = true
                    // A cancelled dialog yields no files, so onResult then receives an empty list.
                    val files = fileDialog.files?.toList().orEmpty()
                    // Files are checked again here because the dialog's FilenameFilter is not
                    // honoured on every platform, Windows in particular.
                    val (supported, unsupported) = files.partition { it.name.isImageFile() }
                    val attachments = supported.take(maxItemsState).map { file ->
                        FileAttachment(
                            fileName = file.name,
                            mimeType = mimeTypeOf(file.name),
                            byteSize = file.length(),
                            previewModel = file,
                            byteLoader = {
                                withContext(Dispatchers.IO) { file.readBytes() }
                            },
                        )
                    }
                    // Only the flag is set here. The notice is composed on the next recomposition.
                    if (unsupported.isNotEmpty()) {
                        noticeShown = true
                    }
                    // This is called even when everything picked was unsupported, so onResult can
                    // receive an empty list while the notice is showing.
                    onResultState(attachments)
                }
            }
        }
    }
}
