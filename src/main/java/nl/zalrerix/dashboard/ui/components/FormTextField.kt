/*
 * Wraps OutlinedTextField as a single-line labelled form row, passing the keyboard options,
 * keyboard actions, error state, visual transformation and trailing icon through unchanged.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import nl.zalrerix.dashboard.designsystem.Spacing

/** A one-line labelled text field for a form row. */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // This is stateless: the text shown is always value, so onValueChange has to update it or
    // typed characters vanish. The caller's modifier comes before the fill and padding, so the
    // padding sits inside any size the caller sets.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.xs),
        enabled = enabled,
        label = { Text(label) },
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
