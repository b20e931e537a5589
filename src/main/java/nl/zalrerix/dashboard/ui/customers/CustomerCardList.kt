/*
 * Renders the customer list and its row card. CustomerCardList shows a scrollable empty state when
 * there are no customers; otherwise it hands the list, the paging flag and all callbacks to
 * customerListItems inside a LazyColumn. CustomerSelectionRow wraps CustomerRowContent in a
 * rounded, bordered card that routes tap and long press to callbacks, and CustomerListItemActions
 * uses it unselected.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle
import nl.zalrerix.dashboard.strings.blacklist
import nl.zalrerix.dashboard.strings.gast
import nl.zalrerix.dashboard.strings.geverifieerd
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import org.jetbrains.compose.resources.stringResource

/**
 * Returns the localised label for a filter. Because it calls stringResource, it can run only
 * during composition.
 */
@Composable
internal fun customerFilterTitle(filter: CustomerManager.CustomerFilter): String {
    // Every CustomerFilter value needs its own branch here.
    return when (filter) {
        // The when is returned as a value and has no else branch, so the compiler rejects it if
        // any filter is left uncovered.
        CustomerManager.CustomerFilter.All -> stringResource(Res.string.alle)
        CustomerManager.CustomerFilter.Verified -> stringResource(Res.string.geverifieerd)
        CustomerManager.CustomerFilter.Guest -> stringResource(Res.string.gast)
        CustomerManager.CustomerFilter.Blacklist -> stringResource(Res.string.blacklist)
    }
}

/**
 * The caller's contentPadding applies only to the lazy list. The empty state always uses
 * Spacing.large padding instead.
 */
@Composable
internal fun CustomerCardList(
    customers: List<CustomerListResource>,
    isLoadingMore: Boolean,
    hasActiveFilterOrSearch: Boolean,
    onSelect: (CustomerListResource) -> Unit,
    onLongPress: (CustomerListResource) -> Unit,
    contextMenu: @Composable (CustomerListResource) -> Unit,
    onItemVisible: suspend (CustomerListResource) -> Unit,
    // With no contentPadding given, padding is built from Spacing large and medium instead.
    contentPadding: PaddingValues = PaddingValues(horizontal = Spacing.large, vertical = Spacing.medium),
) {
    // The empty state sits in a vertically scrolling column, so content taller than the screen can
    // still be scrolled. hasActiveFilterOrSearch is passed through unchanged.
    if (customers.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(Spacing.large),
        ) {
            CustomersEmptyState(hasActiveFilterOrSearch)
        }
        // Returning early keeps the LazyColumn out of composition while the list is empty.
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Row emission is delegated to customerListItems, together with isLoadingMore, the suspend
        // onItemVisible callback, and the tap, long-press and context-menu handlers.
        customerListItems(customers, isLoadingMore, onItemVisible, onSelect, onLongPress, contextMenu)
    }
}

// The card of one list row: a tap selects the customer, a long press opens its actions.
@Composable
internal fun CustomerListItemActions(
    customer: CustomerListResource,
    onSelect: () -> Unit,
    onOpen: () -> Unit,
) {
    // isSelected is always false here, so these rows never show the selected tint or border.
    // onOpen is wired to the long press.
    CustomerSelectionRow(customer, false, onSelect, onOpen)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CustomerSelectionRow(
    customer: CustomerListResource,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
) {
    // One shape is shared by clip and border, so the background, the click ripple and the 1 dp
    // outline all follow the same rounded corners.
    val colors = AppTheme.colors
    val shape = RoundedCornerShape(Sizing.small)
    // A selected row gets primary at 0.08 alpha as its background; an unselected row uses the
    // plain surface colour. Selected rows get a stronger border than unselected ones.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (isSelected) colors.primary.copy(alpha = 0.08f) else colors.surface)
            .border(
                1.dp,
                if (isSelected) colors.primary.copy(alpha = 0.35f) else colors.onSurface.copy(alpha = 0.07f),
                shape,
            )
            .combinedClickable(onLongClick = onLongPress, onClick = onClick)
            // The vertical padding is Spacing medium plus 2, slightly taller than the medium step
            // alone.
            .padding(horizontal = Spacing.small, vertical = Spacing.medium + 2.dp),
    ) {
        CustomerRowContent(customer, 38.dp)
    }
}
