/*
 * Lays out one treatment as a row: the name on one truncated line, under it price, duration and,
 * when there are any, the add-on count separated by faint middle dots, with the caller's trailing
 * content at the end.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.lld_add_ons
import nl.zalrerix.dashboard.strings.s_1_add_on
import org.jetbrains.compose.resources.stringResource

/**
 * One treatment in a list: its name, then price, duration and the number of add-ons. [modifier]
 * goes to the row (callers pass click or drag handling through it); [trailing] sits at the end.
 */
@Composable
fun TreatmentRow(
    treatment: TreatmentResource,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
) {
    val colors = ZalrerixTheme.colors
    // A null add-on list counts as zero, which hides the add-on part entirely.
    val addOnCount = treatment.addOns?.size ?: 0
    // The caller's modifier comes before fillMaxWidth and padding, so a click or drag handler
    // passed in covers the padded area too.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = Sizing.medium, vertical = Sizing.small),
        horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width left over, so the trailing content keeps its
        // size and long names ellipsize instead of pushing it out.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                treatment.name,
                color = colors.text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Typography.bodyLarge,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
                Text(NumberFormatter.formatCents(treatment.price), color = colors.textSecondary, style = Typography.headlineStyle)
                // A middle dot separates price and duration.
                Text("\u00b7", color = colors.textFaint)
                Text(TreatmentDurationFormat.label(treatment.duration), color = colors.textMuted, style = Typography.headlineStyle)
                // The add-on count and its separator appear only when there is at least one
                // add-on.
                if (addOnCount > 0) {
                    Text("\u00b7", color = colors.textFaint)
                    // Exactly one uses the singular string; any other count is formatted into the
                    // plural string, e.g. 3 gives lld_add_ons with 3.
                    Text(
                        if (addOnCount == 1) stringResource(Res.string.s_1_add_on)
                        else stringResource(Res.string.lld_add_ons, addOnCount),
                        color = colors.textMuted,
                        style = Typography.headlineStyle,
                    )
                }
            }
        }
        // Placed after the weighted column, so it sits at the row's end.
        trailing()
    }
}
