/*
 * Builds the customer list screen in Compose and the rows it shows. Data goes one way: the view
 * model's search filter, result page and selection actions are collected as state and passed down
 * into a multiselect search header and item list. User input comes back up through lambdas that
 * call view model methods. Each customer renders as a rounded, clickable card showing the company
 * name and, when present, an address tag.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.platform.platformLongPress
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.theme.ZalrerixPainters
import nl.zalrerix.dashboard.theme.ZalrerixRadius
import nl.zalrerix.dashboard.theme.ZalrerixSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.theme.zalrerixCard

/**
 * Renders the full screen inside the app theme so design tools can preview it with the view model
 * that kmpViewModel() supplies by default.
 */
@Composable
@Preview
fun CustomerListPreview() {
    ZalrerixTheme {
        CustomerListScreen()
    }
}

/**
 * The screen holds no state of its own; everything shown is read from the view model flows, and
 * every action is forwarded to a view model method.
 */
@Composable
@CoreUi
fun CustomerListScreen(customersViewModel: CustomersViewModel = kmpViewModel()) {
    // collectAsState() without an initial value needs a StateFlow, so the filter always has a
    // current value to show in the header.
    val filter = customersViewModel.searchFilter.collectAsState().value
    // This starts as null until the first page arrives, and stays a State so the item list can
    // read it itself.
    val resultPage = customersViewModel.customersResultPage.collectAsState(null)

    CompositionLocalProvider(
        LocalKeyboardManager provides kmpLocalKeyboardManager()
    ) {
        LazyScaffold(
            title = RStrings.nav_customers,
            tint = ZalrerixColors.current.tint.customers,
            containerColor = ZalrerixColors.current.background.whiteSecondary
        ) {
            // This starts as an empty list, so no multiselection actions are offered until the
            // flow emits.
            val multiselectionActions = customersViewModel.multiselectionActions.collectAsState(listOf())

            // isLimited is true only when a page has loaded and is marked limited; a null page
            // before loading counts as not limited.
            MultiselectListSearchHeader(
                filter = filter,
                isLimited = resultPage.value?.limited == true,
                onMakeActive = { customersViewModel.makeActive() },
                onMakeInactive = { customersViewModel.makeInactive() },
                onApplyFilter = { customersViewModel.applyFilter(it) },
                onClearFilter = { customersViewModel.clearFilter() }
            )

            // A failed load shows a generic error toast instead of items.
            MultiselectListItems(
                resultPage = resultPage,
                actionsState = multiselectionActions,
                itemContent = { customer, _ -> CustomerCard(customer = customer, onClick = ::toggleSelection, onLongPress = ::toggleSelection) },
                errorContent = { LookToast(RStrings.error_generic) },
                onSelectionChange = { customersViewModel.selectItems(it) },
                onDeselectAll = { customersViewModel.clearSelection() }
            )
        }
    }
}

/**
 * A full-width card row with a 40.dp avatar, the text column and a trailing arrow; tapping runs
 * onClick and long pressing runs onLongPress.
 */
@Composable
private fun CustomerCard(
    customer: CustomerListResource,
    onClick: () -> Unit,
    onLongPress: () -> Unit
) {
    val colors = ZalrerixColors.current

    // The order matters: clip comes before the click handlers so their touch feedback stays inside
    // the rounded corners. Padding comes last so the whole card, padding included, reacts to
    // touches.
    val cardMod = Modifier
        .fillMaxWidth()
        .zalrerixCard(0.dp)
        .clip(RoundedCornerShape(ZalrerixRadius.card))
        .platformLongPress(onLongPress = onLongPress)
        .combinedClickable(onLongClick = onLongPress, onClick = onClick)
        .padding(horizontal = ZalrerixSpacing.large, vertical = ZalrerixSpacing.xMedium)

    Row(
        modifier = cardMod,
        horizontalArrangement = Arrangement.spacedBy(ZalrerixSpacing.xMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomerAvatar(customer, 40.dp)
        // The weighted content takes all width the arrow leaves over, which keeps the arrow pinned
        // to the end edge.
        CustomerRowContent(customer, ZalrerixSpacing.xMedium, Modifier.weight(1f))

        Icon(
            painter = ZalrerixPainters.arrow_forward,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colors.tertiaryLabel
        )
    }
}

/**
 * Shows a fixed "Werkruimte" caption above a rounded gray pill holding the workspace icon and
 * name.
 */
@Composable
@CoreUi
fun WorkspaceTarget(workspaceTarget: WorkspaceTarget, modifier: Modifier = Modifier) {
    val colors = ZalrerixColors.current
    Column(modifier, verticalArrangement = spacedBy(ZalrerixSpacing.small)) {
        Text(
            "Werkruimte",
            style = ZalrerixType.footnote,
            color = colors.label.secondaryLabel,
        )
        // The background shape uses a large corner radius from the spacing scale, which gives the
        // row its pill look.
        Row(
            modifier = Modifier.background(
                color = colors.secondary.grayLight,
                shape = RoundedCornerShape(ZalrerixSpacing.xHuge)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = workspaceTarget.icon,
                contentDescription = null,
                modifier = Modifier.size(ZalrerixSpacing.large),
                tint = colors.tint.blue
            )

            // weight(1f) lets the name fill the pill's remaining width after the icon. displayName
            // is a function that is called on each composition to get the text.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = ZalrerixSpacing.medium,
                        vertical = ZalrerixSpacing.medium
                    )
                    .weight(1f),
                text = workspaceTarget.displayName.invoke(),
                color = colors.label.primaryLabel,
                style = ZalrerixType.body
            )
        }
    }
}

/**
 * The RowScope receiver means this can only be called inside a Row, where callers such as
 * CustomerCard give it a weight modifier.
 */
@Composable
fun RowScope.CustomerRowContent(
    customer: CustomerListResource,
    padding: Dp,
    modifier: Modifier = Modifier
) {
    // The gap between lines is half the given padding, so passing 12.dp spaces the name and tags
    // 6.dp apart.
    val spacing = padding.div(2)
    Column(modifier = modifier, verticalArrangement = spacedBy(spacing)) {
        Text(
            modifier = Modifier,
            text = customer.companyName,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp
        )

        FlowRow(
            verticalArrangement = spacedBy(spacing)
        ) {
            val colors = ZalrerixColors.current
            // The address tag appears only when the address is neither null nor empty; otherwise
            // the FlowRow stays empty and only the company name shows.
            customer.address?.let { address ->
                if (address.isNotEmpty()) {
                    IconTextTag(
                        modifier = Modifier.fillMaxWidth(),
                        imageVector = ZalrerixPainters.location,
                        text = address,
                        mainColor = colors.secondary.nighttime,
                        backgroundColor = colors.component.gray,
                        contentColor = colors.label.tertiaryLabel
                    )
                }
            }
        }
    }
}
