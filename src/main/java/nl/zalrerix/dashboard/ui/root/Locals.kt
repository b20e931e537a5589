package nl.zalrerix.dashboard.ui.root

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.managers.ReviewManager
import nl.zalrerix.dashboard.managers.RouteStore
import nl.zalrerix.dashboard.managers.SearchManager
import nl.zalrerix.dashboard.managers.StripeConnectManager
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.designsystem.BusinessPainters

/**
 * staticCompositionLocalOf does not track which composables read the value, so providing a
 * different container recomposes the whole provided subtree; this suits values that stay fixed for
 * the session. The default lambda runs only when .current is read with no provider in scope.
 */
val LocalAppContainer: ProvidableCompositionLocal<DashboardContainer> =
    staticCompositionLocalOf(::missingAppContainer)

/**
 * Any of these locals read outside ProvideAppContainer, for example in a preview or UI test,
 * throws IllegalStateException from its missing factory unless that test provides its own value.
 */
val LocalAuthManager: ProvidableCompositionLocal<AuthRepository> =
    staticCompositionLocalOf(::missingAuthManager)

val LocalAgendaManager: ProvidableCompositionLocal<AgendaManager> =
    staticCompositionLocalOf(::missingAgendaManager)

val LocalBookingsManager: ProvidableCompositionLocal<BookingListManager> =
    staticCompositionLocalOf(::missingBookingsManager)

val LocalCustomersManager: ProvidableCompositionLocal<CustomerManager> =
    staticCompositionLocalOf(::missingCustomersManager)

val LocalNotificationsManager: ProvidableCompositionLocal<NotificationManager> =
    staticCompositionLocalOf(::missingNotificationsManager)

val LocalCompanyManager: ProvidableCompositionLocal<CompanyManager> =
    staticCompositionLocalOf(::missingCompanyManager)

val LocalOnboardingManager: ProvidableCompositionLocal<DashboardDataManager> =
    staticCompositionLocalOf(::missingOnboardingManager)

val LocalTreatmentsManager: ProvidableCompositionLocal<TreatmentManager> =
    staticCompositionLocalOf(::missingTreatmentsManager)

val LocalAnalyticsManager: ProvidableCompositionLocal<DashboardManager> =
    staticCompositionLocalOf(::missingAnalyticsManager)

val LocalReviewsManager: ProvidableCompositionLocal<ReviewManager> =
    staticCompositionLocalOf(::missingReviewsManager)

val LocalHolidaysManager: ProvidableCompositionLocal<HolidayManager> =
    staticCompositionLocalOf(::missingHolidaysManager)

val LocalRecurringBookingsManager: ProvidableCompositionLocal<RecurringBookingManager> =
    staticCompositionLocalOf(::missingRecurringBookingsManager)

val LocalGlobalSearchManager: ProvidableCompositionLocal<SearchManager> =
    staticCompositionLocalOf(::missingGlobalSearchManager)

val LocalStripeConnectManager: ProvidableCompositionLocal<StripeConnectManager> =
    staticCompositionLocalOf(::missingStripeConnectManager)

val LocalPosManager: ProvidableCompositionLocal<OrderManager> =
    staticCompositionLocalOf(::missingPosManager)

val LocalPosProductsManager: ProvidableCompositionLocal<CatalogManager> =
    staticCompositionLocalOf(::missingPosProductsManager)

val LocalTerminalManager: ProvidableCompositionLocal<TerminalManager> =
    staticCompositionLocalOf(::missingTerminalManager)

val LocalPushNotificationNavigationManager: ProvidableCompositionLocal<PaymentStateHolder> =
    staticCompositionLocalOf(::missingPushNotificationNavigationManager)

val LocalAppRouteCoordinator: ProvidableCompositionLocal<RouteStore> =
    staticCompositionLocalOf(::missingAppRouteCoordinator)

val LocalReviewPromptCoordinator: ProvidableCompositionLocal<ReviewPrompt> =
    staticCompositionLocalOf(::missingReviewPromptCoordinator)

/** Defaults to a listener that ignores every section; not provided by [ProvideAppContainer]. */
val LocalRouteListener: ProvidableCompositionLocal<(SidebarSection) -> Unit> =
    staticCompositionLocalOf { {} }

/**
 * error() returns Nothing, so each factory satisfies its local's declared type while always
 * throwing IllegalStateException with the given message; the message names the local that was
 * read.
 */
