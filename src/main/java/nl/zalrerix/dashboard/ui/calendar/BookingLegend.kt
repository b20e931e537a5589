/*
 * Builds the ordered legend lists for the agenda. colorEntries gives background and text colours
 * with a title and an optional explanation, and glyphEntries gives status badges with an
 * explanation. Both use buildList, so entries keep the order they are added in, and the flags only
 * drop optional entries.
 */
package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.strings.*
import nl.zalrerix.dashboard.ui.calendar.components.CalendarEventBadge
import org.jetbrains.compose.resources.StringResource

/**
 * Legend entries for the agenda grid: the colours and status glyphs that can appear in the calendar.
 */
object BookingLegend {

    data class ColorEntry(
        val id: String,
        val backgroundHex: String,
        val textHex: String,
        val title: StringResource,
        val detail: StringResource?
    )

    data class GlyphEntry(
        val status: CalendarEventBadge,
        val detail: StringResource
    )

    fun colorEntries(showUnconfirmedLegend: Boolean?): List<ColorEntry> = buildList {
        add(ColorEntry("booking-panel", "#b9f8cf", "#008236", Res.string.agendaLegendaEigenBoeking, Res.string.agendaLegendaEigenBoekingUitleg))
        add(ColorEntry("booking-online", "#dbeafe", "#1447e6", Res.string.agendaLegendaOnlineBoeking, Res.string.agendaLegendaOnlineBoekingUitleg))
        /**
         * A null flag counts as shown here, since only false hides the unconfirmed colour entry.
         */
        if (showUnconfirmedLegend != false) {
            add(ColorEntry("booking-unconfirmed", "#fef9c2", "#a65f00", Res.string.onbevestigd, Res.string.agendaLegendaOnbevestigdUitleg))
        }
        add(ColorEntry("booking-no-show", "#ffa2a2", "#c10007", Res.string.eventdetail_noshow, Res.string.agendaLegendaNoShowUitleg))
        /**
         * These last entries carry no explanation, so detail is null.
         */
        add(ColorEntry("recurring-booking", "#e0e7ff", "#3730a3", Res.string.vaste_afspraak, null))
        add(ColorEntry("private-appointment", "#fce7f3", "#c6005c", Res.string.prive_afspraak, null))
        add(ColorEntry("holiday", "#fff7ed", "#c2410c", Res.string.verlof, null))
        add(ColorEntry("break", "#b8e9e4", "#0a5c53", Res.string.eventtype_break, null))
        /**
         * Shares its text colour with the break entry; only the background differs.
         */
        add(ColorEntry("break-moved", "#ffd6a5", "#0a5c53", Res.string.agendaLegendaVerplaatstePauze, Res.string.agendaLegendaVerplaatstePauzeUitleg))
    }

    /**
     * Example: (null, false) yields just the NoShow glyph.
     */
    fun glyphEntries(showUnconfirmedLegend: Boolean?, showPaidLegend: Boolean): List<GlyphEntry> {
        return buildList {
            if (showPaidLegend) add(GlyphEntry(CalendarEventBadge.Paid, Res.string.agendaLegendaAfgerekendUitleg))
            add(GlyphEntry(CalendarEventBadge.NoShow, Res.string.agendaLegendaNoShowUitleg))
            // Unlike colorEntries, only true shows this glyph, so null gives the unconfirmed
            // colour entry but no glyph.
            if (showUnconfirmedLegend == true) add(GlyphEntry(CalendarEventBadge.UnconfirmedGuest, Res.string.agendaLegendaOnbevestigdUitleg))
        }
    }
}
