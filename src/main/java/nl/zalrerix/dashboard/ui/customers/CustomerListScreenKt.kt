/*
 * Shows a customer list screen. It reads list state from the customer manager and the account type
 * from the auth manager, both taken from composition locals. Its own UI state (selection, search
 * text, menus, the details sheet and the dialogs) lives in remembered mutable states that are
 * handed to CustomerListContent as writable holders. Loading starts from a lifecycle resume
 * effect, and the selection is checked again when the row count, the loading flag or the total
 * changes. The details, create, blacklist and delete overlays are drawn after the main content,
 * and each appears only while its state is set.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.klant_op_de_blacklist_zetten
import nl.zalrerix.dashboard.strings.klant_verwijderen_vraag
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.zet_op_blacklist
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.MessageContainer
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.ui.calendar.components.CreateCalendarCustomerSheet
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.LocalWindowSize
import nl.zalrerix.dashboard.ui.shared.RateLimiter
import nl.zalrerix.dashboard.ui.shared.isCompact

private val itemSpacing = 900.dp

// Prefers the trimmed primary name, falls back to the trimmed email, or null when both are blank.
fun customerDisplayName(resource: CustomerListResource): String? {
    // For example, name "  " with email " a@b " returns "a@b".
    val name = resource.name?.trim().orEmpty()
    if (name.isNotEmpty()) {
        return name
    }
    // ifEmpty turns a missing or blank email into null, which is why the dialogs below call
    // orEmpty on the result.
    return resource.email?.trim().orEmpty().ifEmpty { null }
}

/**
 * Takes no parameters, so it must run under providers for LocalCustomersManager, LocalAuthManager
 * and LocalWindowSize.
 */
