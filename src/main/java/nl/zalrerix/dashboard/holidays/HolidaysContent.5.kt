/*
 * Builds parts of the holidays screen: the filter bar's reset entry with one entry per filter
 * option, the body of a chip's drop-down menu, and the conflict dialog with a heading, text and
 * two full-width buttons. Each composable body runs only when its check on composer.a passes;
 * otherwise it calls composer.n(). Click lambdas are stored in the slot from composer.s() and are
 * rebuilt only when their keys report a change or the slot matches n.a.a(). Wrapper functions set
 * bit 1 of their mask and call screen-level functions. The update functions pass a value into an
 * aB holder through a matching setter.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.b.f.aC
import androidx.compose.b.f.ai
import androidx.compose.b.f.ay
import androidx.compose.d.aB
import androidx.compose.d.aY
import androidx.compose.d.bT
import androidx.compose.d.d.g
import androidx.compose.d.i
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.m_2
import androidx.compose.material3.aK
import androidx.compose.material3.aP
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.managers.HolidaysManager
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.holidayConflictDismiss
import nl.zalrerix.dashboard.resources.holidayConflictTitle
import nl.zalrerix.dashboard.theme.AppColors
import nl.zalrerix.dashboard.theme.Corners
import nl.zalrerix.dashboard.theme.Dimens
import nl.zalrerix.dashboard.ui.text.bodyTextStyle
import nl.zalrerix.dashboard.ui.text.titleTextStyle
import org.jetbrains.a.a.B

/**
 * Calls onDismiss first and onSelect second, so the caller's close step runs before the chosen
 * value is delivered. Each filter entry calls this with onReset in the onDismiss position.
 */
private fun invokeAndNotify(onDismiss: () -> Unit, onSelect: (String) -> Unit, value: String) {
    onDismiss()
    onSelect(value)
}

/**
 * Emits the reset entry, then one entry per options pair in list order. The first half of each
 * pair is what onSelect receives, and the second half goes only to filterLabelText. An empty
 * options list leaves only the reset entry.
 */
