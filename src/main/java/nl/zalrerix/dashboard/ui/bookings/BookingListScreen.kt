package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.b.f.aC
import androidx.compose.b.f.ai
import androidx.compose.b.f.ay
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.ae
import androidx.compose.d.bM
import androidx.compose.d.bT
import androidx.compose.e.m_2
import androidx.compose.e.x.a.t
import androidx.compose.e.x.ac
import androidx.compose.material3.aZ
import androidx.compose.material3.at

import nl.zalrerix.dashboard.designsystem.Buttons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.BookingStatusFilter
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.strings.StringResources11
import nl.zalrerix.dashboard.strings.StringResources12
import nl.zalrerix.dashboard.strings.StringResources13
import nl.zalrerix.dashboard.strings.StringResources15
import nl.zalrerix.dashboard.strings.StringResources2
import nl.zalrerix.dashboard.strings.StringResources4
import nl.zalrerix.dashboard.strings.ResourceReader
import org.jetbrains.a.a.B

// Full-size column with a progress indicator and a loading label.
private fun BookingsLoadingState(composer: androidx.compose.d.n, changed: Int) {
    // The same key appears in the trace call below. Keep the two in step if either changes.
    val startRestartGroup = composer.c(234834193)
    androidx.compose.d.o.a(startRestartGroup,
        "C(BookingsLoadingState)1032@47362L6,1034@47374L517:BookingListScreen.kt#qaef3d")
    // The body runs only when the first argument is true, which here means the caller passed a
    // non-zero `changed`. Otherwise the else branch at the end runs in its place.
    if (startRestartGroup.a(changed != 0, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(234834193, changed, -1,
                "nl.zalrerix.dashboard.ui.bookings.BookingsLoadingState (BookingListScreen.kt:1031)")
        }
        val colors = ZalrerixTheme.INSTANCE.getColors(startRestartGroup, 6)
        val modifier = androidx.compose.b.c_2.a(aC.c(androidx.compose.e.r.b_, 0.0f, 1, null),
            colors.background, null, 2, null)
        val verticalArrangement = androidx.compose.b.f.c_2.a.a(Sizing.INSTANCE.getLarge(),
            androidx.compose.e.e.a.k())
        val horizontalAlignment = androidx.compose.e.e.a.n()
        // 384 is 0x180, and shifted right by 3 it is 48 (0x30). Masking with 0xe gives 0 and
        // masking with 0x70 gives 0x30, so the measure policy receives 48.
        val columnChanged = 384
        // Column, expanded into its layout node
        androidx.compose.d.o.a(startRestartGroup, 1341605231,
            "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo")
        val measurePolicy = androidx.compose.b.f.p.a(verticalArrangement, horizontalAlignment, startRestartGroup,
            (0xe and (columnChanged shr 3)) or (0x70 and (columnChanged shr 3)))
        androidx.compose.d.o.a(startRestartGroup, -1159599143,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositeKeyHash = androidx.compose.d.i.c(startRestartGroup, 0).hashCode()
        val localMap = startRestartGroup.t()
        val materializedModifier = m_2.a(startRestartGroup, modifier)
        val factory = androidx.compose.e.p.h.a.a()
        androidx.compose.d.o.a(startRestartGroup, -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (startRestartGroup.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        startRestartGroup.o()
        if (startRestartGroup.b()) {
            startRestartGroup.a(factory)
        } else {
            startRestartGroup.p()
        }
        val updater = bT.c(startRestartGroup)
        bT.a(updater, measurePolicy, androidx.compose.e.p.h.a.e())
        bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
        bT.a(updater, androidx.compose.e.p.h.a.g())
        bT.a(updater, materializedModifier, androidx.compose.e.p.h.a.c())
        androidx.compose.d.o.a(startRestartGroup, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
        androidx.compose.d.o.a(startRestartGroup, -541604060,
            "C1041@47657L49,1043@47740L42,1042@47715L170:BookingListScreen.kt#qaef3d")
        at.a(null, colors.primary, 0.0f, 0L, 0, 0.0f, startRestartGroup, 0, 61)
        val loadingText = B.a(StringResources2.getAfsprakenLaden(ResourceReader.INSTANCE), startRestartGroup, 0)
        val textStyle = ac(0L, androidx.compose.e.y.u.a(15), null, null, null, null, null, 0L, null, null, null, 0L,
            null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null)
        aZ.a(loadingText, null, colors.secondaryLabel, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyle, startRestartGroup, 0, 12582912, 131066)
        // These closings must mirror the openings in reverse: the body marker, then the Column
        // content marker, then the node via q(), then ReusableComposeNode, Layout and Column.
        // Adding or dropping an opening above needs a matching change here.
        androidx.compose.d.o.a(startRestartGroup)
        androidx.compose.d.o.a(startRestartGroup)
        startRestartGroup.q()
        androidx.compose.d.o.a(startRestartGroup)
        androidx.compose.d.o.a(startRestartGroup)
        androidx.compose.d.o.a(startRestartGroup)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        startRestartGroup.n()
    }
    val scope = startRestartGroup.l()
    if (scope != null) {
        // The restart forwards the caller's original `changed`, so a rerun starts from the same
        // bits this call received.
        scope.a { restartComposer: androidx.compose.d.n, restartChanged: Int ->
            restartBookingsLoadingState(changed, restartComposer, restartChanged)
        }
    }
}

// Icon, headline and hint for an empty list; offers a clear button when refinements are active.
private fun BookingsEmptyState(status: BookingStatusFilter, hasActiveRefinements: Boolean,
        onClearRefinements: () -> Unit, composer: androidx.compose.d.n, changed: Int) {
    val startRestartGroup = composer.c(1508751118)
    androidx.compose.d.o.a(startRestartGroup,
        "C(BookingsEmptyState)N(status,hasActiveRefinements,onClearRefinements)1056@48087L6,1086@49825L1475:BookingListScreen.kt#qaef3d")
    // Each parameter owns a 3-bit slot in `dirty`: status at 0x6, hasActiveRefinements at 0x30 and
    // onClearRefinements at 0x180. A slot left at zero by the caller is filled here with "changed"
    // (4, 32, 256) or "same" (2, 16, 128).
    var dirty = changed
    if ((changed and 6) == 0) {
        // Status is compared by ordinal, so two filter values count as equal exactly when they
        // hold the same enum position.
        dirty = dirty or (if (startRestartGroup.d(status.ordinal)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.b(hasActiveRefinements)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startRestartGroup.c(onClearRefinements)) 256 else 128)
    }
    // 0x93 keeps bit 0 plus the low bit of each slot. The test is false only when the result is
    // 146 (2 + 16 + 128), meaning every parameter reported "same" and bit 0 is clear. In that case
    // the body is replaced by the else branch.
    if (startRestartGroup.a((dirty and 0x93) != 146, dirty and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(1508751118, dirty, -1,
                "nl.zalrerix.dashboard.ui.bookings.BookingsEmptyState (BookingListScreen.kt:1055)")
        }
        val colors = ZalrerixTheme.INSTANCE.getColors(startRestartGroup, 6)
        // Every filter needs a branch here and again in the hint `when` below. A constant missing
        // from either lands in `else` and throws NoWhenBranchMatchedException during composition.
        val headline: String = when (status) {
            BookingStatusFilter.All -> {
                // Each branch opens with its own key and calls h() before yielding its text. Keys
                // must stay distinct between branches so switching filter does not reuse another
                // branch's slots.
                startRestartGroup.b(-1789113408)
                androidx.compose.d.o.a(startRestartGroup, "1059@48171L50")
                val text = B.a(StringResources13.getNoBookingsFound(ResourceReader.INSTANCE), startRestartGroup, 0)
                startRestartGroup.h()
                text
            }
            BookingStatusFilter.Upcoming -> {
                startRestartGroup.b(-1789110205)
                androidx.compose.d.o.a(startRestartGroup, "1060@48271L53")
                val text = B.a(StringResources15.noFutureAppointments(ResourceReader.INSTANCE), startRestartGroup, 0)
                startRestartGroup.h()
                text
            }
            BookingStatusFilter.Completed -> {
                startRestartGroup.b(-1789106879)
                androidx.compose.d.o.a(startRestartGroup, "1061@48375L51")
                val text = B.a(StringResources13.getNoCompletedAppointments(ResourceReader.INSTANCE),
                    startRestartGroup, 0)
                startRestartGroup.h()
                text
            }
            BookingStatusFilter.Canceled -> {
                startRestartGroup.b(-1789103644)
                androidx.compose.d.o.a(startRestartGroup, "1062@48476L54")
                val text = B.a(StringResources13.getNoCancelledAppointments(ResourceReader.INSTANCE),
                    startRestartGroup, 0)
                startRestartGroup.h()
                text
            }
            BookingStatusFilter.NoShow -> {
                startRestartGroup.b(-1789100394)
                androidx.compose.d.o.a(startRestartGroup, "1063@48578L40")
                val text = B.a(StringResources15.noNoShows(ResourceReader.INSTANCE), startRestartGroup, 0)
                startRestartGroup.h()
                text
            }
            BookingStatusFilter.Unconfirmed -> {
                startRestartGroup.b(-1789097404)
                androidx.compose.d.o.a(startRestartGroup, "1064@48671L54")
                val text = B.a(StringResources15.noUnconfirmedAppointments(ResourceReader.INSTANCE),
                    startRestartGroup, 0)
                startRestartGroup.h()
                text
            }
            else -> {
                // The group is still closed before throwing, so the open and close calls stay
                // paired on this path too.
                startRestartGroup.b(-1789114758)
                startRestartGroup.h()
                throw NoWhenBranchMatchedException()
            }
        }
        val subtitle: String
        // Active refinements take priority: the per-status hint is shown only when no filter or
        // search is applied.
        if (hasActiveRefinements) {
            startRestartGroup.b(372663020)
            androidx.compose.d.o.a(startRestartGroup, "1068@48788L88")
            val text = B.a(StringResources11.getPasJeFiltersOfZoekopdrachtAan(ResourceReader.INSTANCE),
                startRestartGroup, 0)
            startRestartGroup.h()
            subtitle = text
        } else {
            startRestartGroup.b(372807201)
            androidx.compose.d.o.a(startRestartGroup, "")
            val hint: String = when (status) {
                BookingStatusFilter.All -> {
                    startRestartGroup.b(-1789087554)
                    androidx.compose.d.o.a(startRestartGroup, "1072@48978L80")
                    val text = B.a(StringResources12.getNoBookingsHint(ResourceReader.INSTANCE), startRestartGroup, 0)
                    startRestartGroup.h()
                    text
                }
                BookingStatusFilter.Upcoming -> {
                    startRestartGroup.b(-1789082753)
                    androidx.compose.d.o.a(startRestartGroup, "1074@49128L81")
                    val text = B.a(StringResources4.getNietBeschikbaar(ResourceReader.INSTANCE), startRestartGroup, 0)
                    startRestartGroup.h()
                    text
                }
                BookingStatusFilter.Completed -> {
                    startRestartGroup.b(-1789077897)
                    androidx.compose.d.o.a(startRestartGroup, "1076@49280L73")
                    val text = B.a(StringResources2.getAfgeronde(ResourceReader.INSTANCE), startRestartGroup, 0)
                    startRestartGroup.h()
                    text
                }
                BookingStatusFilter.Canceled -> {
                    startRestartGroup.b(-1789073328)
                    androidx.compose.d.o.a(startRestartGroup, "1078@49423L66")
                    val text = B.a(StringResources13.getCancelledAppointmentsHint(ResourceReader.INSTANCE),
                        startRestartGroup, 0)
                    startRestartGroup.h()
                    text
                }
                BookingStatusFilter.NoShow -> {
                    startRestartGroup.b(-1789069018)
                    androidx.compose.d.o.a(startRestartGroup, "1080@49557L88")
                    val text = B.a(StringResources2.getAfsprakenWaarbijDeKlantNietKwamOpdagen(ResourceReader.INSTANCE),
                        startRestartGroup, 0)
                    startRestartGroup.h()
                    text
                }
                BookingStatusFilter.Unconfirmed -> {
                    startRestartGroup.b(-1789063869)
                    androidx.compose.d.o.a(startRestartGroup, "1082@49718L85")
                    val text = B.a(StringResources13.getGuestBookingsPendingHint(ResourceReader.INSTANCE),
                        startRestartGroup, 0)
                    startRestartGroup.h()
                    text
                }
                else -> {
                    startRestartGroup.b(-1789089279)
                    startRestartGroup.h()
                    throw NoWhenBranchMatchedException()
                }
            }
            // This closes the group opened for the no-refinement case, after the inner `when` has
            // closed its own.
            startRestartGroup.h()
            subtitle = hint
        }
        val modifier = ai.a(androidx.compose.b.c_2.a(aC.c(androidx.compose.e.r.b_, 0.0f, 1, null),
            colors.background, null, 2, null), Sizing.INSTANCE.getXxLarge())
        val verticalArrangement = androidx.compose.b.f.c_2.a.a(Sizing.INSTANCE.getLarge(),
            androidx.compose.e.e.a.k())
        val horizontalAlignment = androidx.compose.e.e.a.n()
        val columnChanged = 384
        // Column, expanded into its layout node
        androidx.compose.d.o.a(startRestartGroup, 1341605231,
            "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo")
        val measurePolicy = androidx.compose.b.f.p.a(verticalArrangement, horizontalAlignment, startRestartGroup,
            (0xe and (columnChanged shr 3)) or (0x70 and (columnChanged shr 3)))
        androidx.compose.d.o.a(startRestartGroup, -1159599143,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val compositeKeyHash = androidx.compose.d.i.c(startRestartGroup, 0).hashCode()
        val localMap = startRestartGroup.t()
        val materializedModifier = m_2.a(startRestartGroup, modifier)
        val factory = androidx.compose.e.p.h.a.a()
        androidx.compose.d.o.a(startRestartGroup, -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
        if (startRestartGroup.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        startRestartGroup.o()
        if (startRestartGroup.b()) {
            startRestartGroup.a(factory)
        } else {
            startRestartGroup.p()
        }
        val updater = bT.c(startRestartGroup)
        bT.a(updater, measurePolicy, androidx.compose.e.p.h.a.e())
        bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
        bT.a(updater, androidx.compose.e.p.h.a.g())
        bT.a(updater, materializedModifier, androidx.compose.e.p.h.a.c())
        androidx.compose.d.o.a(startRestartGroup, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
        androidx.compose.d.o.a(startRestartGroup, 170032627,
            "C1094@50150L98,1099@50258L199,1106@50467L233:BookingListScreen.kt#qaef3d")
        val icon = ae.a(a_2.a.a())
        BookingIcons.BookingIcon(icon, 0L, androidx.compose.e.y.f.d(54), null, startRestartGroup, 384, 10)
        val headlineStyle = ac(0L, androidx.compose.e.y.u.a(20), t.a.e(), null, null, null, null, 0L, null, null,
            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null)
        aZ.a(headline, null, colors.text, null, 0L, null, null, null, 0L, null,
            androidx.compose.e.x.f.i.d(androidx.compose.e.x.f.i.a.c()), 0L, 0, false, 0, 0, null, headlineStyle,
            startRestartGroup, 0, 12582912, 130042)
        val subtitleStyle = ac(0L, androidx.compose.e.y.u.a(15), null, null, null, null, null, 0L, null, null, null,
            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null)
        val subtitleColor = colors.secondaryLabel
        val centerAlign = androidx.compose.e.x.f.i.a.c()
        aZ.a(subtitle, aC.a(androidx.compose.e.r.b_, 0.0f, androidx.compose.e.y.f.d(320), 1, null), subtitleColor,
            null, 0L, null, null, null, 0L, null, androidx.compose.e.x.f.i.d(centerAlign), 0L, 0, false, 0, 0, null,
            subtitleStyle, startRestartGroup, 48, 12582912, 130040)
        // Both branches open and close a group under distinct keys, so showing or hiding the
        // button keeps the slot layout consistent. The else group is intentionally empty.
        if (hasActiveRefinements) {
            startRestartGroup.b(170608916)
            androidx.compose.d.o.a(startRestartGroup, "1116@50798L48,1118@50920L290,1115@50750L534")
            val clearLabel = B.a(StringResources2.getClearFilters(ResourceReader.INSTANCE), startRestartGroup, 0)
            // The clear button is shown exactly when the subtitle is the "adjust your filters"
            // text, so the message and the action always appear together.
            Buttons.SecondaryButton(clearLabel, onClearRefinements,
                aC.a(androidx.compose.e.r.b_, 0.0f, androidx.compose.e.y.f.d(220), 1, null),
                false,
                androidx.compose.d.d.g.a(688927195, true,
                    { rowScope: ay, contentComposer: androidx.compose.d.n, contentChanged: Int ->
                        clearRefinementsButtonContent(colors, rowScope, contentComposer, contentChanged)
                    }, startRestartGroup, 54),
                startRestartGroup, 0x6180 or (0x70 and (dirty shr 3)), 8)
            startRestartGroup.h()
        } else {
            startRestartGroup.b(171132010)
            startRestartGroup.h()
        }
        // Closing order matches the Column block in the loading state: body marker, Column content
        // marker, node, ReusableComposeNode, Layout, Column.
        androidx.compose.d.o.a(startRestartGroup)
        androidx.compose.d.o.a(startRestartGroup)
        startRestartGroup.q()
        androidx.compose.d.o.a(startRestartGroup)
        androidx.compose.d.o.a(startRestartGroup)
        androidx.compose.d.o.a(startRestartGroup)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        startRestartGroup.n()
    }
    val scope = startRestartGroup.l()
    if (scope != null) {
        // All three arguments are forwarded with the original `changed`, not `dirty`, so the slot
        // checks at the top run again on restart.
        scope.a { restartComposer: androidx.compose.d.n, restartChanged: Int ->
            restartBookingsEmptyState(status, hasActiveRefinements, onClearRefinements, changed, restartComposer,
                restartChanged)
        }
    }
}

/**
 * These readers differ only in the state type they unwrap. Which state each one reads is set at
 * its call site, not by its name.
 */
private fun readAccountType(state: bM<out AccountType>): AccountType {
    return state.b()
}

private fun readFirstFlag(state: bM<Boolean>): Boolean {
    return state.b()
}

private fun readBookings(state: bM<out List<DashboardBookingListResource>>): List<DashboardBookingListResource> {
    return state.b()
}

private fun readSecondFlag(state: bM<Boolean>): Boolean {
    return state.b()
}

private fun readThirdFlag(state: bM<Boolean>): Boolean {
    return state.b()
}

private fun readFirstText(state: bM<String>): String {
    return state.b()
}

private fun readIntValue(state: bM<Int>): Int {
    return state.b()
}

private fun readStatusFilter(state: bM<out BookingStatusFilter>): BookingStatusFilter {
    return state.b()
}

private fun readSecondText(state: bM<String>): String {
    return state.b()
}

private fun readFirstKotlinxValue(state: bM<kotlinx.b.p>): kotlinx.b.p {
    return state.b()
}

private fun readSecondKotlinxValue(state: bM<kotlinx.b.p>): kotlinx.b.p {
    return state.b()
}

private fun readThirdText(state: bM<String>): String {
    return state.b()
}
