package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.ui.root.shellLargeTitleScroll

/*
** Body of the customer list screen: the loading placeholder while the first
** load runs, the card list in list mode, and otherwise the constraint-sized
** detail layout.
*/

@Composable
private fun BoxScope.CustomerListContent(
    showList: Boolean,
    selectable: Boolean,
    itemContent: @Composable (CustomerListResource) -> Unit,
    customerManager: CustomerManager,
    isLoadingState: State<Boolean>,
    customersState: State<List<CustomerListResource>>,
    isRefreshingState: State<Boolean>,
    openedCustomer: MutableState<CustomerListResource?>,
    chosenCustomer: MutableState<CustomerListResource?>,
    queryText: MutableState<String>,
    colors: ZalrerixColors,
    preselectedCustomer: CustomerListResource?,
    pickMode: Boolean,
    dialogVisible: MutableState<Boolean>,
    sheetVisible: MutableState<Boolean>,
    noteText: MutableState<String>
) {
    Box(modifier = shellLargeTitleScroll(Modifier.fillMaxSize())) {
        // Loading takes precedence over both modes, and neither pane is composed meanwhile, so
        // state remembered inside them is discarded.
        if (isLoadingState.value) {
            CustomersLoadingState()
        } else if (showList) {
            // Remembered without keys, so this lambda always writes to the openedCustomer state
            // object from the first composition, even if a different one is passed later.
            val onOpened: (CustomerListResource) -> Unit = remember {
                { customer -> openedCustomer.value = customer }
            }
            // Like onOpened, this is bound to the first chosenCustomer state object.
            val onChosen: (CustomerListResource) -> Unit = remember {
                { customer -> chosenCustomer.value = customer }
            }
            // Recreated only when the manager instance changes
            val onSync: suspend CoroutineScope.() -> Unit = remember(customerManager) {
                { customerManager.fetchAndStoreCustomersCoroutine() }
            }
            // Values are read here, so list or refresh changes recompose this branch.
            CustomerCardList(
                customersState.value,
                isRefreshingState.value,
                selectable,
                onOpened,
                onChosen,
                itemContent,
                onSync
            )
        } else {
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // Receives State holders rather than values, so any reads happen inside the pane
                // instead of this scope.
                CustomerListDetailPane(
                    selectable,
                    itemContent,
                    customerManager,
                    customersState,
                    isRefreshingState,
                    queryText,
                    chosenCustomer,
                    colors,
                    preselectedCustomer,
                    pickMode,
                    dialogVisible,
                    sheetVisible,
                    noteText,
                    openedCustomer
                )
            }
        }
    }
}
