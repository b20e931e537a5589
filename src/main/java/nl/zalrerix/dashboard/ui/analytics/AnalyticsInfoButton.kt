/*
 * Shows a small info icon that opens a popup card with a title and body text when tapped. One
 * remembered boolean drives the flow: tapping the icon box sets it true, the popup is composed
 * only while it is true, and the popup's dismiss request sets it false again. The popup is placed
 * relative to the outer Box, aligned to its top end and pushed down by a density-dependent pixel
 * offset.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppRadius
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.uitleg_over
import org.jetbrains.compose.resources.stringResource

/**
 * Small info icon that shows [title] and [text] in a popup when tapped.
 *
 * @param title Popup title.
 * @param text Popup body text (multi-line supported).
 */
@Composable
fun AnalyticsInfoButton(
    title: String,
    text: String
) {
    val colors = AppTheme.colors
    // Starts false, so nothing but the icon shows until the first tap; remember keeps the value
    // across recompositions.
    var expanded by remember { mutableStateOf(false) }
    // The Res.string.uitleg_over resource, formatted with title, becomes the accessible label of
    // the tap target, so screen readers hear one label instead of a bare icon.
    val buttonLabel = stringResource(Res.string.uitleg_over, title)
    Box {
        // The 48dp box gives a touch target much larger than the 15dp icon; clip comes before
        // clickable so the press ripple stays inside the 6dp rounded corners.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(6.dp))
                .clickable { expanded = true }
                .semantics { contentDescription = buttonLabel },
            contentAlignment = Alignment.Center
        ) {
            // The description is null because the parent box's semantics already carries the
            // label.
            Icon(AppIcons.info, null, modifier = Modifier.size(15.dp), tint = colors.textSecondary)
        }
        if (expanded) {
            // Shift the popup down so it opens below the icon.
            val offsetY = with(LocalDensity.current) { 28.dp.roundToPx() }
            // Because focusable is true, the popup takes back presses and outside taps and reports
            // them through onDismissRequest. For example, at density 2.0 the 28dp offset becomes
            // 56px.
            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(0, offsetY),
                onDismissRequest = { expanded = false },
                properties = PopupProperties(focusable = true)
            ) {
                // widthIn keeps the card between 240dp and 340dp, so short text still gets a
                // readable card and long text wraps at 340dp.
                Surface(
                    shape = RoundedCornerShape(AppRadius.medium),
                    color = colors.card,
                    shadowElevation = 8.dp,
                    modifier = Modifier.widthIn(240.dp, 340.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                        modifier = Modifier.padding(AppSpacing.small)
                    ) {
                        Text(
                            title,
                            color = colors.text,
                            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        )
                        // The body uses the secondary color at 13sp to sit below the 15sp medium
                        // title; the Column spacing separates the two.
                        Text(
                            text,
                            color = colors.textSecondary,
                            style = TextStyle(fontSize = 13.sp)
                        )
                    }
                }
            }
        }
    }
}
