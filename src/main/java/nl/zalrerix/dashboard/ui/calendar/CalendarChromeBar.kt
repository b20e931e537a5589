/*
 * Wraps agenda controls in a full-width strip painted in the theme background colour, with a
 * medium horizontal inset around the content.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** Full-width bar behind the agenda controls; [modifier] adds the vertical spacing. */
@Composable
fun CalendarChromeBar(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The background comes before the caller's modifier, so any vertical padding that modifier
    // adds is painted too. The horizontal padding comes last, so it insets only the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZalrerixTheme.colors.background)
            .then(modifier)
            .padding(horizontal = Sizing.md),
    ) {
        content()
    }
}
