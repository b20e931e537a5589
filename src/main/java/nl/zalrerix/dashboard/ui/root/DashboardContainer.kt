package nl.zalrerix.dashboard.ui.root

import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.TokenStore
import nl.zalrerix.dashboard.auth.createTokenStore
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.AuthSyncManager
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.PosOperationStore
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.managers.ReviewManager
import nl.zalrerix.dashboard.managers.RouteStore
import nl.zalrerix.dashboard.managers.SearchManager
import nl.zalrerix.dashboard.managers.TapToPayManager
import nl.zalrerix.dashboard.managers.StripeConnectManager
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.managers.TreatmentRepository
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ReverbClient

/**
 * Builds every manager once and shares one API client, session and coroutine scope among them.
 * Order matters because later initializers read earlier properties.
 */
class DashboardContainer internal constructor(
    engine: io.ktor.client.engine.HttpClientEngine? = null,
    tokens: TokenStore = createTokenStore(),
    environment: Settings = Settings(),
) {
    val environment = environment
    /**
     * The session and every manager launch their work in this one scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))

    // Set once the session exists; the API client's token provider reads it and yields null before that.
    private var authSession: AuthRepository? = null

    /**
     * The lambda reads the token on each call, so the client can be built before the session
     * exists.
     */
    val api: ApiClient = ApiClient(engine, tokenProvider = { authSession?.getStoredToken() })

    /**
     * Assigned in also, so the token provider sees the session before any manager below is
     * constructed.
     */
    val session: AuthRepository =
        AuthRepository(api, tokens, environment, scope, dispatcher = Dispatchers.IO).also { authSession = it }

    private val realtimeClient: ReverbClient = ReverbClient()
    val agendaManager: AgendaManager = AgendaManager(api, session, scope, realtimeClient)
    val profileManager: BookingListManager = BookingListManager(api, session, scope)
    val notificationManager: CustomerManager = CustomerManager(api, session, scope)
    val settingsManager: NotificationManager = NotificationManager(api, session, scope)
    val prefetchManager: CompanyManager = CompanyManager(api, session, scope)
    /**
     * One instance goes to both syncManager and rosterManager, so both work on the same store.
     */
    private val preferencesStore: TreatmentRepository = TreatmentRepository()

    val syncManager: DashboardDataManager = DashboardDataManager(api, session, scope, preferencesStore)
    val rosterManager: TreatmentManager = TreatmentManager(api, session, scope, preferencesStore)
    val bookingManager: DashboardManager = DashboardManager(api, session, scope)
    val teamManager: ReviewManager = ReviewManager(api, session, scope)
    val taskManager: HolidayManager = HolidayManager(api, session, scope)
    val calendarManager: RecurringBookingManager = RecurringBookingManager(api, session, scope)
    val inboxManager: SearchManager = SearchManager(api, session, scope)
    val reportManager: StripeConnectManager = StripeConnectManager(api, session, scope)
    // The environment also holds the POS idempotency keys.
    val dashboardManager: OrderManager = OrderManager(api, session, scope, PosOperationStore(environment))
    val alertManager: CatalogManager = CatalogManager(api, session, scope)
    /**
     * The environment also serves as this manager's settings store.
     */
    val widgetManager: TapToPayManager =
        TapToPayManager(api, session, scope, preferences = environment)

    val navigationState: PaymentStateHolder = PaymentStateHolder()
    val layoutManager: RouteStore = RouteStore()
    val themeState = ReviewPrompt()
    private val coordinator = AuthSyncManager()

    /**
     * Kotlin runs initializers in declaration order, so this block runs after every property above
     * exists. Moving it higher would reach managers not yet built.
     */
    init {
        syncManager.setAgendaManager(agendaManager)
        syncManager.setListener(prefetchManager)
        agendaManager.orderManager = dashboardManager
        rosterManager.setAgendaManager(agendaManager)
        rosterManager.setRefreshListener(prefetchManager)
        rosterManager.setChangeListener(syncManager)
        // This callback and the error handler below both ignore their argument and only refresh
        // the agenda.
        prefetchManager.registerOnChanged { scopeName: String? ->
            scope.launch { agendaManager.refresh() }
        }
        // The agenda joins the company's realtime channels once the company profile (or, for an
        // employee, the profile's company) is known, and leaves them when it is cleared (logout).
        scope.launch {
            combine(prefetchManager.profile, session.employee) { company, employee ->
                company?.let { it.companyName to it.id } ?: (employee?.company?.companyName to null)
            }.collect { (name, id) -> agendaManager.updateReverbSubscriptions(name, id) }
        }
        // Both references are bound to this session instance, which takes or discards the
        // prefetched profile.
        prefetchManager.registerProfileProvider(provider = session::takePrefetchedCompanyProfile)
        prefetchManager.registerFallbackHandler(handler = session::discardPrefetchedCompanyProfile)
        syncManager.setErrorHandler { message: String ->
            agendaManager.refresh()
        }
        // Arguments pair by type, not by property name: orderManager receives dashboardManager,
        // and dashboardManager receives bookingManager.
        coordinator.launchAuthSync(
            scope = scope,
            authRepository = session,
            companyManager = prefetchManager,
            manager = agendaManager,
            dashboardManager = bookingManager,
            dashboardDataManager = syncManager,
            notificationManager = settingsManager,
            bookingListManager = profileManager,
            customerManager = notificationManager,
            treatmentManager = rosterManager,
            reviewManager = teamManager,
            holidayManager = taskManager,
            recurringBookingManager = calendarManager,
            searchManager = inboxManager,
            stripeConnectManager = reportManager,
            orderManager = dashboardManager,
            catalogManager = alertManager,
            terminalManager = widgetManager,
            paymentStateHolder = navigationState,
            routeStore = layoutManager,
        )
    }
}
