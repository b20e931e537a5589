/*
 * Shared building blocks for the auth forms: a frame with logo and titles that hosts the form
 * content, section headers, field and form error lines, a busy-aware primary button and a blocking
 * loading overlay. The error parts and the overlay return before drawing anything when there is
 * nothing to show. Callers can therefore place them unconditionally and pass state straight in.
 * All colours come from the app theme.
 */
package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.zalrerixLogoPainter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** Title row of a form section or wizard step: the icon in the accent colour, then the title. */
@Composable
internal fun StepHeader(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the title text beside it already names the
        // section.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.accent)
        Text(text = title, color = colors.textPrimary, style = MaterialTheme.typography.titleMedium)
    }
}

/** Error text under a single field; shows nothing when [message] is null. */
@Composable
internal fun FieldError(message: String?) {
    // Returning early emits no node, so a column with spaced arrangement adds no gap for a missing
    // error.
    if (message == null) return
    Text(
        text = message,
        modifier = Modifier.padding(start = 4.dp),
        color = ZalrerixTheme.colors.error,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** Error line for a whole form, with a warning icon; shows nothing when [message] is null. */
@Composable
internal fun FormError(message: String?) {
    if (message == null) return
    val colors = ZalrerixTheme.colors
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = AppIcons.warning, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.error)
        Text(text = message, color = colors.error, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * While [visible], dims the content below, swallows its clicks and shows a spinner with [message].
 */
@Composable
internal fun LoadingOverlay(
    visible: Boolean,
    modifier: Modifier = Modifier,
    message: String,
) {
    // When hidden, nothing is composed, so the content below receives clicks again.
    if (!visible) return
    val colors = ZalrerixTheme.colors
    // The dim layer is clickable with no ripple and an empty handler. It consumes taps, so the
    // content behind cannot be used while the overlay shows. The passed modifier decides how much
    // of the screen it covers.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        // The spinner and message sit on a rounded card in the centre of the dimmed area.
        Column(
            modifier = Modifier
                .background(colors.card, RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp), color = colors.primary)
            Text(text = message, color = colors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The centred column with logo, title and subtitle that the login and forgot-password forms share. */
@Composable
internal fun AuthFormFrame(
    title: String,
    subtitle: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.Center,
    ) {
        // widthIn caps the column at 420 dp while fillMaxWidth fills up to that cap. On a phone
        // the column spans the width; on a wide screen it stays 420 dp and centred. Vertical
        // scrolling keeps long forms reachable on short screens or with the keyboard up.
        Column(
            modifier = Modifier
                .widthIn(max = 420.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = zalrerixLogoPainter(),
                contentDescription = null,
                modifier = Modifier.width(160.dp),
                contentScale = ContentScale.Fit,
            )
            Text(text = title, color = colors.textPrimary, style = MaterialTheme.typography.titleLarge)
            Text(
                text = subtitle,
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // Caller content goes below the subtitle in the same column, so it shares the 16 dp
            // spacing and the centred alignment.
            content()
        }
    }
}

/** The primary button of a form, disabled with a spinner while its request runs. */
@Composable
internal fun BusyButton(text: String, busy: Boolean, onClick: () -> Unit) {
    // Disabling the button while busy stops a second tap from starting another request; the
    // callers' submit functions also guard on their busy flag for keyboard actions.
    ZalrerixPrimaryButton(
        text = text,
        onClick = onClick,
        enabled = !busy,
        leading = if (busy) {
            {
                // The small spinner takes the button's leading slot in place of an icon.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = ZalrerixTheme.colors.neutral1000,
                    strokeWidth = 2.dp,
                )
            }
        } else {
            // No leading content while idle.
            null
        },
    )
}
