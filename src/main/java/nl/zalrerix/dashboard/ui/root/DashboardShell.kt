/*
 * Builds the signed-in shell around a ShellNavigationContext made from the account type, the
 * payments flag and the window class. A ShellSelection kept in state decides which section, tab
 * and back behaviour apply. Every section change goes through the navigation gate, so unsaved form
 * changes are confirmed first; this covers tabs, the rail, the More hub, search, a checkout
 * hand-off and pushed bookings. Compact windows put the tab bar below the inbox host, which wraps
 * the section host, and wide windows put the rail beside it. Search, the pushed booking detail and
 * toasts are composed on top in both layouts.
 */
package nl.zalrerix.dashboard.ui.root

import nl.zalrerix.dashboard.platform.KeepScreenAwakeHost
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.api.EmployeeDashboardResource
import nl.zalrerix.dashboard.ui.bookings.BookingEventDetailSheet
import nl.zalrerix.dashboard.ui.calendar.resolveEmployee
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import nl.zalrerix.dashboard.ui.shared.LocalToastCenter
import nl.zalrerix.dashboard.ui.shared.StagedNavigationRequestsEffect
import nl.zalrerix.dashboard.ui.shared.ZalrerixNavigationGateHost
import nl.zalrerix.dashboard.ui.shared.ZalrerixToastActionEffect
import nl.zalrerix.dashboard.ui.shared.ZalrerixToastHost
import nl.zalrerix.dashboard.ui.shared.rememberZalrerixNavigationGate
import nl.zalrerix.dashboard.ui.shared.rememberZalrerixToastCenter
import nl.zalrerix.dashboard.ui.shared.NavigationStyle
import nl.zalrerix.dashboard.ui.shared.NavigationTypeLocal
import nl.zalrerix.dashboard.ui.notifications.NotificationInboxHost
import nl.zalrerix.dashboard.ui.notifications.unreadNotificationCount
import nl.zalrerix.dashboard.ui.search.GlobalSearchSheet
import org.jetbrains.compose.resources.stringResource

/**
 * The signed-in dashboard: navigation chrome (rail on wide windows, tab bar with a More hub on
 * compact ones) around the section host. Which sections exist, the start section and back
 * navigation follow [SidebarSection] and [ShellSelection]; the last shown section is stored.
 */
