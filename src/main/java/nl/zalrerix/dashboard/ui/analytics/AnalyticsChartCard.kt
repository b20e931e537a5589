/*
 * Lays out an analytics card in Compose: a header row, then a body chosen by the caller's isEmpty
 * flag. The card never inspects chart data itself. When isEmpty is true the content lambda is not
 * invoked at all, so callers must compute emptiness before calling.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analyticsGeenGegevens
import org.jetbrains.compose.resources.stringResource

/**
 * Chart wrapper: renders the panel title + icon header (with an optional info
 * button) followed by the given content. When the data set is empty the content
 * is replaced by a centred "no data" message.
 */
@Composable
fun AnalyticsChartCard(
    title: String,
    icon: ImageVector = AppIcons.Analytics,
    info: String? = null,
    modifier: Modifier = Modifier,
    isEmpty: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read once from the theme and shared by the icon, title and placeholder colours.
    val colors = ZalrerixTheme.colors
    // The caller's modifier comes first, so its constraints apply before the width fill and card
    // styling; spacedBy puts small spacing between the header and the body.
    Column(
        modifier = modifier.fillMaxWidth().zalrerixCard(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description means screen readers skip the icon, because the title text
            // already names the card.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(13.dp), tint = colors.primaryText)
            Text(
                title,
                modifier = Modifier.weight(1f).semantics { heading() },
                color = colors.text,
                style = Typography.bodyLarge,
            )
            if (info != null) {
                // The button gets the title as well as the info text.
                AnalyticsInfoButton(title, info)
            }
        }
        if (isEmpty) {
            // The minimum height of 120dp keeps an empty card from shrinking to just its header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(Res.string.analyticsGeenGegevens),
                    color = colors.muted,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 15.sp),
                )
            }
        } else {
            // Runs in this Column's ColumnScope, so the chart gets the same spacing and start
            // alignment as the header.
            content()
        }
    }
}
