/*
 * Wraps an OutlinedTextField as a controlled password input. The caller owns the text through
 * value and onValueChange, and the field keeps only its own show/hide flag. The trailing icon
 * button flips that flag, which switches the visual transformation between masked and plain and
 * switches the icon to match.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing

/** A one-line labelled password field; the eye button shows or hides the text. */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    // The flag lives in remember rather than in the caller. It starts hidden each time the field
    // enters composition and is not saved across configuration changes.
    var visible by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.xs),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        trailingIcon = {
            IconButton(onClick = { visible = !visible }) {
                // EyeOff is drawn while the text is plain, and Eye while it is masked. The null
                // contentDescription leaves the button without a spoken label.
                Icon(if (visible) AppIcons.EyeOff else AppIcons.Eye, contentDescription = null)
            }
        },
    )
}
