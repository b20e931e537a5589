/*
 * Builds the customer detail sheet's body: a header row with the name, the action menu and a close
 * button, then a scaffold around the detail view. Nothing is stored here; every action writes one
 * of the MutableState holders the caller passed in, and the caller reacts to that state. The
 * menu's callbacks are passed positionally in CustomerActionMenu's order, so they are its
 * remove-from-blacklist, blacklist-request and delete-request handlers, and the customerToEdit
 * write is what the blacklist item triggers. The scaffold reads sheetTitle.value during
 * composition, so a change to that state recomposes it.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.strings.customer_options
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import org.jetbrains.compose.resources.stringResource

// Header row with the customer's name, its action menu and a close button, followed by the sheet with the customer's details.
@Composable
internal fun ColumnScope.CustomerListActionSheetContent(
    manager: CustomerManager,
    customer: CustomerListResource,
    colors: ZalrerixColors,
    readOnly: Boolean,
    menuCustomer: CustomerListResource,
    menuExpanded: MutableState<Boolean>,
    customerToEdit: MutableState<CustomerListResource?>,
    customerToDelete: MutableState<CustomerListResource?>,
    selectedCustomer: MutableState<CustomerListResource?>,
    sheetTitle: State<String?>,
) {
    // The name, the menu icon and the close button share one vertical centre line, whatever their
    // heights.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Sizing.large, vertical = Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 with a single ellipsized line lets a long name shrink, so the menu and close
        // button stay visible.
        Text(
            text = customer.name,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        // Read-only mode drops the whole menu; the close button stays either way.
        if (!readOnly) {
            // The Box wraps both the icon button and the menu because a DropdownMenu positions
            // itself against its parent layout; this anchors the menu at the button.
            Box {
                // Opening only sets the shared flag; the menu's dismiss callback sets it back to
                // false, and each menu item dismisses before acting.
                IconButton(onClick = { menuExpanded.value = true }) {
                    // The 5dp padding inside the 32dp size draws the glyph at 22dp (32 − 2 × 5).
                    Icon(
                        ZalrerixIcons.more,
                        stringResource(Res.string.customer_options, customer.name),
                        Modifier
                            .size(32.dp)
                            .padding(5.dp),
                        colors.primary,
                    )
                }
                // Every menu action targets menuCustomer, not the customer in the title. Edit and
                // delete only record the target in state, while the first action switches that
                // customer inactive at once.
                CustomerActionMenu(
                    menuCustomer,
                    menuExpanded.value,
                    { menuExpanded.value = false },
                    { refreshCustomers(manager, false, menuCustomer) },
                    { customerToEdit.value = menuCustomer },
                    { customerToDelete.value = menuCustomer },
                )
            }
        }
        // Closing here clears selectedCustomer directly, as dismissing the sheet does.
        TextButton(onClick = { selectedCustomer.value = null }) {
            // The close label comes from the string resources, like the menu icon's description,
            // which is formatted with the customer's name.
            Text(
                text = stringResource(Res.string.sluiten),
                color = colors.primary,
            )
        }
    }

    // The list's error shows above the details; dismissing it clears it in the manager.
    ZalrerixScaffold(
        sheetTitle.value,
        { manager.setError(null) },
        customerDetailSheetModifier(),
    ) {
        // Details are loaded from customer.uuid alone, with bottom padding so the last row clears
        // the sheet edge.
        CustomerDetailView(
            customer.uuid,
            Modifier
                .fillMaxSize()
                .padding(horizontal = Sizing.large)
                .padding(bottom = Sizing.large),
        )
    }
}
