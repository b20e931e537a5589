/*
 * Shows a search field above a lazily built list of customers and searches again each time the
 * text changes; tapping a row reports that customer and then asks the caller to close. The typed
 * text survives recreation, but the result list is held only in memory and is refilled by the
 * search that runs when the picker enters composition again. Each row shows the name, an optional
 * label built from business name and fiscal code, and a check mark on the currently selected
 * customer.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.SheetColors
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.grouped.GroupedListItem
import nl.zalrerix.dashboard.ui.grouped.GroupedListPosition
import nl.zalrerix.dashboard.ui.theme.secondaryTextStyle

@Composable
internal fun CustomerSearchPickerSheet(
    selectedCustomerId: String?,
    onSearch: suspend (String) -> Result<List<CalendarBookingEditMetadataResource.Customer>>,
    onSelect: (CalendarBookingEditMetadataResource.Customer) -> Unit,
    onCancel: () -> Unit,
    colors: SheetColors,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // Saved across configuration changes, so the restored text is what the first search on
    // re-entry uses.
    var customerSearchText by rememberSaveable { mutableStateOf("") }
    // Not saveable; after recreation it starts empty until that first search succeeds.
    var customers by remember { mutableStateOf(emptyList<CalendarBookingEditMetadataResource.Customer>()) }

    // Keyed on the text, so each edit cancels the running search and starts a new one. A slow
    // earlier query therefore cannot overwrite the results of a newer one. The first run happens
    // on entry, with the current text. A failed search leaves the previous list on screen.
    LaunchedEffect(customerSearchText) {
        onSearch(customerSearchText).onSuccess { customers = it }
    }

    // Runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // The search field may not be attached yet; a failed focus request is ignored.
        runCatching { focusRequester.requestFocus() }
    }

    Column(modifier = modifier) {
        OutlinedTextField(
            value = customerSearchText,
            onValueChange = { customerSearchText = it },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
        )
        LazyColumn {
            itemsIndexed(customers) { index, customer ->
                GroupedListItem(
                    position = GroupedListPosition.from(index, customers.size),
                    contentModifier = Modifier.clickable {
                        // The selection is delivered before the dismissal callback, so the caller
                        // already has the customer when it closes the picker.
                        onSelect(customer)
                        onCancel()
                    },
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
                        ) {
                            Text(
                                text = customer.name,
                                color = colors.primaryText,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // A null label means the row shows only the name.
                            val label = customerLabel(customer)
                            if (label != null) {
                                Text(
                                    text = label,
                                    color = colors.secondaryText,
                                    style = secondaryTextStyle,
                                )
                            }
                        }
                        // Only the row whose id equals the selected id gets the check mark.
                        if (customer.id == selectedCustomerId) {
                            Icon(
                                imageVector = AppIcons.Check,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = colors.accent,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Blank parts are dropped and the rest are joined with one space. For example, business name "Acme
 * BV" with a blank fiscal code gives "Acme BV". If both are blank, the result is null rather than
 * an empty string, so no secondary line is drawn.
 */
private fun customerLabel(customer: CalendarBookingEditMetadataResource.Customer): String? {
    val parts = listOf(customer.businessName, customer.fiscalCode).filter(String::isNotBlank)
    return parts.takeIf(List<String>::isNotEmpty)?.joinToString(" ")
}
