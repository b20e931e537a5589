/*
 * Draws one row of a lazy list of hours: invoke forwards to drawItem, which takes the hour at the
 * given index from items, pads it to two digits, and chooses the text color and weight by
 * comparing it with MinuteIntervalPickers.getHour(selectedHour). Clicking the row runs an
 * HourClickAction, which writes that hour into selectedHour through MinuteIntervalPickers.setHour.
 * The click handler is kept in the composer and reused across renders.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Spacing

class HourItemContent(private val items: List<Int>, private val colors: ZalrerixColors, private val selectedHour: androidx.compose.d.aB<Int>) : (androidx.compose.b.g.c_2, Int, androidx.compose.d.n, Int) -> kotlin.Unit {
    override fun invoke(itemScope: androidx.compose.b.g.c_2, index: Int, composer: androidx.compose.d.n, changed: Int) {
        this.drawItem(itemScope, index, composer, changed)
    }
    fun drawItem(itemScope: androidx.compose.b.g.c_2, index: Int, composer: androidx.compose.d.n, changed: Int) {
        androidx.compose.d.o.a(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        // dirty starts from the caller's changed bits, and where bits 6 or 48 are zero it fills in
        // bits for itemScope and index from composer.b and composer.d; for example, changed = 0
        // with both calls false gives dirty = 2 or 16 = 18.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.b(itemScope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The masked value 146 means bits 2, 16 and 128 are set and bit 1 is clear; with dirty =
        // 18 the mask gives 18, so the first argument is true, and when composer.a returns false
        // the else branch calls composer.n() instead of drawing.
        if (composer.a(((dirty and 147) != 146), (dirty and 1))) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // index must lie within items, otherwise the list access throws.
            val hour = this.items[index]
            val itemChanged = 14 and dirty
            composer.b(-2107093078)
            androidx.compose.d.o.a(
                composer,
                "CN(h)*330@13887L10,337@14399L12,328@13757L747:MinuteIntervalPickers.kt#c3wax5"
            )
            val isSelected = hour == MinuteIntervalPickers.getHour(selectedHour)
            // Two-digit label: hour 7 becomes "07", while hour 14 stays "14".
            val text = hour.toString()
                .padStart(2, '0')
            val style = androidx.compose.material3.ac.a.b(composer, 6).h()
            val color = if (isSelected) colors.primaryText else colors.text
            val fontWeight = if (isSelected) androidx.compose.e.x.a.t.a.f() else androidx.compose.e.x.a.t.a.c()
            val textAlign = androidx.compose.e.x.f.i.a.c()
            val modifier = androidx.compose.e.f.f.a(
                androidx.compose.b.f.aC.a(androidx.compose.e.r.b_, 0.0f, 1, null),
                androidx.compose.b.l.h.a(Spacing.small)
            )
            androidx.compose.d.o.a(composer, 1594618755, "CC(remember):MinuteIntervalPickers.kt#9igjgp")
            // The click handler is remembered and only recreated when the hour changes
            val invalid = ((itemChanged and 0x70) xor 0x30) > 32 && composer.d(hour) || (itemChanged and 0x30) == 32
            val remembered = composer.s()
            val onClick: () -> kotlin.Unit
            if (!invalid && remembered !== androidx.compose.d.n.a.a()) {
                onClick = remembered as () -> kotlin.Unit
            } else {
                val action = HourClickAction(hour, selectedHour)
                composer.a(action)
                onClick = action
            }
            androidx.compose.d.o.a(composer)
            val clickable = androidx.compose.b.p.a(modifier, false, null, null, null, onClick, 15, null)
            aZ.a(
                text,
                androidx.compose.b.f.ai.a(clickable, 0.0f, androidx.compose.e.y.f.d(8), 1, null),
                color,
                null,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                androidx.compose.e.x.f.i.d(textAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                129976
            )
            composer.h()
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            composer.n()
        }
    }
}
