/*
 * Builds the list sections of a customer detail screen: a profile item, an optional
 * upcoming-booking item and, outside profile-only mode, notes, photos and a booking-history block.
 * profileContent adds the items in a fixed order. Each item's content calls a function in this
 * file or elsewhere and passes it the state holders it captured. The history block shows a loading
 * item, an empty message, or a list of booking entries keyed by uuid with an optional trailing
 * loading-more item. photosContent turns state holders into kept callbacks for PhotosSection, so
 * taps end up in setters such as setImageToDelete and setBookingRoute.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.b.f.aC
import androidx.compose.b.f.ai
import androidx.compose.b.f.aw
import androidx.compose.b.f.ay
import androidx.compose.b.g.y
import androidx.compose.d.aB
import androidx.compose.d.az
import androidx.compose.d.bM
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import androidx.compose.e.x.ac
import androidx.compose.material3.aZ
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTypography
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource
import nl.zalrerix.dashboard.models.api.CustomerDossierBookingReference
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.platform.ChangeListener
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.StringResources12
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow
import org.jetbrains.a.a.B

/**
 * Records the image chosen for deletion in deleteImageState through setImageToDelete, with no
 * feedback or checks of its own; the delete callback kept in photosContent calls this.
 */
private fun deleteImage(deleteImageState: aB<CustomerImageResource?>, resource: CustomerImageResource) {
    setImageToDelete(deleteImageState, resource)
}

/**
 * Mirrors deleteImage for additions: the image goes into addImageState through setImageToAdd, and
 * the add callback kept in photosContent is its only caller here.
 */
private fun addImage(addImageState: aB<CustomerImageResource?>, resource: CustomerImageResource) {
    setImageToAdd(addImageState, resource)
}

/**
 * Handles a tap on a booking reference from the photos section; only reference.uuid is carried
 * into the new route.
 */
private fun openBookingReference(bookingRouteState: aB<BookingHistoryDetailRoute?>, reference: CustomerDossierBookingReference) {
    // Tap feedback runs before the route is set, so it also fires when the route holds the same
    // value already.
    PlatformActions.performTapFeedback()
    // The second BookingHistoryDetailRoute argument is always null from this path.
    setBookingRoute(bookingRouteState, BookingHistoryDetailRoute(reference.uuid, null))
}

/**
 * Renders the photos item: reads the three photo state holders once, builds five callbacks that
 * are kept across calls, and hands values and callbacks to PhotosSection.
 */
