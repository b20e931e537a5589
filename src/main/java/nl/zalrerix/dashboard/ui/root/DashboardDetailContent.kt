/*
 * Picks the screen for the selected sidebar section and shows a centred placeholder when no
 * section is selected. The caller supplies navigation callbacks, but only the Today screen
 * receives them. Most other sections are built with no arguments. The exceptions are Kassa, which
 * gets a covered flag, Portfolio, which gets a toast-showing lambda, Analytics, which gets the
 * period selector, and EmployeeProfile, which gets the keep-screen-awake slot.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.selecteer_een_item
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.ui.analytics.AnalyticsOverviewScreen
import nl.zalrerix.dashboard.ui.bookings.BookingListScreen
import nl.zalrerix.dashboard.ui.calendar.Content
import nl.zalrerix.dashboard.ui.company.CompanyOverviewScreen
import nl.zalrerix.dashboard.ui.customers.CustomerListScreen
import nl.zalrerix.dashboard.ui.dashboard.EmployeeManagementScreen
import nl.zalrerix.dashboard.ui.holidays.HolidaysScreen
import nl.zalrerix.dashboard.ui.kassa.KassaScreenSurface
import nl.zalrerix.dashboard.ui.portfolio.PortfolioManagementScreen
import nl.zalrerix.dashboard.employee.profile.EmployeeProfileScreen
import nl.zalrerix.dashboard.ui.recurringbookings.RecurringBookingsScreen
import nl.zalrerix.dashboard.ui.reviews.ReviewsScreen
import nl.zalrerix.dashboard.ui.shared.LocalToastCenter
import nl.zalrerix.dashboard.ui.shared.ZalrerixToast
import nl.zalrerix.dashboard.ui.today.TodayDashboardScreen
import nl.zalrerix.dashboard.ui.treatments.TreatmentManagementScreen
import org.jetbrains.compose.resources.stringResource

/**
 * The nullable onOpenHolidays and onOpenKassa are passed to the Today screen unchanged.
 * isCoveredByShell is a function rather than a Boolean, and by default it reports not covered.
 */
@Composable
internal fun DashboardDetailContent(
    selectedItem: SidebarSection?,
    onOpenAgenda: () -> Unit,
    onOpenBookings: () -> Unit,
    onOpenUnconfirmed: () -> Unit,
    onOpenCanceled: () -> Unit,
    onOpenSearch: () -> Unit,
    onOpenAppointment: (CalendarEventResource) -> Unit,
    onOpenHolidays: (() -> Unit)?,
    onOpenKassa: (() -> Unit)?,
    isCoveredByShell: () -> Boolean = { false },
) {
    // Each branch emits exactly one screen, and a null selection falls through to the placeholder
    // below.
    when (selectedItem) {
        null -> EmptySelectionState()
        // Every section shows its own screen.
        SidebarSection.Today -> {
            // Two parameters change name on the way in: onOpenUnconfirmed becomes the screen's
            // onOpenBookingDay, and onOpenAppointment becomes onOpenAppointmentDetail.
            TodayDashboardScreen(
                onOpenAgenda = onOpenAgenda,
                onOpenBookings = onOpenBookings,
                onOpenBookingDay = onOpenUnconfirmed,
                onOpenSearch = onOpenSearch,
                onOpenCanceled = onOpenCanceled,
                onOpenAppointmentDetail = onOpenAppointment,
                onOpenHolidays = onOpenHolidays,
                onOpenKassa = onOpenKassa,
            )
        }

        SidebarSection.Kassa -> {
            // isCoveredByShell is called during composition, so the Kassa screen gets a plain
            // Boolean as read at that moment. It is read again only when this branch recomposes.
            KassaScreenSurface(
                isCoveredByShell = isCoveredByShell(),
            )
        }
        SidebarSection.Agenda -> {
            // Content is the calendar package's composable and takes no callbacks from this
            // function.
            Content()
        }
        SidebarSection.Bookings -> {
            BookingListScreen()
        }
        SidebarSection.RecurringBookings -> {
            RecurringBookingsScreen()
        }
        SidebarSection.Holidays -> {
            HolidaysScreen()
        }
        SidebarSection.Customers -> {
            CustomerListScreen()
        }
        SidebarSection.Employees -> {
            EmployeeManagementScreen()
        }
        SidebarSection.Treatments -> {
            TreatmentManagementScreen()
        }
        SidebarSection.Portfolio -> {
            // The toast center may be absent (null), and the safe call below then shows nothing.
            val actionController = LocalToastCenter.current
            // Keying remember on the controller keeps the same lambda instance across
            // recompositions until the toast center changes.
            val onSearchSubmit = remember(actionController) {
                { query: String ->
                    actionController?.showAction(
                        toast = ZalrerixToast(message = query),
                    )
                    // The explicit Unit gives the lambda a (String) -> Unit type, whatever
                    // showAction returns and also when the safe call is skipped.
                    Unit
                }
            }
            // Whatever string the Portfolio screen passes to this callback is shown verbatim as
            // the toast message.
            PortfolioManagementScreen(onNotUploadedAfterLeaving = onSearchSubmit)
        }
        SidebarSection.CompanyDetails -> {
            CompanyOverviewScreen()
        }
        SidebarSection.Analytics -> {
            // The selector is passed as a composable lambda, so the Analytics screen decides where
            // to place it.
            AnalyticsOverviewScreen(periodSelector = { DashboardPeriodSelector() })
        }
        SidebarSection.Reviews -> {
            ReviewsScreen()
        }
        SidebarSection.EmployeeProfile -> {
            // The slot after the more-info card is the keep-screen-awake section (DashboardDetailComposables.
            // keepScreenAwakeSection).
            EmployeeProfileScreen(DashboardDetailComposables.keepScreenAwakeSection)
        }
    }
}

// Placeholder shown while no sidebar section is selected.
@Composable
fun EmptySelectionState() {
    // The box takes all available space so that the column sits in the middle of the detail pane.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Sizing.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is decorative (null content description) and has a fixed 48dp size. The
            // text below carries the meaning.
            Icon(
                imageVector = BusinessPainters.cafe,
                contentDescription = null,
                tint = ZalrerixTheme.colors.primary,
                modifier = Modifier.size(48.dp),
            )
            // The message comes from the string resource selecteer_een_item, so it follows the
            // app's resource localisation.
            Text(
                stringResource(Res.string.selecteer_een_item),
                style = MaterialTheme.typography.titleLarge,
                color = ZalrerixTheme.colors.onSurfaceVariant,
            )
        }
    }
}