@Composable
fun DashboardShell() {
    // The managers come from composition locals; container.environment is the settings store that
    // the last section is loaded from and saved to.
    val container = LocalAppContainer.current
    val auth = LocalAuthManager.current
    val companyManager = LocalCompanyManager.current
    val settings = container.environment
    // Applies the keep-screen-awake preference (KeepScreenAwakeSection) while the dashboard is open.
    KeepScreenAwakeHost()

    val accountType by auth.accountTypeFlow.collectAsState()
    val paymentsEnabled by auth.canManage.collectAsState()
    val navigationType = NavigationTypeLocal.current
    // Every style except the rail counts as compact and gets the tab bar layout, including the
    // short tab bar.
    val isCompact = navigationType != NavigationStyle.Rail
    // Because it is keyed on its three inputs, the context is a new object only when one of them
    // changes, and only then does LaunchedEffect(context) below restart.
    val context = remember(accountType, paymentsEnabled, isCompact) {
        ShellNavigationContext(accountType, paymentsEnabled, isCompact)
    }

    // Start on the stored section when this account may see it, else on the account's default.
    var selection by remember {
        // This remember has no keys, so the initial value is computed once, from the account type
        // and payments flag of the first composition. Later changes reach the selection only
        // through selectSection.
        mutableStateOf(
            ShellSelection(
                selectedItem = SidebarSection.resolveSection(
                    SidebarSection.loadLastSection(settings),
                    accountType,
                    paymentsEnabled,
                ),
            ),
        )
    }
    // A new context (account, payments flag or window class) re-applies the selection rules.
    LaunchedEffect(context) {
        // The effect also runs on the first composition, so the freshly built selection passes
        // through selectSection once as well.
        selection = selection.selectSection(context)
    }
    // This is derived from the selection and context on every recomposition, so the rail, the
    // toast setting and the saved value follow the current rules.
    val selectedItem = selection.resolveSelectedItem(context)
    // Saves whenever the resolved section changes, including its very first value, so a section
    // corrected by the rules replaces the stored one.
    LaunchedEffect(selectedItem) {
        SidebarSection.saveLastSection(selectedItem, settings)
    }

    // The raw company category is only passed on to the chrome, where ShellMoreGroup uses it to
    // pick each section's icon.
    val companyCategoryRaw = currentCompanyCategoryRaw()
    val holidaysManager = LocalHolidaysManager.current
    // HolidayManager's pending count starts at 0 until its first load.
    val pendingHolidayCount by holidaysManager.holidayCount.collectAsState()
    // Loads the pending count for the badge as soon as the account may see the Holidays section.
    val showsHolidays = SidebarSection.Holidays in context.destinations
    // Keyed on the flag, the load runs again each time Holidays becomes visible, and nothing loads
    // while it is hidden.
    LaunchedEffect(holidaysManager, showsHolidays) { if (showsHolidays) holidaysManager.loadFirstPage() }
    val companyProfile by companyManager.profile.collectAsState()
    val employee by auth.employeeFlow.collectAsState()
    // This is null until the employee (employee accounts) or the company profile (company
    // accounts) has arrived; the avatar then shows the person icon.
    val identity = shellIdentityOf(accountType, companyProfile, employee)
    // The identity card opens the account's own details, as the rail's account menu does.
    val identityTarget = listOf(SidebarSection.CompanyDetails, SidebarSection.EmployeeProfile)
        .firstOrNull { it in context.destinations }

    // Used only by the rail's overflow panel; the tab layout reaches overflow sections through the
    // More hub destination instead.
    var showsMorePanel by remember { mutableStateOf(false) }
    // Both layouts share this flag: the rail toggles it, the More hub only opens it, and the
    // inbox's own close or selection clears it.
    var showsNotifications by remember { mutableStateOf(false) }
    // Search is opened only by a section's onOpenSearch and is closed by the sheet's dismiss.
    var showsSearch by remember { mutableStateOf(false) }
    val unreadNotificationCount = unreadNotificationCount()
    // On compact windows the inbox covers the sections: picking another tab closes it.
    LaunchedEffect(selection) { if (isCompact) showsNotifications = false }
    // Leaving the section asks first while a form in it reports unsaved changes; discarding them
    // starts the section left afresh.
    val gate = rememberZalrerixNavigationGate()
    // Runs once consent is given. retainDestination is the inverse of the discard flag, so a kept
    // section resumes where it was; replaceRetained is always false here.
    val select: (SidebarSection, Boolean) -> Unit = { item, discarded ->
        selection = selection.selectItem(item, context, retainDestination = !discarded, replaceRetained = false)
    }
    // The gate is told consent is needed only when the target differs from the section shown.
    // Either way the choice is applied through select with the flag the gate passes back.
    val onSelect: (SidebarSection) -> Unit = { item -> gate.requestConsent(item != selectedItem) { select(item, it) } }
    // A booking handed on to the kassa (the event detail's "Afrekenen in de kassa") opens the Kassa.
    val pendingCheckout by LocalAppRouteCoordinator.current.pendingBookingFlow.collectAsState()
    // Restarts for each new pending checkout. When the account cannot see the Kassa, nothing is
    // selected here.
    LaunchedEffect(pendingCheckout) { if (pendingCheckout != null && SidebarSection.Kassa in context.destinations) onSelect(SidebarSection.Kassa) }
    // Logout runs in the app scope: this shell leaves composition as soon as the session is cleared.
    // A move still in its undo window is sent first.
    val onLogout: () -> Unit = { container.scope.launch { container.agendaManager.awaitPendingMovesForLogout(); auth.logout() } }
    // The same holder feeds the staged requests below, the toast actions and PushedBookingDetail,
    // and it receives the inbox's picks and the content's onOpenAppointment.
    val pushNavigation = LocalPushNotificationNavigationManager.current
    // A pushed booking or appointment (notification, Today, a toast's "Bekijk") waits here until the
    // section may be left, then shows in the agenda; else it is dropped.
    StagedNavigationRequestsEffect(
        pushNavigation,
        onBookingRequest = { id ->
            gate.requestConsent(true, onDismiss = { pushNavigation.cancelPayment(id) }) {
                // The request is settled first, then the Agenda is selected with the gate's
                // discard flag, just as a tab tap would be.
                pushNavigation.settlePayment(id)
                select(SidebarSection.Agenda, it)
            }
        },
        onCalendarEventRequest = { id ->
            gate.requestConsent(true, onDismiss = { pushNavigation.cancelEvent(id) }) {
                // A calendar event follows the same order: settle it, then select the Agenda.
                pushNavigation.settleEvent(id)
                select(SidebarSection.Agenda, it)
            }
        },
    )
    // This toast center is created here and is handed to descendants through LocalToastCenter
    // below.
    val toastCenter = rememberZalrerixToastCenter()
    ZalrerixToastActionEffect(toastCenter, pushNavigation)
    // A saved booking's toast offers "Bekijk" only when the agenda does not already show it.
    LaunchedEffect(selectedItem) { toastCenter.setShowAgendaTimes(selectedItem == SidebarSection.Agenda) }

    // Worked out from the selection on each composition; the back handler is disabled when it is
    // None.
    val backBehavior = selection.navigationFor(context)
    AppBackHandler(enabled = backBehavior != BackBehavior.None) {
        selection = when (backBehavior) {
            BackBehavior.PopToMoreHub -> selection.popIfMoreHub(context)
            // Back from a section that is not the start selects the first primary tab and keeps
            // what that tab showed. With no primary tabs, the selection is left unchanged.
            BackBehavior.ReturnToStart -> context.layout.primary.firstOrNull()
                ?.let { selection.selectItem(it, context, retainDestination = true) }
                ?: selection
            // This case is unreachable while the handler is disabled for None, but it keeps the
            // when exhaustive.
            BackBehavior.None -> selection
        }
    }

    // Passes all of the selection's section identities to the host and marks the one for the
    // current destination as active.
    val sectionHost: @Composable (Modifier) -> Unit = { modifier ->
        ShellSectionHost(
            sections = selection.identitiesFor(context),
            active = selection.identityOf(selection.destinationFor(context)),
            modifier = modifier.shellContainer(),
        ) { sectionIdentity ->
            when (val destination = sectionIdentity.destination) {
                // The hub lists only the overflow sections, grouped by kind, and its picks go
                // through onSelect, so the gate still applies.
                ShellDestination.MoreHub -> ShellMoreHub(
                    identity = identity,
                    identityTarget = identityTarget,
                    groups = ShellOverflowGroup.groupByKind(context.layout.overflow),
                    companyCategoryRaw = companyCategoryRaw,
                    pendingHolidayCount = pendingHolidayCount,
                    onSelect = onSelect,
                    onLogout = onLogout,
                    unreadNotificationCount = unreadNotificationCount,
                    onOpenNotifications = { showsNotifications = true },
                )
                is ShellDestination.Section -> DashboardDetailContent(
                    selectedItem = destination.item,
                    onOpenAgenda = { onSelect(SidebarSection.Agenda) },
                    onOpenBookings = { onSelect(SidebarSection.Bookings) },
                    onOpenUnconfirmed = { onSelect(SidebarSection.Bookings) },
                    onOpenCanceled = { onSelect(SidebarSection.Bookings) },
                    onOpenSearch = { showsSearch = true },
                    onOpenAppointment = { event -> pushNavigation.publishEvent(event) },
                    onOpenHolidays = if (SidebarSection.Holidays in context.destinations) {
                        { onSelect(SidebarSection.Holidays) }
                    } else {
                        // Null means the account cannot see Holidays, so the content gets no way
                        // to open it.
                        null
                    },
                    onOpenKassa = if (SidebarSection.Kassa in context.destinations) {
                        { onSelect(SidebarSection.Kassa) }
                    } else {
                        // The Kassa follows the same rule.
                        null
                    },
                )
            }
        }
    }

    // The inbox sits beside (wide) or over (compact) the sections. Opening a notification hands its
    // booking to the push-navigation holder, as a tapped push notification does, and closes the inbox;
    // StagedNavigationRequestsEffect shows the agenda, where PushedBookingDetail opens it.
    val inboxHost: @Composable (Modifier) -> Unit = { modifier ->
        NotificationInboxHost(
            isPresented = showsNotifications,
            isCompact = isCompact,
            onSelectNotification = { request ->
                showsNotifications = false
                pushNavigation.publishPayment(request)
            },
            onClose = { showsNotifications = false },
            modifier = modifier,
        ) {
            // The sections sit inside the host of the same gate that onSelect, the More tab and
            // the push requests consult.
            ZalrerixNavigationGateHost(gate) { sectionHost(Modifier.fillMaxSize()) }
        }
    }

    // Descendants that navigate through LocalRouteListener get onSelect, so their section changes
    // pass the gate too.
    CompositionLocalProvider(LocalRouteListener provides onSelect, LocalToastCenter provides toastCenter) {
        if (isCompact) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the inbox and the sections all the height the tab bar does not
                // take.
                inboxHost(Modifier.weight(1f).fillMaxWidth())
                ShellTabBar(
                    items = context.layout.primary,
                    selectedTab = selection.selectionFor(context),
                    companyCategoryRaw = companyCategoryRaw,
                    moreBadgeCount = totalBadgeCount(context.layout, pendingHolidayCount),
                    isShort = navigationType == NavigationStyle.ShortTabBar,
                    onSelectItem = onSelect,
                    onSelectMore = {
                        gate.requestConsent(true) { discarded ->
                            val left = selection.destinationFor(context)
                            // Going back to the More hub also asks for consent. After a discard,
                            // the generation of the section being left is bumped before the move,
                            // so that section starts afresh next time.
                            selection = (if (discarded) selection.bumpGeneration(left) else selection).backToMoreStack(context)
                        }
                    },
                    modifier = Modifier.background(ZalrerixTheme.colors.card),
                )
            }
        } else {
            // In the wide layout the rail comes first, and the inbox host fills the rest of the
            // width.
            Row(modifier = Modifier.fillMaxSize()) {
                ShellRail(
                    layout = context.layout,
                    selectedItem = selectedItem,
                    visibleItems = context.destinations,
                    companyCategoryRaw = companyCategoryRaw,
                    pendingHolidayCount = pendingHolidayCount,
                    identity = identity,
                    showsMorePanel = showsMorePanel,
                    onShowMorePanel = { showsMorePanel = it },
                    onSelect = onSelect,
                    onLogout = onLogout,
                    unreadNotificationCount = unreadNotificationCount,
                    showsNotifications = showsNotifications,
                    onToggleNotifications = { showsNotifications = !showsNotifications },
                )
                inboxHost(Modifier.weight(1f).fillMaxHeight())
            }
        }
        // Global search (opened from Today) covers the sections; a result opens its section.
        if (showsSearch) GlobalSearchSheet(onOpenSection = onSelect, onDismiss = { showsSearch = false })
        // Composed in both layouts, so a pushed booking's detail appears on compact and wide
        // windows alike.
        PushedBookingDetail()
        ZalrerixToastHost()
    }
}

