/*
 * Renders the client list screen and its parts: a top bar with an add action, a search field, a
 * row of status filter chips with a count, and a pull-to-refresh area that shows a spinner, an
 * error, an empty message or the client cards. CustomerListScreen reads uiState, selectedStatus
 * and totalCount from the injected CustomerListViewModel and sends user input back through
 * searchCustomers, filterByStatus and refresh. Navigation leaves the screen only through the
 * callback parameters. The search text and refresh flag live in remembered local state, not in the
 * view model, while CustomerListItem, LoadingState and ErrorState take plain values and callbacks.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.CustomerListViewModel
import nl.zalrerix.dashboard.managers.CustomerListViewModel.CustomerStatus
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.customer_count
import nl.zalrerix.dashboard.theme.ZalrerixRadius
import nl.zalrerix.dashboard.theme.ZalrerixSpacing
import nl.zalrerix.dashboard.theme.ZalrerixTheme
import nl.zalrerix.dashboard.ui.components.AppTopBar
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Builds the whole screen from three view model flows plus local state. Every navigation target is
 * a caller-supplied lambda, and all but onNavigateToForm default to doing nothing, so a caller
 * that passes only onNavigateToForm still gets a working list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerListScreen(
    onNavigateToForm: (customerId: Long?) -> Unit,
    onNavigateToInvite: (type: InviteType) -> Unit = { _ -> },
    onNavigateToMetrics: (customerId: Long) -> Unit = { _ -> },
    onNavigateToReminders: (customerId: Long) -> Unit = { _ -> },
    onNavigateToWorkoutPlans: (customerId: Long) -> Unit = { _ -> },
    onNavigateToNutritionPlans: (customerId: Long) -> Unit = { _ -> },
    onNavigateToOneOnOne: (customerId: Long) -> Unit = { _ -> },
    onNavigateToRateLimits: () -> Unit = {},
    viewModel: CustomerListViewModel = koinViewModel()
) {
    // collectAsState subscribes to the view model's flows, so any new value from uiState,
    // selectedStatus or totalCount recomposes the parts of the screen that read it.
    val uiState by viewModel.uiState.collectAsState()
    val selectedStatus by viewModel.selectedStatus.collectAsState()
    val totalCount by viewModel.totalCount.collectAsState()
    // The search text is kept with remember, so it lasts only as long as this composition and is
    // not stored in the view model; the empty-state wording below depends on it.
    var searchQuery by remember { mutableStateOf("") }
    var isRefreshing by remember { mutableStateOf(false) }
    var showAddDialog by remember { mutableStateOf(false) }
    // The list state is created above the when block, so the scroll position is kept while a
    // loading, error or empty branch replaces the list and is reused when the list comes back.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val colors = ZalrerixTheme.colors

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            AppTopBar {
                // Passing null as the customer id asks the caller for a blank form, while list
                // items pass the id of the client that was tapped.
                IconButton(onClick = { onNavigateToForm(null) }) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "Add client"
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ZalrerixSpacing.lg, vertical = ZalrerixSpacing.sm)
            ) {
                // Every keystroke updates the local text and calls searchCustomers with the full
                // current query, so the view model receives each intermediate value, such as "a",
                // "an" and "ann" when typing "ann".
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { query ->
                        searchQuery = query
                        viewModel.searchCustomers(query)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = "Search clients...", color = colors.muted)
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = "Search",
                            tint = colors.muted
                        )
                    },
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            // Clearing empties the local text and calls refresh rather than
                            // searchCustomers, so reloading the unfiltered list is left to what
                            // refresh does in the view model.
                            IconButton(onClick = {
                                searchQuery = ""
                                viewModel.refresh()
                            }) {
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = "Clear search",
                                    tint = colors.muted
                                )
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        keyboardController?.hide()
                        scope.launch { viewModel.refresh() }
                    }),
                    singleLine = true,
                    shape = RoundedCornerShape(ZalrerixRadius.md)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ZalrerixSpacing.xs, bottom = ZalrerixSpacing.sm),
                verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm)
            ) {
                // The chip row scrolls horizontally, so any number of status entries fits on a
                // narrow screen without wrapping.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = ZalrerixSpacing.xl),
                    horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm)
                ) {
                    // One chip is built per CustomerStatus entry, in declaration order. A chip is
                    // marked selected only when it equals selectedStatus, so when selectedStatus
                    // is null no chip is highlighted.
                    for (status in CustomerStatus.entries) {
                        StatusFilterChip(
                            label = statusLabel(status),
                            selected = selectedStatus == status,
                            onClick = {
                                if (selectedStatus != status) {
                                    scope.launch { viewModel.filterByStatus(status) }
                                }
                            }
                        )
                    }
                }

                // The count comes from totalCount in the view model, not from the size of the
                // loaded list, so the two numbers may differ.
                Text(
                    text = stringResource(Res.string.customer_count, totalCount),
                    modifier = Modifier.padding(horizontal = ZalrerixSpacing.xl),
                    color = colors.muted,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
                )
            }

            // weight(1f) gives the refresh area all height left below the top bar, search field
            // and chip section.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The refreshing flag is set before and cleared after the refresh call, both
                // inside the same launched coroutine, and PullToRefreshBox draws its indicator
                // from that flag.
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = {
                        scope.launch {
                            isRefreshing = true
                            viewModel.refresh()
                            isRefreshing = false
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The branches are checked in order. The spinner shows only while loading with
                    // no clients, so a reload with 10 clients already loaded keeps showing the
                    // list. An error comes before the empty check and replaces the list even when
                    // clients are loaded.
                    when {
                        uiState.isLoading && uiState.customers.isEmpty() -> {
                            LoadingState()
                        }

                        uiState.error != null -> {
                            ErrorState(
                                message = uiState.error!!,
                                onRetry = { viewModel.refresh() }
                            )
                        }

                        // In the empty state a search query wins over a status filter. With query
                        // "ann" and any status selected the title reads No clients match "ann".
                        // With no query, an entry named ACTIVE would read "No active clients". The
                        // Add Client action appears only when neither a query nor a filter is set.
                        uiState.customers.isEmpty() -> {
                            NonIdealState(
                                icon = Icons.Default.Person,
                                title = if (searchQuery.isNotEmpty()) {
                                    "No clients match \"$searchQuery\""
                                } else if (selectedStatus != null) {
                                    "No ${selectedStatus!!.name.lowercase()} clients"
                                } else {
                                    "No clients yet"
                                },
                                description = if (searchQuery.isNotEmpty()) {
                                    "Try a different search term"
                                } else if (selectedStatus != null) {
                                    "Try selecting a different filter"
                                } else {
                                    "Add your first client to get started"
                                },
                                action = if (searchQuery.isEmpty() && selectedStatus == null) {
                                    {
                                        ZalrerixButton(
                                            text = "Add Client",
                                            onClick = { onNavigateToForm(null) },
                                            variant = ButtonVariant.PRIMARY
                                        )
                                    }
                                } else null
                            )
                        }

                        else -> {
                            LazyColumn(
                                state = listState,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = ZalrerixSpacing.md)
                                    .padding(bottom = ZalrerixSpacing.xxl),
                                contentPadding = androidx.compose.foundation.layout.PaddingValues(
                                    vertical = ZalrerixSpacing.md
                                ),
                                verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.sm)
                            ) {
                                // Items are keyed by customer id, which keeps each card's state
                                // attached to its client across reloads. Compose requires these
                                // keys to be unique within the list, so duplicate ids in
                                // uiState.customers would fail.
                                items(
                                    items = uiState.customers,
                                    key = { customer -> customer.id }
                                ) { customer ->
                                    CustomerListItem(
                                        customer = customer,
                                        menuExpanded = false,
                                        onMenuExpandedChange = {},
                                        onCardClick = { onNavigateToForm(customer.id) },
                                        onMenuClick = {
                                            onNavigateToForm(customer.id)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lowercases the enum name and capitalises its first character only, so an entry named ACTIVE
 * gives "Active" and an underscore in a name is kept as it is.
 */
