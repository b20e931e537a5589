/*
 * Lays a column of up to two banners over the top centre of the content, with the error banner
 * above the success banner. Each banner appears only while its message is non-null and is closed
 * through its own callback.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * [content] with, over its top edge, an error banner while [errorMessage] is set and a success
 * banner while [successMessage] is set; closing one calls its dismiss callback.
 */
@Composable
fun MessageBannerHost(
    errorMessage: String?,
    onErrorDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    successMessage: String? = null,
    onSuccessDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        // The column is capped at 560 dp and spaces the banners by Sizing.small. With both
        // messages null it has no children.
        Column(
            Modifier.align(Alignment.TopCenter).padding(Sizing.large).widthIn(max = 560.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Sizing.small),
        ) {
            if (errorMessage != null) ZalrerixBanner(Severity.Error, errorMessage, onErrorDismiss)
            // The success message defaults to null and its dismiss to a no-op, so callers that
            // report only errors pass just the error pair.
            if (successMessage != null) ZalrerixBanner(Severity.Success, successMessage, onSuccessDismiss)
        }
    }
}
