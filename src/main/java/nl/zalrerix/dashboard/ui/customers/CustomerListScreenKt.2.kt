package nl.zalrerix.dashboard.ui.customers

import androidx.compose.b.at
import androidx.compose.b.f.ai
import androidx.compose.b.f.ak
import androidx.compose.b.h_2
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.e.m_2
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.models.api.CustomerListResource
import nl.zalrerix.dashboard.platform.PlatformModifiers
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.StringResources10
import nl.zalrerix.dashboard.strings.StringResources12
import nl.zalrerix.dashboard.strings.StringResources13
import nl.zalrerix.dashboard.strings.res.StringRes
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import org.jetbrains.a.a.B

private fun getFilterTitle(filter: CustomerManager.CustomerFilter, composer: n, changed: Int): String {
    androidx.compose.d.o.a(composer, -2036947227, "C(customerFilterTitle)N(filter):CustomerListScreen.kt#qmqveu")
    if (androidx.compose.d.o.b()) {
        androidx.compose.d.o.a(-2036947227, changed, -1,
            "nl.zalrerix.dashboard.ui.customers.customerFilterTitle (CustomerListScreen.kt:759)")
    }
    // Any filter outside these four throws NoWhenBranchMatchedException, so a new CustomerFilter
    // value needs its own branch here.
    val title: String = when (filter) {
        CustomerManager.CustomerFilter.All -> {
            composer.b(998805636)
            androidx.compose.d.o.a(composer, "760@39800L31")
            val text = B.a(DashboardStrings.alle(StringRes.INSTANCE), composer, 0)
            composer.h()
            text
        }
        CustomerManager.CustomerFilter.Verified -> {
            composer.b(998807948)
            androidx.compose.d.o.a(composer, "761@39872L39")
            val text = B.a(StringResources13.verified(StringRes.INSTANCE), composer, 0)
            composer.h()
            text
        }
        CustomerManager.CustomerFilter.Guest -> {
            composer.b(998810404)
            androidx.compose.d.o.a(composer, "762@39949L31")
            val text = B.a(StringResources12.getGuest(StringRes.INSTANCE), composer, 0)
            composer.h()
            text
        }
        CustomerManager.CustomerFilter.Blacklist -> {
            composer.b(998812745)
            androidx.compose.d.o.a(composer, "763@40022L36")
            val text = B.a(StringResources10.blacklist(StringRes.INSTANCE), composer, 0)
            composer.h()
            text
        }
        else -> {
            composer.b(998804284)
            composer.h()
            throw NoWhenBranchMatchedException()
        }
    }
    if (androidx.compose.d.o.b()) {
        androidx.compose.d.o.c()
    }
    androidx.compose.d.o.a(composer)
    return title
}

