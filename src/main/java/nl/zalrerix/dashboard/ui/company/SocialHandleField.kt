/*
 * Provides the styles, keyboard options, input cleaner and borderless text field for entering a
 * social profile handle. normalizeHandleInput takes the TextFieldValue that HandleTextField hands
 * to onValueChange and returns one that can be fed straight back, so links and spaces are stripped
 * while the cursor stays put.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** Small caps label above a social row. */
internal val SocialLabelStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold)

/** The fixed URL prefix in front of the handle. */
internal val SocialPrefixStyle = TextStyle(fontSize = 15.sp)

/** Handles are typed without autocorrect or capitals. */
internal val HandleKeyboardOptions = KeyboardOptions(
    capitalization = KeyboardCapitalization.None,
    autoCorrectEnabled = false,
    keyboardType = KeyboardType.Uri,
    imeAction = ImeAction.Done,
)

/**
 * Cleans handle input as it is typed: spaces are removed and a pasted link or "@" becomes the bare
 * handle. The cursor keeps its place, clamped to the new text.
 */
internal fun normalizeHandleInput(value: TextFieldValue): TextFieldValue {
    val raw = value.text
    val cleaned = if (raw.contains('/') || raw.startsWith("@")) {
        UrlFormatter.getHandleFromUrl(raw)
    } else {
        raw
    }.filterNot { it.isWhitespace() }
    // Returning the original value when nothing changed keeps its selection and composition
    // intact, so ordinary typing is not disturbed.
    if (cleaned == raw) return value
    val end = cleaned.length
    return TextFieldValue(cleaned, TextRange(value.selection.start.coerceAtMost(end), value.selection.end.coerceAtMost(end)))
}

/** One-line borderless field for a handle, showing [placeholder] while empty. */
@Composable
internal fun HandleTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val colors = ZalrerixTheme.colors
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        textStyle = SocialPrefixStyle.copy(color = colors.text),
        cursorBrush = SolidColor(colors.accent),
        keyboardOptions = keyboardOptions,
        decorationBox = { inner ->
            Box {
                // The placeholder is drawn first in the same Box and the inner field on top of it,
                // so the cursor shows over the placeholder while the text is empty.
                if (value.text.isEmpty()) Text(placeholder, color = colors.textTertiary, style = SocialPrefixStyle)
                inner()
            }
        },
    )
}