/**
 * A booking handed to the push-navigation holder (an opened notification): the agenda moves to its
 * employee and day, and its detail stays above until closed, which clears the request.
 */
@Composable
internal fun PushedBookingDetail() {
    val pushNavigation = LocalPushNotificationNavigationManager.current
    val agendaManager = LocalAgendaManager.current
    val pushedBooking by pushNavigation.payments.collectAsState()
    // Keyed on the request id, so the agenda day is set once per new request, not on every
    // emission of the same one. When no employee resolves, the day is left alone.
    LaunchedEffect(pushedBooking?.id) {
        pushedBooking?.let { request -> resolveEmployee(request, agendaManager)?.let { agendaManager.setDay(it.date) } }
    }
    // The sheet stays as long as a request is present, and dismissing it clears that request by
    // its id.
    pushedBooking?.let { request ->
        BookingEventDetailSheet(request.bookingUuid, onDismiss = { pushNavigation.clearPendingPayment(request.id) })
    }
}

/** Who is signed in: the employee for employee accounts, the company otherwise; null until loaded. */
private fun shellIdentityOf(
    accountType: AccountType,
    company: CompanyDashboardResource?,
    employee: EmployeeDashboardResource?,
): ShellIdentity? = when (accountType) {
    // An employee without a derivable name gets an empty name, so the avatar falls back to the
    // picture or the person icon.
    AccountType.Employee -> employee?.let {
        ShellIdentity(
            name = it.fullNameOrDerived().orEmpty(),
            detail = it.company?.companyName,
            imageUrl = it.profilePicture,
            isRound = true,
        )
    }
    // A company account shows the company name, with the contact's full name (or first and last
    // name joined) as detail. Its logo is drawn in a rounded square rather than a circle.
    AccountType.Company -> company?.let {
        ShellIdentity(
            name = it.companyName,
            detail = it.fullName ?: "${it.firstName} ${it.lastName}",
            imageUrl = it.headerLogo,
            isRound = false,
        )
    }
}

