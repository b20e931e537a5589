/*
 * Shows the centred empty state for the customer list and holds helpers for the customer screen's
 * Compose state. CustomersEmptyState always shows the same icon and title, and picks its body text
 * from a single flag. Most helpers only read or write State.value. initSelectedCustomer,
 * refreshCustomers and createCustomerPager go to CustomerManager to pick a default selection,
 * launch a tracked setBlacklisted call, or reload customers on resume. createCustomerPager shares
 * the loaded flag across resumes, so only the first resume skips the RateLimiter.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.no_customers_found_add_first_body
import nl.zalrerix.dashboard.strings.calendar_customerpicker_noresults
import nl.zalrerix.dashboard.strings.geen_klanten_gevonden
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.ui.shared.RateLimiter
import org.jetbrains.compose.resources.stringResource

/**
 * Draws an icon, a title and a body text in a column with large spacing; only the body depends on
 * hasActiveFilterOrSearch.
 */
@Suppress("detekt.LongMethod")
@Composable
internal fun CustomersEmptyState(hasActiveFilterOrSearch: Boolean) {
    val colors = ZalrerixTheme.colors
    val activeValue = hasActiveFilterOrSearch
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = Sizing.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(Sizing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services skip it
        // and announce only the texts.
        Icon(
            imageVector = Icons.Default.PersonSearch,
            contentDescription = null,
            tint = colors.icon,
            modifier = Modifier.size(44.dp),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(Sizing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title stays the same whether or not a filter or search is active.
            val title =
                stringResource(
                    Res.string.geen_klanten_gevonden
                )
            Text(
                text = title,
                color = colors.primary,
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                    ),
            )
            // With a filter or search active (true), this shows the no-results text; with none
            // (false), it shows the body that invites adding a first customer.
            val body =
                if (activeValue) {
                    stringResource(
                        Res.string.calendar_customerpicker_noresults
                    )
                } else {
                    stringResource(
                        Res.string.no_customers_found_add_first_body
                    )
                }
            // widthIn caps the body at 320 dp, so long text wraps into centred lines instead of
            // spanning a wide screen.
            Text(
                text = body,
                color = colors.primaryText,
                style = TextStyle(fontSize = 15.sp),
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .widthIn(
                            max = 320.dp,
                        ),
            )
        }
    }
}
/**
 * These read helpers return state.value unchanged and add no checks, so a null or empty value
 * passes straight through to the caller.
 */
private fun readFetchResult(state: State<AccountType>): AccountType {
    val fetchResult = state.value
    return fetchResult
}
private fun readCustomerList(state: State<List<CustomerListResource>>): List<CustomerListResource> {
    val items = state.value
    return items
}
private fun readManagerState(state: State<CustomerManager.CustomerFilter>): CustomerManager.CustomerFilter {
    val managerState = state.value
    return managerState
}
private fun readSearchText(state: State<String>): String {
    val currentSearchText = state.value
    return currentSearchText
}
private fun readHasFilter(state: State<Boolean>): Boolean {
    val hasFilter = state.value
    return hasFilter
}
private fun readIsLoading(state: State<Boolean>): Boolean {
    val isLoading = state.value
    return isLoading
}
private fun readErrorMessage(state: State<String?>): String? {
    val errorMessage = state.value
    return errorMessage
}
private fun readCountValue(state: State<Int>): Int {
    val countValue = state.value
    return countValue
}
/**
 * Each paired write helper stores the value as given, with no comparison or validation; writing
 * the same value again is harmless.
 */
