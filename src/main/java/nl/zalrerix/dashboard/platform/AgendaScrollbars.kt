/*
 * Wraps the desktop Compose scrollbars for the agenda, so each scrollbar tracks and drives the
 * position held in the ScrollState that the caller also gives to the scrolled content.
 */
package nl.zalrerix.dashboard.platform

import androidx.compose.foundation.HorizontalScrollbar
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Desktop implementation of the agenda scrollbars.

@Composable
fun AgendaVerticalScrollbar(scrollState: ScrollState, modifier: Modifier) {
    // The adapter is remembered for this ScrollState, so it persists across recompositions.
    VerticalScrollbar(
        adapter = rememberScrollbarAdapter(scrollState),
        modifier = modifier
    )
}

@Composable
fun AgendaHorizontalScrollbar(scrollState: ScrollState, modifier: Modifier) {
    HorizontalScrollbar(
        adapter = rememberScrollbarAdapter(scrollState),
        modifier = modifier
    )
}
