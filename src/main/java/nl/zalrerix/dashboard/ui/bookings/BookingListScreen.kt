/*
 * Renders the two placeholder states of the bookings screen: a centred spinner with a label while
 * data loads, and an empty-list view. The empty view takes its headline from the current
 * BookingStatusFilter. Its subtitle comes from the same filter, unless hasFilters is true. Both
 * composables hold no state of their own: the caller passes in the filter state and receives the
 * clear request through onClearFilters. Both fill the available size and paint the theme
 * background, so either can take the list's place without further layout.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.BookingListManager.BookingStatusFilter
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afgeronde_afspraken_verschijnen_hier_na_afloop
import nl.zalrerix.dashboard.strings.afspraken_laden
import nl.zalrerix.dashboard.strings.afspraken_waarbij_de_klant_niet_kwam_opdagen_verschijnen_hier
import nl.zalrerix.dashboard.strings.afspraken_wis_filters
import nl.zalrerix.dashboard.strings.gastboekingen_die_nog_niet_zijn_bevestigd_verschijnen_hier
import nl.zalrerix.dashboard.strings.geannuleerde_afspraken_verschijnen_hier
import nl.zalrerix.dashboard.strings.geen_afgeronde_afspraken
import nl.zalrerix.dashboard.strings.geen_boekingen_gevonden
import nl.zalrerix.dashboard.strings.geen_geannuleerde_afspraken
import nl.zalrerix.dashboard.strings.geen_no_shows
import nl.zalrerix.dashboard.strings.geen_onbevestigde_afspraken
import nl.zalrerix.dashboard.strings.geen_toekomstige_afspraken
import nl.zalrerix.dashboard.strings.nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen
import nl.zalrerix.dashboard.strings.nieuwe_boekingen_verschijnen_hier_zodra_ze_binnenkomen
import nl.zalrerix.dashboard.strings.pas_je_filters_of_zoekopdracht_aan
import org.jetbrains.compose.resources.stringResource

// Full-size column with a progress indicator and a loading label.
@Composable
internal fun BookingsLoadingState() {
    val colors = ZalrerixTheme.colors
    // spacedBy with CenterVertically puts Sizing.large between the spinner and the label and
    // centres the pair as a group, rather than pushing them to opposite edges.
    Column(
        modifier = Modifier.fillMaxSize().background(colors.background),
        verticalArrangement = Arrangement.spacedBy(Sizing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = colors.primary)
        // Uses the same 15 sp secondaryLabel style as the empty state's subtitle, so switching
        // from loading to empty keeps the text look steady.
        Text(stringResource(Res.string.afspraken_laden), color = colors.secondaryLabel, style = TextStyle(fontSize = 15.sp))
    }
}

// Icon, headline and hint for an empty list; offers a clear button when refinements are active.
@Composable
internal fun BookingsEmptyState(
    statusFilter: BookingStatusFilter,
    hasFilters: Boolean,
    onClearFilters: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // Every filter needs a branch here and again in the hint `when` below.
    val headline = when (statusFilter) {
        // Both `when` blocks are expressions with no else branch, so a new filter value stops
        // compilation until each one gains a branch.
        BookingStatusFilter.All -> stringResource(Res.string.geen_boekingen_gevonden)
        BookingStatusFilter.Upcoming -> stringResource(Res.string.geen_toekomstige_afspraken)
        BookingStatusFilter.Completed -> stringResource(Res.string.geen_afgeronde_afspraken)
        BookingStatusFilter.Canceled -> stringResource(Res.string.geen_geannuleerde_afspraken)
        BookingStatusFilter.NoShow -> stringResource(Res.string.geen_no_shows)
        BookingStatusFilter.Unconfirmed -> stringResource(Res.string.geen_onbevestigde_afspraken)
    }
    // Active refinements take priority: the per-status hint is shown only when no filter or
    // search is set.
    val subtitle = if (hasFilters) {
        // Example: with Canceled and hasFilters true, the headline is geen_geannuleerde_afspraken,
        // this subtitle is used and the clear button appears. With hasFilters false, the subtitle
        // becomes geannuleerde_afspraken_verschijnen_hier and no button appears.
        stringResource(Res.string.pas_je_filters_of_zoekopdracht_aan)
    } else {
        when (statusFilter) {
            BookingStatusFilter.All -> stringResource(Res.string.nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen)
            BookingStatusFilter.Upcoming -> stringResource(Res.string.nieuwe_boekingen_verschijnen_hier_zodra_ze_binnenkomen)
            BookingStatusFilter.Completed -> stringResource(Res.string.afgeronde_afspraken_verschijnen_hier_na_afloop)
            BookingStatusFilter.Canceled -> stringResource(Res.string.geannuleerde_afspraken_verschijnen_hier)
            BookingStatusFilter.NoShow -> stringResource(Res.string.afspraken_waarbij_de_klant_niet_kwam_opdagen_verschijnen_hier)
            BookingStatusFilter.Unconfirmed -> stringResource(Res.string.gastboekingen_die_nog_niet_zijn_bevestigd_verschijnen_hier)
        }
    }
    // background is applied before padding, so the colour covers the padded border too, while the
    // content is inset by Sizing.xxLarge.
    Column(
        modifier = Modifier.fillMaxSize().background(colors.background).padding(Sizing.xxLarge),
        verticalArrangement = Arrangement.spacedBy(Sizing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The calendar badge is the same for every filter; only the two texts vary with
        // statusFilter.
        ZalrerixIconBadge(AppIcons.calendar, colors.primaryText, 54.dp)
        Text(
            headline,
            color = colors.primaryLabel,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
        )
        // Centred alignment keeps the longer hints balanced when they wrap across several lines.
        Text(subtitle, color = colors.secondaryLabel, textAlign = TextAlign.Center, style = TextStyle(fontSize = 15.sp))
        // The clear button is shown exactly when the subtitle is the "adjust your filters" text.
        if (hasFilters) {
            // The button only invokes the callback. The view changes only after the caller clears
            // its filters and recomposes this with hasFilters false.
            ZalrerixSecondaryButton(stringResource(Res.string.afspraken_wis_filters), onClearFilters)
        }
    }
}
