/*
 * Compose helpers for the portfolio management screen. There are recomposition entry points for
 * SavedPortfolioCard, PendingPortfolioCard, PortfolioMenuItem, CardDeleteButton and
 * PortfolioEmptyState, along with the content lambdas those cards and menus emit, and one drawing
 * routine. The two card-menu bodies emit PortfolioMenuItem rows in a fixed order. Each row's click
 * lambda first runs the shared callback `function` and then that item's own action, and the lambda
 * is cached through the composer so it is rebuilt only when one of its two captured callbacks
 * changes. A group of public functions at the end forwards state setters and a move call to other
 * top-level functions, with the arguments unchanged.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.b.f.aC
import androidx.compose.b.f.ay
import androidx.compose.b.f.l
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.aM
import androidx.compose.d.aB
import androidx.compose.d.aY
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.e.i.S
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources3
import nl.zalrerix.dashboard.strings.getVerwijderen
import org.jetbrains.a.a.B

// Recomposition entry for SavedPortfolioCard.
private fun savedPortfolioCard(
    resource: PortfolioImageResource,
    changed: Int,
    changed2: Int,
    f1: Float,
    z: Boolean,
    z1: Boolean,
    r1: androidx.compose.e.r,
    function: () -> Unit,
    function1: () -> Unit,
    z2: Boolean,
    function2: (Int) -> Unit,
    z3: Boolean,
    function3: () -> Unit,
    function4: () -> Unit,
    changed3: Int,
    changed4: Int,
    changed5: Int,
    composer: n,
    changed6: Int
) {
    // The first flag word is ORed with 1 before aY.a, so for example 0x10 becomes 0x11, while the
    // second is passed through aY.a unchanged and changed5 goes in as is. The argument order
    // differs from this function's own: composer moves ahead of the flag words.
    SavedPortfolioCard(resource, changed, changed2, f1, z, z1, r1, function, function1, z2, function2, z3,
        function3, function4, composer, aY.a(changed3 or 1), aY.a(changed4), changed5)
}

// Filled box of height f1 with a centred icon, drawn inside a saved portfolio card.
private fun savedPortfolioCardContent(f1: Float, composer: n, changed: Int) {
    o.a(composer, "C677@30251L6,673@30072L579:PortfolioManagementScreen.kt#ij55yx")
    // The first argument is true unless the low two bits of changed equal exactly 2. For example,
    // changed = 2 gives false and changed = 3 gives true. When composer.a returns false, none of
    // the content is emitted and composer.n() runs instead.
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(-1233926335, changed, -1,
                "nl.zalrerix.dashboard.ui.portfolio.SavedPortfolioCard.<anonymous>.<anonymous> (PortfolioManagementScreen.kt:673)")
        }
        val modifier = androidx.compose.b.c_2.a(aC.b(aC.a(androidx.compose.e.r.b_, 0.0F, 1, null), f1),
            ZalrerixTheme.getColors(composer, 6).tertiaryFill, null, 2, null)
        val alignment = androidx.compose.e.e.a.e()
        val composerBox = composer
        // contentFlags is 48, and the derived words follow from it. boxFlags = 0x70 and (48 shl 3)
        // = 0x70 and 0x180 = 0, so nodeFlags = 6 or (0x380 and 0) = 6.
        val contentFlags = 48
        val zeroBox = 0
        o.a(composerBox, 1042775818,
            "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
        val measurePolicy = androidx.compose.b.f.i.a(alignment, false)
        val boxModifier = modifier
        val policy: Q = measurePolicy
        val composerLayout = composerBox
        val boxFlags = 0x70 and (contentFlags shl 3)
        val zeroLayout = 0
        o.a(composerLayout, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        // java.lang.Long.hashCode folds the 64-bit key into an Int by XOR-ing its high and low
        // halves. That Int is boxed later for the third bT.a update.
        val hashCode = java.lang.Long.hashCode(androidx.compose.d.i.c(composerLayout, 0))
        val density = composerLayout.t()
        val layoutModifier = m_2.a(composerLayout, boxModifier)
        val factory = androidx.compose.e.p.h.a.a()
        val composerNode = composerLayout
        val nodeFlags = 6 or (0x380 and (boxFlags shl 6))
        val zeroNode = 0
        o.a(composerNode, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (composerNode.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        // composerNode.o() must come before the branch and the bT.a updates, and composerNode.q()
        // must follow the icon. Each single-argument o.a call further down closes one earlier
        // three-argument o.a call, in reverse order. Reordering any of these breaks that pairing.
        composerNode.o()
        if (composerNode.b()) {
            composerNode.a(factory)
        } else {
            composerNode.p()
        }
        val composerUpdate = bT.c(composerNode)
        val zeroUpdate = 0
        bT.a(composerUpdate, policy, androidx.compose.e.p.h.a.e())
        bT.a(composerUpdate, density, androidx.compose.e.p.h.a.d())
        bT.a(composerUpdate, Integer.valueOf(hashCode), androidx.compose.e.p.h.a.f())
        bT.a(composerUpdate, androidx.compose.e.p.h.a.g())
        bT.a(composerUpdate, layoutModifier, androidx.compose.e.p.h.a.c())
        // These values trace back to 6 and 48: contentFlags2 = 0xe and (6 shr 6) = 0, and
        // boxContentFlags = 6 or (0x70 and (48 shr 6)) = 6 or 0 = 6.
        val contentFlags2 = 0xe and (nodeFlags shr 6)
        val composerContent = composerNode
        val zeroContent = 0
        o.a(composerContent, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
        val boxScope: l = l.a
        val boxContentFlags = 6 or (0x70 and (contentFlags shr 6))
        val composerScope = composerContent
        val boxInstance = boxScope as androidx.compose.b.f.k
        val zeroScope = 0
        o.a(composerScope, 1481233089, "C683@30531L6,680@30370L263:PortfolioManagementScreen.kt#ij55yx")
        val icon = BusinessPainters.laundry
        // The tint comes from quaternaryLabel in the same theme color set whose tertiaryFill fills
        // the box. The icon's only size input is the 28 passed through androidx.compose.e.y.f.d.
        val iconTint = ZalrerixTheme.getColors(composerScope, 6).quaternaryLabel
        val iconModifier = androidx.compose.e.r.b_
        val iconSize = 28
        val zeroIcon = 0
        W.a(icon, null, aC.c(iconModifier, androidx.compose.e.y.f.d(iconSize)), iconTint, composerScope, 432, 0)
        o.a(composerScope)
        o.a(composerContent)
        composerNode.q()
        o.a(composerNode)
        o.a(composerLayout)
        o.a(composerBox)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Runs the shared callback before the second one. The Open item of the saved card's menu uses this
 * order.
 */
