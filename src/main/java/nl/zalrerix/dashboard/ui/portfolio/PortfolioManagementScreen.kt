/*
 * Renders a status strip for portfolio photo uploads from counts supplied by the caller, holding
 * no state of its own. While an upload is running it shows a small spinner with a
 * finished-of-batch progress line. Once uploading stops and at least one upload failed, it shows a
 * warning-tinted row with a message and a retry button that invokes the caller's callback.
 * Otherwise it draws nothing.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.PillButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.strings.StringKeys
import nl.zalrerix.dashboard.strings.beheerFotoUploaden
import nl.zalrerix.dashboard.strings.beheerFotosNietGeupload
import nl.zalrerix.dashboard.strings.beheerGeenFoto
import nl.zalrerix.dashboard.strings.opnieuwProberen
import nl.zalrerix.dashboard.ui.typography.bodyText15
import org.jetbrains.compose.resources.stringResource

/**
 * The branches are checked in order, so isUploading hides any failure count until it turns false.
 * With no failures and no upload running, nothing is emitted at all.
 */
@Composable
private fun PortfolioUploadStatus(
    isUploading: Boolean,
    finishedUploadCount: Int,
    uploadBatchSize: Int,
    failedUploadCount: Int,
    onRetry: () -> Unit,
) {
    val colors = ZalrerixTheme.colors

    when {
        isUploading -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = colors.primary,
                    strokeWidth = 2.dp,
                )
                // The finished count and batch size fill the string's format arguments in that
                // order, for example 2 and 5 during a five-photo batch.
                Text(
                    text = stringResource(StringKeys.string.beheerFotoUploaden, finishedUploadCount, uploadBatchSize),
                    color = colors.secondaryLabel,
                    style = bodyText15,
                )
            }
        }

        // A zero or negative count falls through the when and renders nothing.
        failedUploadCount > 0 -> {
            // The clip comes before the background so the 10% warning tint is confined to the
            // rounded shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(Spacing.medium))
                    .background(colors.warning.copy(alpha = 0.1f))
                    .padding(Sizing.medium),
                horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The null contentDescription leaves the icon out of accessibility, since the text
                // carries the message.
                Icon(
                    imageVector = BusinessPainters.arcade(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colors.warning,
                )
                // Exactly one failure uses a string without arguments, and two or more pass the
                // count, for example 3. The weight lets the text fill the remaining width, pushing
                // the button to the end.
                Text(
                    text = if (failedUploadCount == 1) {
                        stringResource(StringKeys.string.beheerGeenFoto)
                    } else {
                        stringResource(StringKeys.string.beheerFotosNietGeupload, failedUploadCount)
                    },
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    style = bodyText15,
                )
                // Taps go straight to onRetry, and the new state appears only when the caller
                // recomposes with new counts.
                PillButton(
                    text = stringResource(StringKeys.string.opnieuwProberen),
                    onClick = onRetry,
                )
            }
        }
    }
}
