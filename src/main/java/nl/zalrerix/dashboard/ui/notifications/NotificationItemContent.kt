/*
 * Builds one notification item for index p2. It reads notifications[p2] and wraps its content in a
 * container whose measure policy, key hash and modifier are passed to bT.a. Inside that container
 * it emits the row through showNotificationRow, then an aK call whose open flag is true only when
 * filterText holds this notification's id. The click, onClick2, submit and load actions come from
 * NotificationInboxPanel classes and are reused from p3.s() while their checked inputs are
 * unchanged. filterText is shared: actions capture it, and it also decides isOpen.
 */
package nl.zalrerix.dashboard.ui.notifications

import androidx.compose.b.f.ai
import androidx.compose.b.f.i
import androidx.compose.b.g.c_2
import androidx.compose.d.P
import androidx.compose.d.aB
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.d.y
import androidx.compose.e.f.f
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import androidx.compose.e.r
import androidx.compose.material3.aK
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.staggeredAppear
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.models.api.DashboardNotificationResource
import nl.zalrerix.dashboard.platform.platformClickable

/**
 * Renders a notification row in the inbox list.
 */
internal class NotificationItemContent(
    private val notifications: List<DashboardNotificationResource>,
    private val scope: CoroutineScope,
    private val manager: NotificationManager,
    private val isSwitchOn: aB<Boolean>,
    private val filter: String,
    private val onFilter: (String) -> Unit,
    private val filterText: aB<String>,
    private val selected: aB<String>,
    private val colors: ZalrerixColors
) : (c_2, Int, n, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: c_2, p2: Int, p3: n, p4: Int) {
        o.a(p3, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // Changed flags for the item scope and the index.
        var dirty = p4
        // Scope bits (mask 6) are filled in only when the caller left them empty: 4 if p3.b(p1) is
        // true, else 2.
        if ((p4 and 6) == 0) {
            dirty = dirty or if (p3.b(p1)) 4 else 2
        }
        // Index bits (mask 0x30) likewise get 32 or 16 from p3.d(p2).
        if ((p4 and 0x30) == 0) {
            dirty = dirty or if (p3.d(p2)) 32 else 16
        }
        // 0x93 keeps bits 1, 2, 16 and 128, so only the exact pattern 146 (2+16+128, with bit 1
        // clear) goes to the else branch; for example, dirty 18 renders and dirty 146 does not.
        if (p3.a((dirty and 0x93) != 146, dirty and 1)) {
            if (o.b()) {
                o.a(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws for an index outside notifications, so every invoked index must be in range.
            val notification: DashboardNotificationResource = notifications[p2]
            // Equals dirty and 0x7e; for example, dirty 37 (0x25) gives 4 or 32 = 36.
            val itemDirty = (0xe and dirty) or (0x70 and dirty)
            p3.b(554690357)
            o.a(p3, "CN(index,notification)*431@20887L2737,478@23859L230,478@23827L262:NotificationInboxPanel.kt#yqc23d")
            // Stagger applies only while isSwitchOn reads false and only to indices 0 to 11; the
            // delay index is capped at 10, so items 10 and 11 both get staggeredAppear(10, 20L).
            val modifier: r = if (!NotificationInboxPanel.isSwitchOnState(isSwitchOn) && p2 < 12) {
                r.b_.staggeredAppear(minOf(p2, 10), 20L)
            } else {
                r.b_
            }
            // modifier2 goes to the enclosing container via m_2.a, while the staggered modifier is
            // used for the row itself further down.
            val modifier2: r = ai.a(r.b_, 0.0f, Sizing.medium, 1, null)
            o.a(p3, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
            val measurePolicy: Q = i.a(androidx.compose.e.e.a.a(), false)
            o.a(p3, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val compositeKeyHash: Int = androidx.compose.d.i.c(p3, 0).hashCode()
            val localMap: y = p3.t()
            val modifier3: r = m_2.a(p3, modifier2)
            val factory = androidx.compose.e.p.h.a.a()
            o.a(p3, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            if (p3.a() !is androidx.compose.d.c_2) {
                androidx.compose.d.i.a()
            }
            p3.o()
            if (p3.b()) {
                p3.a(factory)
            } else {
                p3.p()
            }
            val updater: n = bT.c(p3)
            bT.a(
                updater,
                measurePolicy,
                androidx.compose.e.p.h.a.e()
            )
            bT.a(
                updater,
                localMap,
                androidx.compose.e.p.h.a.d()
            )
            bT.a(
                updater,
                compositeKeyHash as Any,
                androidx.compose.e.p.h.a.f()
            )
            bT.a(updater, androidx.compose.e.p.h.a.g())
            bT.a(
                updater,
                modifier3,
                androidx.compose.e.p.h.a.c()
            )
            o.a(p3, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            o.a(p3, -352566515, "C436@21296L35,442@21730L135,438@21454L212,432@20989L962,450@22147L24,451@22211L1379,448@21989L1601:NotificationInboxPanel.kt#yqc23d")
            val modifier4: r = f.a(modifier, androidx.compose.b.l.h.a(Spacing.large))
            o.a(p3, -565555184, "CC(remember):NotificationInboxPanel.kt#9igjgp")
            // itemDirty never has bits above 0x7e, so (itemDirty and 0x380) is 0, 0 xor 0x180 is
            // 384 > 256, and (itemDirty and 0x180) is 0; changed therefore reduces to
            // p3.c(notification).
            val changed: Boolean = ((itemDirty and 0x380) xor 0x180) > 256 && p3.c(notification) || (itemDirty and 0x180) == 256
            val necessaryItem: Any? = p3.s()
            val onClick: () -> Unit
            // The earlier action is reused only when that check is false and p3.s() did not return
            // the n.a.a() sentinel; otherwise a new one capturing the current notification is
            // built and passed to p3.a.
            if (!changed && necessaryItem !== n.a.a()) {
                onClick = necessaryItem as () -> Unit
            } else {
                onClick = NotificationInboxPanel.SetTextFromItemAction(notification, filterText)
                p3.a(onClick as Any)
            }
            o.a(p3)
            val modifier5: r = modifier4.platformClickable(onClick = onClick)
            o.a(p3, -565541196, "CC(remember):NotificationInboxPanel.kt#9igjgp")
            // Same reduction and reuse rule, here for ItemTextCopyAction, which is passed on as
            // onClick2.
            val changed2: Boolean = ((itemDirty and 0x380) xor 0x180) > 256 && p3.c(notification) || (itemDirty and 0x180) == 256
            val necessaryItem2: Any? = p3.s()
            val onClick2: () -> Unit
            if (!changed2 && necessaryItem2 !== n.a.a()) {
                onClick2 = necessaryItem2 as () -> Unit
            } else {
                onClick2 = NotificationInboxPanel.ItemTextCopyAction(notification, filterText)
                p3.a(onClick2 as Any)
            }
            o.a(p3)
            o.a(p3, -565549951, "CC(remember):NotificationInboxPanel.kt#9igjgp")
            // Boolean or, unlike ||, evaluates every operand, so manager, filter, onFilter and
            // notification are all checked on each pass.
            val invalid: Boolean = p3.c(manager) or p3.b(filter) or p3.b(onFilter) or
                (((itemDirty and 0x380) xor 0x180) > 256 && p3.c(notification) || (itemDirty and 0x180) == 256)
            val necessaryItem3: Any? = p3.s()
            val onSubmit: () -> Unit
            if (!invalid && necessaryItem3 !== n.a.a()) {
                onSubmit = necessaryItem3 as () -> Unit
            } else {
                onSubmit = NotificationInboxPanel.SubmitItemAction(
                    notification,
                    manager,
                    filter,
                    onFilter,
                    selected
                )
                p3.a(onSubmit as Any)
            }
            o.a(p3)
            // The flags argument always equals STABLE: itemDirty is at most 0x7e, so itemDirty shr
            // 6 is 0 or 1, and 0xe and 1 is 0.
            NotificationInboxPanel.showNotificationRow(
                notification,
                androidx.compose.b.p.a(modifier5, false, null, null, null, onClick2, null, false, null, onSubmit, 239, null),
                p3,
                DashboardNotificationResource.STABLE or (0xe and (itemDirty shr 6)),
                0
            )
            // Only an item whose id equals filterText's current value passes true to aK; all
            // others pass false.
            val isOpen: Boolean = NotificationInboxPanel.filterTextState(filterText) == notification.id
            o.a(p3, -565527963, "CC(remember):NotificationInboxPanel.kt#9igjgp")
            val obj: Any? = p3.s()
            val onDismiss: () -> Unit
            // No input check here: ClearTextAction is built only when p3.s() returns the sentinel,
            // and any other returned value is reused as is.
            if (obj === n.a.a()) {
                onDismiss = NotificationInboxPanel.ClearTextAction(filterText)
                p3.a(onDismiss as Any)
            } else {
                onDismiss = obj as () -> Unit
            }
            o.a(p3)
            aK.a(
                isOpen,
                onDismiss,
                null,
                0L,
                null,
                null,
                null,
                0L,
                0.0f,
                0.0f,
                null,
                androidx.compose.d.d.g.a(
                    -1517036430,
                    true,
                    NotificationInboxPanel.InboxPanelContent(manager, notification, colors, filterText),
                    p3,
                    54
                ),
                p3,
                48,
                48,
                2044
            )
            o.a(p3)
            o.a(p3)
            p3.q()
            o.a(p3)
            o.a(p3)
            o.a(p3)
            val str = notification.id
            o.a(p3, 849282413, "CC(remember):NotificationInboxPanel.kt#9igjgp")
            // Only scope, manager and the p3.c(notification) check decide whether LaunchLoadAction
            // is rebuilt.
            val invalid2: Boolean = p3.c(scope) or p3.c(manager) or
                (((itemDirty and 0x380) xor 0x180) > 256 && p3.c(notification) || (itemDirty and 0x180) == 256)
            val necessaryItem4: Any? = p3.s()
            val loadEffect: suspend CoroutineScope.() -> Unit
            if (!invalid2 && necessaryItem4 !== n.a.a()) {
                loadEffect = necessaryItem4 as suspend CoroutineScope.() -> Unit
            } else {
                loadEffect = NotificationInboxPanel.LaunchLoadAction(scope, manager, notification)
                p3.a(loadEffect as Any)
            }
            o.a(p3)
            P.a(str, loadEffect, p3, 0)
            p3.h()
            if (o.b()) {
                o.c()
            }
        } else {
            // Taken only for the pattern 146; this path calls p3.n() and reads no notification.
            p3.n()
        }
    }
}
