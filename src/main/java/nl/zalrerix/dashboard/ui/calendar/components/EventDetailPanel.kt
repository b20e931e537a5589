/*
 * Builds the detail sheet of one agenda event together with the rules and calls behind its
 * actions. offeredActions picks a base list of actions by event type and filters it by the
 * server's capabilities; performAction maps each action to one AgendaManager call, or to the
 * CustomerManager for blacklisting. EventDetailPanel turns those actions into tiles, sends the
 * destructive ones to the folded risk section and adds call, checkout and edit tiles in front. It
 * loads the customer's comments and photos whenever there is a customer uuid. A tapped action is
 * only stored as pending; after confirmation it runs through run, which tracks busy and error and
 * closes the panel on success. Edit sheets, image detail and delete confirmations are composed
 * next to the sheet, each shown while its state variable is set.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.cardAccentColor
import nl.zalrerix.dashboard.designsystem.cardFillColor
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.BookingCheckoutRoute
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarEventCapabilities
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.agenda_afspraak_afrekenen_in_de_kassa
import nl.zalrerix.dashboard.strings.betaald
import nl.zalrerix.dashboard.strings.prive_afspraak_bewerken
import nl.zalrerix.dashboard.strings.vakantie_bewerken
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.bellen
import nl.zalrerix.dashboard.strings.delete_comment_title
import nl.zalrerix.dashboard.strings.duur
import nl.zalrerix.dashboard.strings.e_mail
import nl.zalrerix.dashboard.strings.eventdetail_price
import nl.zalrerix.dashboard.strings.eventdetail_time
import nl.zalrerix.dashboard.strings.foto_s_uploaden_mislukt
import nl.zalrerix.dashboard.strings.foto_verwijderen
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.telefoon
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.customers.CustomerImageDetailView
import nl.zalrerix.dashboard.ui.calendar.sheets.PrivateAppointmentSheet
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAppRouteCoordinator
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.root.currentCompanyCategoryRaw
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.shared.NestedScrollMode
import nl.zalrerix.dashboard.designsystem.ZalrerixCloseButton
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import kotlin.time.Clock

/** Rows of the primary action tiles: four to a row. */
internal object PrimaryActionLayout {
    /**
     * Ten items give rows of 4, 4 and 2; an empty list gives no rows.
     */
    fun chunk(items: List<EventActionItem>): List<List<EventActionItem>> = items.chunked(4)
}

/**
 * The actions the detail offers for [event]. The server's capabilities decide; a capability it does
 * not send counts as allowed (guest confirmation only when sent). Without them cancel is offered,
 * and no-show only once the booking has ended (the server marks only completed bookings) or to undo it.
 */
internal fun offeredActions(
    event: CalendarEventResource,
    now: LocalDateTime = Clock.System.now().toLocalDateTime(LocaleDates.timeZone),
): List<AppointmentAction> = kindActions(event, now).filter { isPermitted(it, event.capabilities) }

/**
 * Deleting an appointment or holiday takes canDelete; an action on a series or a date of it takes canCancelSeries /
 * canCancelForDate; blacklisting the booking's customer takes canViewCustomer.
 */
private fun isPermitted(action: AppointmentAction, can: CalendarEventCapabilities?): Boolean = when (action) {
    // A missing capabilities object or a missing flag counts as true; outside the two deletes the
    // flag is passed to action.isPermittedFor, whose own rule decides.
    AppointmentAction.DeletePrivateAppointment, AppointmentAction.DeleteHoliday -> can?.canDelete ?: true
    AppointmentAction.CancelRecurringSeries, AppointmentAction.DeleteRecurringBreak -> action.isPermittedFor(can?.canCancelSeries ?: true)
    AppointmentAction.CancelRecurringOccurrence, AppointmentAction.CancelBreakForDate -> action.isPermittedFor(can?.canCancelForDate ?: true)
    AppointmentAction.BlacklistCustomer -> action.isPermittedFor(can?.canViewCustomer ?: true)
    else -> true
}

/**
 * The base list per event type, before the capability filter; an event without a type offers
 * nothing.
 */
