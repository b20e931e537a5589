/*
 * Shows one customer's detail screen: a top bar, then the customer profile, a loading indicator,
 * or an error with a retry button. Starting values come first from the entry route, then from the
 * summary route. A summary, when given, also builds a profile right away. A keyed LaunchedEffect
 * runs only when there is a saloon session and an entry. It fetches images, comment, booking total
 * and the first page of booking history in turn, and a history result that carries customer info
 * replaces the profile. Retry increments a counter that is one of the effect's keys, which
 * restarts the whole load.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.design.SecondaryButton
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.klantbestandLaden
import nl.zalrerix.dashboard.resources.opnieuwProberen
import org.jetbrains.compose.resources.stringResource

/**
 * Only entry triggers network loading. With a summary but no entry, the screen shows the profile
 * built from the summary. With neither, no profile exists and isLoading stays at its initial true,
 * so the loading state remains.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CustomerDetailView(
    entry: BookingPrefillRoute?,
    manager: AgendaManager,
    onBack: () -> Unit,
    summary: BookingHistoryDetailRoute? = null,
    onEdit: ((BookingPrefillRoute) -> Unit)? = null,
    authState: State<SessionState> = isLoggedIn(),
    onShowBookingDetails: ((BookingHistoryDetailRoute) -> Unit)? = null,
    headerTitle: String? = null,
    initialCustomerName: String? = null,
) {
    // A null or blank saloon UUID counts as no session. The value gates the load effect and
    // decides whether a history summary is built for display.
    val hasSaloonSession = !manager.currentSaloonUuid().isNullOrBlank()
    val customerName = StringResources.customer
    val customerManager = rememberMoodDribbleManager.customerManager
    val colors = ZalrerixTheme.colors
    val customerId = entry?.bookingUuid
        ?: summary?.bookingUuid
        ?: ""
    // Each initial contact field tries the entry route, then the summary route, then an empty
    // value. For example, a null entry and a summary without an email give "".
    val initialCustomerEmail = entry?.customerEmail
        ?: summary?.customerEmailOptional
        ?: ""
    val initialCustomerPhone = entry?.customerPhone
        ?: summary?.customerPhoneOptional
        ?: ""
    // Falls back to 0 when neither route carries a booking count.
    val initialBookingCount = entry?.customerBookingCount
        ?: summary?.customerBookingCountOptional
        ?: 0
    // These remember calls have no keys, so the values are seeded only on first composition. Later
    // route changes reach them only through the effects below.
    var customerEmail by remember { mutableStateOf(initialCustomerEmail) }
    var bookingCount by remember { mutableStateOf(initialBookingCount) }
    // A provisional profile from the summary lets the profile branch render before any fetch
    // completes. Each tag title becomes a resource with an index-based uuid, an empty description
    // and one fixed colour. For example, titles [A, B] give uuids customer-tag-0 and
    // customer-tag-1.
    var calendarProfile by remember {
        mutableStateOf<CalendarCustomerProfileResource?>(
            summary?.let {
                CalendarCustomerProfileResource(
                    customerUuid = it.bookingUuid,
                    customerName = it.customerName,
                    email = it.customerEmailOptional,
                    phone = it.customerPhoneOptional,
                    bookingCount = it.customerBookingCountOptional ?: 0,
                    averageBookingFrequency = it.averageBookingFrequencyOptional,
                    discountLevelCode = it.discountLevelCodeOptional,
                    tags = it.tagTitles
                        .mapIndexed { index, title ->
                            CleaningEventTagResource(
                                uuid = "customer-tag-$index",
                                title = title,
                                description = "",
                                tagColor = "#6B7280"
                            )
                        },
                    palerSegmentationCode = it.palerSegmentationCodeOptional,
                    palerSegmentationTitle = it.palerSegmentationTitleOptional
                )
            }
        )
    }
    var bookingHistory by remember { mutableStateOf<List<CustomerBookingHistoryResource>>(emptyList()) }
    // Starts true so a first render without a profile shows the spinner instead of an empty box.
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var customerImages by remember { mutableStateOf<List<CustomerImageResource>>(emptyList()) }
    var isLoadingMoreCustomerImages by remember { mutableStateOf(false) }
    // Reset to the default page before each load, then replaced by the page the server reports.
    var customerImagesCurrentPage by remember { mutableIntStateOf(PaginationConfig.DEFAULT_PAGE) }
    var customerComment by remember { mutableStateOf<CustomerCommentResource?>(null) }
    var isDeletingCustomerComment by remember { mutableStateOf(false) }
    // Becomes true after the first completed load and is never reset, which separates reloads from
    // the initial load.
    var hasLoadedData by remember { mutableStateOf(false) }
    var loadRequestCount by remember { mutableIntStateOf(0) }
    // Changed only by the retry button. Because it is an effect key, each increment relaunches the
    // load.
    var retryRequestCount by remember { mutableIntStateOf(0) }
    var loadedBookingCount by remember { mutableIntStateOf(0) }
    // Null means the total is unknown. It is cleared before each load and set back to null when
    // the count fetch fails.
    var totalBookingCount by remember { mutableStateOf<Int?>(null) }
    // True only while a reload runs after at least one completed load. For example, the first load
    // gives false, and a retry after it gives true until the retry finishes.
    val isLoadingMoreBookings = isLoading && hasLoadedData
    val bookingListState = androidx.compose.foundation.lazy.rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Re-runs when summary changes by equality, overwriting email, count and profile with the
    // summary's values. The tags use the same index-based mapping as the initial profile, so uuids
    // stay stable.
    LaunchedEffect(summary) {
        summary?.let { summary ->
            customerEmail = summary.customerEmailOptional ?: ""
            bookingCount = summary.customerBookingCountOptional ?: 0
            calendarProfile = CalendarCustomerProfileResource(
                customerUuid = summary.bookingUuid,
                customerName = summary.customerName,
                email = summary.customerEmailOptional,
                phone = summary.customerPhoneOptional,
                bookingCount = summary.customerBookingCountOptional ?: 0,
                averageBookingFrequency = summary.averageBookingFrequencyOptional,
                discountLevelCode = summary.discountLevelCodeOptional,
                tags = summary.tagTitles.mapIndexed { index, title ->
                    CleaningEventTagResource(
                        uuid = "customer-tag-$index",
                        title = title,
                        description = "",
                        tagColor = "#6B7280"
                    )
                },
                palerSegmentationCode = summary.palerSegmentationCodeOptional,
                palerSegmentationTitle = summary.palerSegmentationTitleOptional
            )
        }
    }

    // Any key change cancels the running load coroutine and starts a new one. The saloon UUID is
    // read again on each recomposition for comparison.
    LaunchedEffect(
        entry?.bookingUuid,
        entry?.customerEmail,
        summary?.bookingUuid,
        summary?.customerEmailOptional,
        manager.currentSaloonUuid(),
        retryRequestCount
    ) {
        // hasSaloonSession is the value captured by the composition that launched this effect.
        if (hasSaloonSession && entry != null) {
            loadRequestCount += 1
            // Earlier images, comment and total are cleared so they never show beside a new
            // customer's data. bookingHistory is not cleared; it stays until the history fetch
            // below replaces it.
            isLoading = true
            errorMessage = null
            customerImages = emptyList()
            customerImagesCurrentPage = PaginationConfig.DEFAULT_PAGE
            customerComment = null
            totalBookingCount = null

            // The four fetches run one after another in this coroutine. Each failure is handled in
            // its onFailure block, so the following fetches still run.
            manager.fetchCustomerImages(
                entry = entry,
                page = PaginationConfig.DEFAULT_PAGE,
                limit = PaginationConfig.DEFAULT_LIMIT
            )
                .onSuccess { response ->
                    customerImages = response.result.items
                    // Keeps the page reported in the response meta, not the requested page.
                    customerImagesCurrentPage = response.result.meta.currentPage
                }
                .onFailure {
                    if (customerImages.isEmpty()) {
                        customerImages = emptyList()
                    }
                }

            manager.fetchCustomerComment(entry = entry)
                .onSuccess { response ->
                    customerComment = response.result
                }
                .onFailure {
                    if (customerComment == null) {
                        customerComment = null
                    }
                }

            // Uses the email state as it stands at this moment, which is the initial or summary
            // value. The phone is always the initial value from the routes.
            manager.fetchCustomerBookingCount(
                entry = entry,
                email = customerEmail,
                phone = initialCustomerPhone
            )
                .onSuccess { response ->
                    totalBookingCount = response.result.totalBookings
                }
                .onFailure {
                    // A failed count leaves the total unknown rather than zero.
                    totalBookingCount = null
                }

            // Fetches only the first page, from offset 0 with the default limit, so every reload
            // starts the history over.
            manager.fetchCustomerBookingHistory(
                entry = entry,
                offset = 0,
                limit = PaginationConfig.DEFAULT_LIMIT,
                sort = "d-s"
            )
                .onSuccess { response ->
                    val bookings = response.result
                    bookingHistory = bookings.bookings
                    // loadedBookingCount counts the bookings in this page, while bookingCount
                    // below takes the server total. For example, a total of 45 with a page of 20
                    // gives 20 and 45.
                    loadedBookingCount = bookings.bookings.size

                    // The profile is replaced only when the response includes customer info.
                    // Otherwise any summary-based profile stays in place.
                    bookings.customerInfo?.let { customerInfo ->
                        customerEmail = customerEmail.ifBlank { customerInfo.emailAddress.orEmpty() }
                        bookingCount = bookings.total
                        calendarProfile = CalendarCustomerProfileResource(
                            customerUuid = customerInfo.customerUuid,
                            customerName = customerInfo.firstName ?: initialCustomerName.orEmpty(),
                            email = customerInfo.emailAddress,
                            phone = customerInfo.phoneNumber,
                            bookingCount = bookings.total,
                            averageBookingFrequency = customerInfo.averageBookingFrequency,
                            discountLevelCode = customerInfo.discountLevelCode,
                            tags = customerInfo.tags,
                            palerSegmentationCode = customerInfo.palerSegmentationCode,
                            palerSegmentationTitle = customerInfo.palerSegmentationTitle
                        )
                    }
                }
                .onFailure {
                    // If a profile already exists, the when below picks the profile branch first,
                    // so this message is not displayed.
                    errorMessage = StringResources.unable_load_customer
                    bookingHistory = emptyList()
                    bookingCount = 0
                    loadedBookingCount = 0
                }

            // Set only after all four fetches finish. A run cancelled by a key change never
            // reaches these lines, so the restarted run sets them instead.
            isLoading = false
            hasLoadedData = true
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        ZalrerixTopAppBar(
            title = headerTitle ?: StringManager.getText(StringKeys.CUSTOMERS),
            showBackButton = true,
            onBackClick = onBack,
            actions = {
                // Edit menu for approved/rejected bookings
                if (onEdit != null && (
                        entry?.trafficlightStatus == TrafficlightStatus.APPROVED ||
                            entry?.trafficlightStatus == TrafficlightStatus.REJECTED ||
                            summary?.trafficlightStatus == TrafficlightStatus.APPROVED ||
                            summary?.trafficlightStatus == TrafficlightStatus.REJECTED
                        )
                ) {
                    // Shown only when onEdit is supplied and either route has status APPROVED or
                    // REJECTED.
                    BookingCustomerEditMenu(
                        entry = entry,
                        established = summary,
                        manager = manager,
                        onEdit = onEdit
                    )
                }
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Copying the delegated state into a local lets the null check below smart-cast it to
            // non-null.
            val profile = calendarProfile
            // With a saloon session the history summary is built from the loaded bookings
            val bookingHistorySummary = if (!hasSaloonSession) null
            else CustomerBookingHistoryResource.fromBookings(bookingHistory, isLoadingMoreBookings)
            // Branch order sets priority: a profile wins over loading, and loading wins over an
            // error. With no profile, loading finished and no error, no branch matches and the box
            // stays empty. That happens when history loads without customer info and no summary
            // was given.
            when {
                profile != null -> {
                    // A single item inside a LazyColumn makes the whole detail content scroll,
                    // with the list state remembered across recompositions.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = bookingListState,
                        overscrollEffect = null
                    ) {
                        item {
                            CustomerDetailContent(
                                summary = summary,
                                initialCustomerName = initialCustomerName,
                                initialCustomerEmail = initialCustomerEmail,
                                calendarProfile = profile,
                                bookingHistorySummary = bookingHistorySummary
                            )
                        }
                    }
                }

                // Reached only while no profile exists yet, which includes the first load without
                // a summary.
                isLoading -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(AppSpacing.xl),
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.md, Alignment.CenterVertically),
                        horizontalAlignment = CenterHorizontally
                    ) {
                        CircularProgressIndicator(color = colors.primary)
                        Text(
                            text = stringResource(Res.string.klantbestandLaden),
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.secondaryLabel
                        )
                    }
                }

                // Reached only when loading has finished without producing a profile and the
                // history fetch failed.
                errorMessage != null -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(AppSpacing.xxxl),
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.lg, Alignment.CenterVertically),
                        horizontalAlignment = CenterHorizontally
                    ) {
                        Icon(
                            imageVector = BusinessPainters.bowling,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = colors.error
                        )

                        Text(
                            text = errorMessage ?: StringResources.somethingWentWrong,
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.secondaryLabel,
                            textAlign = TextAlign.Center
                        )

                        // Incrementing retryRequestCount changes a key of the load effect, which
                        // restarts all four fetches. It also resets the error, since the effect
                        // clears errorMessage first.
                        SecondaryButton(
                            text = stringResource(Res.string.opnieuwProberen),
                            onClick = {
                                // Retry loading
                                retryRequestCount += 1
                            },
                            icon = {
                                Icon(
                                    imageVector = BusinessPainters.cheeseShop,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = colors.secondary
                                )
                            },
                            modifier = Modifier.widthIn(max = 280.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Resolves the name and email to display and passes them, with the profile and history summary, to
 * profileContent.
 */
@Composable
private fun CustomerDetailContent(
    summary: BookingHistoryDetailRoute?,
    initialCustomerName: String?,
    initialCustomerEmail: String,
    calendarProfile: CalendarCustomerProfileResource?,
    bookingHistorySummary: CustomerBookingHistoryResource?
) {
    // Determine effective customer data
    val effectiveCustomerName = calendarProfile?.customerName
        ?: summary?.customerName
        ?: initialCustomerName
        ?: StringResources.customer
    // Email prefers the profile, then the summary, then the parent's initial email.
    val effectiveCustomerEmail = calendarProfile?.email
        ?: summary?.customerEmailOptional
        ?: initialCustomerEmail
        ?: ""

    // The history summary is passed as entry and no contact is given. The trailing content lambda
    // is empty.
    profileContent(
        entry = bookingHistorySummary,
        contact = null,
        profile = calendarProfile,
        customerName = effectiveCustomerName,
        customerEmail = effectiveCustomerEmail
    ) {
    }
}
