/*
 * Builds the dashboard's object graph: one ApiClient, one AuthRepository session and one coroutine
 * scope, all shared by every manager. The order of the property initializers matters: the api is
 * built before the session exists and reaches it through authSession, which the session's
 * initializer fills in. The init block then links managers to one another as listeners and
 * providers. It also starts a coroutine that keeps the agenda's realtime subscriptions matched to
 * the current company, and passes every manager to AuthSyncManager.
 */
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
 * Default arguments create a platform token store and a Settings instance; engine is handed
 * unchanged to ApiClient.
 */
class DashboardContainer internal constructor(
    engine: io.ktor.client.engine.HttpClientEngine? = null,
    tokens: TokenStore = createTokenStore(),
    environment: Settings = Settings(),
) {
    val environment = environment
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the scope or its
     * siblings. Main.immediate runs work at once when the caller is already on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main.immediate))

    // Set once the session exists; the API client's token provider reads it and yields null before that.
    private var authSession: AuthRepository? = null

    /**
     * The lambda reads authSession each time it is called, not when it is built, so it can pick up
     * the session assigned afterwards.
     */
    val api: ApiClient = ApiClient(engine, tokenProvider = { authSession?.getStoredToken() })

    /**
     * The session is built with the api, and the api reads back through the session. The also
     * block closes that loop without either constructor needing the other.
     */
    val session: AuthRepository =
        AuthRepository(api, tokens, environment, scope, dispatcher = Dispatchers.IO).also { authSession = it }

    /**
     * Only agendaManager receives this realtime client.
     */
    private val realtimeClient: ReverbClient = ReverbClient()
    val agendaManager: AgendaManager = AgendaManager(api, session, scope, realtimeClient)
    val bookingListManager: BookingListManager = BookingListManager(api, session, scope)
    val customerManager: CustomerManager = CustomerManager(api, session, scope)
    val notificationManager: NotificationManager = NotificationManager(api, session, scope)
    val companyManager: CompanyManager = CompanyManager(api, session, scope)
    /**
     * One instance goes to both dashboardDataManager and treatmentManager, so both work on the same store.
     */
    private val treatmentRepository: TreatmentRepository = TreatmentRepository()

    val dashboardDataManager: DashboardDataManager = DashboardDataManager(api, session, scope, treatmentRepository)
    val treatmentManager: TreatmentManager = TreatmentManager(api, session, scope, treatmentRepository)
    val dashboardManager: DashboardManager = DashboardManager(api, session, scope)
    val reviewManager: ReviewManager = ReviewManager(api, session, scope)
    val holidayManager: HolidayManager = HolidayManager(api, session, scope)
    val recurringBookingManager: RecurringBookingManager = RecurringBookingManager(api, session, scope)
    val searchManager: SearchManager = SearchManager(api, session, scope)
    val stripeConnectManager: StripeConnectManager = StripeConnectManager(api, session, scope)
    // The environment also holds the POS idempotency keys.
    val orderManager: OrderManager = OrderManager(api, session, scope, PosOperationStore(environment))
    val catalogManager: CatalogManager = CatalogManager(api, session, scope)
    /**
     * It gets the same Settings instance used by the session and the POS store.
     */
    val tapToPayManager: TapToPayManager =
        TapToPayManager(api, session, scope, preferences = environment)

    val pushNavigationManager: PaymentStateHolder = PaymentStateHolder()
    val routeStore: RouteStore = RouteStore()
    val reviewPrompt = ReviewPrompt()
    private val authSyncManager = AuthSyncManager()

    /**
     * Runs after all property initializers above, so every manager referenced here already exists.
     */
    init {
        dashboardDataManager.setAgendaManager(agendaManager)
        dashboardDataManager.setListener(companyManager)
        agendaManager.orderManager = orderManager
        treatmentManager.setAgendaManager(agendaManager)
        treatmentManager.setRefreshListener(companyManager)
        treatmentManager.setChangeListener(dashboardDataManager)
        // The scope name passed to the callback is ignored; any company change relaunches an
        // agenda refresh.
        companyManager.registerOnChanged { scopeName: String? ->
            scope.launch { agendaManager.refresh() }
        }
        // The agenda joins the company's realtime channels once the company profile (or, for an
        // employee, the profile's company) is known, and leaves them when it is cleared (logout).
        scope.launch {
            // Emits again whenever either flow emits, once both have a value. A loaded company
            // profile wins and gives its name and id. Otherwise the employee's company name is
            // sent with a null id, for example (name, null). When both are null, (null, null) is
            // sent.
            combine(companyManager.profile, session.employee) { company, employee ->
                company?.let { it.companyName to it.id } ?: (employee?.company?.companyName to null)
            }.collect { (name, id) -> agendaManager.updateReverbSubscriptions(name, id) }
        }
        // Company loading can first use a profile the session prefetched, and the fallback handler
        // discards that prefetched copy.
        companyManager.registerProfileProvider(provider = session::takePrefetchedCompanyProfile)
        companyManager.registerFallbackHandler(handler = session::discardPrefetchedCompanyProfile)
        // The error message is not used; any reported error triggers an agenda refresh.
        dashboardDataManager.setErrorHandler { message: String ->
            agendaManager.refresh()
        }
        // Receives all sixteen managers plus pushNavigationManager and routeStore. The agenda
        // manager goes in as manager and tapToPayManager as terminalManager. reviewPrompt is not
        // passed.
        authSyncManager.launchAuthSync(
            scope = scope,
            authRepository = session,
            companyManager = companyManager,
            manager = agendaManager,
            dashboardManager = dashboardManager,
            dashboardDataManager = dashboardDataManager,
            notificationManager = notificationManager,
            bookingListManager = bookingListManager,
            customerManager = customerManager,
            treatmentManager = treatmentManager,
            reviewManager = reviewManager,
            holidayManager = holidayManager,
            recurringBookingManager = recurringBookingManager,
            searchManager = searchManager,
            stripeConnectManager = stripeConnectManager,
            orderManager = orderManager,
            catalogManager = catalogManager,
            terminalManager = tapToPayManager,
            pushNavigationManager = pushNavigationManager,
            routeStore = routeStore,
        )
    }
}
