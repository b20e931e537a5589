package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.b.f.ai
import androidx.compose.b.g.c_2
import androidx.compose.d.P
import androidx.compose.d.aB
import androidx.compose.d.bM
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.d.y
import androidx.compose.e.i.ah
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import androidx.compose.e.r
import androidx.compose.material3.aK
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.Corners
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.platform.PlatformModifiers

/** Content of one row of the lazy booking list. */
class BookingListItemContent(
    private val items: List<DashboardBookingListResource>,
    private val scope: CoroutineScope,
    private val bookingListManager: BookingListManager,
    private val selectedBooking: aB,
    private val isLoadingState: bM,
    private val exportFormat: aB,
    private val pendingAction: aB,
) : Function4<c_2, Int, n, Int, Unit> {

    /**
     * Renders the row for items[index]. index must be within items, or the lookup below throws
     * IndexOutOfBoundsException.
     */
    fun itemContent(itemScope: c_2, index: Int, composer: n, changed: Int) {
        o.a(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var dirty = changed
        // Bits 1-2 of changed carry the caller's knowledge of itemScope. Only when both are zero
        // is 4 or 2 set here from composer.b(itemScope).
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.b(itemScope)) 4 else 2)
        }
        // Same scheme for index in bits 4-5: 32 or 16 from composer.d(index), used only when the
        // caller left both bits zero.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. A result of 146 (0b10010010) means bit 0 is clear
        // and bits 1, 4 and 7 are set, and only that value reaches the else branch.
        if (composer.a((dirty and 0x93) != 146, dirty and 1)) {
            if (o.b()) {
                o.a(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val booking = items[index]
            val itemDirty = 0xe and dirty
            composer.b(-1169482297)
            o.a(
                composer,
                "CN(booking)*528@25643L63,530@25740L3495,584@29468L144,584@29441L171:BookingListScreen.kt#qaef3d"
            )
            // Both the quick actions and the action menu below depend on whether this booking
            // yields a phone number.
            val phoneNumber = bookingPhoneNumber(booking)
            val quickActions = availableQuickActions(booking, phoneNumber != null)

            // Remembered action that selects the booking
            o.a(composer, -591912456, "CC(remember):BookingListScreen.kt#9igjgp")
            // quickActions is checked along with booking because SelectBookingAction captures
            // both. A change to either builds a new lambda instead of reusing the cached one.
            val invalidSelect = composer.c(quickActions) or
                ((((itemDirty and 0x70) xor 0x30) > 32 && composer.c(booking)) || (itemDirty and 0x30) == 32)
            val cachedSelect = composer.s()
            val showTitleIfNotEmptyAction: () -> Unit = if (!invalidSelect && cachedSelect != n.a.a()) {
                @Suppress("UNCHECKED_CAST")
                cachedSelect as () -> Unit
            } else {
                val action: () -> Unit = SelectBookingAction(quickActions, booking, selectedBooking)
                composer.a(action as Any)
                action
            }
            o.a(composer)

            val itemModifier = ai.a(r.b_ as r, 0.0f, Spacing.listItemPadding(), 1, null)

            // Box
            o.a(
                composer,
                1042775818,
                "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
            )
            val measurePolicy: Q = androidx.compose.b.f.i.a(androidx.compose.e.e.a.a(), false)
            o.a(
                composer,
                -1159599143,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val compositeKeyHash = androidx.compose.d.i.c(composer, 0).hashCode()
            val localMap: y = composer.t()
            val materialized = m_2.a(composer, itemModifier)
            val factory = androidx.compose.e.p.h.a.a()
            o.a(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp"
            )
            if (composer.a() !is androidx.compose.d.c_2) {
                androidx.compose.d.i.a()
            }
            composer.o()
            if (composer.b()) {
                composer.a(factory)
            } else {
                composer.p()
            }
            val updater = bT.c(composer)
            bT.a(updater, measurePolicy, androidx.compose.e.p.h.a.e())
            bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
            bT.a(updater, compositeKeyHash as Any, androidx.compose.e.p.h.a.f())
            bT.a(updater, androidx.compose.e.p.h.a.g())
            bT.a(updater, materialized, androidx.compose.e.p.h.a.c())
            o.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            o.a(
                composer,
                -1425551176,
                "C540@26419L448,533@25913L1115,556@27445L26,557@27511L1690,554@27288L1913:BookingListScreen.kt#qaef3d"
            )
            val loading = isLoading(isLoadingState)
            val cardModifier = PlatformModifiers.onPlatformClick(
                androidx.compose.e.f.f.a(r.b_ as r, androidx.compose.b.l.h.a(Corners.cardRadius()) as ah),
                false,
                showTitleIfNotEmptyAction,
                1,
                null
            )

            // Remembered click action of the card
            o.a(composer, 923859155, "CC(remember):BookingListScreen.kt#9igjgp")
            // quickActions is not checked here, since ShowBookingSummaryAction captures only
            // booking and exportFormat.
            val invalidClick =
                (((itemDirty and 0x70) xor 0x30) > 32 && composer.c(booking)) || (itemDirty and 0x30) == 32
            val cachedClick = composer.s()
            val onClick: () -> Unit = if (!invalidClick && cachedClick != n.a.a()) {
                @Suppress("UNCHECKED_CAST")
                cachedClick as () -> Unit
            } else {
                val action: () -> Unit = ShowBookingSummaryAction(booking, exportFormat)
                composer.a(action as Any)
                action
            }
            o.a(composer)
            BookingListItemCardHeader(
                booking,
                loading,
                androidx.compose.b.p.a(
                    cardModifier, false, null, null, null, showTitleIfNotEmptyAction, null, false, null, onClick,
                    239, null
                ),
                composer,
                DashboardBookingListResource.stable or (0xe and (itemDirty shr 3)),
                0
            )

            // Selection is matched by uuid, so a replacement booking object with the same uuid
            // stays selected.
            val isSelected = selectedBookingId(selectedBooking) == booking.uuid

            // Remembered dismiss action of the quick action menu
            o.a(composer, 923891565, "CC(remember):BookingListScreen.kt#9igjgp")
            val cachedDismiss = composer.s()
            // No input is checked. ClearMessageAction captures only selectedBooking, a constructor
            // val, so the first stored lambda is reused for every later pass over this row.
            val onDismiss: () -> Unit = if (cachedDismiss == n.a.a()) {
                val action: () -> Unit = ClearMessageAction(selectedBooking)
                composer.a(action as Any)
                action
            } else {
                @Suppress("UNCHECKED_CAST")
                cachedDismiss as () -> Unit
            }
            o.a(composer)
            @Suppress("UNCHECKED_CAST")
            aK.a(
                isSelected, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                androidx.compose.d.d.g.a(
                    -76168946,
                    true,
                    BookingActionMenuContent(quickActions, booking, phoneNumber, selectedBooking, pendingAction),
                    composer,
                    54
                ) as Function3<Any?, n, Int, Unit>,
                composer, 48, 48, 2044
            )
            // These closes pair with the openings above in reverse order: 114, 113, the node begun
            // by composer.o(), then 93, 84 and 78. Adding or dropping one without its partner
            // breaks the nesting.
            o.a(composer)
            o.a(composer)
            composer.q()
            o.a(composer)
            o.a(composer)
            o.a(composer)

            // Effect restarted when the booking status changes
            val statusKey = booking.status
            o.a(composer, -591789975, "CC(remember):BookingListScreen.kt#9igjgp")
            // SanitizeAction captures scope, bookingListManager and booking, so a change to any of
            // them builds a new effect lambda.
            val invalidEffect = composer.c(scope) or composer.c(bookingListManager) or
                ((((itemDirty and 0x70) xor 0x30) > 32 && composer.c(booking)) || (itemDirty and 0x30) == 32)
            val cachedEffect = composer.s()
            val effect: Function2<CoroutineScope, Continuation<in Unit>, Any?> =
                if (!invalidEffect && cachedEffect != n.a.a()) {
                    @Suppress("UNCHECKED_CAST")
                    cachedEffect as Function2<CoroutineScope, Continuation<in Unit>, Any?>
                } else {
                    val action: Function2<CoroutineScope, Continuation<in Unit>, Any?> =
                        SanitizeAction(scope, bookingListManager, booking, null)
                    composer.a(action)
                    action
                }
            o.a(composer)
            P.a(statusKey, effect, composer, 0)
            // Closes the group begun by composer.b(-1169482297) near the top of this branch.
            composer.h()
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }

    /**
     * Lets an instance stand in wherever the four-argument Function4 item lambda is expected.
     */
    override fun invoke(p1: c_2, p2: Int, p3: n, p4: Int) {
        itemContent(p1, p2, p3, p4)
    }
}
