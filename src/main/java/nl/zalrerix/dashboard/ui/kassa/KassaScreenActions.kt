/*
 * Builds the kassa screen's top-bar actions from the signed-in account type, the platform, the
 * controller's state and terminal support, and asks CheckoutActionProvider which actions apply.
 * Refresh becomes its own button. Every other action goes into an overflow dropdown, where each
 * item closes the menu and then navigates through controller.showRoute. The dropdown's open state
 * lives only inside the menu composable. A separate desktop-only refresh button takes its busy
 * flag and callback from the caller instead of the controller.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.meer_opties
import nl.zalrerix.dashboard.strings.vernieuwen
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalTerminalManager
import nl.zalrerix.dashboard.ui.root.ShellActionButton
import nl.zalrerix.dashboard.ui.root.ShellTopBarActions
import nl.zalrerix.dashboard.ui.shared.isDesktop
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the contextual top-bar actions for the kassa screen: a Refresh button when
 * the provider offers one, and an overflow menu for the remaining actions.
 */
@Composable
fun KassaScreenActions(controller: CheckoutViewModel) {
    val authManager = LocalAuthManager.current
    // collectAsState subscribes to the flow, so the action list is rebuilt whenever the account
    // type changes.
    val accountTypeState = authManager.accountTypeFlow.collectAsState()
    val accountType = accountTypeState.value
    // Tap to pay is only requested on non-desktop platforms.
    val showTapToPay = !isDesktop
    // This is true only while controller.requiresAction is false.
    val canOpenKassaState = !controller.requiresAction
    // Only AccountType.Company counts as admin; every other account type is treated as non-admin.
    val isAdmin = accountType == AccountType.Company
    val terminalSupported = LocalTerminalManager.current.isSupported()
    // The four booleans are passed by position, so their order must match the actionsFor
    // parameters. Swapping two of them still compiles.
    val actions = CheckoutActionProvider.actionsFor(
        isAdmin,
        showTapToPay,
        canOpenKassaState,
        terminalSupported
    )
    // With no actions nothing is emitted, not even an empty ShellTopBarActions container.
    if (actions.isEmpty()) return
    ShellTopBarActions {
        if (actions.contains(CheckoutAction.Refresh)) {
            // The button is disabled while controller.isBusy is true, which blocks repeated
            // refreshes.
            ShellActionButton(
                icon = Icons.Filled.Refresh,
                contentDescription = stringResource(Res.string.vernieuwen),
                enabled = !controller.isBusy,
                onClick = RefreshRef(controller)
            )
        }
        // These are the actions whose isNotRefresh is true. They are the ones that go into the
        // overflow menu.
        val nonRefresh = actions.filter { it.isNotRefresh }
        if (nonRefresh.isNotEmpty()) {
            KassaScreenActionsMenu(nonRefresh, controller)
        }
    }
}

/**
 * Overflow button that opens a dropdown with the given actions.
 */
@Composable
private fun KassaScreenActionsMenu(
    items: List<CheckoutAction>,
    controller: CheckoutViewModel
) {
    // remember keeps the open state across recompositions, but it resets to closed when the menu
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // The Box anchors the dropdown to the overflow button's position.
    Box {
        ShellActionButton(
            icon = Icons.Filled.MoreVert,
            contentDescription = stringResource(Res.string.meer_opties),
            onClick = { expanded = true }
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            items.forEach { action ->
                when (action) {
                    // Each item sets expanded to false before calling showRoute, so the menu does
                    // not stay open over the new route.
                    CheckoutAction.Products -> DropdownMenuItem(
                        text = KassaScreenActionsLambdas.textOne,
                        onClick = {
                            expanded = false
                            controller.showRoute(
                                Route.Products
                            )
                        },
                        leadingIcon = KassaScreenActionsLambdas.iconOne
                    )
                    CheckoutAction.DayClose -> DropdownMenuItem(
                        text = KassaScreenActionsLambdas.textTwo,
                        onClick = {
                            expanded = false
                            controller.showRoute(
                                Route.DayClose
                            )
                        },
                        leadingIcon = KassaScreenActionsLambdas.iconTwo
                    )
                    CheckoutAction.TapToPay -> DropdownMenuItem(
                        text = KassaScreenActionsLambdas.textThree,
                        onClick = {
                            expanded = false
                            controller.showRoute(
                                Route.TapToPay
                            )
                        },
                        leadingIcon = KassaScreenActionsLambdas.iconThree
                    )
                    // Refresh gets no menu item because KassaScreenActions already shows it as a
                    // standalone button.
                    CheckoutAction.Refresh -> Unit
                }
            }
        }
    }
}

/**
 * Desktop-only Refresh button; disabled while a refresh is running.
 */
@Composable
fun KassaDesktopRefreshButton(
    isRefreshing: Boolean,
    onRefresh: () -> Unit
) {
    // Nothing is emitted on non-desktop platforms, so callers can place this button without
    // checking the platform themselves.
    if (!isDesktop) return
    ShellActionButton(
        icon = Icons.Filled.Refresh,
        contentDescription = stringResource(Res.string.vernieuwen),
        enabled = !isRefreshing,
        onClick = onRefresh
    )
}
