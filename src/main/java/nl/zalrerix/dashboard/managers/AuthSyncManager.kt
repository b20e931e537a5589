/*
 * Keeps the app's data managers in step with the signed-in session. launchAuthSync starts all
 * collectors under one parent job: a logout sync at start and again each time connectivity comes
 * back, forwarding of each session key to the tip storage, and a merged auth-state and
 * session-generation signal that calls onAuthChanged. onAuthChanged compares the repository's
 * current state and stored token with the authState and lastAccountId it recorded on its previous
 * call, then hands off to refreshManagers, which resets the managers in a fixed order. Those two
 * fields are the only state shared between calls, and they are rewritten after every call
 * whichever branch ran.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.AuthState
import nl.zalrerix.dashboard.calendar.TipRegistry
import nl.zalrerix.dashboard.networking.ConnectivityMonitor
import nl.zalrerix.dashboard.platform.AppointmentSync
import nl.zalrerix.dashboard.platform.clearRemoteImageCache

/**
 * Observes auth-state and session-generation changes and refreshes the data managers
 * (company first, then agenda, then the rest).
 * When the session ends or changes, the remote image cache, routes and pending
 * payments are cleared as well.
 */
class AuthSyncManager(
    /** Clears the remote image cache. */
    private val clearRemoteImages: () -> Unit = ::clearRemoteImageCache,
    /** Passes the current account identity on to the tip storage. */
    private val noteTipAccountIdentity: (accountId: String) -> Unit = { accountId ->
        TipRegistry.onAccountChanged(accountId)
    },
) {
    /** Launches the auth observers in [scope] and returns their job. */
    fun launchAuthSync(
        scope: CoroutineScope,
        authRepository: AuthRepository,
        companyManager: CompanyManager,
        manager: AgendaManager,
        dashboardManager: DashboardManager,
        dashboardDataManager: DashboardDataManager,
        notificationManager: NotificationManager,
        bookingListManager: BookingListManager,
        customerManager: CustomerManager,
        treatmentManager: TreatmentManager,
        reviewManager: ReviewManager,
        holidayManager: HolidayManager,
        recurringBookingManager: RecurringBookingManager,
        searchManager: SearchManager,
        stripeConnectManager: StripeConnectManager,
        orderManager: OrderManager,
        catalogManager: CatalogManager,
        terminalManager: TerminalManager,
        pushNavigationManager: PaymentStateHolder,
        routeStore: RouteStore,
        connectivityMonitor: ConnectivityMonitor = ConnectivityMonitor.instance,
    ): Job =
        scope.launch {
            // Runs once as soon as the job starts, so logouts are synced even if connectivity
            // never changes.
            launch { authRepository.syncLogouts() }
            // drop(1) skips the connectivity value present at subscription, which the line above
            // already covers. After that, only a true value triggers another logout sync; losing
            // the connection does nothing.
            launch { connectivityMonitor.connectivity.drop(1).collect { if (it) authRepository.syncLogouts() } }
            launch {
                // Each emitted key goes through onTipAccountIdentity, which drops null keys, so
                // the tip storage only ever receives non-null identities.
                authRepository.sessionKeyFlow.collect { sessionKey -> onTipAccountIdentity(sessionKey) }
            }
            // Both flows are mapped to Unit and merged into one trigger. The emitted values are
            // discarded because onAuthChanged reads the current state itself, and drop(1) on each
            // flow means only later changes cause a refresh. This collect runs in the outer
            // coroutine, so cancelling the returned job stops it along with the child collectors.
            merge(
                authRepository.authState.drop(1).map { },
                authRepository.sessionGenerationFlow.drop(1).map { },
            ).collect {
                // A session-generation change with the same auth state still reaches here. While
                // Authenticated it refreshes only if the stored token differs from the one seen
                // last time.
                onAuthChanged(
                    authRepository = authRepository,
                    companyManager = companyManager,
                    manager = manager,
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
                    terminalManager = terminalManager,
                    pushNavigationManager = pushNavigationManager,
                    routeStore = routeStore,
                )
            }
        }

    // State seen on the previous onAuthChanged call. Unknown together with a null lastAccountId is
    // what marks the next authentication as the first one.
    private var authState: AuthState = AuthState.Unknown
    // Stored token from the previous call, compared against the current one to detect an account
    // switch.
    private var lastAccountId: String? = null

    fun onAuthChanged(
        authRepository: AuthRepository,
        companyManager: CompanyManager,
        manager: AgendaManager,
        dashboardManager: DashboardManager,
        dashboardDataManager: DashboardDataManager,
        notificationManager: NotificationManager,
        bookingListManager: BookingListManager,
        customerManager: CustomerManager,
        treatmentManager: TreatmentManager,
        reviewManager: ReviewManager,
        holidayManager: HolidayManager,
        recurringBookingManager: RecurringBookingManager,
        searchManager: SearchManager,
        stripeConnectManager: StripeConnectManager,
        orderManager: OrderManager,
        catalogManager: CatalogManager,
        terminalManager: TerminalManager,
        pushNavigationManager: PaymentStateHolder,
        routeStore: RouteStore,
    ) {
        // Each call acts on the values current when it runs, not on the emission that triggered
        // it.
        val state = authRepository.authState.value
        val accountId = authRepository.storedToken
        try {
            when (state) {
                AuthState.Authenticated -> {
                    val authStateChanged = authState != AuthState.Authenticated
                    // A null token never counts as an account change, so with a null token only a
                    // state change can cause a refresh.
                    val accountChanged = accountId != null && accountId != lastAccountId
                    // Example: the last call saw Authenticated with token "A" and now the token is
                    // "B", so accountChanged is true and a full refresh runs with caches cleared.
                    // The same state with the same token leads to no refresh at all.
                    if (authStateChanged || accountChanged) {
                        // isFirstAuth is true only when the previous call saw Unknown with no
                        // stored token. For example, Unknown with a null token followed by
                        // Authenticated with token "A" counts as first auth, while Authenticated
                        // after Unauthenticated never does.
                        refreshManagers(
                            routeStore = routeStore,
                            companyManager = companyManager,
                            manager = manager,
                            treatmentManager = treatmentManager,
                            customerManager = customerManager,
                            searchManager = searchManager,
                            reviewManager = reviewManager,
                            notificationManager = notificationManager,
                            bookingListManager = bookingListManager,
                            dashboardManager = dashboardManager,
                            dashboardDataManager = dashboardDataManager,
                            orderManager = orderManager,
                            recurringBookingManager = recurringBookingManager,
                            holidayManager = holidayManager,
                            terminalManager = terminalManager,
                            catalogManager = catalogManager,
                            pushNavigationManager = pushNavigationManager,
                            stripeConnectManager = stripeConnectManager,
                            isFirstAuth = authState == AuthState.Unknown && lastAccountId == null,
                        )
                    }
                }
                // Refreshes on every call, with no change check and never as first auth. A
                // session-generation change while logged out clears the caches again. The agenda's employees
                // and events belong to the account that left, so the agenda is released first.
                AuthState.Unauthenticated -> {
                    manager.release()
                    refreshManagers(
                        routeStore = routeStore,
                        companyManager = companyManager,
                        manager = manager,
                        treatmentManager = treatmentManager,
                        customerManager = customerManager,
                        searchManager = searchManager,
                        reviewManager = reviewManager,
                        notificationManager = notificationManager,
                        bookingListManager = bookingListManager,
                        dashboardManager = dashboardManager,
                        dashboardDataManager = dashboardDataManager,
                        orderManager = orderManager,
                        recurringBookingManager = recurringBookingManager,
                        holidayManager = holidayManager,
                        terminalManager = terminalManager,
                        catalogManager = catalogManager,
                        pushNavigationManager = pushNavigationManager,
                        stripeConnectManager = stripeConnectManager,
                    )
                }
                // Returns without refreshing, but the finally block still records Unknown and the
                // current token. A later Authenticated can therefore count as first auth again if
                // that token was null.
                AuthState.Unknown -> return
            }
        } finally {
            // Kept in finally so the recorded state advances even when a manager throws. The
            // exception still propagates to the caller, which ends the merged collect in
            // launchAuthSync.
            authState = state
            lastAccountId = accountId
        }
    }

    /**
     * On the first authentication the company is kept, the agenda refresh runs through
     * [AppointmentSync] and the image cache, routes and pending payments are left alone.
     */
    private fun refreshManagers(
        routeStore: RouteStore,
        companyManager: CompanyManager,
        manager: AgendaManager,
        treatmentManager: TreatmentManager,
        customerManager: CustomerManager,
        searchManager: SearchManager,
        reviewManager: ReviewManager,
        notificationManager: NotificationManager,
        bookingListManager: BookingListManager,
        dashboardManager: DashboardManager,
        dashboardDataManager: DashboardDataManager,
        orderManager: OrderManager,
        recurringBookingManager: RecurringBookingManager,
        holidayManager: HolidayManager,
        terminalManager: TerminalManager,
        catalogManager: CatalogManager,
        pushNavigationManager: PaymentStateHolder,
        stripeConnectManager: StripeConnectManager,
        isFirstAuth: Boolean = false,
    ) {
        // The company is reset only when replacing a previous session; on first auth its loaded
        // data stays in place.
        if (!isFirstAuth) companyManager.reset()
        if (isFirstAuth) AppointmentSync.runGuarded { manager.refreshAll() } else manager.refreshAll()
        // These resets run after the agenda refresh has been called, in the fixed order written
        // here.
        dashboardDataManager.reset()
        dashboardManager.reset()
        bookingListManager.reset()
        notificationManager.reset()
        customerManager.reset()
        treatmentManager.reset()
        reviewManager.reset()
        holidayManager.reset()
        recurringBookingManager.reset()
        searchManager.reset()
        stripeConnectManager.reset()
        orderManager.reset()
        // The catalog is reset while the terminal manager is started rather than reset, and both
        // happen on every refresh, first auth included.
        catalogManager.reset(); terminalManager.start()
        // Clearing runs last, after every manager above has been reset or started.
        if (!isFirstAuth) {
            clearRemoteImages()
            routeStore.clear()
            pushNavigationManager.clearAllPending()
        }
    }

    // Also public, so it can be called outside launchAuthSync. A null id returns early, which
    // keeps noteTipAccountIdentity from ever receiving null.
    fun onTipAccountIdentity(accountId: String?) {
        if (accountId == null) return
        noteTipAccountIdentity(accountId)
    }
}