@Composable
private fun statusLabel(status: CustomerStatus): String =
    status.name.lowercase().replaceFirstChar { it.uppercase() }

/**
 * Thin wrapper that maps a label string and selection flag onto a Material FilterChip.
 */
@Composable
private fun StatusFilterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) }
    )
}

/**
 * Draws one client as a clickable card showing avatar, name, optional inactive tag, email and
 * optional phone. A tap anywhere on the card calls onCardClick.
 */
@Composable
fun CustomerListItem(
    customer: CustomerListResource,
    menuExpanded: Boolean,
    onMenuExpandedChange: (Boolean) -> Unit,
    onCardClick: () -> Unit,
    onMenuClick: () -> Unit
) {
    ZalrerixCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCardClick() },
        variant = CardVariant.DEFAULT,
        padding = ZalrerixSpacing.md
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.md)
        ) {
            // The avatar always gets a badge slot, but a badge colour is given only for active
            // clients; inactive clients pass null.
            CustomerAvatar(
                avatarUrl = null,
                firstName = customer.firstName,
                lastName = customer.lastName,
                size = AvatarSize.LG,
                showBadge = true,
                badgeColor = if (customer.active) ZalrerixColorsDefaults.primary else null
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.xxs)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.xs)
                ) {
                    Text(
                        text = customer.fullName(),
                        style = ZalrerixTypography.titleMedium,
                        color = ZalrerixColorsDefaults.onSurface
                    )

                    // The Inactive tag is shown only for clients whose active flag is false, on a
                    // muted background at 20 percent alpha.
                    if (!customer.active) {
                        Surface(
                            shape = androidx.compose.foundation.shape.RoundedCornerShape(ZalrerixSpacing.xxs),
                            color = ZalrerixColorsDefaults.muted.copy(alpha = 0.2f)
                        ) {
                            Text(
                                text = "Inactive",
                                modifier = Modifier.padding(horizontal = ZalrerixSpacing.xxs, vertical = ZalrerixSpacing.xxs),
                                style = ZalrerixTypography.labelSmall,
                                color = ZalrerixColorsDefaults.muted
                            )
                        }
                    }
                }

                // Email and phone are each held to one line with an ellipsis, so long values
                // cannot push the card taller.
                Text(
                    text = customer.email,
                    style = ZalrerixTypography.bodySmall,
                    color = ZalrerixColorsDefaults.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The phone line is omitted entirely when phone is null, which makes the card one
                // line shorter than for clients that have a phone.
                if (customer.phone != null) {
                    Text(
                        text = customer.phone,
                        style = ZalrerixTypography.bodySmall,
                        color = ZalrerixColorsDefaults.muted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // The trailing arrow is sized from the md spacing token rather than an icon size.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = "View details",
                tint = ZalrerixColorsDefaults.muted,
                modifier = Modifier.size(ZalrerixSpacing.md)
            )
        }
    }
}

/**
 * Full-size centred spinner with a caption, used by the screen only when a load is running and no
 * clients are loaded yet.
 */
@Composable
fun LoadingState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = ZalrerixSpacing.xxxl),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ZalrerixSpacing.md)
        ) {
            CircularProgressIndicator(color = ZalrerixColorsDefaults.primary)
            Text("Loading clients...", style = ZalrerixTypography.bodyMedium, color = ZalrerixColorsDefaults.onSurface)
        }
    }
}

/**
 * Centred error message in the destructive colour with a Retry button that calls onRetry; the list
 * screen passes viewModel.refresh as that callback.
 */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(ZalrerixSpacing.lg),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(message, style = ZalrerixTypography.bodyLarge, color = ZalrerixColorsDefaults.destructive)
        Spacer(Modifier.height(ZalrerixSpacing.md))
        ZalrerixButton(text = "Retry", onClick = onRetry, variant = ButtonVariant.PRIMARY)
    }
}
