/*
 * Wraps a Material outlined text field as a single-line input. Its text is right-aligned and the
 * caller picks the keyboard type. While the value is empty it shows the placeholder in the theme's
 * tertiary text colour, and every edit goes back through onValueChange.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** A short one-line field for an amount or percentage, right-aligned, with [placeholder] while empty. */
@Composable
fun AdjustmentValueField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier,
) {
    // The text reaches the caller unfiltered, so any character the chosen keyboard allows ends up
    // in the caller's state.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        placeholder = { Text(placeholder, color = ZalrerixTheme.colors.textTertiary) },
        textStyle = androidx.compose.material3.LocalTextStyle.current.copy(textAlign = TextAlign.End),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}
