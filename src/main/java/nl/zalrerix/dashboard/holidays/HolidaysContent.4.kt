package nl.zalrerix.dashboard.holidays

import androidx.compose.b.ax
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.all_holidays
import nl.zalrerix.dashboard.resources.holidays_description
import nl.zalrerix.dashboard.resources.holidays_manager_description
import nl.zalrerix.dashboard.resources.no_pending_holidays
import nl.zalrerix.dashboard.resources.pending_holidays_count
import nl.zalrerix.dashboard.resources.pending_holidays_title
import nl.zalrerix.dashboard.theme.AppColors
import nl.zalrerix.dashboard.theme.SectionIcons
import nl.zalrerix.dashboard.theme.Spacing
import nl.zalrerix.dashboard.ui.cards.CardPosition
import nl.zalrerix.dashboard.ui.cards.GroupedCard
import nl.zalrerix.dashboard.ui.components.SectionHeader
import nl.zalrerix.dashboard.ui.components.bodyTextStyle
import nl.zalrerix.dashboard.ui.topbar.TopBar
import org.jetbrains.compose.resources.stringResource

object HolidaysContent {

    /**
     * Opt-in is required because PullToRefreshBox is an experimental Material3 API. All screen
     * state comes in from the caller and is only passed through here, so this body holds no state
     * of its own.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BoxScope.HolidaysScreenBody(
        showAddSheet: MutableState<Boolean>,
        scope: CoroutineScope,
        holidayManager: HolidayManager,
        isRefreshing: MutableState<Boolean>,
        isManager: Boolean,
        agendaManager: AgendaManager,
        holidays: State<*>,
        pendingHolidays: State<*>,
        pendingCount: State<*>,
        loadState: State<*>,
        errorText: State<*>,
        isLoading: State<*>,
        approvedHolidays: State<*>,
        deniedHolidays: State<*>,
        hasLoaded: State<*>,
        editingHoliday: MutableState<*>,
        holidayToCancel: MutableState<*>,
        holidayToDeny: MutableState<*>,
        isProcessing: MutableState<*>,
        errorMessage: MutableState<*>,
        conflictHoliday: MutableState<*>,
        conflictResponse: MutableState<*>,
        showConflictDialog: MutableState<*>
    ) {
        TopBar(false) {
            HolidaysTopBarActions(showAddSheet)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // Weight 1f makes this box fill the column's height left after the other children, so
            // the pull-to-refresh area scrolls inside it.
            Box(modifier = Modifier.weight(1f)) {
                PullToRefreshBox(
                    isRefreshing = isRefreshing.value,
                    onRefresh = remember(scope, holidayManager) {
                        { refreshHolidays(scope, holidayManager, isRefreshing) }
                    },
                    modifier = Modifier.fillMaxSize()
                ) {
                    HolidaysRefreshContent(
                        isManager,
                        holidayManager,
                        scope,
                        agendaManager,
                        holidays,
                        pendingHolidays,
                        pendingCount,
                        loadState,
                        errorText,
                        isLoading,
                        approvedHolidays,
                        deniedHolidays,
                        hasLoaded,
                        editingHoliday,
                        holidayToCancel,
                        holidayToDeny,
                        isProcessing,
                        errorMessage,
                        conflictHoliday,
                        conflictResponse,
                        showConflictDialog
                    )
                }
            }
        }
    }

    private fun closeAddSheet(showAddSheet: MutableState<Boolean>) {
        showAddSheet.value = false
    }

    private fun dismissAddSheet(showAddSheet: MutableState<Boolean>) {
        showAddSheet.value = false
    }

    @Composable
    private fun ColumnScope.NewHolidaySheet(scrollState: ax, showAddSheet: MutableState<Boolean>) {
        // Passes null as the holiday because this sheet is for a new entry. EditHolidaySheet
        // passes the holiday being edited instead.
        HolidayForm(null, remember { { dismissAddSheet(showAddSheet) } }, scrollState)
    }

    private fun clearEditingHoliday(editingHoliday: MutableState<HolidayResource?>) {
        editingHoliday.value = null
    }

    private fun closeEditSheet(editingHoliday: MutableState<HolidayResource?>) {
        editingHoliday.value = null
    }

    @Composable
    private fun ColumnScope.EditHolidaySheet(
        holiday: HolidayResource,
        scrollState: ax,
        editingHoliday: MutableState<HolidayResource?>
    ) {
        HolidayForm(holiday, remember { { closeEditSheet(editingHoliday) } }, scrollState)
    }

    private fun confirmCancel(
        holiday: HolidayResource,
        holidayToCancel: MutableState<HolidayResource?>,
        scope: CoroutineScope,
        isProcessing: MutableState<Boolean>,
        holidayManager: HolidayManager,
        agendaManager: AgendaManager,
        errorMessage: MutableState<String?>
    ) {
        // The dialog state is cleared before the cancel starts, so the dialog closes whatever the
        // outcome of the cancel.
        holidayToCancel.value = null
        cancelHoliday(scope, isProcessing, holidayManager, agendaManager, errorMessage, holiday)
    }

    private fun dismissCancelDialog(holidayToCancel: MutableState<HolidayResource?>) {
        holidayToCancel.value = null
    }

    private fun confirmDeny(
        holiday: HolidayResource,
        holidayToDeny: MutableState<HolidayResource?>,
        scope: CoroutineScope,
        isProcessing: MutableState<Boolean>,
        holidayManager: HolidayManager,
        agendaManager: AgendaManager,
        conflictHoliday: MutableState<HolidayResource?>,
        conflictResponse: MutableState<ConflictResponse?>,
        showConflictDialog: MutableState<Boolean>,
        errorMessage: MutableState<String?>
    ) {
        // The deny dialog is cleared first, as in confirmCancel. The denial goes through
        // respondToHoliday with false as the last argument, where confirmConflict passes true.
        holidayToDeny.value = null
        respondToHoliday(
            scope,
            isProcessing,
            holidayManager,
            agendaManager,
            conflictHoliday,
            conflictResponse,
            showConflictDialog,
            errorMessage,
            holiday,
            HolidayStatus.Denied,
            false
        )
    }

    private fun dismissDenyDialog(holidayToDeny: MutableState<HolidayResource?>) {
        holidayToDeny.value = null
    }

    // Accepts the held-back request anyway, ignoring the reported conflict.
    private fun confirmConflict(
        conflictHoliday: MutableState<HolidayResource?>,
        conflictResponse: MutableState<ConflictResponse?>,
        showConflictDialog: MutableState<Boolean>,
        scope: CoroutineScope,
        isProcessing: MutableState<Boolean>,
        holidayManager: HolidayManager,
        agendaManager: AgendaManager,
        errorMessage: MutableState<String?>
    ) {
        // The holiday must be read before the next line clears it, or the accept would never be
        // sent.
        val holiday = conflictHoliday.value
        // All conflict state is cleared before respondToHoliday runs. Anything respondToHoliday
        // writes into these same states is therefore not overwritten by this function afterwards.
        conflictHoliday.value = null
        conflictResponse.value = null
        showConflictDialog.value = false
        // If the conflict was already cleared, nothing is sent and the dialog just closes.
        if (holiday != null) {
            respondToHoliday(
                scope,
                isProcessing,
                holidayManager,
                agendaManager,
                conflictHoliday,
                conflictResponse,
                showConflictDialog,
                errorMessage,
                holiday,
                HolidayStatus.Accepted,
                true
            )
        }
    }

    /**
     * Clears all three values together, so a later dialog never shows a stale holiday or response.
     */
    private fun dismissConflictDialog(
        conflictHoliday: MutableState<HolidayResource?>,
        conflictResponse: MutableState<ConflictResponse?>,
        showConflictDialog: MutableState<Boolean>
    ) {
        conflictHoliday.value = null
        conflictResponse.value = null
        showConflictDialog.value = false
    }