@Composable
fun CustomerListScreen() {
    val manager = LocalCustomersManager.current
    val authManager = LocalAuthManager.current
    val colors = AppTheme.colors
    val scope = rememberCoroutineScope()
    val isWindowCompact = LocalWindowSize.current.isCompact
    val keyboardController = LocalSoftwareKeyboardController.current
    val accountType by authManager.accountTypeFlow.collectAsStateWithLifecycle()
    // Only AccountType.Employee counts here; any other value, including null, leaves the row
    // actions and the details sheet editable.
    val isEmployee = accountType == AccountType.Employee

    val customers by manager.customers.collectAsStateWithLifecycle()
    val filter by manager.filter.collectAsStateWithLifecycle()
    val searchQuery by manager.searchQuery.collectAsStateWithLifecycle()
    val total by manager.total.collectAsStateWithLifecycle()
    // Pagination continues while the server's paging info says more pages exist.
    val hasMore by manager.hasMore.collectAsStateWithLifecycle()
    val isLoading by manager.loading.collectAsStateWithLifecycle()
    // The State object is kept as well as its value because it is also passed whole to the details
    // sheet.
    val errorState = manager.error.collectAsStateWithLifecycle()
    val error by errorState

    val selectedCustomerId = remember { mutableStateOf<String?>(null) }
    val detailsCustomer = remember { mutableStateOf<CustomerListResource?>(null) }
    val showCreateCustomer = remember { mutableStateOf(false) }
    val customerToArchive = remember { mutableStateOf<CustomerListResource?>(null) }
    val customerToDelete = remember { mutableStateOf<CustomerListResource?>(null) }
    val menuCustomer = remember { mutableStateOf<CustomerListResource?>(null) }
    val showSortMenu = remember { mutableStateOf(false) }
    val sheetMenuExpanded = remember { mutableStateOf(false) }
    val isRefreshing = remember { mutableStateOf(false) }
    val showFilterMenu = remember { mutableStateOf(false) }
    // Seeded once from the manager's current query; remember has no key, so later changes to
    // manager.searchQuery do not reset this text.
    val searchText = remember { mutableStateOf(manager.searchQuery.value) }

    // Worked out again on every recomposition, and null when nothing is selected or no loaded row
    // has that uuid.
    val selectedCustomer = selectedCustomerId.value?.let { id -> customers.firstOrNull { it.uuid == id } }
    // For example, filter All with query "  " gives false, but query " a " gives true.
    val hasActiveFilter = filter != CustomerManager.CustomerFilter.All ||
        searchQuery.trim().isNotEmpty()

    // Both are remembered, so they survive recomposition but start fresh if the screen leaves
    // composition and returns.
    val deleteRateLimiter = remember { RateLimiter() }
    val hasResumedOnce = remember { mutableStateOf(false) }

    // The first resume loads the list. Later resumes refresh
    // the list only when deleteRateLimiter grants a slot, so quick pause/resume cycles don't
    // trigger a refresh each time.
    LifecycleResumeEffect(Unit) {
        if (!hasResumedOnce.value) {
            // The first load also selects the first customer once the rows are in.
            scope.launch(block = CustomerRefreshCoroutine(manager, selectedCustomerId))
        } else if (deleteRateLimiter.tryAcquire()) {
            scope.launch(block = CustomerFetchCoroutine(manager))
        }
        // This is set after the check, so only the second and later resumes go through the rate limiter.
        hasResumedOnce.value = true
        // LifecycleResumeEffect requires this block; the resume work needs nothing undone on
        // pause.
        onPauseOrDispose { }
    }

    // Keyed on the count, so it runs on first composition and whenever rows are added or removed,
    // but not when rows are swapped at the same count.
    LaunchedEffect(customers.size) {
        initSelectedCustomer(manager, selectedCustomerId)
    }

    // A finished load can leave nothing selected, so the selection is checked once loading ends.
    LaunchedEffect(manager) {
        // collect suspends for as long as the effect lives, and the key restarts it if a different
        // manager is provided.
        manager.loading.collect(LoadingStateCollector(manager, selectedCustomerId))
    }

    // Each emitted total rechecks the selection, covering changes that leave the row count the
    // same.
    LaunchedEffect(manager) {
        manager.total.collect {
            initSelectedCustomer(manager, selectedCustomerId)
        }
    }

    // Rebuilt on each recomposition and captures the dialog states, so archive and delete from a
    // row open the same confirmation dialogs used elsewhere.
    val customerRow: @Composable (CustomerListResource) -> Unit = { customer ->
        CustomerRowActions(
            customer = customer,
            isEmployee = isEmployee,
            manager = manager,
            menuCustomer = menuCustomer,
            onArchive = { customerToArchive.value = customer },
            onDelete = { customerToDelete.value = customer },
        )
    }

    MessageContainer(
        message = error,
        onDismiss = { manager.setError(null) },
        modifier = Modifier.fillMaxSize().background(colors.background),
    ) {
        // The states go in as MutableState holders so the content can open menus, sheets and
        // dialogs and change the selection by writing them directly.
        CustomerListContent(
            showCreateCustomer = showCreateCustomer,
            keyboardController = keyboardController,
            scope = scope,
            manager = manager,
            searchText = searchText,
            colors = colors,
            filter = filter,
            showFilterMenu = showFilterMenu,
            isWindowCompact = isWindowCompact,
            hasActiveFilter = hasActiveFilter,
            customerRow = customerRow,
            hasMore = hasMore,
            customers = customers,
            isLoading = isLoading,
            detailsCustomer = detailsCustomer,
            menuCustomer = menuCustomer,
            selectedCustomerId = selectedCustomerId,
            selectedCustomer = selectedCustomer,
            isEmployee = isEmployee,
            showSortMenu = showSortMenu,
            customerToArchive = customerToArchive,
            customerToDelete = customerToDelete,
            isRefreshing = isRefreshing,
        )
    }

    // The sheet shows only while detailsCustomer holds a customer.
    detailsCustomer.value?.let { customer ->
        // Prefer the freshest copy from the list, fall back to the one that opened the sheet.
        val latestCustomer = customers.firstOrNull { it.uuid == customer.uuid } ?: customer
        // Dismissing clears detailsCustomer, which removes the sheet on the next composition.
        AdaptiveSheet(
            onDismissRequest = { detailsCustomer.value = null },
            scrollable = false,
            skipPartiallyExpanded = false,
        ) {
            // Editing is turned off for employees. Writes to the sheet's customerToEdit land in
            // customerToArchive and open the blacklist dialog, and writes to selectedCustomer go
            // to detailsCustomer.
            CustomerListActionSheetContent(
                manager = manager,
                customer = latestCustomer,
                colors = colors,
                readOnly = isEmployee,
                menuCustomer = latestCustomer,
                menuExpanded = sheetMenuExpanded,
                customerToEdit = customerToArchive,
                customerToDelete = customerToDelete,
                selectedCustomer = detailsCustomer,
                sheetTitle = errorState,
            )
        }
    }

    if (showCreateCustomer.value) {
        // The created customer goes to onCustomerPicked along with the selection state; dismissing
        // sets the flag false and hides the sheet.
        CreateCalendarCustomerSheet(
            onCreated = { created: CalendarBookingEditMetadataResource.Customer ->
                onCustomerPicked(manager, selectedCustomerId, created)
            },
            onDismiss = { showCreateCustomer.value = false },
        )
    }

    // Confirming calls refreshCustomers with true and this customer, then clears the state to
    // close the dialog; cancelling or tapping outside only clears it.
    customerToArchive.value?.let { customer ->
        AlertDialog(
            onDismissRequest = { customerToArchive.value = null },
            confirmButton = {
                TextButton(onClick = {
                    refreshCustomers(manager, true, customer)
                    customerToArchive.value = null
                }) {
                    Text(stringResource(Res.string.zet_op_blacklist), color = colors.danger)
                }
            },
            dismissButton = {
                TextButton(onClick = { customerToArchive.value = null }) {
                    Text(stringResource(Res.string.annuleren))
                }
            },
            title = { Text(stringResource(Res.string.klant_op_de_blacklist_zetten)) },
            text = { Text(customerDisplayName(customer).orEmpty()) },
        )
    }

    // Confirming hands CustomerSearchCoroutine to manager.launchTracked, then clears the dialog,
    // the selection and the details sheet right away, without waiting for that work. This way no
    // selection or open sheet still refers to this customer.
    customerToDelete.value?.let { customer ->
        AlertDialog(
            onDismissRequest = { customerToDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    manager.launchTracked(CustomerSearchCoroutine(manager, customer))
                    customerToDelete.value = null
                    selectedCustomerId.value = null
                    detailsCustomer.value = null
                }) {
                    Text(stringResource(Res.string.verwijderen), color = colors.danger)
                }
            },
            dismissButton = {
                TextButton(onClick = { customerToDelete.value = null }) {
                    Text(stringResource(Res.string.annuleren))
                }
            },
            title = { Text(stringResource(Res.string.klant_verwijderen_vraag)) },
            text = { Text(customerDisplayName(customer).orEmpty()) },
        )
    }
}