private fun kindActions(event: CalendarEventResource, now: LocalDateTime): List<AppointmentAction> = when (event.eventType) {
    AppointmentType.Booking -> buildList {
        val can = event.capabilities
        if (can?.canConfirmGuest == true) add(AppointmentAction.ConfirmGuest)
        // A sent canNoShowToggle alone decides. Without it, a booking that ended at 10:00 offers
        // the toggle at 10:30, one ending at 14:00 does not, and one already marked no-show always
        // does, so it can be undone.
        if (can?.canNoShowToggle ?: (event.isNoShow == true || event.end <= now)) add(AppointmentAction.ToggleNoShow)
        // Cancelling is offered unless the server sends canCancel false.
        if (can?.canCancel ?: true) add(AppointmentAction.CancelBooking)
        // Needs a customer uuid, since blacklisting acts on the customer; isPermitted later also
        // checks canViewCustomer.
        if (event.customerUuid != null) add(AppointmentAction.BlacklistCustomer)
    }
    // Series types offer the single occurrence and the whole series; each is filtered separately
    // by its own capability.
    AppointmentType.RecurringBooking -> listOf(AppointmentAction.CancelRecurringOccurrence, AppointmentAction.CancelRecurringSeries)
    AppointmentType.PrivateAppointment -> listOf(AppointmentAction.DeletePrivateAppointment)
    AppointmentType.Holiday -> listOf(AppointmentAction.DeleteHoliday)
    AppointmentType.Break -> listOf(AppointmentAction.CancelBreakForDate, AppointmentAction.DeleteRecurringBreak)
    null -> emptyList()
}

/**
 * "Afrekenen in de kassa" for [event]: a booking that has begun and is not cancelled; Paid once the
 * kassa checked it out; Available only where the account has the Kassa section.
 */
internal fun paymentOf(
    event: CalendarEventResource,
    isCancelled: Boolean,
    hasKassa: Boolean,
    now: LocalDateTime = Clock.System.now().toLocalDateTime(LocaleDates.timeZone),
): EventActionRules.Availability = EventActionRules.availabilityOf(
    event.eventType, event.treatments?.joinToString(", ")?.takeIf { it.isNotEmpty() }, isPast = event.start <= now,
    isCancelled = isCancelled, isPaid = event.posCheckedOutAt != null, hidePayment = !hasKassa,
)

/** A holiday's last day: one ending at midnight ends the day before. */
private fun holidayEndDate(event: CalendarEventResource): LocalDate =
    if (event.end.time == LocalTime(0, 0) && event.end.date > event.start.date) event.end.date.minus(1, DateTimeUnit.DAY) else event.end.date

/** The date of the occurrence an action on a series applies to. */
private fun occurrenceDate(event: CalendarEventResource): String =
    event.originalOccurrenceDate ?: event.occurrenceDate ?: event.date ?: event.start.date.toString()

/** Carries out [action] on [event] through the agenda manager; blacklisting through the customers manager. */
internal suspend fun performAction(manager: AgendaManager, event: CalendarEventResource, action: AppointmentAction, customers: CustomerManager? = null) {
    // The entity uuid is preferred over the event uuid; where a needed id is null, checkNotNull
    // throws, and run in the panel shows that message as the error.
    val uuid = event.entityUuid ?: event.uuid
    when (action) {
        AppointmentAction.CancelBooking -> manager.cancelBooking(checkNotNull(uuid))
        AppointmentAction.ConfirmGuest -> manager.confirmGuest(checkNotNull(uuid))
        AppointmentAction.ToggleNoShow -> { manager.toggleNoShow(checkNotNull(uuid)) }
        // The time is cut to "HH:mm": 09:05 stays "09:05" and 09:05:30 becomes "09:05".
        AppointmentAction.CancelRecurringOccurrence -> manager.cancelRecurringOccurrence(
            checkNotNull(event.recurringBookingUuid ?: uuid), occurrenceDate(event), event.start.time.toString().take(5),
        )
        // The series is deleted by its recurring booking uuid, falling back to the event's own
        // uuid.
        AppointmentAction.CancelRecurringSeries -> manager.deleteRecurringBooking(checkNotNull(event.recurringBookingUuid ?: uuid))
        AppointmentAction.DeletePrivateAppointment -> manager.deletePrivateAppointment(checkNotNull(uuid))
        // Holidays are deleted by entityId, not by a uuid.
        AppointmentAction.DeleteHoliday -> manager.deleteHoliday(checkNotNull(event.entityId))
        // Breaks use recurringBreakId, falling back to entityId, both for one date and for the
        // whole series.
        AppointmentAction.CancelBreakForDate -> manager.cancelRecurringBreakForDate(
            checkNotNull(event.recurringBreakId ?: event.entityId), occurrenceDate(event),
        )
        AppointmentAction.DeleteRecurringBreak -> manager.deleteRecurringBreak(checkNotNull(event.recurringBreakId ?: event.entityId))
        // customers defaults to null, so blacklisting throws unless a CustomerManager is passed;
        // the panel always passes one.
        AppointmentAction.BlacklistCustomer -> checkNotNull(customers).setBlacklistedOrThrow(true, checkNotNull(event.customerUuid))
    }
}

