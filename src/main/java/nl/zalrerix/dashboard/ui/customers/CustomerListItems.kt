/*
 * Supplies pieces of the customer list: the handler for a customer picked elsewhere, the buttons
 * and titles of the blacklist and delete confirmation dialogs, the lazy list items, and small
 * parts of a row's menu. Each dialog is driven by a nullable MutableState: a non-null customer
 * means the dialog is open, and both confirm and dismiss set it back to null. Background work is
 * started through manager.launchTracked or refreshCustomers, so the buttons close their dialogs
 * without waiting for the result. The title composables take the customer but show a fixed string.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.klant_verwijderen
import nl.zalrerix.dashboard.strings.klant_verwijderen_vraag
import nl.zalrerix.dashboard.strings.zet_op_blacklist
import nl.zalrerix.dashboard.strings.klant_op_de_blacklist_zetten
import org.jetbrains.compose.resources.stringResource

// Selects the picked customer and adds it to the list as a regular, non-deleted customer.
internal fun onCustomerPicked(
	manager: CustomerManager,
	selectedCustomerId: MutableState<String?>,
	customer: CalendarBookingEditMetadataResource.Customer,
) {
	// Selection is set at once, before the launched add finishes, so the id can be selected before
	// the customer appears in the list.
	selectedCustomerId.value = customer.uuid
	// Platform feedback for the pick, given before the list work starts.
	PlatformActions.select()
	// The picker's customer carries only uuid, name, email and phone; the remaining four
	// constructor arguments are filled with null and false.
	val resource = CustomerListResource(customer.uuid, customer.name, customer.email, customer.phoneNumber, null, false, null, false)
	// Runs through the manager's tracked launch, so this function returns before the customer is
	// in the list.
	manager.launchTracked { runRefreshWithResource(manager, resource) }
}

private fun hideCustomerPicker(showCustomerPicker: MutableState<Boolean>) {
	showCustomerPicker.value = false
}

private fun dismissRefreshDialog(customerToRefresh: MutableState<CustomerListResource?>) {
	customerToRefresh.value = null
}

/**
 * Passes true to refreshCustomers, where the menu's remove-from-blacklist action passes false for
 * the same customer argument.
 */
@Composable
private fun RefreshConfirmButton(
	manager: CustomerManager,
	customer: CustomerListResource,
	customerToRefresh: MutableState<CustomerListResource?>,
	colors: ZalrerixColors,
) {
	// The dialog state is cleared after the refresh is started, which does not wait for the
	// refresh to finish.
	TextButton(onClick = {
		refreshCustomers(manager, true, customer)
		customerToRefresh.value = null
	}) {
		Text(stringResource(Res.string.zet_op_blacklist), color = colors.text)
	}
}

@Composable
private fun RefreshDismissButton(customerToRefresh: MutableState<CustomerListResource?>) {
	TextButton(onClick = { customerToRefresh.value = null }) {
		Text(stringResource(Res.string.annuleren))
	}
}

@Composable
private fun RefreshDialogTitle(customer: CustomerListResource) {
	Text(stringResource(Res.string.klant_op_de_blacklist_zetten))
}

private fun dismissDeleteDialog(customerToDelete: MutableState<CustomerListResource?>) {
	customerToDelete.value = null
}

@Composable
private fun DeleteConfirmButton(
	manager: CustomerManager,
	customer: CustomerListResource,
	customerToDelete: MutableState<CustomerListResource?>,
	selectedCustomerId: MutableState<String?>,
	selectedCustomer: MutableState<CustomerListResource?>,
	colors: ZalrerixColors,
) {
	// The delete runs in the background; the dialog closes and the selection clears without
	// waiting for it to succeed.
	TextButton(onClick = {
		manager.launchTracked { manager.deleteCustomer(customer.uuid) }
		customerToDelete.value = null
		// Clear any selection that still points at the deleted customer.
		if (selectedCustomerId.value == customer.uuid) {
			// The id and the resource are checked separately, since either selection holder can
			// point at the customer without the other.
			selectedCustomerId.value = null
		}
		if (selectedCustomer.value?.uuid == customer.uuid) {
			selectedCustomer.value = null
		}
	}) {
		Text(stringResource(Res.string.klant_verwijderen), color = colors.text)
	}
}

@Composable
private fun DeleteDismissButton(customerToDelete: MutableState<CustomerListResource?>) {
	// Cancelling only clears the dialog state; the customer and any selection are left as they
	// are.
	TextButton(onClick = { customerToDelete.value = null }) {
		Text(stringResource(Res.string.annuleren))
	}
}

@Composable
private fun DeleteDialogTitle(customer: CustomerListResource) {
	Text(stringResource(Res.string.klant_verwijderen_vraag))
}

/**
 * Adds one item per customer keyed by uuid, then an optional footer. The row content is built once
 * per call by CustomerItemContent and invoked with the item scope and the index, so each item is
 * identified to it by position.
 */
internal fun LazyListScope.customerListItems(
	customers: List<CustomerListResource>,
	isAppending: Boolean,
	onItemVisible: suspend (CustomerListResource) -> Unit,
	onCustomerClick: (CustomerListResource) -> Unit,
	onCustomerLongClick: (CustomerListResource) -> Unit,
	trailingContent: @Composable (CustomerListResource) -> Unit,
) {
	// One row content for all items: the card, then the trailing content, and the visibility effect.
	val rowContent = CustomerItemContent(customers, onItemVisible, onCustomerClick, onCustomerLongClick, trailingContent)
	// Keys must be unique across the list and must never equal "loading-more", because Compose
	// rejects duplicate keys in one lazy list.
	itemsIndexed(customers, key = { _, customer -> customer.uuid }) { index, _ ->
		// Emitted inside the same item, so the trailing content shares the customer's key.
		rowContent(this, index)
	}
	// Footer shown while the next page is being fetched.
	if (isAppending) {
		// Added after every customer item, so it is always the last entry and disappears as soon
		// as isAppending is false.
		item(key = "loading-more") {
			CircularProgressIndicator()
		}
	}
}

/**
 * The menu is dismissed before the feedback and the action, so an action that opens a dialog is
 * not covered by the menu.
 */
private fun invokeWithFeedback(dismiss: () -> Unit, action: () -> Unit) {
	dismiss()
	PlatformActions.select()
	action()
}

@Composable
private fun CustomerActionMenuIcon(colors: ZalrerixColors) {
	// A null contentDescription makes accessibility services skip the glyph.
	Icon(ZalrerixIcons.more, contentDescription = null, tint = colors.secondaryLabel)
}

@Composable
private fun RefreshMenuItemText(colors: ZalrerixColors) {
	Text(stringResource(Res.string.zet_op_blacklist), color = colors.text)
}

/**
 * Same order as invokeWithFeedback but without the platform feedback call.
 */
private fun invokeBoth(dismiss: () -> Unit, action: () -> Unit) {
	dismiss()
	action()
}

@Composable
private fun RefreshMenuItemIcon(colors: ZalrerixColors) {
	// Refresh glyph in the text colour, paired with RefreshMenuItemText, which shows the
	// zet_op_blacklist string.
	Icon(Icons.Default.Refresh, contentDescription = null, tint = colors.text)
}

@Composable
private fun DeleteMenuItemText(colors: ZalrerixColors) {
	Text(stringResource(Res.string.klant_verwijderen), color = colors.text)
}

@Composable
private fun DeleteMenuItemIcon(colors: ZalrerixColors) {
	// Material Delete glyph, paired with DeleteMenuItemText.
	Icon(Icons.Default.Delete, contentDescription = null, tint = colors.text)
}
