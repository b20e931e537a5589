/*
 * Shows one customer image in a sheet with an editable description and a save button. The text
 * field's state starts from the image's description and resets when the image id changes. Saving
 * launches manager.updateImage in the composition's coroutine scope, gives the returned image to
 * onUpdated and then closes the sheet, or shows the failure's message under the field. A saving
 * flag disables the button while the call runs.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/** One customer photo, large, with its description; saving sends the new description and reports the updated image. */
@Composable
fun CustomerImageDetailView(
    customerUuid: String,
    image: CustomerImageResource,
    onUpdated: (CustomerImageResource) -> Unit,
    onDismiss: () -> Unit,
) {
    val manager = LocalCustomersManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Keyed on image.id, so opening another image replaces the edited text; a null description
    // starts as an empty field.
    var description by remember(image.id) { mutableStateOf(image.description.orEmpty()) }
    // Not keyed, unlike description, so saving and error survive a change of image while this
    // sheet stays composed.
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    AdaptiveSheet(onDismissRequest = onDismiss) {
        // Fit with a 520dp height cap scales a tall photo down whole instead of cropping it.
        AsyncImage(
            model = image.url,
            contentDescription = image.description,
            modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
            contentScale = ContentScale.Fit,
        )
        OutlinedTextField(
            value = description,
            onValueChange = { description = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = CustomerDossierSectionsSingletons.descriptionLabel,
        )
        error?.let { Text(it, color = colors.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        TextButton(
            enabled = !saving,
            modifier = Modifier.padding(horizontal = 8.dp),
            onClick = {
                scope.launch {
                    saving = true
                    // Only the trimmed text is sent, and any exception from the call goes to the
                    // failure branch instead of escaping the coroutine.
                    runCatching { manager.updateImage(customerUuid, image.id, description.trim()) }
                        .onSuccess {
                            // The caller receives the updated image before onDismiss closes the
                            // sheet.
                            onUpdated(it)
                            onDismiss()
                        }
                        .onFailure { error = it.message }
                    // Reached after both outcomes, so the button is enabled again whether the save
                    // failed or succeeded.
                    saving = false
                }
            },
        ) {
            Text(stringResource(Res.string.action_save), color = colors.primary)
        }
    }
}