/** Only the Holidays section carries a badge: the number of pending leave requests. */
fun holidayBadgeCount(item: SidebarSection, pendingHolidayCount: Int): Int =
    if (item == SidebarSection.Holidays) pendingHolidayCount else 0

/** The badges of all overflow sections added up, shown on the More entry. */
fun totalBadgeCount(layout: ShellNavigationLayout, pendingHolidayCount: Int): Int =
    layout.overflow.sumOf { holidayBadgeCount(it, pendingHolidayCount) }

/** Background of the area the sections are shown in. */
fun Modifier.shellContainer(): Modifier = composed {
    // composed is needed because theme colours can only be read during composition, and a plain
    // Modifier factory is not composable.
    background(ZalrerixTheme.colors.background)
}

/** Surface of the navigation chrome, with its hairline toward the content. */
fun Modifier.shellChromeSurface(vertical: Boolean): Modifier = composed {
    background(ZalrerixTheme.colors.card).shellBarBorder(vertical)
}

/** Hairline between chrome and content: on the trailing edge of a vertical bar, else on the top edge. */
fun Modifier.shellBarBorder(vertical: Boolean): Modifier = composed {
    val color = ZalrerixTheme.colors.separator
    drawBehind {
        // The line is centred half a stroke in from the edge, so the whole stroke stays inside the
        // bounds. At 2 px per dp, a vertical line sits at x = width - 1.
        val stroke = 1.dp.toPx()
        if (vertical) {
            // In right-to-left layouts the trailing edge is the left one, so the line sits at
            // stroke / 2.
            val x = if (layoutDirection == LayoutDirection.Ltr) size.width - stroke / 2 else stroke / 2
            drawLine(color, Offset(x, 0f), Offset(x, size.height), stroke)
        } else {
            drawLine(color, Offset(0f, stroke / 2), Offset(size.width, stroke / 2), stroke)
        }
    }
}

