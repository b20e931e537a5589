package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource

/** The "more" button at the end of a list row with its action menu; employees get no menu. */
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
    Box {
        IconButton(
            onClick = { menuCustomer.value = customer },
            modifier = Modifier.testTag("customer-menu-${customer.uuid}"),
        ) {
            CustomerActionMenuIcon(ZalrerixTheme.colors)
        }
        CustomerActionMenu(
            customer = customer,
            expanded = menuCustomer.value?.uuid == customer.uuid,
            onDismiss = { menuCustomer.value = null },
            onRemoveFromBlacklist = { refreshCustomers(manager, false, customer) },
            onRequestBlacklist = onArchive,
            onRequestDelete = onDelete,
        )
    }
}