private fun photosContent(
    changeListener: ChangeListener,
    imagesState: aB<List<CustomerImageResource>>,
    photosLoadingState: aB<Boolean>,
    photoUploadingState: aB<Boolean>,
    selectedImageIndexState: aB<Int?>,
    deleteImageState: aB<CustomerImageResource?>,
    addImageState: aB<CustomerImageResource?>,
    bookingRouteState: aB<BookingHistoryDetailRoute?>,
    itemScope: androidx.compose.b.g.c_2,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(
        composer,
        "C585@26667L163,589@26868L41,590@26959L35,591@27035L29,592@27110L339,581@26434L1042:CustomerDetailView.kt#qmqveu",
    )
    // The body runs when composer.a returns true; its first argument is false only when bit 4 of
    // changed is set and bit 0 is clear. For example, changed = 16 gives 16 and 0x11 = 16, so
    // false, while changed = 17 gives 17, so true.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        // The numbered o.a call runs only when o.b() is true, and the o.c() near the end is
        // guarded by the same check, so the two stay paired. The number 313778677 is also what
        // profileContent passes when it builds the photos item.
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                313778677,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerDetailView.kt:581)",
            )
        }
        // PhotosSection gets plain values read here, not the holders, so a later change reaches it
        // only through a new call of this function.
        val images = photoImages(imagesState)
        val photosLoading = isPhotosLoading(photosLoadingState)
        val photoUploading = isPhotoUploading(photoUploadingState)

        // Remembered callbacks handed to the photos section
        androidx.compose.d.o.a(composer, 893606328, "CC(remember):CustomerDetailView.kt#9igjgp")
        // The pick callback is the only one tied to an input. It is rebuilt when
        // composer.c(changeListener) is true or the value read back is the n.a.a() marker;
        // otherwise the earlier lambda is reused.
        val listenerChanged = composer.c(changeListener)
        val cachedPick = composer.s()
        val pickValue: Any?
        if (!listenerChanged && cachedPick !== n.a.a()) {
            pickValue = cachedPick
        } else {
            // Because this lambda is replaced whenever composer.c(changeListener) is true,
            // markAsEnabled is called on the listener passed in most recently.
            val pickImage: Function0<Unit> = { markAsEnabled(changeListener) }
            composer.a(pickImage as Any)
            pickValue = pickImage
        }
        val onPickImage = pickValue as Function0<Unit>
        androidx.compose.d.o.a(composer)

        // The next four callbacks are built only when the value read back is n.a.a(), and the
        // first lambda is reused after that. Each one keeps the state holder it captured on the
        // first run, even if a later call passes a different holder.
        androidx.compose.d.o.a(composer, 893612638, "CC(remember):CustomerDetailView.kt#9igjgp")
        val cachedSelect = composer.s()
        val selectValue: Any?
        if (cachedSelect === n.a.a()) {
            // Writes the tapped image index into selectedImageIndexState via setIntegerField.
            val selectImageIndex: Function1<Int, Unit> = { index -> setIntegerField(selectedImageIndexState, index) }
            composer.a(selectImageIndex)
            selectValue = selectImageIndex
        } else {
            selectValue = cachedSelect
        }
        val onSelectImageIndex = selectValue as Function1<Int, Unit>
        androidx.compose.d.o.a(composer)

        androidx.compose.d.o.a(composer, 893615544, "CC(remember):CustomerDetailView.kt#9igjgp")
        val cachedDelete = composer.s()
        val deleteValue: Any?
        if (cachedDelete === n.a.a()) {
            // Deletion requests go to deleteImage, which only records the image in
            // deleteImageState.
            val deleteHandler: Function1<CustomerImageResource, Unit> = { image -> deleteImage(deleteImageState, image) }
            composer.a(deleteHandler)
            deleteValue = deleteHandler
        } else {
            deleteValue = cachedDelete
        }
        val onDeleteImage = deleteValue as Function1<CustomerImageResource, Unit>
        androidx.compose.d.o.a(composer)

        androidx.compose.d.o.a(composer, 893617970, "CC(remember):CustomerDetailView.kt#9igjgp")
        val cachedAdd = composer.s()
        val addValue: Any?
        if (cachedAdd === n.a.a()) {
            // Addition requests go to addImage, which only records the image in addImageState.
            val addHandler: Function1<CustomerImageResource, Unit> = { image -> addImage(addImageState, image) }
            composer.a(addHandler)
            addValue = addHandler
        } else {
            addValue = cachedAdd
        }
        val onAddImage = addValue as Function1<CustomerImageResource, Unit>
        androidx.compose.d.o.a(composer)

        androidx.compose.d.o.a(composer, 893620680, "CC(remember):CustomerDetailView.kt#9igjgp")
        val cachedOpen = composer.s()
        val openValue: Any?
        if (cachedOpen === n.a.a()) {
            // Booking taps go to openBookingReference, which gives tap feedback before it sets the
            // route.
            val openHandler: Function1<CustomerDossierBookingReference, Unit> = { reference ->
                openBookingReference(bookingRouteState, reference)
            }
            composer.a(openHandler)
            openValue = openHandler
        } else {
            openValue = cachedOpen
        }
        val onOpenBooking = openValue as Function1<CustomerDossierBookingReference, Unit>
        androidx.compose.d.o.a(composer)

        // Arguments follow PhotosSection's order: images, loading flag, uploading flag, then the
        // pick, select, delete, add and open callbacks.
        PhotosSection(
            images,
            photosLoading,
            photoUploading,
            onPickImage,
            onSelectImageIndex,
            onDeleteImage,
            onAddImage,
            onOpenBooking,
            composer,
            14376960,
        )
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        // Taken when composer.a returns false; no photos content is built in this call.
        composer.n()
    }
}

