/*
 * Draws the scrolling bookings list: a header with the booking count and a small reload spinner,
 * one BookingListRow per booking keyed by id, and a footer spinner while paging. Every input
 * arrives as a State or MutableState that the caller owns. The list itself only reads the State
 * values. The menu, selected-booking and pending-action states are handed to each row for it to
 * change. A private helper clears all filters and starts a fresh load in a given coroutine scope.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.lld_afspraken
import nl.zalrerix.dashboard.strings.s_1_afspraak
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Sizing
import org.jetbrains.compose.resources.stringResource

// --- Header ---

@Composable
private fun HeaderRow(
    colors: ZalrerixColors,
    countState: State<Int>,
    toggleState: State<Boolean>,
    listState: State<List<DashboardBookingListResource>>,
) {
    // The count text, the spacer and the spinner share one row and are centered vertically, so the
    // 16 dp spinner lines up with the 12 sp label.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.Small, vertical = Sizing.XSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only a count of exactly 1 uses the singular string. Zero and larger counts use the
        // plural string with the count as its argument.
        Text(
            if (countState.value == 1) stringResource(Res.string.s_1_afspraak) else stringResource(Res.string.lld_afspraken, countState.value),
            color = colors.secondaryLabel,
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
        )
        // The weighted spacer pushes the reload spinner to the trailing edge.
        Spacer(Modifier.weight(1f))
        // Small spinner next to the count while bookings are being reloaded
        if (toggleState.value && listState.value.isNotEmpty()) {
            // The list check keeps this small spinner off when there are no rows. An empty list
            // during loading gets the full loading state drawn over the list instead.
            CircularProgressIndicator(Modifier.size(16.dp), color = colors.primary)
        }
    }
}

// --- Loading spinner ---

@Composable
private fun LoadingSpinner(colors: ZalrerixColors) {
    // This footer item is centered across the list width, and it is larger than the header
    // spinner. Its vertical padding keeps it apart from the last row.
    Row(Modifier.fillMaxWidth().padding(vertical = Sizing.Medium), horizontalArrangement = Arrangement.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), color = colors.primary)
    }
}

// --- Booking list body (Box wrapper + LazyColumn) ---

@Composable
internal fun BookingListBody(
    colors: ZalrerixColors,
    listState: State<List<DashboardBookingListResource>>,
    countState: State<Int>,
    toggleState: State<Boolean>,
    moreState: State<Boolean>,
    scope: CoroutineScope,
    manager: BookingListManager,
    loadingState: State<Boolean>,
    menuState: MutableState<String?>,
    selectedState: MutableState<BookingDetailRoute?>,
    pendingAction: MutableState<PendingBookingAction?>,
) {
    // gradientModifier only fills the available size; the Box is there to hold the LazyColumn.
    val gradientModifier = Modifier.fillMaxSize()
    Box(modifier = gradientModifier) {
        // contentPadding insets the items rather than the list itself, so rows scroll into the
        // padded edges and the bottom padding leaves room below the last item.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = Sizing.Medium, top = Sizing.Small, end = Sizing.Medium, bottom = Sizing.Large)
        ) {
            // The fixed keys "header" and "loading-more" must never equal a booking id, or they
            // collide with row keys.
            item("header") {
                // The header is the first item, so it scrolls away with the rows instead of
                // staying pinned.
                HeaderRow(colors, countState, toggleState, listState)
            }
            // Rows are keyed by booking id, so each row keeps its state when the list reloads or
            // reorders. Ids must be unique, because LazyColumn throws on duplicate keys.
            items(listState.value, key = { it.id }) { resource ->
                BookingListRow(resource, scope, manager, menuState, loadingState, selectedState, pendingAction)
            }
            // The footer spinner is added as a last item only while moreState is true.
            if (moreState.value) {
                item("loading-more") {
                    LoadingSpinner(colors)
                }
            }
        }
    }
}

// --- Shared refresh logic ---

private fun launchRefresh(
    manager: BookingListManager,
    scope: CoroutineScope,
    filterState: MutableState<String>,
) {
    // Both the manager filters and the typed filter text are cleared before the reload starts, so
    // the reload runs unfiltered and the field empties at once.
    manager.clearFilters()
    filterState.value = ""
    // The reload runs in the given scope and stops if that scope is cancelled.
    scope.launch {
        // launchRefresh returns as soon as the coroutine has started and does not wait for
        // loadBookings to finish.
        manager.loadBookings()
    }
}
