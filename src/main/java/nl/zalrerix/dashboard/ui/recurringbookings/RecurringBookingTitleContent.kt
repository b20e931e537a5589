/*
 * Draws the face of a row's icon button from the given color set alone. It takes no booking data
 * and reads only the error color, using it faintly for the background and at full strength for the
 * icon.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.strings.Strings
import nl.zalrerix.dashboard.strings.getVerwijderen
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the icon button in a recurring booking row: an icon in a small rounded, tinted box.
 */
internal class RecurringBookingTitleContent(
    private val state: ZalrerixColors,
) {
    @Composable
    operator fun invoke() {
        // clip comes before background, so the tint is painted only inside the rounded shape and
        // not across the full square.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(7.dp))
                .background(state.getError().copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center,
        ) {
            // The contentDescription comes from the getVerwijderen string resource, so screen
            // readers announce the button through this icon.
            Icon(
                imageVector = BusinessPainters.getLocksmith(),
                contentDescription = stringResource(getVerwijderen(Strings)),
                tint = state.getError(),
                modifier = Modifier.size(13.dp),
            )
        }
    }
}
