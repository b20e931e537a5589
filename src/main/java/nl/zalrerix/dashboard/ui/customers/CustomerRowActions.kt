/*
 * Connects a list row to the shared menu state: the menu is open exactly when menuCustomer holds a
 * customer with this row's uuid, and dismissing clears it to null. Removing from the blacklist
 * calls refreshCustomers with false for this row's customer; the blacklist and delete items are
 * left to the caller's callbacks.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource

/** The action menu of a list row, opened by a long press on the row; employees get no menu. */
@Composable
internal fun CustomerRowActions(
    customer: CustomerListResource,
    isEmployee: Boolean,
    manager: CustomerManager,
    menuCustomer: MutableState<CustomerListResource?>,
    onArchive: () -> Unit,
    onDelete: () -> Unit,
) {
    if (isEmployee) return
    CustomerActionMenu(
        customer = customer,
        expanded = menuCustomer.value?.uuid == customer.uuid,
        onDismiss = { menuCustomer.value = null },
        onRemoveFromBlacklist = { refreshCustomers(manager, false, customer) },
        onRequestBlacklist = onArchive,
        onRequestDelete = onDelete,
    )
}
