/*
 * Holds no state of its own: every value arrives as a parameter, either a MutableState it writes
 * or a plain value it reads, and work goes to the CustomerManager. Search, filter and refresh each
 * change the manager and then reload: typing schedules a refresh, a chip refreshes immediately in
 * the caller's scope, and the refresh button runs runSuspend while isRefreshing swaps it for a
 * spinner. Tapping a card writes both the selected id and the details customer, and a long press
 * writes menuCustomer unless the user is an employee.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.klant_aanmaken
import nl.zalrerix.dashboard.strings.vernieuwen
import nl.zalrerix.dashboard.strings.zoek_op_klantnaam_of_e_mail
import org.jetbrains.compose.resources.stringResource

/*
** Body of the customer list screen: the search box, the filter chips and the
** create button, then the loading placeholder while the first load runs and
** otherwise the card list.
*/

@Composable
internal fun CustomerListContent(
    showCreateCustomer: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    manager: CustomerManager,
    searchText: MutableState<String>,
    colors: ZalrerixColors,
    filter: CustomerManager.CustomerFilter,
    showFilterMenu: MutableState<Boolean>,
    isWindowCompact: Boolean,
    hasActiveFilter: Boolean,
    customerRow: @Composable (CustomerListResource) -> Unit,
    hasMore: Boolean,
    customers: List<CustomerListResource>,
    isLoading: Boolean,
    detailsCustomer: MutableState<CustomerListResource?>,
    menuCustomer: MutableState<CustomerListResource?>,
    selectedCustomerId: MutableState<String?>,
    selectedCustomer: CustomerListResource?,
    isEmployee: Boolean,
    showSortMenu: MutableState<Boolean>,
    customerToArchive: MutableState<CustomerListResource?>,
    customerToDelete: MutableState<CustomerListResource?>,
    isRefreshing: MutableState<Boolean>,
) {
    // The column fills the screen so the list box below can take all the height left under the two
    // header rows.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.large, vertical = Spacing.small),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Typing updates the manager's query and schedules a debounced refresh.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = {
                    searchText.value = it
                    manager.setSearchQuery(it)
                    manager.scheduleRefresh()
                },
                modifier = Modifier.weight(1f).testTag("customer-search"),
                singleLine = true,
                placeholder = { Text(stringResource(Res.string.zoek_op_klantnaam_of_e_mail)) },
            )
            // Reloads the first page; the button turns into a spinner while that runs.
            if (isRefreshing.value) {
                // The spinner takes the button's place, so no second refresh can be started until
                // isRefreshing goes back to false.
                CircularProgressIndicator(Modifier.padding(Spacing.medium).size(24.dp))
            } else {
                // isRefreshing is handed to runSuspend together with the manager; this row only
                // reads it to choose between the spinner and the button.
                IconButton(onClick = { scope.launch { runSuspend(manager, isRefreshing) } }) {
                    Icon(AppIcons.refresh, contentDescription = stringResource(Res.string.vernieuwen), tint = colors.primary)
                }
            }
            // Employees can't create customers.
            if (!isEmployee) {
                // The keyboard that the search field may have opened is hidden first; a null
                // controller simply skips that step.
                IconButton(onClick = {
                    keyboardController?.hide()
                    showCreateCustomer.value = true
                }) {
                    Icon(AppIcons.add, contentDescription = stringResource(Res.string.klant_aanmaken), tint = colors.primary)
                }
            }
        }
        // Horizontal scrolling keeps every chip reachable when the chips are wider than the
        // window, and the remembered scroll state keeps the position across recomposition.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                .padding(horizontal = Spacing.large, vertical = Spacing.xs),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // One chip per filter entry, in declaration order; the selected one is the entry equal
            // to filter. Unlike typing, a chip calls refreshNow instead of the scheduled refresh.
            CustomerManager.CustomerFilter.entries.forEach { option ->
                CustomerFilterChip(
                    title = customerFilterTitle(option),
                    isSelected = option == filter,
                    onClick = {
                        manager.setFilter(option)
                        scope.launch { manager.refreshNow() }
                    },
                )
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The placeholder shows only while the first load runs; a refresh keeps the rows.
            if (isLoading && customers.isEmpty()) {
                // An empty result once loading has ended goes to the card list, not here, so the
                // list decides how to show no results.
                CustomersLoadingState()
            } else {
                // The footer flag is hasMore, so the card list gets true whenever more pages
                // exist, and every row that becomes visible is passed to runSuspend with the
                // manager.
                CustomerCardList(
                    customers = customers,
                    isLoadingMore = hasMore,
                    hasActiveFilterOrSearch = hasActiveFilter,
                    onSelect = { customer ->
                        selectedCustomerId.value = customer.uuid
                        detailsCustomer.value = customer
                    },
                    onLongPress = { customer -> if (!isEmployee) menuCustomer.value = customer },
                    contextMenu = customerRow,
                    onItemVisible = { customer -> runSuspend(manager, customer) },
                )
            }
        }
    }
}

/**
 * A full-size box with an indeterminate spinner centred in it, used while the first page loads.
 */
@Composable
internal fun CustomersLoadingState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
