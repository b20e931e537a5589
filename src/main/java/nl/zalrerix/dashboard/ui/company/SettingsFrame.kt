package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * Container modifier of a company settings page: a page that scrolls itself ([selfScrolling]) fills
 * its container; one placed in a scrolling parent only takes the width.
 */
@Composable
fun Modifier.settingsFrame(selfScrolling: Boolean): Modifier =
    (if (selfScrolling) fillMaxSize() else fillMaxWidth()).background(ZalrerixTheme.colors.background)