private fun invokeBoth(function: () -> Unit, function1: () -> Unit) {
    function()
    function1()
}

/**
 * The shared callback runs first, then the move action receives -1. Move up in the saved card's
 * menu uses it.
 */
private fun invokeWithMinusOne(function: () -> Unit, function1: (Int) -> Unit) {
    function()
    function1(-1)
}

/**
 * The shared callback runs first, then the move action receives +1. Move down in the saved card's
 * menu uses it.
 */
private fun invokeWithPlusOne(function: () -> Unit, function1: (Int) -> Unit) {
    function()
    function1(1)
}

/**
 * Runs the shared callback and then the removal action. The Remove item of the saved card's menu
 * uses it.
 */
private fun runBoth(function: () -> Unit, function1: () -> Unit) {
    function()
    function1()
}

// Menu of a saved portfolio card: open, move up, move down and remove.
private fun savedPortfolioCardBody(
    function: () -> Unit,
    function1: () -> Unit,
    z: Boolean,
    changed: Int,
    function2: (Int) -> Unit,
    changed2: Int,
    function3: () -> Unit,
    r1: androidx.compose.b.f.r,
    composer: n,
    changed3: Int
) {
    o.a(composer, "C700@31043L31,702@31150L89,699@31001L253,708@31309L45,711@31483L91,707@31267L322,717@31644L45,720@31828L90,716@31602L331,726@31988L38,729@32134L91,725@31946L294:PortfolioManagementScreen.kt#ij55yx")
    // This uses a different mask from the single-content lambdas. The body runs unless changed3
    // and 0x11 equals 16. For example, changed3 = 16 gives false and changed3 = 17 gives true.
    if (composer.a((changed3 and 0x11) != 16, changed3 and 1)) {
        if (o.b()) {
            o.a(1757229185, changed3, -1,
                "nl.zalrerix.dashboard.ui.portfolio.SavedPortfolioCard.<anonymous>.<anonymous> (PortfolioManagementScreen.kt:699)")
        }
        var s1 = B.a(StringResources3.getOpen(ResourceReader.StringKeys), composer, 0)
        var d1 = aM.a(a_2.b.a)
        o.a(composer, 775104762, "CC(remember):PortfolioManagementScreen.kt#9igjgp")
        val composer2 = composer
        // The cached lambda is reused only when neither captured callback reports a change and the
        // stored value differs from n.a.a(). Otherwise a new lambda is created and written back
        // through composer2.a, so the next pass finds it.
        val changedRemember = composer.b(function) or composer.b(function1)
        val zeroRemember = 0
        val memo1 = composer2.s()
        val zeroMemo1 = 0
        val function4: () -> Unit
        if (!changedRemember && memo1 != n.a.a()) {
            function4 = memo1 as () -> Unit
        } else {
            // d1 and s1 are copied aside and then reassigned, which leaves both values exactly as
            // they were before the lambda was built.
            val d1Copy = d1
            val s2 = s1
            val zeroLambda = 0
            val created: () -> Unit = { invokeBoth(function, function1) }
            s1 = s2
            d1 = d1Copy
            composer2.a(created)
            function4 = created
        }
        o.a(composer)
        // Open passes false and false for the two flags and 24 as the last word. The other items
        // pass 16, 16 and 8.
        PortfolioMenuItem(s1, d1, function4, false, false, composer, 0, 24)
        var s2 = B.a(StringResources3.getMoveUp(ResourceReader.StringKeys), composer, 0)
        var d2 = BusinessPainters.moveUp
        // Move up gets true only if z holds and changed is above 1. For example, with z true,
        // changed = 1 gives false and changed = 2 gives true.
        val z2 = z && changed > 1
        val s3 = s2
        val d3 = d2
        o.a(composer, 775115420, "CC(remember):PortfolioManagementScreen.kt#9igjgp")
        val composer3 = composer
        // The move-up and move-down lambdas depend on the same pair, function and function2. Each
        // is still cached separately, in its own remember call.
        val changedRemember3 = composer.b(function) or composer.b(function2)
        val zeroRemember3 = 0
        val memo3 = composer3.s()
        val zeroMemo3 = 0
        val function5: () -> Unit
        if (!changedRemember3 && memo3 != n.a.a()) {
            function5 = memo3 as () -> Unit
        } else {
            val s4 = s3
            val zeroLambda3 = 0
            val created3: () -> Unit = { invokeWithMinusOne(function, function2) }
            composer3.a(created3)
            function5 = created3
        }
        o.a(composer)
        PortfolioMenuItem(s3, d3, function5, z2, false, composer, 0, 16)
        val s4 = B.a(StringResources3.getMoveDown(ResourceReader.StringKeys), composer, 0)
        val d4 = BusinessPainters.fishing
        // Move down gets true only if z holds and changed is below changed2. For example, changed
        // = 3 with changed2 = 3 gives false, and changed = 2 gives true.
        val z4 = z && changed < changed2
        val s5 = s4
        val d5 = d4
        o.a(composer, 775126459, "CC(remember):PortfolioManagementScreen.kt#9igjgp")
        val composer4 = composer
        val changedRemember5 = composer.b(function) or composer.b(function2)
        val zeroRemember5 = 0
        val memo5 = composer4.s()
        val zeroMemo5 = 0
        val function6: () -> Unit
        if (!changedRemember5 && memo5 != n.a.a()) {
            function6 = memo5 as () -> Unit
        } else {
            val s6 = s5
            val zeroLambda5 = 0
            val created5: () -> Unit = { invokeWithPlusOne(function, function2) }
            composer4.a(created5)
            function6 = created5
        }
        o.a(composer)
        PortfolioMenuItem(s5, d5, function6, z4, false, composer, 0, 16)
        val s6 = B.a(getVerwijderen(ResourceReader.StringKeys), composer, 0)
        // Remove is the only item of this menu that passes true as the fifth argument, along with
        // the flag word 24576. Its fourth argument is a constant false, so unlike the move items
        // it does not depend on z.
        val d6 = BusinessPainters.locksmith
        val s7 = s6
        val d7 = d6
        o.a(composer, 775136252, "CC(remember):PortfolioManagementScreen.kt#9igjgp")
        val composer5 = composer
        val changedRemember7 = composer.b(function) or composer.b(function3)
        val zeroRemember7 = 0
        val memo7 = composer5.s()
        val zeroMemo7 = 0
        val function7: () -> Unit
        if (!changedRemember7 && memo7 != n.a.a()) {
            function7 = memo7 as () -> Unit
        } else {
            val s8 = s7
            val zeroLambda7 = 0
            val created7: () -> Unit = { runBoth(function, function3) }
            composer5.a(created7)
            function7 = created7
        }
        o.a(composer)
        PortfolioMenuItem(s7, d7, function7, false, true, composer, 24576, 8)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

// Label of a menu item; dimmed to 38% alpha when disabled.
private fun portfolioMenuItemText(s1: String, z: Boolean, l1: Long, composer: n, changed: Int) {
    o.a(composer, "C749@32611L74:PortfolioManagementScreen.kt#ij55yx")
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(-1742697647, changed, -1,
                "nl.zalrerix.dashboard.ui.portfolio.PortfolioMenuItem.<anonymous> (PortfolioManagementScreen.kt:749)")
        }
        // When z is false, the colour is l1 passed through androidx.compose.e.i.o.a with 0.38F.
        // The three 0.0F values and the mask 14 are forwarded unchanged. When z is true, l1 is
        // used as it is.
        val textColor = if (z) l1 else androidx.compose.e.i.o.a(l1, 0.38F, 0.0F, 0.0F, 0.0F, 14, null)
        aZ.a(s1, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 262138)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

// Leading icon of a menu item; dimmed to 38% alpha when disabled.
private fun portfolioMenuItemIcon(d1: androidx.compose.e.i.f.d_2, z: Boolean, l1: Long, composer: n, changed: Int) {
    o.a(composer, "C751@32725L170:PortfolioManagementScreen.kt#ij55yx")
    if (composer.a((changed and 3) != 2, changed and 1)) {
        if (o.b()) {
            o.a(1517522414, changed, -1,
                "nl.zalrerix.dashboard.ui.portfolio.PortfolioMenuItem.<anonymous> (PortfolioManagementScreen.kt:751)")
        }
        // Uses the same rule as the label, so the text and icon of one item always follow the same
        // z.
        val iconTint = if (z) l1 else androidx.compose.e.i.o.a(l1, 0.38F, 0.0F, 0.0F, 0.0F, 14, null)
        W.a(d1, null, null, iconTint, composer, 48, 4)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

// Recomposition entry for PortfolioMenuItem.
private fun portfolioMenuItem(
    s1: String,
    d1: androidx.compose.e.i.f.d_2,
    function: () -> Unit,
    z: Boolean,
    z1: Boolean,
    changed: Int,
    changed2: Int,
    composer: n,
    changed3: Int
) {
    // Only the first flag word is ORed with 1 before aY.a. changed2 is passed unchanged, and
    // changed3 is not forwarded.
    PortfolioMenuItem(s1, d1, function, z, z1, composer, aY.a(changed or 1), changed2)
}

// Draws a dashed rounded border around the drawing area.
private fun drawPortfolioGradient(h1: ZalrerixColors, f1: androidx.compose.e.i.b.f) {
    val spacing2 = 2
    val zero2 = 0
    // All three lengths in this routine come from small constants passed through
    // androidx.compose.e.y.f.d and then f1.a: 2 for the first argument of the brush, then 6 and 3
    // for the two array entries.
    val radius = f1.a(androidx.compose.e.y.f.d(spacing2))
    val stops = S.a
    val stopArray = FloatArray(2)
    val spacing6 = 6
    val zero6 = 0
    stopArray[0] = f1.a(androidx.compose.e.y.f.d(spacing6))
    val spacing3 = 3
    val zero3 = 0
    stopArray[1] = f1.a(androidx.compose.e.y.f.d(spacing3))
    // The two-entry array and the stops value S.a go into S.a.a together with 0.0F and mask 2. The
    // result becomes the fifth argument of androidx.compose.e.i.b.k, whose mask is 14.
    val brush = androidx.compose.e.i.b.k(radius, 0.0F, 0, 0,
        S.a.a(stops, stopArray, 0.0F, 2, null), 14, null)
    val color = h1.primary
    // The same cornerRadius value ends up in both halves of the packed pair built in the call
    // below, so both corner axes are equal.
    val cornerRadius = f1.a(Spacing.medium)
    val cornerRadius2 = cornerRadius
    val zeroCorner = 0
    val cornerRadius3 = cornerRadius
    val cornerRadius4 = cornerRadius2
    val zeroGradient = 0
    // The raw bits of cornerRadius3 are shifted into the upper 32 bits and OR-ed with the lower 32
    // bits of cornerRadius4. For example, a radius of 8.0F has bits 0x41000000, which gives
    // 0x4100000041000000 before androidx.compose.e.h.a.c. Masking with 0xffffffffL stops sign
    // extension of the low half.
    androidx.compose.e.i.b.f.a(f1, color, 0L, 0L,
        androidx.compose.e.h.a.c((java.lang.Float.floatToRawIntBits(cornerRadius3).toLong() shl 32)
            or (java.lang.Float.floatToRawIntBits(cornerRadius4).toLong() and 0xffffffffL)),
        brush as androidx.compose.e.i.b.g, 0.0F, null, 0, 230, null)
}

/**
 * Forwards the text unchanged to androidx.compose.e.t.y.a on the given receiver.
 */
private fun applySemanticsText(s1: String, a1: androidx.compose.e.t.A) {
    androidx.compose.e.t.y.a(a1, s1)
}

/**
 * Runs the shared callback before the second one. The Open item of the pending card's menu uses
 * it.
 */
private fun invokeTogether(function: () -> Unit, function1: () -> Unit) {
    function()
    function1()
}

/**
 * Runs the shared callback and then the removal action. The Remove item of the pending card's menu
 * uses it.
 */
private fun invokeInSequence(function: () -> Unit, function1: () -> Unit) {
    function()
    function1()
}

// Menu of a pending portfolio card: open and remove.
private fun pendingPortfolioCardBody(
    function: () -> Unit,
    function1: () -> Unit,
    z: Boolean,
    function2: () -> Unit,
    r1: androidx.compose.b.f.r,
    composer: n,
    changed: Int
) {
    o.a(composer, "C858@36583L31,860@36690L89,857@36541L253,866@36849L38,870@37034L91,865@36807L333:PortfolioManagementScreen.kt#ij55yx")
    // This uses the same mask rule as the saved card's menu: 0x11 with a target of 16.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(1410422163, changed, -1,
                "nl.zalrerix.dashboard.ui.portfolio.PendingPortfolioCard.<anonymous>.<anonymous> (PortfolioManagementScreen.kt:857)")
        }
        var s1 = B.a(StringResources3.getOpen(ResourceReader.StringKeys), composer, 0)
        var d1 = aM.a(a_2.b.a)
        o.a(composer, -1793961588, "CC(remember):PortfolioManagementScreen.kt#9igjgp")
        val composer2 = composer
        // Caching works as in the saved card's menu. A new lambda is created only when function or
        // function1 reports a change, or when the stored value equals n.a.a().
        val changedRemember = composer.b(function) or composer.b(function1)
        val zeroRemember = 0
        val memo1 = composer2.s()
        val zeroMemo1 = 0
        val function3: () -> Unit
        if (!changedRemember && memo1 != n.a.a()) {
            function3 = memo1 as () -> Unit
        } else {
            val d1Copy = d1
            val s2 = s1
            val zeroLambda = 0
            val created: () -> Unit = { invokeTogether(function, function1) }
            s1 = s2
            d1 = d1Copy
            composer2.a(created)
            function3 = created
        }
        o.a(composer)
        PortfolioMenuItem(s1, d1, function3, false, false, composer, 0, 24)
        val s2 = B.a(getVerwijderen(ResourceReader.StringKeys), composer, 0)
        val d2 = BusinessPainters.locksmith
        // The fourth argument of Remove is the inverse of z. For example, z = true passes false,
        // while Open always passes false.
        val z2 = !z
        val s3 = s2
        val d3 = d2
        o.a(composer, -1793950578, "CC(remember):PortfolioManagementScreen.kt#9igjgp")
        val composer3 = composer
        val changedRemember3 = composer.b(function) or composer.b(function2)
        val zeroRemember3 = 0
        val memo3 = composer3.s()
        val zeroMemo3 = 0
        val function4: () -> Unit
        if (!changedRemember3 && memo3 != n.a.a()) {
            function4 = memo3 as () -> Unit
        } else {
            val s4 = s3
            val zeroLambda3 = 0
            val created3: () -> Unit = { invokeInSequence(function, function2) }
            composer3.a(created3)
            function4 = created3
        }
        o.a(composer)
        PortfolioMenuItem(s3, d3, function4, z2, true, composer, 24576, 0)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

// Recomposition entry for PendingPortfolioCard.
private fun pendingPortfolioCard(
    c1: PendingPhoto,
    changed: Int,
    z: Boolean,
    z1: Boolean,
    f1: Float,
    z2: Boolean,
    r1: androidx.compose.e.r,
    function: () -> Unit,
    function1: () -> Unit,
    z3: Boolean,
    function2: () -> Unit,
    function3: () -> Unit,
    changed2: Int,
    changed3: Int,
    changed4: Int,
    composer: n,
    changed5: Int
) {
    // The first flag word is ORed with 1 before aY.a, the second goes through aY.a unchanged, and
    // changed4 is passed as is. changed5 is not forwarded.
    PendingPortfolioCard(c1, changed, z, z1, f1, z2, r1, function, function1, z3, function2, function3,
        composer, aY.a(changed2 or 1), aY.a(changed3), changed4)
}

// Recomposition entry for CardDeleteButton.
private fun actionButtonWrapper(
    function: () -> Unit,
    z: Boolean,
    r1: androidx.compose.e.r,
    changed: Int,
    changed2: Int,
    composer: n,
    changed3: Int
) {
    // changed is ORed with 1 before aY.a, and changed2 is passed unchanged. changed3 is not
    // forwarded.
    CardDeleteButton(function, z, r1, composer, aY.a(changed or 1), changed2)
}

// Icon shown inside the empty portfolio state.
private fun portfolioEmptyStateContent(h1: ZalrerixColors, ay1: ay, composer: n, changed: Int) {
    o.a(composer, "C942@39191L227:PortfolioManagementScreen.kt#ij55yx")
    // The body runs unless changed and 0x11 equals 16. Otherwise composer.n() is called.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (o.b()) {
            o.a(-1559738482, changed, -1,
                "nl.zalrerix.dashboard.ui.portfolio.PortfolioEmptyState.<anonymous>.<anonymous> (PortfolioManagementScreen.kt:942)")
        }
        val icon = BusinessPainters.plumbing
        val tint = h1.onAction
        val modifier = androidx.compose.e.r.b_
        val iconSize = 16
        val zeroIcon = 0
        // The tint comes from h1.onAction, which is passed in from the caller rather than read
        // from the theme inside this lambda. The size constant is 16 instead of the card icon's
        // 28.
        W.a(icon, null, aC.c(modifier, androidx.compose.e.y.f.d(iconSize)), tint, composer, 432, 0)
        if (o.b()) {
            o.c()
        }
    } else {
        composer.n()
    }
}

// Recomposition entry for PortfolioEmptyState.
private fun emptyStateAction(z: Boolean, function: () -> Unit, changed: Int, composer: n, changed2: Int) {
    // Only changed is forwarded, ORed with 1 and passed through aY.a. changed2 is not used.
    PortfolioEmptyState(z, function, composer, aY.a(changed or 1))
}

/**
 * Forwards to setBooleanState with the same state holder and value.
 */
fun setPrimaryFlag(b1: aB<Boolean>, z: Boolean) {
    setBooleanState(b1, z)
}

/**
 * Forwards to setMessage with the same state holder and text.
 */
fun setTextValue(b1: aB<String>, s1: String) {
    setMessage(b1, s1)
}

/**
 * Forwards to setBusy with the same state holder and value.
 */
fun setSecondaryFlag(b1: aB<Boolean>, z: Boolean) {
    setBusy(b1, z)
}

/**
 * Forwards to setSelected with the same state holder and value.
 */
fun setTertiaryFlag(b1: aB<Boolean>, z: Boolean) {
    setSelected(b1, z)
}

/**
 * Passes all six arguments to moveImage in the same order, so i1 and i2 keep their positions.
 * Nothing is checked or changed here.
 */
fun syncPortfolio(y1: DashboardDataManager, scope: CoroutineScope, b1: aB<Boolean>, b2: aB<String>, i1: Int, i2: Int) {
    moveImage(y1, scope, b1, b2, i1, i2)
}
