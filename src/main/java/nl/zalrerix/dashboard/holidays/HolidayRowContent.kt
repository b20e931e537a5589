/*
 * Renders one holiday row. The row holds HolidaysContent.holidayDetails for the resource and a
 * TouchTarget.button whose content is a HolidayLabelContent. The button's click is a
 * HolidayRowAction that binds onSelect to the resource. It is reused or rebuilt by the same check
 * on n1 that HolidayActionsContent uses. Node creation and the bT.a updates follow
 * HolidayLabelContent step for step, with the measure policy taken from aw.a. The row spacing
 * comes from Sizing.medium.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.b.f.aC
import androidx.compose.b.f.aw
import androidx.compose.b.f.ay
import androidx.compose.b.f.az
import androidx.compose.b.f.k
import androidx.compose.d.bT
import androidx.compose.d.d.g
import androidx.compose.d.i
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.d.y
import androidx.compose.e.e
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import androidx.compose.e.r

import nl.zalrerix.dashboard.designsystem.AppColors
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.HolidayResource

internal class HolidayRowContent(
    private val resource: HolidayResource,
    private val onSelect: (HolidayResource) -> Unit,
    private val selected: Boolean,
    private val colors: AppColors,
) : (k, n, Int) -> Unit {
    fun renderRow(k1: k, n1: n, i1: Int) {
        o.a(n1, "C580@25930L1449:HolidaysScreen.kt#fbisza")
        // Example: i1 = 16 gives (16 != 16) = false and 0; i1 = 17 gives true and 1. Only the true
        // case builds the row.
        if (n1.a((i1 and 0x11) != 16, i1 and 1)) {
            if (o.b()) {
                o.a(-2034609367, i1, -1,
                    "nl.zalrerix.dashboard.ui.holidays.HolidaysList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HolidaysScreen.kt:580)")
            }
            val rowModifier: r =
                aC.a(r.b_, 0.0f, 1, null)
            // Sizing.medium becomes horizontalArrangement through androidx.compose.b.f.c_2.a.a. It
            // and verticalAlignment both feed aw.a below.
            val rowArrangement = Sizing.medium
            val horizontalArrangement: androidx.compose.b.f.c_2.e =
                androidx.compose.b.f.c_2.a.a(rowArrangement)
            val verticalAlignment: e.c_2 = e.a.k()
            // Row layout node, emitted group by group as the inlined Row/Layout code does
            o.a(n1, 844473419,
                "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo")
            val rowMeasurePolicy: Q =
                aw.a(horizontalArrangement, verticalAlignment, n1, 48)
            o.a(n1, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            // The hash is taken before the node steps and applied later by the third bT.a call.
            val currentCompositeKeyHash: Int = i.c(n1, 0).hashCode()
            val rowLocalMap: y = n1.t()
            val rowContentModifier: r = m_2.a(n1, rowModifier)
            val nodeFactory = androidx.compose.e.p.h.a.a()
            o.a(n1, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            if (n1.a() !is androidx.compose.d.c_2) {
                i.a()
            }
            n1.o()
            // true hands nodeFactory to n1.a and false calls n1.p(). The same five bT.a calls
            // follow in both cases.
            if (n1.b()) {
                n1.a(nodeFactory)
            } else {
                n1.p()
            }
            val updater: n = bT.c(n1)
            bT.a(updater, rowMeasurePolicy, androidx.compose.e.p.h.a.e())
            bT.a(updater, rowLocalMap, androidx.compose.e.p.h.a.d())
            bT.a(updater, currentCompositeKeyHash, androidx.compose.e.p.h.a.f())
            bT.a(updater, androidx.compose.e.p.h.a.g())
            bT.a(updater, rowContentModifier, androidx.compose.e.p.h.a.c())
            o.a(n1, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
            // ay.a takes this az.a value with 1.0f and false to build the modifier passed to
            // holidayDetails.
            val rowScope: ay = az.a
            o.a(n1, 1737108550, "C585@26185L176,593@26566L21,593@26612L749,593@26536L825:HolidaysScreen.kt#fbisza")
            val rowItemModifier: r =
                ay.a(rowScope, r.b_, 1.0f, false, 2, null)
            // 0x30 is ORed with HolidayResource.stableVersion, so the bits for 16 and 32 are
            // always set in that argument, whatever stableVersion holds.
            HolidaysContent.holidayDetails(
                resource,
                true,
                rowItemModifier,
                n1,
                0x30 or HolidayResource.stableVersion,
                0,
            )
            o.a(n1, 1580067450, "CC(remember):HolidaysScreen.kt#9igjgp")
            // or does not short-circuit, so n1.b(onSelect) and n1.c(resource) both run every time.
            val rowClickChanged: Boolean = n1.b(onSelect) or n1.c(resource)
            val rememberedRowClick: Any? = n1.s()
            val onRowClick: () -> Unit
            // The stored click is reused only when neither check returned true and it is not
            // n.a.a(). Otherwise a new HolidayRowAction is created and passed to n1.a.
            if (!rowClickChanged && rememberedRowClick !== n.a.a()) {
                @Suppress("UNCHECKED_CAST")
                onRowClick = rememberedRowClick as () -> Unit
            } else {
                val createdRowClick: () -> Unit = HolidayRowAction(onSelect, resource)
                n1.a(createdRowClick as Any)
                onRowClick = createdRowClick
            }
            o.a(n1)
            // !selected is passed third, so a selected row sends false. The label is wrapped by
            // g.a under key 492620017, the same number HolidayLabelContent passes to o.a.
            nl.zalrerix.dashboard.designsystem.TouchTarget.button(
                onRowClick,
                null,
                !selected,
                0.0f,
                g.a(
                    492620017,
                    true,
                    HolidayLabelContent(colors),
                    n1,
                    54,
                ),
                n1,
                24576,
                10,
            )
            // Closing order mirrors the openings: two for the tagged row-content groups, n1.q()
            // for n1.o(), then three for the node, Layout and Row tags.
            o.a(n1)
            o.a(n1)
            n1.q()
            o.a(n1)
            o.a(n1)
            o.a(n1)
            if (o.b()) {
                o.c()
            }
        } else {
            n1.n()
        }
    }

    override fun invoke(p1: k, p2: n, p3: Int) {
        renderRow(p1, p2, p3)
    }
}