    @Composable
    private fun LazyItemScope.PendingHolidaysHeader(pendingCount: Int, colors: AppColors) {
        // Only a positive count is shown in the title. A count of zero or less falls back to the
        // plain title.
        val title = if (pendingCount > 0) {
            stringResource(Res.string.pending_holidays_count, pendingCount)
        } else {
            stringResource(Res.string.pending_holidays_title)
        }
        SectionHeader(
            title,
            SectionIcons.pending,
            Modifier.padding(start = Spacing.large, bottom = Spacing.small),
            colors.secondaryText
        )
    }

    @Composable
    private fun BoxScope.NoPendingHolidaysText(colors: AppColors) {
        Text(
            stringResource(Res.string.no_pending_holidays),
            color = colors.secondaryText,
            style = bodyTextStyle()
        )
    }

    @Composable
    private fun LazyItemScope.NoPendingHolidaysCard(colors: AppColors) {
        GroupedCard(CardPosition.Single) {
            NoPendingHolidaysText(colors)
        }
    }

    /**
     * Key depends only on the id, so an item keeps its identity when the list reorders. The index
     * is ignored. Id 42 gives "pending-42". Two pending entries with the same id would produce the
     * same key, and lazy list keys must be unique.
     */
    private fun pendingHolidayKey(index: Int, holiday: HolidayResource): Any {
        return "pending-" + holiday.id
    }

    @Composable
    private fun LazyItemScope.HolidaysDescription(isManager: Boolean, colors: AppColors) {
        // Managers and other users see different explanatory text for the same list.
        val text = if (isManager) {
            stringResource(Res.string.holidays_manager_description)
        } else {
            stringResource(Res.string.holidays_description)
        }
        Text(
            text,
            Modifier.padding(start = Spacing.large, top = Spacing.small, end = Spacing.large),
            color = colors.secondaryText,
            style = TextStyle(fontSize = 13.sp)
        )
    }

    @Composable
    private fun LazyItemScope.AllHolidaysHeader(colors: AppColors) {
        SectionHeader(
            stringResource(Res.string.all_holidays),
            SectionIcons.all,
            Modifier.padding(start = Spacing.large, top = Spacing.medium, bottom = Spacing.small),
            colors.secondaryText
        )
    }
}