/**
 * Cancel booking, the occurrence and date cancels and the deletes all fall to the delete icon.
 */
private fun actionIcon(action: AppointmentAction): ImageVector = when (action) {
    AppointmentAction.ConfirmGuest -> AppIcons.CheckCircle
    AppointmentAction.ToggleNoShow -> AppIcons.noShowRate
    AppointmentAction.CancelRecurringSeries, AppointmentAction.DeleteRecurringBreak -> AppIcons.Repeat
    AppointmentAction.BlacklistCustomer -> AppIcons.BlacklistAddFilled
    else -> AppIcons.Delete
}

/**
 * Detail of one agenda event: the hero (tap to edit a booking), the overview, the no-show card,
 * the action tiles, the customer's notes and photos, and the cancelling actions folded away under
 * the risk section. Every action first asks with the confirmation copy EventActionRules builds; a done
 * action closes the panel.
 */
@Composable
fun EventDetailPanel(
    resource: CalendarEventResource,
    onClose: () -> Unit,
    statusBadge: EventDetailStatusBadge? = null,
    presentationRole: NestedScrollMode = NestedScrollMode.Automatic,
    isCancelled: Boolean = false,
) {
    val manager = LocalAgendaManager.current
    val auth = LocalAuthManager.current
    val accountType by auth.accountTypeFlow.collectAsState()
    val paymentsEnabled by auth.canManage.collectAsState()
    val can = resource.capabilities
    val customers = LocalCustomersManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    // busy disables the tiles while an action runs; error is shown under the overview; pending
    // holds the action waiting for confirmation.
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var pending by remember { mutableStateOf<AppointmentAction?>(null) }
    var riskExpanded by remember { mutableStateOf(false) }
    // While true, the edit sheet for the event's type is shown next to the detail.
    var editing by remember { mutableStateOf(false) }
    val customerUuid = resource.customerUuid
    // The customer's comments and photos, refilled by loadDossier; dossierLoading drives the
    // loading state of both sections.
    var comments by remember { mutableStateOf(emptyList<CustomerCommentResource>()) }
    var images by remember { mutableStateOf(emptyList<CustomerImageResource>()) }
    var dossierLoading by remember { mutableStateOf(false) }
    var noteText by remember { mutableStateOf("") }
    var noteSaving by remember { mutableStateOf(false) }
    var uploading by remember { mutableStateOf(false) }
    var openedImage by remember { mutableStateOf<CustomerImageResource?>(null) }
    var commentToDelete by remember { mutableStateOf<CustomerCommentResource?>(null) }
    var imageToDelete by remember { mutableStateOf<CustomerImageResource?>(null) }

    // Sets busy and clears the old error before launching. A cancellation is rethrown and skips
    // the busy reset, since the scope is gone; any other failure shows ApiError.userMessage or the
    // exception message. A block that throws never reaches the steps after the failing call, such
    // as onClose.
    fun run(block: suspend () -> Unit) {
        busy = true
        error = null
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = (e as? ApiError)?.userMessage ?: e.message
            }
            busy = false
        }
    }

    // Each fetch is separate: a failure leaves that list as it was and sets no error, so one list
    // can refresh while the other stays stale.
    suspend fun loadDossier(uuid: String) {
        dossierLoading = true
        runCatching { customers.fetchComments(uuid, 1).data }.onSuccess { comments = it }
        runCatching { customers.fetchImages(uuid) }.onSuccess { images = it }
        dossierLoading = false
    }
    // Reloads when the customer uuid changes; an event without a customer loads nothing.
    LaunchedEffect(customerUuid) { customerUuid?.let { loadDossier(it) } }
    // Up to 10 files at a time; a pick without a customer or with no files does nothing.
    val imagePicker = rememberImagePicker(maxItems = 10) { files ->
        val uuid = customerUuid ?: return@rememberImagePicker
        if (files.isEmpty()) return@rememberImagePicker
        scope.launch {
            uploading = true
            // An upload failure sets its own message ahead of the oversized or unreadable notice;
            // when neither applies, the error is left alone.
            val outcome = BatchUploader.uploadAll(files) { it.eventSyncStep(uuid, customers) }
            (if (outcome.uploadFailed) Res.string.foto_s_uploaden_mislukt else AttachmentValidator.rejectionNotice(outcome.oversized, outcome.unreadable))
                ?.let { error = getString(it) }
            uploading = false
            // Reloaded after every batch, so photos that did upload appear even when others
            // failed.
            loadDossier(uuid)
        }
    }

    // The same uuid fallback performAction uses, so tiles, edit and checkout address the same
    // booking.
    val bookingUuid = resource.entityUuid ?: resource.uuid
    val isBooking = resource.eventType == AppointmentType.Booking && bookingUuid != null
    // Uses the current time as now, so the no-show toggle appears once the booking has ended.
    val actions = offeredActions(resource)
    val items = actions.map { action ->
        val copy = EventActionRules.buildAction(action, resource.isNoShow == true, resource.customer)
        EventActionItem(
            id = action.name,
            // The confirmation title without its question mark.
            title = resolve(DetailText(copy.title.segments.take(1))),
            subtitle = null,
            icon = actionIcon(action),
            tint = if (action.isCancelable) colors.danger else colors.primary,
            kind = if (action.isCancelable) ActionVariant.Destructive else ActionVariant.Quick,
            disabled = busy,
            action = { pending = action },
        )
    }
    // The Kassa check combines the account type with canManage.
    val payment = paymentOf(resource, isCancelled, EventActionRules.hasCashPayment(accountType, paymentsEnabled))
    // The booking is handed on to the kassa, and the shell opens the Kassa, where its checkout opens.
    val routes = if (payment == EventActionRules.Availability.Available) LocalAppRouteCoordinator.current else null
    // Hidden adds no tile; Paid adds a disabled tile; Available hands the booking to the kassa
    // route and closes the panel.
    val paymentItem = when (payment) {
        EventActionRules.Availability.Hidden -> null
        EventActionRules.Availability.Paid -> EventActionItem(
            id = "paid", title = stringResource(Res.string.betaald), subtitle = null, icon = AppIcons.CheckCircle,
            tint = colors.success, kind = ActionVariant.Quick, disabled = true, action = {},
        )
        EventActionRules.Availability.Available -> EventActionItem(
            id = "checkout", title = stringResource(Res.string.agenda_afspraak_afrekenen_in_de_kassa), subtitle = null,
            icon = AppIcons.euro, tint = colors.primary, kind = ActionVariant.Quick, disabled = busy,
            action = { routes?.addPendingBooking(BookingCheckoutRoute(checkNotNull(bookingUuid), resource.start.date)); onClose() },
        )
    }
    // A private appointment or a holiday opens its create sheet, prefilled, to edit it.
    val editTitle = when (resource.eventType) {
        // A private appointment is edited through its booking uuid and a holiday through its
        // entityId, so either one without that id gets no edit tile.
        AppointmentType.PrivateAppointment -> Res.string.prive_afspraak_bewerken.takeIf { bookingUuid != null }
        AppointmentType.Holiday -> Res.string.vakantie_bewerken.takeIf { resource.entityId != null }
        else -> null
    }?.takeIf { can?.canEdit != false && resource.employeeUuid != null }
    val editItem = editTitle?.let {
        EventActionItem(
            id = "edit", title = stringResource(it), subtitle = null, icon = AppIcons.Edit, tint = colors.primary,
            kind = ActionVariant.Quick, disabled = busy, action = { editing = true },
        )
    }
    // Customer contact details are hidden only when canViewCustomer is sent as false; this gates
    // the phone and email rows and the call tile.
    val viewsCustomer = can?.canViewCustomer != false
    // The call opens a tel: URI through java.awt.Desktop; any failure there is swallowed by
    // runCatching.
    val callItem = resource.customerPhone?.takeIf { viewsCustomer }?.let { phone ->
        EventActionItem(
            id = "call-customer", title = stringResource(Res.string.bellen), subtitle = phone,
            icon = AppIcons.Phone, tint = colors.primary, kind = ActionVariant.Context, disabled = busy,
            action = { runCatching { java.awt.Desktop.getDesktop().browse(java.net.URI("tel:$phone")) } },
        )
    }
    // Order of the quick tiles: call, payment, edit, then the non-destructive actions; everything
    // destructive goes to the risk section.
    val primary = listOfNotNull(callItem, paymentItem, editItem) + items.filter { it.kind != ActionVariant.Destructive }
    val risky = items.filter { it.kind == ActionVariant.Destructive }

    val isDark = colors.isDark
    // Each overview row appears only when its value is present; treatments are joined with ", ".
    val overview = buildList {
        resource.customer?.let { add(EventOverviewItem("customer", stringResource(Res.string.klant), it, AppIcons.Person, colors.primary)) }
        resource.customerPhone?.takeIf { viewsCustomer }?.let { add(EventOverviewItem("phone", stringResource(Res.string.telefoon), it, AppIcons.Phone, colors.primary)) }
        resource.customerEmail?.takeIf { viewsCustomer }?.let { add(EventOverviewItem("email", stringResource(Res.string.e_mail), it, AppIcons.Mail, colors.primary)) }
        resource.treatments?.takeIf { it.isNotEmpty() }?.let {
            add(EventOverviewItem("treatments", stringResource(Res.string.behandelingen), it.joinToString(", "), AppIcons.treatments, colors.primary))
        }
        resource.prettyPrice?.let { add(EventOverviewItem("price", stringResource(Res.string.eventdetail_price), it, AppIcons.euro, colors.primary)) }
        // The time row is added only when EventActionRules.needsAdjustment is false for the start
        // and end.
        if (!EventActionRules.needsAdjustment(resource.start, resource.end)) {
            val time = "${CalendarLayout.formatTime(resource.start)} – ${CalendarLayout.formatTime(resource.end)}"
            add(EventOverviewItem("time", stringResource(Res.string.eventdetail_time), time, AppIcons.clock, colors.primary))
        }
        resource.duration?.let { add(EventOverviewItem("duration", stringResource(Res.string.duur), formattedDuration(it), AppIcons.clock, colors.primary)) }
    }

    // Dismissing the sheet closes the panel, just like the close button.
    AdaptiveSheet(onDismissRequest = onClose, presentationRole = presentationRole) {
        Column(Modifier.fillMaxWidth().padding(Sizing.large), verticalArrangement = Arrangement.spacedBy(Sizing.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZalrerixCloseButton(onClose = onClose, contentDescription = stringResource(Res.string.sluiten))
                Spacer(Modifier.weight(1f))
            }
            // onEdit is set for a booking unless canEdit is false, or whenever an edit tile
            // exists, and in both cases only with an employee uuid, matching what the editing
            // branch can open.
            EventDetailHeroSection(
                event = resource,
                companyCategoryRaw = currentCompanyCategoryRaw().orEmpty(),
                accentColor = cardAccentColor(resource.backgroundColor, isDark),
                fillColor = cardFillColor(resource.backgroundColor, isDark),
                statusBadge = statusBadge,
                onEdit = if ((isBooking && can?.canEdit != false || editItem != null) && resource.employeeUuid != null) ({ editing = true }) else null,
            )
            if (resource.isNoShow == true) NoShowOverviewCard()
            if (overview.isNotEmpty()) OverviewInfoCard(overview)
            error?.let { Text(it, color = colors.error) }
            // The WhatsApp number is passed unless canWhatsapp is sent as false.
            if (primary.isNotEmpty()) PrimaryActionsRow(primary, resource.customerPhone?.takeIf { can?.canWhatsapp != false })
            // The notes section needs a customer and is hidden only when canManageComments is sent
            // as false.
            if (customerUuid != null && can?.canManageComments != false) {
                CustomerNotesSection(
                    comments = comments,
                    isLoading = dossierLoading,
                    newCommentText = noteText,
                    onNewCommentTextChange = { noteText = it },
                    isSaving = noteSaving,
                    onAdd = {
                        val body = noteText.trim()
                        scope.launch {
                            noteSaving = true
                            // On a booking the note is the booking's comment; otherwise the customer's.
                            runCatching {
                                // The text is cleared only on success; a failure sets the error,
                                // and the dossier is reloaded either way.
                                if (isBooking) manager.addBookingComment(checkNotNull(bookingUuid), body)
                                else customers.addComment(customerUuid, body)
                            }.onSuccess { noteText = "" }.onFailure { error = it.message }
                            noteSaving = false
                            loadDossier(customerUuid)
                        }
                    },
                    onRequestDelete = { commentToDelete = it },
                )
            }
            // The photos section follows the same rule with canManageImages; adding a photo opens
            // the picker defined above.
            if (customerUuid != null && can?.canManageImages != false) {
                CustomerPhotosSection(
                    images = images,
                    isLoading = dossierLoading,
                    isUploading = uploading,
                    onAddPhoto = { imagePicker.onStateChanged(true) },
                    onTap = { index -> openedImage = images.getOrNull(index) },
                    onEditDescription = { openedImage = it },
                    onRequestDelete = { imageToDelete = it },
                )
            }
            // The destructive actions stay folded until the header toggles riskExpanded.
            if (risky.isNotEmpty()) RiskActionsSection(risky, riskExpanded) { riskExpanded = !riskExpanded }
        }
    }

    // Confirming clears pending first so the dialog closes, then runs the action and closes the
    // panel only after it succeeds.
    pending?.let { action ->
        PendingActionConfirmationDialog(
            action = action,
            event = resource,
            onConfirm = {
                pending = null
                run { performAction(manager, resource, action, customers); onClose() }
            },
            onDismiss = { pending = null },
        )
    }
    if (editing) {
        // Both ways of setting editing require an employee uuid, so this holds.
        val employeeUuid = checkNotNull(resource.employeeUuid)
        // Closing the edit sheet also closes the detail panel.
        val closeEdit = { editing = false; onClose() }
        when (resource.eventType) {
            AppointmentType.PrivateAppointment -> PrivateAppointmentSheet(employeeUuid, resource.start, closeEdit, resource.end, editUuid = bookingUuid)
            // A holiday from 1 May 00:00 to 3 May 00:00 opens with 2 May as its last day.
            AppointmentType.Holiday -> HolidayCreateSheet(employeeUuid, resource.start, closeEdit, holidayId = resource.entityId, initialEndDate = holidayEndDate(resource))
            else -> bookingUuid?.let { BookingEditSheet(employeeUuid, resource.start, closeEdit, bookingUuid = it) }
        }
    }
    // A saved image replaces the one with the same id in the list, without reloading the dossier.
    openedImage?.let { image ->
        CustomerImageDetailView(checkNotNull(customerUuid), image, { updated -> images = images.map { if (it.id == updated.id) updated else it } }) { openedImage = null }
    }
    // After a delete, successful or not, the dossier is reloaded; a failure also sets the error.
    commentToDelete?.let { comment ->
        ConfirmDialog(
            title = stringResource(Res.string.delete_comment_title), message = comment.body,
            confirmLabel = stringResource(Res.string.verwijderen), destructive = true,
            onConfirm = {
                commentToDelete = null
                scope.launch { runCatching { customers.deleteComment(checkNotNull(customerUuid), comment.id) }.onFailure { error = it.message }; loadDossier(customerUuid!!) }
            },
            onDismiss = { commentToDelete = null },
        )
    }
    // Deletes a photo with the same flow; the confirmation shows its description, or nothing if it
    // has none.
    imageToDelete?.let { image ->
        ConfirmDialog(
            title = stringResource(Res.string.foto_verwijderen), message = image.description.orEmpty(),
            confirmLabel = stringResource(Res.string.verwijderen), destructive = true,
            onConfirm = {
                imageToDelete = null
                scope.launch { runCatching { customers.deleteImage(checkNotNull(customerUuid), image.id) }.onFailure { error = it.message }; loadDossier(customerUuid!!) }
            },
            onDismiss = { imageToDelete = null },
        )
    }
}
