/*
 * Draws a fixed label: the icon from AppIcons.deleteIcon() and the text looked up through
 * StringResourcesKt.getVerwijderen, both tinted with colors.getText(). It builds one modifier
 * chain and opens the tagged Box and Layout groups. It then creates or reuses a node through n1,
 * applies five values with bT.a and emits the icon and text with W.a. The only state it holds is
 * the AppColors passed in.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.b.f.aC
import androidx.compose.b.f.i
import androidx.compose.d.bT
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.d.y
import androidx.compose.e.e
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import androidx.compose.e.r
import androidx.compose.e.y.f
import androidx.compose.material3.W

import nl.zalrerix.dashboard.designsystem.AppColors
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.strings.StringResourcesKt
import nl.zalrerix.dashboard.strings.StringKeys

import org.jetbrains.a.a.B

internal class HolidayLabelContent(
    private val colors: AppColors,
) : (n, Int) -> Unit {
    fun renderLabel(n1: n, i1: Int) {
        o.a(n1, "C594@26638L701:HolidaysScreen.kt#fbisza")
        // Example: i1 = 2 gives (2 != 2) = false and 0; i1 = 3 gives true and 1.
        if (n1.a((i1 and 3) != 2, i1 and 1)) {
            if (o.b()) {
                o.a(492620017, i1, -1,
                    "nl.zalrerix.dashboard.ui.holidays.HolidaysList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HolidaysScreen.kt:594)")
            }
            val colModifier: r = aC.c(r.b_, f.d(32))
            // colModifier, built from f.d(32), is first combined with the f.d(7) value from
            // androidx.compose.b.l.h.a. The result is then joined with a value built from
            // colors.getText() and 0.08f.
            val labelModifier = androidx.compose.b.c_2.a(
                androidx.compose.e.f.f.a(
                    colModifier,
                    androidx.compose.b.l.h.a(f.d(7)),
                ),
                androidx.compose.e.i.o.a(
                    colors.getText(),
                    0.08f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null,
                ),
                null,
                2,
                null,
            )
            val boxAlignment: e = e.a.e()
            // Box layout node, emitted group by group as the inlined Box/Layout code does
            o.a(n1, 1042775818,
                "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo")
            val boxMeasurePolicy: Q = i.a(boxAlignment, false)
            o.a(n1, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            // The hash is computed before the node steps and stored later by the third bT.a call.
            val compositeKeyHash: Int = androidx.compose.d.i.c(n1, 0).hashCode()
            val localMap: y = n1.t()
            val materializedModifier: r = m_2.a(n1, labelModifier)
            val nodeFactory = androidx.compose.e.p.h.a.a()
            o.a(n1, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp")
            if (n1.a() !is androidx.compose.d.c_2) {
                androidx.compose.d.i.a()
            }
            n1.o()
            // n1.b() picks the path: true passes nodeFactory to n1.a, false calls n1.p(). Either
            // way, the five bT.a calls below run on the same updater.
            if (n1.b()) {
                n1.a(nodeFactory)
            } else {
                n1.p()
            }
            val updater: n = bT.c(n1)
            // Values go to the node in this order: measure policy, localMap, key hash, the call
            // with no value, then the materialized modifier. Each value is paired with its own
            // androidx.compose.e.p.h.a getter.
            bT.a(updater, boxMeasurePolicy, androidx.compose.e.p.h.a.e())
            bT.a(updater, localMap, androidx.compose.e.p.h.a.d())
            bT.a(updater, compositeKeyHash, androidx.compose.e.p.h.a.f())
            bT.a(updater, androidx.compose.e.p.h.a.g())
            bT.a(updater, materializedModifier, androidx.compose.e.p.h.a.c())
            o.a(n1, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
            o.a(n1, 1820576979, "C603@27126L38,601@27000L313:HolidaysScreen.kt#fbisza")
            // Icon and text never vary: the label holds no resource, so every row gets the same
            // icon and string.
            val labelIcon = AppIcons.deleteIcon()
            val labelText: String = B.a(
                StringResourcesKt.getVerwijderen(StringKeys),
                n1,
                0,
            )
            // This is the same getText() color as the tint in labelModifier, so both follow one
            // AppColors value.
            val labelTextColor: Long = colors.getText()
            W.a(
                labelIcon,
                labelText,
                aC.c(r.b_, f.d(13)),
                labelTextColor,
                n1,
                384,
                0,
            )
            // The closing calls follow the reverse of the opening order: two for the tagged groups
            // just before the icon, n1.q() for n1.o(), then three for the node, Layout and Box
            // tags.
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

    override fun invoke(p1: n, p2: Int) {
        renderLabel(p1, p2)
    }
}
