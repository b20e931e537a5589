/*
 * Lays out one booking row horizontally: the booking's own content takes the free width, followed
 * by a fixed-size icon button and a small decorative icon. The button's click is wrapped in an
 * ItemResourceInvoker, which passes this row's resource to onClick.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.CardWithRippleAndLeadingVisual
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.RecurringBookingResource

/**
 * Row content of a recurring booking list item: the booking, an icon button and a trailing icon.
 *
 * @param resource The booking resource to display.
 * @param onClick Callback for the icon button.
 * @param enabled Disables the icon button when true.
 */
internal class RecurringBookingRowContent(
    private val resource: RecurringBookingResource,
    private val onClick: (RecurringBookingResource) -> Unit,
    private val enabled: Boolean,
    private val uiState: ZalrerixColors,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Sizing.Medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this content the width left over once the button and icon are
            // measured, so those two keep their size.
            recurringBookingRow(resource, Modifier.weight(1f))
            // Keyed on onClick and resource, the invoker is rebuilt only when either changes, so
            // the button sees a stable callback across recompositions.
            val onButtonClick = remember(onClick, resource) { ItemResourceInvoker(onClick, resource) }
            CardWithRippleAndLeadingVisual(
                onClick = onButtonClick,
                enabled = !enabled,
            ) {
                RecurringBookingTitleContent(uiState)()
            }
            // A null contentDescription marks this 13 dp icon as decorative, so accessibility
            // services skip it.
            Icon(
                imageVector = BusinessPainters.getSwimmingPool(),
                contentDescription = null,
                tint = uiState.tertiaryLabel,
                modifier = Modifier.size(13.dp),
            )
        }
    }
}
