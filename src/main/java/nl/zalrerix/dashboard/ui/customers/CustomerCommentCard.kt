/*
 * Shows a comment as two texts 2 dp apart: the body, then a secondary line joining the author's
 * name and the formatted creation time.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CustomerCommentResource

/** One dossier note: its text, then its author and when it was written. */
@Composable
fun CustomerCommentCard(comment: CustomerCommentResource, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(comment.body, color = colors.text, style = MaterialTheme.typography.bodyMedium)
        // When createdAt is null or parseDateTime yields null, written is null and listOfNotNull
        // drops it. The line then shows just the name, without the " · " separator.
        val written = comment.createdAt?.let(::parseDateTime)?.let(CalendarLayout::formatDateTime)
        Text(
            listOfNotNull(comment.author.name, written).joinToString(" · "),
            color = colors.textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