/**
 * Builds the history header row: a title from StringResources.historyHeaderTitle, followed by the
 * booking count only when that count is above zero.
 */
private fun bookingCountHeader(
    colors: ZalrerixColors,
    historyCountState: az,
    itemScope: androidx.compose.b.g.c_2,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(composer, "C604@27633L1216:CustomerDetailView.kt#qmqveu")
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                -253133356,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerDetailView.kt:604)",
            )
        }
        val verticalAlignment = androidx.compose.e.e.a.k()
        // The modifier applies CustomerProfileRows.sectionSpacing and Sizing.rowBottomPadding in
        // the inner ai.a call and Sizing.rowHorizontalPadding in the outer one.
        val modifier = ai.a(
            ai.a(
                aC.a(androidx.compose.e.r.b_, 0.0f, 1, null),
                0.0f,
                CustomerProfileRows.sectionSpacing(),
                0.0f,
                Sizing.rowBottomPadding(),
                5,
                null,
            ),
            Sizing.rowHorizontalPadding(),
            0.0f,
            2,
            null,
        )

        // Row holding the history title and, when present, the booking count
        val rowChanged = 384
        androidx.compose.d.o.a(
            composer,
            844473419,
            "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo",
        )
        // With rowChanged = 384, 384 shr 3 = 48; 0xe and 48 = 0 and 0x70 and 48 = 48, so aw.a
        // receives 48.
        val rowMeasurePolicy: Q = aw.a(
            androidx.compose.b.f.c_2.a.a(),
            verticalAlignment,
            composer,
            (0xe and (rowChanged shr 3)) or (0x70 and (rowChanged shr 3)),
        )
        androidx.compose.d.o.a(
            composer,
            -1159599143,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
        )
        // These four values are gathered first; each bT.a call below writes one of them into
        // updater, paired with its own androidx.compose.e.p.h.a accessor.
        val compositeKeyHash = androidx.compose.d.i.c(composer, 0).hashCode()
        val localMap = composer.t()
        val materialized = m_2.a(composer, modifier)
        val factory = androidx.compose.e.p.h.a.a()
        androidx.compose.d.o.a(
            composer,
            -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp",
        )
        if (composer.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        composer.o()
        // When composer.b() is true, the factory is passed to composer.a; otherwise composer.p()
        // is called. The updater writes follow in either case.
        if (composer.b()) {
            composer.a(factory)
        } else {
            composer.p()
        }
        val updater = bT.c(composer)
        bT.a(updater, rowMeasurePolicy, androidx.compose.e.p.h.a.e())
        bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
        bT.a(updater, androidx.compose.e.p.h.a.g())
        bT.a(updater, materialized, androidx.compose.e.p.h.a.c())
        androidx.compose.d.o.a(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
        val rowScope: ay = androidx.compose.b.f.az.a
        androidx.compose.d.o.a(composer, -1166182876, "C612@28085L43,611@28040L320:CustomerDetailView.kt#qmqveu")
        // The title text is read through B.a from historyHeaderTitle(ResourceReader).
        val title = B.a(StringResources.historyHeaderTitle(ResourceReader), composer, 0)
        val titleStyle: ac = ZalrerixTypography.sectionHeader()
        val titleColor = colors.textPrimary()
        // Only the title gets the ay.a modifier built with 1.0f; the count below is passed null in
        // that position.
        aZ.a(
            title,
            ay.a(rowScope, androidx.compose.e.r.b_, 1.0f, false, 2, null),
            titleColor,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            131064,
        )
        // The count appears only when historyCount is greater than zero. For example, 7 shows "7"
        // in textSecondary after the title, while 0 takes the else branch and leaves the title
        // alone.
        if (historyCount(historyCountState) > 0) {
            // Each branch calls composer.b with its own key (-1165701385 here, -1165430414 below)
            // and then composer.h, so both paths make the same pair of calls.
            composer.b(-1165701385)
            androidx.compose.d.o.a(composer, "619@28542L251")
            // The count is read from historyCountState again rather than reused from the check
            // above.
            val countText = historyCount(historyCountState).toString()
            // The count uses the same sectionHeader style as the title and differs only in colour.
            val countStyle: ac = ZalrerixTypography.sectionHeader()
            aZ.a(
                countText,
                null,
                colors.textSecondary(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                countStyle,
                composer,
                0,
                0,
                131066,
            )
            composer.h()
        } else {
            composer.b(-1165430414)
            composer.h()
        }
        // Each labelled o.a call from the Row call onward (five in all) is matched by one of these
        // five bare o.a(composer) calls, with composer.q() between them. Adding or dropping a
        // labelled call above needs a matching change here.
        androidx.compose.d.o.a(composer)
        androidx.compose.d.o.a(composer)
        composer.q()
        androidx.compose.d.o.a(composer)
        androidx.compose.d.o.a(composer)
        androidx.compose.d.o.a(composer)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        // Taken when composer.a returns false; the header row is not built in this call.
        composer.n()
    }
}

/**
 * Draws the empty-history text from StringResources12.historyEmptyText in colors.textPrimary,
 * styled by .j() of what androidx.compose.material3.ac.a.b returns. Its number -239140487 is the
 * one historyEmptyBlock passes when it wraps this content.
 */
private fun historyEmptyMessage(
    colors: ZalrerixColors,
    columnScope: androidx.compose.b.f.k,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(composer, "C641@29653L50,642@29763L10,640@29604L281:CustomerDetailView.kt#qmqveu")
    // Same test as in photosContent: changed = 16 skips to composer.n, and changed = 17 draws the
    // text.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                -239140487,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerDetailView.kt:640)",
            )
        }
        val text = B.a(StringResources12.historyEmptyText(ResourceReader), composer, 0)
        val textStyle: ac = androidx.compose.material3.ac.a.b(composer, 6).j()
        aZ.a(
            text,
            null,
            colors.textPrimary(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            0,
            131066,
        )
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Wraps historyEmptyMessage in a groupedRow with ListItemPosition.Single. The content lambda
 * captures colors and forwards the column scope, composer and changed value it is given.
 */
private fun historyEmptyBlock(
    colors: ZalrerixColors,
    itemScope: androidx.compose.b.g.c_2,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(composer, "C639@29570L345,639@29513L402:CustomerDetailView.kt#qmqveu")
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                554565771,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerDetailView.kt:639)",
            )
        }
        // The number -239140487 passed here matches the one historyEmptyMessage uses.
        groupedRow(
            ListItemPosition.Single,
            null,
            null,
            null,
            0.0f,
            androidx.compose.d.d.g.a(
                -239140487,
                true,
                { columnScope: androidx.compose.b.f.k, innerComposer: n, innerChanged: Int ->
                    historyEmptyMessage(colors, columnScope, innerComposer, innerChanged)
                },
                composer,
                54,
            ) as Function3<androidx.compose.b.f.k, n, Int, Unit>,
            composer,
            196614,
            30,
        )
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        composer.n()
    }
}