private fun readSelectedId(state: MutableState<String?>): String? = state.value
private fun writeSelectedId(state: MutableState<String?>, value: String?) {
    state.value = value
}
private fun readSelectedCustomer(state: MutableState<CustomerListResource?>): CustomerListResource? = state.value
private fun writeSelectedCustomer(state: MutableState<CustomerListResource?>, value: CustomerListResource?) {
    state.value = value
}
private fun readDialogOpen(state: MutableState<Boolean>): Boolean = state.value
private fun writeDialogOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readPendingCustomer(state: MutableState<CustomerListResource?>): CustomerListResource? = state.value
private fun writePendingCustomer(state: MutableState<CustomerListResource?>, value: CustomerListResource?) {
    state.value = value
}
private fun readEditingCustomer(state: MutableState<CustomerListResource?>): CustomerListResource? = state.value
private fun writeEditingCustomer(state: MutableState<CustomerListResource?>, value: CustomerListResource?) {
    state.value = value
}
private fun readSortOrder(state: MutableState<String?>): String? = state.value
private fun writeSortOrder(state: MutableState<String?>, value: String?) {
    state.value = value
}
private fun readShowArchived(state: MutableState<Boolean>): Boolean = state.value
private fun writeShowArchived(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readRefreshing(state: MutableState<Boolean>): Boolean = state.value
private fun writeRefreshing(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readSyncing(state: MutableState<Boolean>): Boolean = state.value
private fun writeSyncing(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readFilterLabel(state: MutableState<String?>): String? = state.value
private fun writeFilterLabel(state: MutableState<String?>, value: String?) {
    state.value = value
}
private fun readLoaded(state: MutableState<Boolean>): Boolean = state.value
private fun writeLoaded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
// Selects the first loaded customer when nothing is selected yet and loading has finished.
internal fun initSelectedCustomer(manager: CustomerManager, selectedId: MutableState<String?>) {
    // Acts only when nothing is selected and the manager is not loading; an existing selection is
    // never overwritten.
    if (readSelectedId(selectedId) == null && !manager.loading.value) {
        // With an empty list, first is null and null is written back, so the selection stays empty
        // and a later call can try again once customers exist.
        val first = manager.customers.value.firstOrNull()
        writeSelectedId(selectedId, first?.uuid)
    }
}
/**
 * Despite its name, this function calls setBlacklisted with the given flag and the selected
 * customer's uuid inside a job started by manager.launchTracked; it does not wait for that job.
 */
internal fun refreshCustomers(manager: CustomerManager, blacklisted: Boolean, selected: CustomerListResource) {
    manager.launchTracked {
        manager.setBlacklisted(blacklisted, selected.uuid)
    }
}
/**
 * True only when the list is empty and the flag is set; for example, an empty list with the flag
 * false gives false.
 */
private fun hasNoCustomersAndFlag(list: State<List<CustomerListResource>>, flag: State<Boolean>): Boolean =
    list.value.isEmpty() && flag.value
// Reloads the customers on the first resume, and afterwards whenever the rate limiter allows another fetch.
private fun createCustomerPager(
    rateLimiter: RateLimiter,
    scope: CoroutineScope,
    loaded: MutableState<Boolean>,
    manager: CustomerManager,
    filterLabel: MutableState<String?>,
    pagingScope: LifecycleResumePauseEffectScope,
): LifecyclePauseOrDisposeEffectResult {
    // The first resume always fetches, because loaded starts false. Later resumes fetch only when
    // the rate limiter's tryAcquire() returns true.
    if (readLoaded(loaded) == false || rateLimiter.tryAcquire()) {
        // Loaded is set before the coroutine starts, so a resume that comes while this refresh is
        // still running already has to pass the rate limiter.
        writeLoaded(loaded, true)
        scope.launch {
            manager.refresh()
            // The label is matched against each filter's rawValue. With no match, only the first
            // refresh runs. With a match, the filter is applied and a second refresh follows, so
            // that resume makes two refresh calls.
            CustomerManager.CustomerFilter.entries.firstOrNull { it.rawValue == filterLabel.value }?.let {
                manager.setFilter(it)
                manager.refresh()
            }
        }
    }
    // The pause callback is empty, so pausing cancels nothing; the launched refresh runs on in the
    // given scope.
    return pagingScope.onPauseOrDispose { }
}
/**
 * Clearing the sort order to null means readSortOrder returns null until a new order is written.
 */
private fun resetSortOrder(state: MutableState<String?>) {
    writeSortOrder(state, null)
}