/** Row of actions in the shell's top bar. */
@Composable
fun ShellTopBarActions(content: @Composable RowScope.() -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** Trailing chevron of a row that navigates somewhere. */
@Composable
fun ShellChevron() {
    Icon(
        imageVector = AppIcons.chevronRight,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = ZalrerixTheme.colors.textTertiary,
    )
}

/** Small count pill. */
@Composable
fun CountBadge(count: Int, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // The 16 dp minimum and 50 percent corners make a single digit a circle. Longer counts widen
    // it into a pill with 4 dp side padding.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
            .clip(RoundedCornerShape(50))
            .background(colors.error)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = count.toString(),
            color = Color.White,
            maxLines = 1,
            style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, lineHeight = 12.sp),
        )
    }
}

/** Count pill on a tab icon. */
@Composable
fun TabBadge(count: Int, modifier: Modifier = Modifier) {
    CountBadge(count, modifier)
}

/** Picture of the signed-in identity, else its initials, else a person icon. */
@Composable
fun ShellIdentityAvatar(identity: ShellIdentity?, size: Dp) {
    val colors = ZalrerixTheme.colors
    // Only an identity that is explicitly not round gets corners of a quarter of the size (40 dp
    // gives 10 dp); a null identity stays a circle.
    val shape = if (identity?.isRound == false) RoundedCornerShape(size / 4) else CircleShape
    Box(
        modifier = Modifier.size(size).clip(shape).background(colors.surface),
        contentAlignment = Alignment.Center,
    ) {
        val imageUrl = identity?.imageUrl
        // Initials come from the first two non-blank words: "Salon Noord West" gives "SN", and a
        // missing or blank name gives an empty string, which leads to the icon.
        val initials = identity?.name.orEmpty().split(' ')
            .filter { it.isNotBlank() }
            .take(2)
            .joinToString("") { it.first().uppercase() }
        when {
            // A picture URL is tried before initials, whenever one is present.
            imageUrl != null -> AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The font scales with the avatar: 0.38 of a 40 dp avatar is 15.2 sp.
            initials.isNotEmpty() -> Text(
                text = initials,
                color = colors.primaryText,
                style = TextStyle(fontSize = (size.value * 0.38f).sp, fontWeight = FontWeight.SemiBold),
            )
            else -> Icon(
                imageVector = AppIcons.profile,
                contentDescription = null,
                modifier = Modifier.size(size * 0.6f),
                tint = colors.textSecondary,
            )
        }
    }
}

