/*
 * Renders one customer entry of a lazy list: a call with a scope and index reads items[index] as a
 * CustomerListResource and emits it through showCustomerActions, followed by the caller's
 * itemContent. Selection is shared through searchText, which is compared with and set to the
 * customer's uuid, while opening writes the uuid into searchQuery. The select and open callbacks
 * and a loadMore action calling manager.maybeLoadMore(item) are taken from composer.s() and
 * rebuilt only when their key checks report a change. loadMore goes to P.a together with
 * item.uuidAlias.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.P
import androidx.compose.d.aB
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.m_2
import androidx.compose.e.r
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.platform.PlatformActions

/**
 * Every element read from items by the render index must be a CustomerListResource; searchText and
 * searchQuery are written only by the tap callbacks built in renderItem.
 */
class CustomerItemRenderer(
    private val items: List<Any?>,
    private val manager: CustomerManager,
    private val itemContent: (CustomerListResource, n, Int) -> Unit,
    private val searchText: aB<String>,
    private val searchQuery: aB<String>
) : (androidx.compose.b.g.c_2, Int, n, Int) -> Unit {
    override fun invoke(scope: androidx.compose.b.g.c_2, index: Int, composer: n, changed: Int) {
        renderItem(scope, index, composer, changed)
    }

    fun renderItem(scope: androidx.compose.b.g.c_2, index: Int, composer: n, changed: Int) {
        o.a(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // dirty gains bits only for groups that changed leaves at zero: with changed = 0,
        // composer.b(scope) true and composer.d(index) false, dirty = 4 or 16 = 20, and 20 and
        // 0x93 = 16, which is not 146, so the item body runs.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.b(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skips the item when neither the scope nor the index changed.
        if (composer.a((dirty and 0x93) != 146, dirty and 1)) {
            if (o.b()) {
                o.a(2039820996, dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws when items[index] is null or of another type, so the list must hold only
            // customer resources.
            val item = items[index] as CustomerListResource
            val masked = dirty and 14
            val masked2 = dirty and 112
            val itemChanged = masked or masked2
            composer.b(806793367)
            o.a(composer,
                    "CN(customer)*465@23723L1089,480@24894L169,480@24866L197:CustomerListScreen.kt#qmqveu")

            // Box around the customer row and the extra item content.
            o.a(composer, 1042775818,
                    "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
            val modifier: r = r.b_
            val measurePolicy = androidx.compose.b.f.i.a(androidx.compose.e.e.a.a(), false)
            o.a(composer, -1159599143,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val compositeKeyHash = androidx.compose.d.i.c(composer, 0).hashCode()
            val localMap = composer.t()
            val materialized = m_2.a(composer, modifier)
            val factory = androidx.compose.e.p.h.a.a()
            o.a(composer, -553112988,
                    "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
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
            bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
            bT.a(updater, androidx.compose.e.p.h.a.g())
            bT.a(updater, materialized, androidx.compose.e.p.h.a.c())
            o.a(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            o.a(composer, 1381340684,
                    "C469@24070L438,475@24584L35,466@23785L893,477@24735L23:CustomerListScreen.kt#qmqveu")
            val selected = item.uuid == getSearchText(searchText)

            o.a(composer, -1895094688, "CC(remember):CustomerListScreen.kt#9igjgp")
            // itemChanged keeps only the bits of 14 and 112, so itemChanged and 0x380 is 0, and 0
            // xor 0x180 = 384 > 256, while the second test 0 == 256 is false; the check therefore
            // comes down to composer.c(item), and the same holds for the open and effect checks
            // below.
            val selectKeyChanged = ((itemChanged and 0x380) xor 0x180) > 256 && composer.c(item) ||
                    (itemChanged and 0x180) == 256
            val rememberedSelect = composer.s()
            val onSelect: () -> Unit
            if (!selectKeyChanged && rememberedSelect !== n.a.a()) {
                onSelect = rememberedSelect as () -> Unit
            } else {
                // Writes the uuid and notifies the analytics tracker only when it differs from the
                // current search text, so tapping the already selected customer does nothing.
                onSelect = {
                    if (getSearchText(searchText) != item.uuid) {
                        setSearchText(searchText, item.uuid)
                        PlatformActions.AnalyticsTracker.notifySelectionChanged()
                    }
                }
                composer.a(onSelect as Any)
            }
            o.a(composer)

            o.a(composer, -1895078643, "CC(remember):CustomerListScreen.kt#9igjgp")
            val openKeyChanged = ((itemChanged and 0x380) xor 0x180) > 256 && composer.c(item) ||
                    (itemChanged and 0x180) == 256
            val rememberedOpen = composer.s()
            val onOpen: () -> Unit
            if (!openKeyChanged && rememberedOpen !== n.a.a()) {
                onOpen = rememberedOpen as () -> Unit
            } else {
                // Unlike onSelect, this writes the uuid into searchQuery on every call without
                // comparing it first.
                onOpen = {
                    setSearchQuery(searchQuery, item.uuid)
                }
                composer.a(onOpen as Any)
            }
            o.a(composer)

            // itemChanged is at most 0x7E, so itemChanged shr 6 is 0 or 1, and 0xe masks both to
            // 0; csIndex thus equals CustomerListResource.stableCount, and itemContent receives it
            // with the 0x30 bits set.
            val csIndex = CustomerListResource.stableCount or (0xe and (itemChanged shr 6))
            showCustomerActions(item, selected, onSelect, onOpen, composer, csIndex)
            itemContent.invoke(item, composer, csIndex or 0x30)
            o.a(composer)
            o.a(composer)
            composer.q()
            o.a(composer)
            o.a(composer)
            o.a(composer)

            val effectKey = item.uuidAlias
            o.a(composer, -389580103, "CC(remember):CustomerListScreen.kt#9igjgp")
            // A change reported by composer.c(manager) also forces a new loadMore, so the action
            // is rebuilt to call the new manager.
            val effectKeyChanged = composer.c(manager) or
                    (((itemChanged and 0x380) xor 0x180) > 256 && composer.c(item) || (itemChanged and 0x180) == 256)
            val rememberedEffect = composer.s()
            val loadMore: suspend CoroutineScope.() -> Unit
            if (!effectKeyChanged && rememberedEffect !== n.a.a()) {
                loadMore = rememberedEffect as suspend CoroutineScope.() -> Unit
            } else {
                loadMore = { manager.maybeLoadMore(item) }
                composer.a(loadMore as Any)
            }
            o.a(composer)
            P.a(effectKey, loadMore, composer, 0)
            composer.h()
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    }
}