private fun missingAppContainer(): DashboardContainer = error("AppContainer not provided")
private fun missingAuthManager(): AuthRepository = error("AuthManager not provided")
private fun missingAgendaManager(): AgendaManager = error("AgendaManager not provided")
private fun missingBookingsManager(): BookingListManager = error("BookingsManager not provided")
private fun missingCustomersManager(): CustomerManager = error("CustomersManager not provided")
private fun missingNotificationsManager(): NotificationManager = error("NotificationsManager not provided")
private fun missingCompanyManager(): CompanyManager = error("CompanyManager not provided")
private fun missingOnboardingManager(): DashboardDataManager = error("OnboardingManager not provided")
private fun missingTreatmentsManager(): TreatmentManager = error("TreatmentsManager not provided")
private fun missingAnalyticsManager(): DashboardManager = error("AnalyticsManager not provided")
private fun missingReviewsManager(): ReviewManager = error("ReviewsManager not provided")
private fun missingHolidaysManager(): HolidayManager = error("HolidaysManager not provided")
private fun missingRecurringBookingsManager(): RecurringBookingManager = error("RecurringBookingsManager not provided")
private fun missingGlobalSearchManager(): SearchManager = error("GlobalSearchManager not provided")
private fun missingStripeConnectManager(): StripeConnectManager = error("StripeConnectManager not provided")
private fun missingPosManager(): OrderManager = error("PosManager not provided")
private fun missingPosProductsManager(): CatalogManager = error("PosProductsManager not provided")
private fun missingTerminalManager(): TerminalManager = error("TerminalManager not provided")
/**
 * Same pattern as the other factories, split across two lines only because of its length.
 */
private fun missingPushNotificationNavigationManager(): PaymentStateHolder =
    error("PushNotificationNavigationManager not provided")
private fun missingAppRouteCoordinator(): RouteStore = error("AppRouteCoordinator not provided")
private fun missingReviewPromptCoordinator(): ReviewPrompt = error("ReviewPromptCoordinator not provided")

/** Category from the company dashboard, falling back to the employee's company context. */
@Composable
fun currentCompanyCategoryRaw(): String? {
    // collectAsState with no initial value reads the StateFlow's current value at once and
    // subscribes, so this composable recomposes whenever the company profile emits a new state.
    val companyState by LocalCompanyManager.current.profile.collectAsState()
    // Subscribed separately, so a change to the employee alone also triggers recomposition and can
    // change the fallback result.
    val auth by LocalAuthManager.current.employeeFlow.collectAsState()
    // The fallback applies both when the profile is null and when it has a null category. For
    // example, profile null and employee company category set gives that employee value; profile
    // category set wins over any employee value; both missing returns null.
    return companyState?.category
        ?: auth?.company?.category
}

/**
 * The category may be null here; painterOrDefault receives it unchanged.
 */
@Composable
fun currentTreatmentIcon(): ImageVector =
    BusinessPainters.painterOrDefault(currentCompanyCategoryRaw())

/**
 * Provides [container] and its managers to [content].
 */
@Composable
fun ProvideAppContainer(
    container: DashboardContainer,
    content: @Composable () -> Unit,
) {
    // Every local above except LocalRouteListener is bound here to one container property. Adding
    // a manager therefore needs a new local, its missing factory and a provides entry in this
    // list. Without the entry, reads of the new local throw even inside this provider.
    CompositionLocalProvider(
        LocalAppContainer provides container,
        LocalAuthManager provides container.session,
        LocalAgendaManager provides container.agendaManager,
        LocalBookingsManager provides container.bookingListManager,
        LocalCustomersManager provides container.customerManager,
        LocalNotificationsManager provides container.notificationManager,
        LocalCompanyManager provides container.companyManager,
        LocalOnboardingManager provides container.dashboardDataManager,
        LocalTreatmentsManager provides container.treatmentManager,
        LocalAnalyticsManager provides container.dashboardManager,
        LocalReviewsManager provides container.reviewManager,
        LocalHolidaysManager provides container.holidayManager,
        LocalRecurringBookingsManager provides container.recurringBookingManager,
        LocalGlobalSearchManager provides container.searchManager,
        LocalStripeConnectManager provides container.stripeConnectManager,
        LocalPosManager provides container.orderManager,
        LocalPosProductsManager provides container.catalogManager,
        LocalTerminalManager provides container.tapToPayManager,
        LocalPushNotificationNavigationManager provides container.pushNavigationManager,
        LocalAppRouteCoordinator provides container.routeStore,
        LocalReviewPromptCoordinator provides container.reviewPrompt,
        content = content,
    )
}