/**
 * One overflow group: its label, then a row per section. [inHub] draws the rows on a card with
 * chevrons (More hub); otherwise they are plain rows with the selected one highlighted (rail panel).
 */
@Composable
fun ShellMoreGroup(
    group: ShellOverflowGroup,
    companyCategoryRaw: String?,
    pendingHolidayCount: Int,
    inHub: Boolean,
    selectedItem: SidebarSection?,
    onSelect: (SidebarSection) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(
            text = stringResource(group.kind.label),
            modifier = Modifier.padding(horizontal = Spacing.small),
            color = colors.textSecondary,
            style = MaterialTheme.typography.labelMedium,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (inHub) Modifier.zalrerixCard(0.dp, Radius.medium) else Modifier),
        ) {
            group.items.forEach { item ->
                val selected = item == selectedItem
                // This is non-zero only for the Holidays row.
                val badgeCount = holidayBadgeCount(item, pendingHolidayCount)
                // A 12 percent primary tint marks the row that matches selectedItem, and
                // selectable exposes that state as a button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Radius.small))
                        .background(if (selected) colors.primary.copy(alpha = 0.12f) else Color.Transparent)
                        .selectable(selected = selected, role = Role.Button, onClick = { onSelect(item) })
                        .padding(horizontal = Spacing.medium, vertical = Spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = item.iconFor(companyCategoryRaw),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (selected) colors.primary else colors.icon,
                    )
                    Text(
                        text = stringResource(item.primaryRoute),
                        modifier = Modifier.weight(1f),
                        color = colors.text,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // A count of zero draws no badge.
                    if (badgeCount > 0) {
                        CountBadge(badgeCount)
                    }
                    // Chevrons appear only in the hub, where each row leads into a section.
                    if (inHub) {
                        ShellChevron()
                    }
                }
            }
        }
    }
}