// Stable lazy-list key for a booking history row
private fun bookingKey(index: Int, resource: CustomerBookingHistoryResource): Any {
    // The index is ignored and only the uuid is returned, so an entry keeps its key when earlier
    // entries are inserted or removed. Two entries with the same uuid would get the same key.
    return resource.uuid
}

/**
 * Adds list items in this order: "profile" always; "upcoming" only when upcomingBooking is
 * non-null; then, only when profileOnly is false, "notes", "photos", "history-header" and the
 * history items. With profileOnly true, the list has one or two items.
 */
private fun profileContent(
    upcomingBooking: CustomerBookingHistoryResource?,
    profileOnly: Boolean,
    profile: CalendarCustomerProfileResource?,
    coroutineScope: CoroutineScope,
    agendaManager: AgendaManager,
    customerManager: CustomerManager,
    profileState: bM<*>,
    customerState: aB<CalendarCustomerProfileResource?>,
    customerDetailsState: aB<*>,
    profileNoteState: aB<String?>,
    bookingRouteState: aB<BookingHistoryDetailRoute?>,
    customerUuid: String,
    notesText: String?,
    agendaNote: String?,
    notesDraftState: aB<CalendarCustomerProfileResource?>,
    notesSavedState: aB<*>,
    notesErrorState: aB<String?>,
    commentsState: aB<String?>,
    editingNotesState: aB<Boolean?>,
    savingNotesState: aB<Boolean?>,
    notesVersion: az,
    selectedCommentState: aB<String?>,
    commentDraftState: aB<String?>,
    commentIndexState: aB<Int?>,
    changeListener: ChangeListener,
    imagesState: aB<List<CustomerImageResource>>,
    photosLoadingState: aB<Boolean>,
    photoUploadingState: aB<Boolean>,
    selectedImageIndexState: aB<Int?>,
    deleteImageState: aB<CustomerImageResource?>,
    addImageState: aB<CustomerImageResource?>,
    colors: ZalrerixColors,
    historyCountState: az,
    historyLoadingState: aB<Boolean>,
    historyState: aB<List<CustomerBookingHistoryResource>>,
    historyLoadingMoreState: aB<Boolean>,
    bookingContext: String?,
    historyPageState: aB<Boolean?>,
    historyPageIndex: az,
    lazyListScope: y,
) {
    // The profile item always comes first; its content forwards the profile, coroutine scope, both
    // managers and the profile state holders to profileSection.
    y.a(
        lazyListScope,
        "profile",
        null,
        androidx.compose.d.d.g.a(
            1890362142,
            true,
            { itemScope: androidx.compose.b.g.c_2, innerComposer: n, innerChanged: Int ->
                profileSection(
                    profile,
                    coroutineScope,
                    agendaManager,
                    customerManager,
                    profileState,
                    customerState,
                    customerDetailsState,
                    profileNoteState,
                    itemScope,
                    innerComposer,
                    innerChanged,
                )
            },
        ) as Function3<androidx.compose.b.g.c_2, n, Int, Unit>,
        2,
        null,
    )
    // A null upcomingBooking adds no "upcoming" key at all, rather than an empty item.
    if (upcomingBooking != null) {
        y.a(
            lazyListScope,
            "upcoming",
            null,
            androidx.compose.d.d.g.a(
                -2058115613,
                true,
                { itemScope: androidx.compose.b.g.c_2, innerComposer: n, innerChanged: Int ->
                    upcomingSection(upcomingBooking, bookingRouteState, itemScope, innerComposer, innerChanged)
                },
            ) as Function3<androidx.compose.b.g.c_2, n, Int, Unit>,
            2,
            null,
        )
    }
    // Notes, photos and the whole history block exist only outside profile-only mode, so none of
    // their state holders are read when profileOnly is true.
    if (!profileOnly) {
        y.a(
            lazyListScope,
            "notes",
            null,
            androidx.compose.d.d.g.a(
                812605452,
                true,
                { itemScope: androidx.compose.b.g.c_2, innerComposer: n, innerChanged: Int ->
                    notesSection(
                        coroutineScope,
                        customerManager,
                        customerUuid,
                        notesText,
                        agendaNote,
                        notesDraftState,
                        notesSavedState,
                        notesErrorState,
                        commentsState,
                        editingNotesState,
                        savingNotesState,
                        notesVersion,
                        selectedCommentState,
                        commentDraftState,
                        commentIndexState,
                        bookingRouteState,
                        itemScope,
                        innerComposer,
                        innerChanged,
                    )
                },
            ) as Function3<androidx.compose.b.g.c_2, n, Int, Unit>,
            2,
            null,
        )
        // The number 313778677 matches the one photosContent uses in its guarded o.a call.
        y.a(
            lazyListScope,
            "photos",
            null,
            androidx.compose.d.d.g.a(
                313778677,
                true,
                { itemScope: androidx.compose.b.g.c_2, innerComposer: n, innerChanged: Int ->
                    photosContent(
                        changeListener,
                        imagesState,
                        photosLoadingState,
                        photoUploadingState,
                        selectedImageIndexState,
                        deleteImageState,
                        addImageState,
                        bookingRouteState,
                        itemScope,
                        innerComposer,
                        innerChanged,
                    )
                },
            ) as Function3<androidx.compose.b.g.c_2, n, Int, Unit>,
            2,
            null,
        )
        // The header is added whether or not the history is loading or empty, so it always sits
        // above whichever history case follows.
        y.a(
            lazyListScope,
            "history-header",
            null,
            androidx.compose.d.d.g.a(
                -253133356,
                true,
                { itemScope: androidx.compose.b.g.c_2, innerComposer: n, innerChanged: Int ->
                    bookingCountHeader(colors, historyCountState, itemScope, innerComposer, innerChanged)
                },
            ) as Function3<androidx.compose.b.g.c_2, n, Int, Unit>,
            2,
            null,
        )
        // The three history cases are checked in order. For example, loading with 0 entries gives
        // "history-loading", not loading with 0 entries gives "history-empty", and loading with 5
        // entries still shows the 5 entries in the list branch.
        if (isHistoryLoading(historyLoadingState) && bookingHistory(historyState).isEmpty()) {
            y.a(
                lazyListScope,
                "history-loading",
                null,
                CustomerDetailViewSingletons.lambda_1(),
                2,
                null,
            )
        } else if (bookingHistory(historyState).isEmpty()) {
            // An empty history also lands here when it is not loading but is loading more, because
            // the loading-more flag is checked only in the list branch.
            y.a(
                lazyListScope,
                "history-empty",
                null,
                androidx.compose.d.d.g.a(
                    554565771,
                    true,
                    { itemScope: androidx.compose.b.g.c_2, innerComposer: n, innerChanged: Int ->
                        historyEmptyBlock(colors, itemScope, innerComposer, innerChanged)
                    },
                ) as Function3<androidx.compose.b.g.c_2, n, Int, Unit>,
                2,
                null,
            )
        } else {
            // One extra slot when the next page is loading
            val itemCount = bookingHistory(historyState).size + (if (isHistoryLoadingMore(historyLoadingMoreState)) 1 else 0)
            // For example, 10 entries while loading more give itemCount 11 for
            // BookingHistoryItemContent, while lazyListScope.a is told 10. The eleventh slot is
            // the "history-loading-more" item added below.
            val bookings = bookingHistory(historyState)
            // keyMapper wraps bookingKey, so each entry's key is its uuid. IndexedItemMapper pairs
            // it with the same bookings list.
            val keyMapper: Function2<Int, CustomerBookingHistoryResource, Any>? = { index, booking ->
                bookingKey(index, booking)
            }
            // Each entry's content is BookingHistoryItemContent, which gets the list, itemCount,
            // customerManager, customerUuid, bookingContext, and the history, paging, loading,
            // count and selected-comment holders.
            lazyListScope.a(
                bookings.size,
                if (keyMapper != null) IndexedItemMapper(keyMapper, bookings) else null,
                ListItemNullKey(bookings),
                androidx.compose.d.d.g.a(
                    2039820996,
                    true,
                    BookingHistoryItemContent(
                        bookings,
                        itemCount,
                        customerManager,
                        customerUuid,
                        bookingContext,
                        bookingRouteState,
                        historyState,
                        historyPageState,
                        historyLoadingMoreState,
                        historyLoadingState,
                        historyPageIndex,
                        historyCountState,
                        selectedCommentState,
                    ),
                ) as Function4<androidx.compose.b.g.c_2, Int, n, Int, Unit>,
            )
            // The loading-more item follows the last entry and is added only when at least one
            // entry exists.
            if (isHistoryLoadingMore(historyLoadingMoreState)) {
                y.a(
                    lazyListScope,
                    "history-loading-more",
                    null,
                    CustomerDetailViewSingletons.lambda_2(),
                    2,
                    null,
                )
            }
        }
    }
}

/**
 * Gives tap feedback, then raises the reload counter by one from its current value, so 3 becomes
 * 4. At Int.MAX_VALUE, the addition wraps to Int.MIN_VALUE.
 */
private fun clearLoadingState(reloadCounterState: az) {
    PlatformActions.performTapFeedback()
    setReloadCounter(reloadCounterState, reloadCounter(reloadCounterState) + 1)
}
