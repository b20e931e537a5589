package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.zalrerix.dashboard.designsystem.ZalrerixOverlayHost
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.bookingsBusy
import nl.zalrerix.dashboard.resources.bookingsLoading
import nl.zalrerix.dashboard.resources.bookingsSubtitle
import nl.zalrerix.dashboard.resources.bookingsTitle
import nl.zalrerix.dashboard.resources.unknownCustomer
import nl.zalrerix.dashboard.ui.components.ZalrerixBottomSheet
import nl.zalrerix.dashboard.ui.components.rememberCalendarRefreshScheduler
import nl.zalrerix.dashboard.ui.root.RootLocals
import org.jetbrains.compose.resources.stringResource

@Composable
fun BookingListScreen() {
  val manager = RootLocals.bookingsManagerLocal.current
  val reviewPromptCoordinator = RootLocals.reviewPromptCoordinatorLocal.current
  val agendaManager = RootLocals.agendaManagerLocal.current
  val authManager = RootLocals.authManagerLocal.current
  val colors = ZalrerixTheme.colors
  // Coroutines launched here are cancelled when the screen leaves composition.
  val scope = rememberCoroutineScope()
  
  val accountType = authManager.accountTypeFlow.collectAsStateWithLifecycle()
  val profile = authManager.profileFlow.collectAsStateWithLifecycle()
  val isEmployeeBooking = accountType.value == AccountType.Employee
  val bookings = manager.bookings.collectAsStateWithLifecycle()
  val searchQuery = manager.searchQuery.collectAsStateWithLifecycle()
  val sortOrder = manager.sortOrderState.collectAsStateWithLifecycle()
  val screenTitle = manager.screenTitle.collectAsStateWithLifecycle()
  val uiState = manager.uiState.collectAsStateWithLifecycle()
  val isLoading = manager.isLoading.collectAsStateWithLifecycle()
  val errorMessage = manager.errorMessage.collectAsStateWithLifecycle()
  val rangeStart = manager.rangeStart.collectAsStateWithLifecycle()
  val rangeEnd = manager.rangeEnd.collectAsStateWithLifecycle()
  val dateFilter = manager.dateFilter.collectAsStateWithLifecycle()
  
  // Plain remember, so these dialog and sheet states survive recomposition but not a configuration
  // change.
  val message = remember { mutableStateOf<BookingMessage?>(null) }
  val pendingAction = remember { mutableStateOf<PendingBookingAction?>(null) }
  val exporting = remember { mutableStateOf(false) }
  val exportResult = remember { mutableStateOf<ExportedFile?>(null) }
  val showExportSheet = remember { mutableStateOf(false) }
  val saving = remember { mutableStateOf(false) }
  val openedBooking = remember { mutableStateOf<DashboardBookingListResource?>(null) }
  // Captured once on first composition, because remember has no key; later changes to
  // manager.dateFilter do not reset the draft.
  val draftDateFilter = remember { mutableStateOf(manager.dateFilter.value) }
  val exportRangeState = remember { ExportRangeState() }
  // Resolved during composition because stringResource is composable and cannot be called from the
  // click callbacks that use these strings.
  val title = stringResource(Res.string.bookingsTitle)
  val subtitle = stringResource(Res.string.bookingsSubtitle)
  val loadingText = stringResource(Res.string.bookingsLoading)
  
  // Debounced reload of the bookings list
  val refreshTrigger = rememberCalendarRefreshScheduler(800L) {
    manager.loadBookings()
  }
  
  // Loads the agendas once if none are cached yet
  LaunchedEffect(Unit) {
    if (agendaManager.agendas.value.isEmpty()) {
      agendaManager.loadAgendas()
    }
  }
  // Keyed on Unit, so recomposition does not restart it; it runs again each time the lifecycle
  // reaches resumed.
  LifecycleResumeEffect(Unit) {
    onBookingListResumed(manager, scope, refreshTrigger)
  }
  
  ZalrerixOverlayHost(
      screenTitle.value,
      { manager.refresh() },
      Modifier.fillMaxSize().background(colors.background),
      isBusy = exporting.value,
      busyText = stringResource(Res.string.bookingsBusy),
  ) {
    BookingListContent(
      isEmployeeBooking,
      showExportSheet,
      bookings,
      exporting,
      manager,
      draftDateFilter,
      colors,
      scope,
      saving,
      uiState,
      searchQuery,
      profile,
      sortOrder,
      openedBooking,
      message,
      pendingAction,
      errorMessage,
      rangeStart,
      rangeEnd,
      dateFilter,
      isLoading,
    )
  }
  
  // The dialog stays visible while a message is set; only dismissMessage clears it.
  message.value?.let { current ->
    BookingMessageDialog(
      current.text,
      { dismissMessage(scope, message, manager) },
      current.count,
    )
  }
  pendingAction.value?.let { action ->
    val customerName = action.booking.customer?.name ?: stringResource(Res.string.unknownCustomer)
    val actionTitle = pendingActionTitle(action)
    AlertDialog(
      onDismissRequest = { pendingAction.value = null },
      confirmButton = {
        PendingActionConfirmButton(
          manager,
          agendaManager,
          title,
          subtitle,
          loadingText,
          action,
          pendingAction,
          actionTitle,
          colors,
        )
      },
      dismissButton = {
        PendingActionDismissButton(pendingAction)
      },
      title = {
        PendingActionDialogTitle(action)
      },
      text = {
        PendingActionDialogText(action, customerName)
      },
    )
  }
  if (showExportSheet.value) {
    // Recomputed on every recomposition while the sheet is open, so the label follows the
    // manager's current default.
    val defaultRange = manager.defaultExportRange()
    val defaultValue = BookingDateFormatter.format(defaultRange.start) + " \u2013 " + BookingDateFormatter.format(defaultRange.end)
    // Counts as the default range only when both bounds are null; a single set bound means a
    // custom range.
    val usesDefaultRange = rangeStart.value == null && rangeEnd.value == null
    BookingExportSheet(
      exportRangeState,
      defaultValue,
      usesDefaultRange,
      { showExportSheet.value = false },
      { format, days, fields ->
        exportBookings(
              showExportSheet,
              scope,
              exporting,
              manager,
              reviewPromptCoordinator,
              exportResult,
              format,
              days,
              fields,
            )
      },
    )
  }
  // The sheet shows while an export result is held, and dismissing it clears the result.
  exportResult.value?.let { file ->
    ZalrerixBottomSheet({ exportResult.value = null }) {
      ExportedFileContent(colors, file)
    }
  }
}