private fun CustomerCardList(
    customers: List<CustomerListResource>,
    isLoadingMore: Boolean,
    hasActiveFilterOrSearch: Boolean,
    onSelect: (CustomerListResource) -> Unit,
    onLongPress: (CustomerListResource) -> Unit,
    contextMenu: (CustomerListResource, n, Int) -> Unit,
    onItemVisible: suspend (CustomerListResource) -> Unit,
    contentPadding: ak?,
    composer: n,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.c(2058674386)
    androidx.compose.d.o.a(restartComposer,
        "C(CustomerCardList)N(customers,isLoadingMore,hasActiveFilterOrSearch,onSelect,onLongPress,contextMenu,onItemVisible,contentPadding)799@41154L575,795@40980L749:CustomerListScreen.kt#qmqveu")
    var padding = contentPadding
    // Collect which arguments changed since the last composition
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or if (if ((changed and 8) == 0) restartComposer.b(customers) else restartComposer.c(customers)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.b(isLoadingMore)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.b(hasActiveFilterOrSearch)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.c(onSelect)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restartComposer.c(onLongPress)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (restartComposer.c(contextMenu)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (if ((changed and 0x200000) == 0) restartComposer.b(onItemVisible) else restartComposer.c(onItemVisible)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if ((defaults and 0x80) == 0 && restartComposer.b(padding)) 8388608 else 4194304
    }
    // Each parameter has a three-bit slot in dirty. The mask 0x492493 keeps bit 0 plus the middle
    // bit of all eight slots, and 4793490 (0x492492) is the result only when bit 0 is clear and
    // every slot holds the value picked on the "else 2/16/128/..." side of its check above.
    if (restartComposer.a((dirty and 0x492493) != 4793490, dirty and 1)) {
        restartComposer.j()
        if ((changed and 1) != 0 && !restartComposer.d()) {
            restartComposer.n()
            // Bit 7 of defaults belongs to contentPadding, the eighth parameter, so its three
            // dirty bits (0x1c00000) are cleared whenever that default applies.
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0x1c00000.inv()
            }
        } else if ((defaults and 0x80) != 0) {
            // With no contentPadding given, padding is built from Spacing large and medium
            // instead.
            padding = ai.a(Spacing.INSTANCE.getLarge(), Spacing.INSTANCE.getMedium())
            dirty = dirty and 0x1c00000.inv()
        }
        restartComposer.k()
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(2058674386, dirty, -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerCardList (CustomerListScreen.kt:782)")
        }
        if (customers.isEmpty()) {
            restartComposer.b(2131135319)
            androidx.compose.d.o.a(restartComposer, "787@40806L21,784@40703L250")
            val columnModifier = ai.a(at.a(androidx.compose.b.f.aC.c(androidx.compose.e.r.b_,
                0.0f, 1, null), at.a(0, restartComposer, 0, 1), false, null, false, 14, null),
                Spacing.INSTANCE.getLarge())
            val columnChanged = 0
            androidx.compose.d.o.a(restartComposer, 1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo")
            val columnPolicy = androidx.compose.b.f.p.a(androidx.compose.b.f.c_2.a.c(),
                androidx.compose.e.e.a.m(), restartComposer,
                (0xe and (columnChanged shr 3)) or (0x70 and (columnChanged shr 3)))
            androidx.compose.d.o.a(restartComposer, -1159599143,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val hashCode = androidx.compose.d.i.c(restartComposer, 0).hashCode()
            val localMap = restartComposer.t()
            val materialized = m_2.a(restartComposer, columnModifier)
            val factory = androidx.compose.e.p.h.a.a()
            androidx.compose.d.o.a(restartComposer, -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            if (restartComposer.a() !is androidx.compose.d.c_2) {
                androidx.compose.d.i.a()
            }
            restartComposer.o()
            if (restartComposer.b()) {
                restartComposer.a(factory)
            } else {
                restartComposer.p()
            }
            val updater = bT.c(restartComposer)
            bT.a(updater, columnPolicy, androidx.compose.e.p.h.a.e())
            bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
            bT.a(updater, hashCode, androidx.compose.e.p.h.a.f())
            bT.a(updater, androidx.compose.e.p.h.a.g())
            bT.a(updater, materialized, androidx.compose.e.p.h.a.c())
            androidx.compose.d.o.a(restartComposer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            androidx.compose.d.o.a(restartComposer, -1009999148, "C790@40899L44:CustomerListScreen.kt#qmqveu")
            // Shifting dirty right by 6 moves hasActiveFilterOrSearch's slot (bits 7–9) to bits
            // 1–3, the first slot of CustomerListEmptyState.
            CustomerListEmptyState(hasActiveFilterOrSearch, restartComposer, 0xe and (dirty shr 6))
            androidx.compose.d.o.a(restartComposer)
            androidx.compose.d.o.a(restartComposer)
            restartComposer.q()
            androidx.compose.d.o.a(restartComposer)
            androidx.compose.d.o.a(restartComposer)
            androidx.compose.d.o.a(restartComposer)
            restartComposer.h()
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
            // This branch returns early, so it registers its own restart lambda; the shared one at
            // the end of the function would never be reached from here.
            val emptyScope = restartComposer.l()
            if (emptyScope != null) {
                // The resolved padding is captured, so a restart reuses the value chosen above,
                // including the default.
                val emptyPadding = padding
                emptyScope.a { nextComposer: n, _: Int ->
                    CustomerCardList(customers, isLoadingMore, hasActiveFilterOrSearch, onSelect, onLongPress,
                        contextMenu, onItemVisible, emptyPadding, nextComposer, changed or 1, defaults)
                }
            }
            return
        }
        restartComposer.b(2131405360)
        restartComposer.h()
        val arrangement = androidx.compose.b.f.c_2.a.a(Spacing.INSTANCE.getMedium())
        val listModifier = androidx.compose.b.f.aC.c(androidx.compose.e.r.b_, 0.0f, 1, null)
        androidx.compose.d.o.a(restartComposer, -1593806639, "CC(remember):CustomerListScreen.kt#9igjgp")
        // The rows lambda is rebuilt only when a value it captures is flagged: customers,
        // onSelect, onLongPress, contextMenu, onItemVisible or isLoadingMore.
        // hasActiveFilterOrSearch and padding are left out because the lambda does not read them.
        val invalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && restartComposer.c(customers))) or
            ((dirty and 0x1c00) == 2048) or
            ((dirty and 0xe000) == 16384) or
            ((dirty and 0x70000) == 131072) or
            ((dirty and 0x380000) == 1048576 || ((dirty and 0x200000) != 0 && restartComposer.c(onItemVisible))) or
            ((dirty and 0x70) == 32)
        val remembered = restartComposer.s()
        val content: Any?
        if (!invalid && remembered != n.a.a()) {
            content = remembered
        } else {
            val rows: (androidx.compose.b.g.y) -> Unit = { scope ->
                scope.customerCardRows(customers, isLoadingMore, onItemVisible, onSelect, onLongPress, contextMenu)
            }
            restartComposer.a(rows)
            content = rows
        }
        @Suppress("UNCHECKED_CAST")
        val rowsContent = content as (androidx.compose.b.g.y) -> Unit
        androidx.compose.d.o.a(restartComposer)
        // 0x380 and (dirty shr 15) moves padding's slot (bits 22–24) down to bits 7–9, the third
        // argument's slot. The 6 fills the first slot for the fixed listModifier.
        androidx.compose.b.g.b.a(listModifier, null, padding, false, arrangement, null, null, false, null,
            rowsContent, restartComposer, 6 or (0x380 and (dirty shr 15)), 490)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        restartComposer.n()
    }
    // Passing changed or 1 on restart sets bit 0, which takes the branch that keeps the captured
    // padding instead of recomputing the default.
    val scope = restartComposer.l()
    if (scope != null) {
        val scopePadding = padding
        scope.a { nextComposer: n, _: Int ->
            CustomerCardList(customers, isLoadingMore, hasActiveFilterOrSearch, onSelect, onLongPress,
                contextMenu, onItemVisible, scopePadding, nextComposer, changed or 1, defaults)
        }
    }
}

private fun CustomerSelectionRow(
    customer: CustomerListResource,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
    composer: n,
    changed: Int
) {
    val restartComposer = composer.c(-1197468936)
    androidx.compose.d.o.a(restartComposer,
        "C(CustomerSelectionRow)N(customer,isSelected,onClick,onLongPress)831@41987L6,834@42053L807:CustomerListScreen.kt#qmqveu")
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or if (if ((changed and 8) == 0) restartComposer.b(customer) else restartComposer.c(customer)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.b(isSelected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.c(onClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.c(onLongPress)) 2048 else 1024
    }
    // 0x493 keeps bit 0 and the middle bit of each of the four parameter slots. 1170 (0x492) is
    // matched only when every slot took its "else" value and bit 0 is clear.
    if (restartComposer.a((dirty and 0x493) != 1170, dirty and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(-1197468936, dirty, -1,
                "nl.zalrerix.dashboard.ui.customers.CustomerSelectionRow (CustomerListScreen.kt:830)")
        }
        val colors = AppTheme.INSTANCE.getColors(restartComposer, 6)
        val shape = androidx.compose.b.l.h.a(Sizing.INSTANCE.getSmall())
        // A selected row gets primary at 0.08 alpha as its background; an unselected row uses the
        // plain surface colour.
        val background = androidx.compose.b.c_2.a(androidx.compose.e.f.f.a(androidx.compose.b.f.aC.a(androidx.compose.e.r.b_,
            0.0f, 1, null), shape),
            if (isSelected) androidx.compose.e.i.o.a(colors.getPrimary(), 0.08f, 0.0f, 0.0f, 0.0f, 14, null) else colors.getSurface(),
            null, 2, null)
        // Selected rows get a stronger border than unselected ones
        val clickable = androidx.compose.b.p.a(PlatformModifiers.contextClickable(h_2.a(background, androidx.compose.e.y.f.d(1.0f),
            if (isSelected) androidx.compose.e.i.o.a(colors.getPrimary(), 0.35f, 0.0f, 0.0f, 0.0f, 14, null)
            else androidx.compose.e.i.o.a(colors.getOnSurface(), 0.07f, 0.0f, 0.0f, 0.0f, 14, null), shape), false,
            onLongPress, 1, null), false, null, null, null, onLongPress, null, false, null, onClick, 239, null)
        val horizontalPadding = Spacing.INSTANCE.getSmall()
        val verticalPadding = Spacing.INSTANCE.getMedium()
        val extraVertical = androidx.compose.e.y.f.d(2.0f)
        // The vertical padding is Spacing medium plus 2, slightly taller than the medium step
        // alone.
        val padded = ai.a(clickable, horizontalPadding, androidx.compose.e.y.f.d(verticalPadding + extraVertical))
        androidx.compose.d.o.a(restartComposer, 1042775818,
            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
        val boxPolicy = androidx.compose.b.f.i.a(androidx.compose.e.e.a.a(), false)
        androidx.compose.d.o.a(restartComposer, -1159599143,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val hashCode = androidx.compose.d.i.c(restartComposer, 0).hashCode()
        val localMap = restartComposer.t()
        val materialized = m_2.a(restartComposer, padded)
        val factory = androidx.compose.e.p.h.a.a()
        androidx.compose.d.o.a(restartComposer, -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (restartComposer.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        restartComposer.o()
        if (restartComposer.b()) {
            restartComposer.a(factory)
        } else {
            restartComposer.p()
        }
        val updater = bT.c(restartComposer)
        bT.a(updater, boxPolicy, androidx.compose.e.p.h.a.e())
        bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(updater, hashCode, androidx.compose.e.p.h.a.f())
        bT.a(updater, androidx.compose.e.p.h.a.g())
        bT.a(updater, materialized, androidx.compose.e.p.h.a.c())
        androidx.compose.d.o.a(restartComposer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
        androidx.compose.d.o.a(restartComposer, -1239768714, "C854@42795L59:CustomerListScreen.kt#qmqveu")
        // customer is the first parameter here and in CustomerAvatar, so its dirty slot (0xe) is
        // forwarded unchanged. 0x30 fills the second slot for the constant 38 size.
        CustomerAvatar(customer, androidx.compose.e.y.f.d(38.0f), restartComposer,
            0x30 or CustomerListResource.STABILITY or (0xe and dirty))
        androidx.compose.d.o.a(restartComposer)
        androidx.compose.d.o.a(restartComposer)
        restartComposer.q()
        androidx.compose.d.o.a(restartComposer)
        androidx.compose.d.o.a(restartComposer)
        androidx.compose.d.o.a(restartComposer)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        restartComposer.n()
    }
    val scope = restartComposer.l()
    if (scope != null) {
        // Restarting with changed or 1 sets bit 0, the same flag the list restart uses.
        scope.a { nextComposer: n, _: Int ->
            CustomerSelectionRow(customer, isSelected, onClick, onLongPress, nextComposer, changed or 1)
        }
    }
}
