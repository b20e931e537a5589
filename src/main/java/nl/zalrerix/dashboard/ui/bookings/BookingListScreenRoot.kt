/*
 * Builds the bookings screen from managers taken from composition locals. Manager flows become
 * lifecycle-aware Compose state that is passed down to BookingListContent and BookingListBody.
 * Dialog, sheet and export state lives in remembered MutableState values owned here. On first
 * composition the screen loads the agenda employees when none are cached, and each time it resumes
 * it calls startBookingList with the manager, the scope and a debounced reload trigger. The export
 * overlay and the error, pending-action, detail, export-settings and export-ready surfaces each
 * appear while their state is set; most close by writing that state back to false or null.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraak_bevestigen_mislukt
import nl.zalrerix.dashboard.strings.afspraak_no_show_bijwerken_mislukt
import nl.zalrerix.dashboard.strings.annuleren_mislukt_probeer_het_opnieuw
import nl.zalrerix.dashboard.strings.exporteren
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.unknown_customer
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.rememberCalendarRefreshScheduler
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalBookingsManager
import nl.zalrerix.dashboard.ui.root.LocalReviewPromptCoordinator
import org.jetbrains.compose.resources.stringResource

@Composable
fun BookingListScreen() {
  val manager = LocalBookingsManager.current
  val reviewPromptCoordinator = LocalReviewPromptCoordinator.current
  val agendaManager = LocalAgendaManager.current
  val authManager = LocalAuthManager.current
  val colors = ZalrerixTheme.colors
  // Coroutines launched here are cancelled when the screen leaves composition.
  val scope = rememberCoroutineScope()
  
  // Each flow is collected only while the lifecycle is at least started, and between those times
  // the State keeps its last value.
  val accountType = authManager.accountTypeFlow.collectAsStateWithLifecycle()
  // Only the Employee account type counts as an employee. Any other value gets the company layout
  // with export actions.
  val isEmployeeBooking = accountType.value == AccountType.Employee
  val bookings = manager.bookingsFlow.collectAsStateWithLifecycle()
  val searchQuery = manager.searchQueryFlow.collectAsStateWithLifecycle()
  val sortOrder = manager.statusFilterFlow.collectAsStateWithLifecycle()
  val totalCount = manager.totalCountFlow.collectAsStateWithLifecycle()
  val isPaging = manager.isPagingFlow.collectAsStateWithLifecycle()
  val isLoading = manager.isLoadingFlow.collectAsStateWithLifecycle()
  val errorMessage = manager.errorMessageFlow.collectAsStateWithLifecycle()
  val rangeStart = manager.fromDateFlow.collectAsStateWithLifecycle()
  val rangeEnd = manager.toDateFlow.collectAsStateWithLifecycle()
  val dateFilter = manager.clientFilterFlow.collectAsStateWithLifecycle()
  
  // Plain remember, so these dialog and sheet states survive recomposition but not a configuration
  // change.
  val pendingAction = remember { mutableStateOf<PendingBookingAction?>(null) }
  val exporting = remember { mutableStateOf(false) }
  val exportResult = remember { mutableStateOf<BookingExportFile?>(null) }
  val showExportSheet = remember { mutableStateOf(false) }
  val saving = remember { mutableStateOf(false) }
  val openedBooking = remember { mutableStateOf<BookingDetailRoute?>(null) }
  // The booking whose row menu is open, by uuid.
  val menuBooking = remember { mutableStateOf<String?>(null) }
  // Captured once on first composition, because remember has no key; later changes to the
  // manager's search query do not reset the draft.
  val draftDateFilter = remember { mutableStateOf(manager.searchQueryFlow.value) }
  // The agenda's employee list, for the employee filter.
  val agendas = agendaManager.employees.collectAsStateWithLifecycle()
  // The map is rebuilt on every recomposition, and associate keeps the last name when two
  // employees share a uuid.
  val knownEmployees = agendas.value.associate { it.uuid to it.fullName }
  // It is remembered outside the export sheet's if block, so the chosen format and VAT rate
  // persist between openings of the sheet.
  val exportRangeState = remember { ExportSettings() }
  // Resolved during composition because stringResource is composable and cannot be called from the
  // click callbacks that use these strings.
  val cancelError = stringResource(Res.string.annuleren_mislukt_probeer_het_opnieuw)
  val confirmError = stringResource(Res.string.afspraak_bevestigen_mislukt)
  val noShowError = stringResource(Res.string.afspraak_no_show_bijwerken_mislukt)
  
  // Debounced reload of the bookings list
  val refreshTrigger = rememberCalendarRefreshScheduler(800L) {
    manager.loadBookings()
  }
  
  // Loads the agendas once if none are cached yet
  LaunchedEffect(Unit) {
    // The check reads the manager's cached value directly, not the collected state, so it sees the
    // current list when the effect starts.
    if (agendaManager.employees.value.isEmpty()) {
      agendaManager.loadEmployees()
    }
  }
  // Keyed on Unit, so recomposition does not restart it; it runs again each time the lifecycle
  // reaches resumed.
  LifecycleResumeEffect(Unit) {
    startBookingList(manager, scope, refreshTrigger, this)
  }
  
  Box(Modifier.fillMaxSize().background(colors.background)) {
    // The arguments are positional: draftDateFilter becomes the search field's state, saving
    // drives the pull-to-refresh indicator, dateFilter is the label filter, searchQuery is the
    // text that decides hasFilters, and sortOrder is the status filter.
    BookingListContent(
      isEmployeeBooking,
      bookings.value,
      manager,
      draftDateFilter,
      colors,
      scope,
      saving,
      isLoading.value,
      dateFilter.value,
      rangeStart.value,
      rangeEnd.value,
      searchQuery.value,
      sortOrder.value,
      knownEmployees,
      { BookingActionButton(showExportSheet, bookings, exporting) },
    ) {
      // isLoading drives both the header spinner and the rows' loading state, and isPaging drives
      // the footer spinner. totalCount, not the list size, sets the header count.
      BookingListBody(colors, bookings, totalCount, isLoading, isPaging, scope, manager, isLoading, menuBooking, openedBooking, pendingAction)
    }
    // Busy overlay while an export runs.
    if (exporting.value) {
      // The overlay is drawn after the content in the same Box, so its translucent layer covers
      // the whole screen while exporting is true.
      Box(Modifier.fillMaxSize().background(colors.background.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colors.primary)
        // contentAlignment centers the spinner, while the label is pinned to the bottom edge.
        Text(stringResource(Res.string.exporteren), Modifier.align(Alignment.BottomCenter), color = colors.secondaryLabel)
      }
    }
  }
  
  // The dialog stays visible while the manager holds an error; dismissing clears it.
  errorMessage.value?.let { current ->
    AlertDialog(
      onDismissRequest = { reloadBookings(manager) },
      confirmButton = { TextButton(onClick = { reloadBookings(manager) }) { Text(stringResource(Res.string.sluiten)) } },
      text = { Text(current) },
    )
  }
  // The customer name falls back to the unknown-customer string when the booking has no customer
  // or the customer has no name.
  pendingAction.value?.let { action ->
    val customerName = action.booking.customer?.name ?: stringResource(Res.string.unknown_customer)
    // The confirm button uses pendingActionButtonTitle, while the dialog title uses
    // pendingActionTitle.
    val actionTitle = pendingActionButtonTitle(action)
    // The setter given to the confirm button writes its argument straight into pendingAction, and
    // the button passes null after running the action.
    AlertDialog(
      onDismissRequest = { pendingAction.value = null },
      confirmButton = {
        BookingActionConfirmButton(
          manager,
          agendaManager,
          cancelError,
          confirmError,
          noShowError,
          action,
          { pendingAction.value = it },
          actionTitle,
          colors,
        )
      },
      dismissButton = {
        PendingActionDismissButton(pendingAction)
      },
      title = {
        PendingActionTitle(action)
      },
      text = {
        PendingActionText(action, customerName)
      },
    )
  }
  // The detail sheet gets the booking uuid and the final price from the route. Closing it clears
  // openedBooking, which removes the sheet.
  openedBooking.value?.let { route ->
    BookingEventDetailSheet(route.uuid, { openedBooking.value = null }, route.finalPriceCents)
  }
  if (showExportSheet.value) {
    // Recomputed on every recomposition while the sheet is open, so the label follows the
    // manager's current default.
    val defaultRange = manager.buildDateRange()
    // Both bounds go through formatAddress and are joined with an en dash, so the label has the
    // form "from – to".
    val defaultValue = BookingAddressFormatter.formatAddress(defaultRange.from) + " \u2013 " + BookingAddressFormatter.formatAddress(defaultRange.to)
    // Counts as the default range only when both bounds are null; a single set bound means a
    // custom range.
    val usesDefaultRange = rangeStart.value == null && rangeEnd.value == null
    // The confirm callback forwards the chosen format, VAT rate and column keys, together with the
    // screen's export states, to onExportConfirmed.
    BookingExportSheet(
      exportRangeState,
      defaultValue,
      usesDefaultRange,
      { showExportSheet.value = false },
      { format, vatRate, fields ->
        onExportConfirmed(
              showExportSheet,
              scope,
              exporting,
              manager,
              reviewPromptCoordinator,
              exportResult,
              format,
              vatRate,
              fields,
            )
      },
    )
  }
  // The sheet shows while an export result is held, and dismissing it clears the result.
  exportResult.value?.let { file ->
    AdaptiveSheet({ exportResult.value = null }) {
      ExportReadyContent(colors, file)
    }
  }
}
