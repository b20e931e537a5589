/*
 * Puts a dismissable error row above the content in a column, so the content is pushed down rather
 * than covered. While loading, a linear progress bar is drawn over the top edge.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [content] with a dismissable error line above it and a progress bar on top while [isLoading]. */
@Composable
fun StatusContainer(
    errorMessage: String?,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Box(modifier) {
        Column {
            if (errorMessage != null) {
                // The text takes weight 1, which leaves the close button its own width at the end
                // of the row.
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(errorMessage, Modifier.weight(1f), color = colors.error, style = MaterialTheme.typography.bodyMedium)
                    // A click calls onErrorDismiss; the row stays until the caller sets
                    // errorMessage to null.
                    IconButton(onClick = onErrorDismiss) { Icon(AppIcons.Close, contentDescription = null, tint = colors.error) }
                }
            }
            content()
        }
        // The bar is aligned to the top of the Box, outside the column. It overlays the error row,
        // or the top of the content, without taking layout space.
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
    }
}