private fun holidaysFilterBar(onSelect: (String) -> Unit, options: List<Pair<String, String>>, onReset: () -> Unit, composer: n, changed: Int) {
    o.a(composer, "CN(dismiss)787@34094L110,785@33964L259,*794@34345L14,795@34395L122,793@34296L244:HolidaysScreen.kt#fbisza")
    var changed2 = changed
    // When mask 6 of changed is clear, composer.c(onReset) sets the bits: true adds 4 and false
    // adds 2. For example, changed 0 with a true result gives changed2 4.
    if ((changed and 6) == 0) {
        changed2 = changed2 or (if (composer.c(onReset)) 4 else 2)
    }
    // The first argument is false only when the masked bits equal 18. Changed2 18 gives 18 and
    // 0x13 = 18, so false; changed2 4 gives 0, so true.
    if (composer.a((changed2 and 0x13) != 18, changed2 and 1)) {
        if (o.b()) {
            o.a(-1018299783, changed2, -1, "nl.zalrerix.dashboard.ui.holidays.HolidaysFilterBar.<anonymous>.<anonymous>.<anonymous> (HolidaysScreen.kt:785)")
        }
        val icon = HolidaysLambdas.resetItemLabel
        o.a(composer, 666457223, "CC(remember):HolidaysScreen.kt#9igjgp")
        // The reset lambda is rebuilt when onReset's bits read 4 under mask 0xe or when composer.b
        // reports onSelect. Otherwise the lambda already in the slot is reused.
        val remembered = ((changed2 and 0xe) == 4) or composer.b(onSelect)
        val slot = composer.s()
        // A slot identical to n.a.a() also forces a new lambda, which is how the first pass fills
        // it.
        val resetAction: () -> Unit = if (remembered || slot === n.a.a()) {
            val created: () -> Unit = {
                resetFilterBar(onReset, onSelect)
            }
            // Cast selects the remembered-value overload instead of the node factory one
            composer.a(created as Any)
            created
        } else {
            slot as () -> Unit
        }
        o.a(composer)
        aK.a(icon, resetAction, null, null, null, false, null, null, null, composer, 6, 508)
        // Destructuring takes label from each Pair's first half and value from its second half.
        for ((label, value) in options) {
            val item: Function2<n, Int, Unit> = g.a(398457552, true, { itemComposer: n, itemChanged: Int ->
                filterLabelText(value, itemComposer, itemChanged)
            }, composer, 54)
            o.a(composer, 918694042, "CC(remember):HolidaysScreen.kt#9igjgp")
            // Adds label to the keys, so an option whose label changes gets a new lambda carrying
            // that label. Without it, the stored lambda would still pass the old label to
            // onSelect.
            val remembered2 = ((changed2 and 0xe) == 4) or composer.b(onSelect) or composer.b(label)
            val slot2 = composer.s()
            val itemAction: () -> Unit = if (remembered2 || slot2 === n.a.a()) {
                val created2: () -> Unit = {
                    invokeAndNotify(onReset, onSelect, label)
                }
                composer.a(created2 as Any)
                created2
            } else {
                slot2 as () -> Unit
            }
            o.a(composer)
            aK.a(item, itemAction, null, null, null, false, null, null, null, composer, 6, 508)
        }
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Calls HolidaysFilterBar with changed forced odd before it passes through aY.a; for example,
 * changed 6 becomes 7. Every other argument goes through unchanged.
 */
private fun holidaysFilterBarRecompose(
    tab: HolidaysManager.HolidayTab,
    status: HolidayStatus,
    selectedFilter: String,
    filters: List<Pair<String, String>>,
    onTabSelected: (HolidaysManager.HolidayTab) -> Unit,
    onStatusSelected: (HolidayStatus) -> Unit,
    onFilterSelected: (String) -> Unit,
    changed: Int,
    composer: n,
    changed2: Int
) {
    val changed1 = aY.a(changed or 1)
    HolidaysFilterBar(tab, status, selectedFilter, filters, onTabSelected, onStatusSelected, onFilterSelected, composer, changed1)
}

/**
 * enableFlag and disableFlag store true and false through setMenuExpanded. dismissMenu does the
 * same as disableFlag, and it is the one the chip menu's stored close action calls.
 */
private fun enableFlag(flag: aB<Boolean>) {
    setMenuExpanded(flag, true)
}

private fun disableFlag(flag: aB<Boolean>) {
    setMenuExpanded(flag, false)
}

private fun dismissMenu(flag: aB<Boolean>) {
    setMenuExpanded(flag, false)
}

/**
 * Gives menu a close action that sets flag to false. The lambda is stored on the first pass, when
 * the slot matches n.a.a(), and is reused afterwards without any key check, so it keeps the flag
 * it captured then.
 */
private fun filterChipMenu(menu: (() -> Unit, n, Int) -> Unit, flag: aB<Boolean>, modifier: androidx.compose.b.f.r, composer: n, changed: Int) {
    o.a(composer, "C853@36316L20,853@36304L32:HolidaysScreen.kt#fbisza")
    // Mask 0x11 compared with 16: changed 16 gives 16 and may skip, while changed 17 gives 17 and
    // always runs the body.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(534198344, changed, -1, "nl.zalrerix.dashboard.ui.holidays.FilterChipMenu.<anonymous>.<anonymous> (HolidaysScreen.kt:853)")
        }
        o.a(composer, -2031466084, "CC(remember):HolidaysScreen.kt#9igjgp")
        val slot = composer.s()
        val action: () -> Unit = if (slot === n.a.a()) {
            val created: () -> Unit = {
                dismissMenu(flag)
            }
            composer.a(created as Any)
            created
        } else {
            slot as () -> Unit
        }
        o.a(composer)
        // Passes the constant 6 as menu's mask instead of a value derived from changed.
        menu(action, composer, 6)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Calls FilterChipMenu with the same four values, with changed made odd first.
 */
private fun filterChipMenuLabel(text: String, tint: androidx.compose.e.i.f.d_2, flag: Boolean, menu: (() -> Unit, n, Int) -> Unit, changed: Int, composer: n, changed2: Int) {
    val changed1 = aY.a(changed or 1)
    FilterChipMenu(text, tint, flag, menu, composer, changed1)
}

/**
 * HolidayRow gets the odd, aY.a-processed mask as its first mask and changed2 untouched as its
 * second.
 */
private fun holidayResourceRow(resource: HolidayResource, flag: Boolean, modifier: androidx.compose.e.r, changed: Int, changed2: Int, composer: n, changed3: Int) {
    val changed1 = aY.a(changed or 1)
    HolidayRow(resource, flag, modifier, composer, changed1, changed2)
}

/**
 * Draws text in colors.accent, leaving the other text parameters at their defaults. The result
 * fills the conflict dialog's first button.
 */
private fun conflictDialogMessage(text: String, colors: AppColors, scope: ay, composer: n, changed: Int) {
    o.a(composer, "C993@40987L40:HolidaysScreen.kt#fbisza")
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(1518735056, changed, -1, "nl.zalrerix.dashboard.ui.holidays.HolidayConflictDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HolidaysScreen.kt:993)")
        }
        aZ.a(text, null, colors.accent, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Draws the holidayConflictDismiss string in colors.secondaryText as the second button's label.
 */
private fun conflictDialogLabel(colors: AppColors, scope: ay, composer: n, changed: Int) {
    o.a(composer, "C996@41169L32,996@41164L68:HolidaysScreen.kt#fbisza")
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(-1631270727, changed, -1, "nl.zalrerix.dashboard.ui.holidays.HolidayConflictDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HolidaysScreen.kt:996)")
        }
        aZ.a(B.a(Res.string.holidayConflictDismiss, composer, 0), null, colors.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Outer column, padded by Dimens.contentPadding and spaced by Dimens.itemSpacing: it holds the
 * holidayConflictTitle heading, the title text and an inner full-width column. The inner column
 * holds the button that calls onConfirm and shows message, then the button that calls onDismiss
 * with the fixed label.
 */
private fun holidayConflictContent(colors: AppColors, title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, message: String, composer: n, changed: Int) {
    o.a(composer, "C980@40349L937:HolidaysScreen.kt#fbisza")
    // Mask 3 compared with 2: changed 2 may skip, while changed 0 or 3 runs the body.
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(-137318183, changed, -1, "nl.zalrerix.dashboard.ui.holidays.HolidayConflictDialog.<anonymous>.<anonymous> (HolidaysScreen.kt:980)")
        }
        val modifier = ai.a(androidx.compose.e.r.b_, Dimens.contentPadding)
        val columnArrangement: androidx.compose.b.f.c_2.n = androidx.compose.b.f.c_2.a.a(Dimens.itemSpacing)

        // Outer column: heading, message and the button column
        val columnChanged = 0
        o.a(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo")
        // With columnChanged 0, both shifted masks are 0, so the policy call receives 0.
        val columnPolicy = androidx.compose.b.f.p.a(columnArrangement, androidx.compose.e.e.a.m(), composer, (0xe and (columnChanged shr 3)) or (0x70 and (columnChanged shr 3)))
        o.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val keyHash = i.c(composer, 0).hashCode()
        val localMap = composer.t()
        val materialized = m_2.a(composer, modifier)
        val factory = androidx.compose.e.p.h.a.a()
        o.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (composer.a() !is androidx.compose.d.c_2) {
            i.a()
        }
        composer.o()
        // composer.b() chooses between passing factory to composer.a and calling composer.p(). The
        // five updater writes below run on both paths.
        if (composer.b()) {
            composer.a(factory)
        } else {
            composer.p()
        }
        // The updater gets the policy, the local map, the key hash, one write with no value and
        // the materialized modifier, each paired with its own h.a key.
        val updater = bT.c(composer)
        bT.a(updater, columnPolicy, androidx.compose.e.p.h.a.e())
        bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(updater, keyHash, androidx.compose.e.p.h.a.f())
        bT.a(updater, androidx.compose.e.p.h.a.g())
        bT.a(updater, materialized, androidx.compose.e.p.h.a.c())
        o.a(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
        o.a(composer, -1764191458, "C985@40567L51,984@40534L188,989@40739L71,991@40828L444:HolidaysScreen.kt#fbisza")
        // The heading is always the fixed resource string, and the title parameter appears below
        // it in body style and colors.secondaryText.
        val heading = B.a(Res.string.holidayConflictTitle, composer, 0)
        val headingStyle = titleTextStyle
        aZ.a(heading, null, colors.titleText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 131066)
        val bodyStyle = bodyTextStyle
        aZ.a(title, null, colors.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066)

        // Inner column holding the two full-width buttons
        val buttonsModifier = aC.a(androidx.compose.e.r.b_, 0.0f, 1, null)
        // 6 shr 3 is 0, so this policy call also receives 0 although buttonsChanged is 6.
        val buttonsChanged = 6
        o.a(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo")
        val buttonsPolicy = androidx.compose.b.f.p.a(androidx.compose.b.f.c_2.a.c(), androidx.compose.e.e.a.m(), composer, (0xe and (buttonsChanged shr 3)) or (0x70 and (buttonsChanged shr 3)))
        o.a(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val buttonsKeyHash = i.c(composer, 0).hashCode()
        val buttonsLocalMap = composer.t()
        val buttonsMaterialized = m_2.a(composer, buttonsModifier)
        val buttonsFactory = androidx.compose.e.p.h.a.a()
        o.a(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (composer.a() !is androidx.compose.d.c_2) {
            i.a()
        }
        composer.o()
        if (composer.b()) {
            composer.a(buttonsFactory)
        } else {
            composer.p()
        }
        val buttonsUpdater = bT.c(composer)
        bT.a(buttonsUpdater, buttonsPolicy, androidx.compose.e.p.h.a.e())
        bT.a(buttonsUpdater, buttonsLocalMap, androidx.compose.e.p.h.a.d())
        bT.a(buttonsUpdater, buttonsKeyHash, androidx.compose.e.p.h.a.f())
        bT.a(buttonsUpdater, androidx.compose.e.p.h.a.g())
        bT.a(buttonsUpdater, buttonsMaterialized, androidx.compose.e.p.h.a.c())
        o.a(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
        o.a(composer, -1418148499, "C992@40961L88,992@40893L156,995@41138L116,995@41070L184:HolidaysScreen.kt#fbisza")
        // Both button contents are built with their own keys, so the confirm and dismiss labels
        // are kept apart.
        val confirmContent: Function3<ay, n, Int, Unit> = g.a(1518735056, true, { scope: ay, buttonComposer: n, buttonChanged: Int ->
            conflictDialogMessage(message, colors, scope, buttonComposer, buttonChanged)
        }, composer, 54)
        androidx.compose.material3.m.b(onConfirm, aC.a(androidx.compose.e.r.b_, 0.0f, 1, null), false, null, null, null, null, null, null, confirmContent, composer, 805306416, 508)
        val primaryContent: Function3<ay, n, Int, Unit> = g.a(-1631270727, true, { scope: ay, buttonComposer: n, buttonChanged: Int ->
            conflictDialogLabel(colors, scope, buttonComposer, buttonChanged)
        }, composer, 54)
        androidx.compose.material3.m.b(onDismiss, aC.a(androidx.compose.e.r.b_, 0.0f, 1, null), false, null, null, null, null, null, null, primaryContent, composer, 805306416, 508)
        // Ten one-argument o.a(composer) calls here balance the ten keyed o.a calls above, and the
        // two composer.q() calls balance the two composer.o() calls. Keep these counts equal when
        // a nested block is added or removed.
        o.a(composer)
        o.a(composer)
        composer.q()
        o.a(composer)
        o.a(composer)
        o.a(composer)
        o.a(composer)
        o.a(composer)
        composer.q()
        o.a(composer)
        o.a(composer)
        o.a(composer)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Wraps holidayConflictContent in aP.a, with a shape from Corners.dialog and colors.surface as the
 * container. All five inputs reach the content lambda unchanged.
 */
private fun holidayConflictDialog(colors: AppColors, title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, message: String, composer: n, changed: Int) {
    o.a(composer, "C979@40335L961,976@40224L1072:HolidaysScreen.kt#fbisza")
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(673124414, changed, -1, "nl.zalrerix.dashboard.ui.holidays.HolidayConflictDialog.<anonymous> (HolidaysScreen.kt:976)")
        }
        val shape = androidx.compose.b.l.h.a(Corners.dialog)
        val container = colors.surface
        val content: Function2<n, Int, Unit> = g.a(-137318183, true, { contentComposer: n, contentChanged: Int ->
            holidayConflictContent(colors, title, onConfirm, onDismiss, message, contentComposer, contentChanged)
        }, composer, 54)
        aP.a(null, shape, container, 0L, 0f, 0f, null, content, composer, 12582912, 121)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Passes title, message and both callbacks to HolidayConflictDialog in the same order, with the
 * mask made odd.
 */
private fun holidayConflictPrompt(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, changed: Int, composer: n, changed2: Int) {
    val changed1 = aY.a(changed or 1)
    HolidayConflictDialog(title, message, onConfirm, onDismiss, composer, changed1)
}

/**
 * Calls holidaysScreenWrapperInner with changed forced odd; for example, 0 becomes 1 before aY.a.
 */
private fun holidaysScreenWrapper(changed: Int, composer: n, changed2: Int) {
    val changed1 = aY.a(changed or 1)
    holidaysScreenWrapperInner(composer, changed1)
}

/**
 * Each public update function from here on hands its value to the setter for the same aB holder.
 * Null goes through as given for the nullable holders.
 */
fun updateSelectedHoliday(state: aB<HolidayResource?>, resource: HolidayResource?) {
    setSelectedHoliday(state, resource)
}

fun updateConflictResponse(state: aB<ConflictResponse?>, response: ConflictResponse?) {
    setConflictResponse(state, response)
}

fun updateConflictVisible(state: aB<Boolean>, visible: Boolean) {
    setConflictVisible(state, visible)
}

fun updateErrorMessage(state: aB<String?>, message: String?) {
    setErrorMessage(state, message)
}

fun updateLoading(state: aB<Boolean>, loading: Boolean) {
    setLoading(state, loading)
}

fun updateSubmitting(state: aB<Boolean>, submitting: Boolean) {
    setSubmitting(state, submitting)
}

/**
 * Forwards every argument unchanged to PendingHolidayRow. Unlike the wrappers above, it passes
 * changed as given rather than forcing it odd.
 */
fun renderPendingHolidayRow(
    holiday: HolidayResource,
    enabled: Boolean,
    approvalsEnabled: Boolean,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    onClick: () -> Unit,
    composer: n,
    changed: Int
) {
    PendingHolidayRow(holiday, enabled, approvalsEnabled, onApprove, onReject, onClick, composer, changed)
}
