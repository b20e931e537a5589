/*
 * Builds the Agenda's legend sheet. AgendaLegendSheet opens an AdaptiveSheet with a title row and
 * two LegendSection cards: one lists the colour entries from BookingLegend.colorEntries and the
 * other lists the status-icon entries from BookingLegend.glyphEntries. Each entry becomes a
 * LegendRow whose sample slot holds either a LegendCardSwatch or a tinted icon, both in a 44x28dp
 * area, with a LegendDivider between rows. The divider inset is built from the same Sizing.Medium
 * padding and 44dp sample width that LegendRow uses, so changing one of them means changing the
 * others. Colours and border alphas come from ZalrerixTheme and change with its isDark flag.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.cardFillColor
import nl.zalrerix.dashboard.designsystem.cardAccentColor
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.klaar
import nl.zalrerix.dashboard.strings.agenda_legend_card_colors
import nl.zalrerix.dashboard.strings.agenda_legend_status_icons
import nl.zalrerix.dashboard.strings.agenda_legenda
import nl.zalrerix.dashboard.ui.calendar.components.CalendarEventBadge
import nl.zalrerix.dashboard.ui.calendar.components.paidLabelColor as PaidColor
import nl.zalrerix.dashboard.ui.calendar.components.statusIcon as bookingStateIcon
import nl.zalrerix.dashboard.ui.calendar.components.localizedLabel
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/**
 * Read-only help sheet for the Agenda that explains the card colours
 * and the status icons shown on agenda cards.
 */
@Composable
fun AgendaLegendSheet(
    requiresGuestConfirmation: Boolean?,
    paymentsEnabled: Boolean,
    onDismiss: () -> Unit,
) {
    // Theme colours are read once here and reused for the header text, the done button and the
    // icon tint.
    val colors = ZalrerixTheme.colors
    // Passes scrollable = false to the sheet, and neither legend list has a scroll container of
    // its own.
    AdaptiveSheet(
        onDismissRequest = onDismiss,
        scrollable = false,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Sizing.Large)
                .padding(bottom = Sizing.XLarge),
            verticalArrangement = Arrangement.spacedBy(Sizing.Medium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the free width, which pushes the done button to
                // the trailing edge; the heading semantics mark it as a heading for screen
                // readers.
                Text(
                    text = stringResource(Res.string.agenda_legenda),
                    style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
                    color = colors.text,
                    modifier = Modifier.weight(1f).semantics { heading() },
                )
                // The done button and a dismiss request on the sheet both call the same onDismiss,
                // so both ways of closing run one callback.
                TextButton(onClick = onDismiss) {
                    Text(
                        text = stringResource(Res.string.klaar),
                        style = Typography.subtitleStyle,
                        color = colors.primary,
                    )
                }
            }

            LegendSection(stringResource(Res.string.agenda_legend_card_colors)) {
                // Which colour entries appear depends on requiresGuestConfirmation, which may be
                // null; how null is treated is left to BookingLegend.
                val entries = BookingLegend.colorEntries(requiresGuestConfirmation)
                entries.forEachIndexed { index, entry ->
                    LegendRow(
                        title = stringResource(entry.title),
                        detail = entry.detail?.let { stringResource(it) },
                    ) {
                        // The entry's colours arrive as hex strings and are turned into
                        // theme-aware colours inside LegendCardSwatch.
                        LegendCardSwatch(entry.backgroundHex, entry.textHex)
                    }
                    // Dividers go only between rows. With three entries, indices 0 and 1 get a
                    // divider and index 2 (lastIndex) does not. An empty list draws no rows and no
                    // dividers.
                    if (index != entries.lastIndex) {
                        LegendDivider()
                    }
                }
            }

            LegendSection(stringResource(Res.string.agenda_legend_status_icons)) {
                // The status list depends on both the guest-confirmation flag and paymentsEnabled.
                val entries = BookingLegend.glyphEntries(requiresGuestConfirmation, paymentsEnabled)
                entries.forEachIndexed { index, entry ->
                    LegendRow(
                        title = entry.status.localizedLabel(),
                        detail = stringResource(entry.detail),
                    ) {
                        // Same 44x28dp size as LegendCardSwatch, so icon rows and colour rows line
                        // up and share the divider inset.
                        Box(
                            modifier = Modifier.size(width = 44.dp, height = 28.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The icon has no content description because LegendRow merges its
                            // children and the title already names the status. Only the Paid badge
                            // uses PaidColor; every other status is tinted with the primary
                            // colour.
                            Icon(
                                imageVector = bookingStateIcon(entry.status),
                                contentDescription = null,
                                tint = if (entry.status == CalendarEventBadge.Paid) PaidColor else colors.primary,
                                modifier = Modifier.size(20.dp),
                            )
                        }
                    }
                    if (index != entries.lastIndex) {
                        LegendDivider()
                    }
                }
            }
        }
    }
}

@Composable
private fun LegendSection(
    title: String,
    content: @Composable () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(14.dp)
    Column(verticalArrangement = Arrangement.spacedBy(Sizing.Small)) {
        Text(
            text = title,
            style = Typography.sectionHeader,
            color = colors.textSecondary,
            modifier = Modifier.semantics { heading() },
        )
        // The card is clipped to the 14dp shape before its background is drawn, so both the fill
        // and the rows respect the rounded corners. The border is drawn in the text colour at 0.08
        // alpha in dark mode and 0.04 in light mode.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(colors.cardBackground)
                .border(1.dp, colors.text.copy(alpha = if (colors.isDark) 0.08f else 0.04f), shape),
        ) {
            content()
        }
    }
}

@Composable
private fun LegendDivider() {
    // The inset is the row's horizontal padding, plus the 44dp sample, plus the row's item
    // spacing. If Sizing.Medium were 12dp, that would be 12 + 44 + 12 = 68dp.
    HorizontalDivider(
        thickness = 0.5.dp,
        color = ZalrerixTheme.colors.separator,
        // Starts where the row text starts, past the 44dp sample column.
        modifier = Modifier.padding(start = Sizing.Medium + 44.dp + Sizing.Medium),
    )
}

@Composable
private fun LegendRow(
    title: String,
    detail: String?,
    sample: @Composable () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // mergeDescendants turns the sample, title and detail into one accessibility node that is read
    // as a unit.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Sizing.Medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = Sizing.Medium, vertical = 10.dp),
    ) {
        // The sample comes first. The weighted column then takes the remaining width, so long
        // titles wrap instead of pushing the sample aside.
        sample()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Sizing.XSmall),
        ) {
            Text(
                text = title,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                color = colors.text,
            )
            // Colour entries may have no detail. Status entries always pass one, so this check
            // matters only for the colour section.
            if (detail != null) {
                Text(
                    text = detail,
                    style = TextStyle(fontSize = 12.sp),
                    color = colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Miniature agenda card: the background colour fills the card, the text
 * colour draws the ring and the accent strip on the leading edge.
 */
@Composable
private fun LegendCardSwatch(backgroundHex: String, textHex: String) {
    val dark = ZalrerixTheme.colors.isDark
    // Both helpers take the dark flag, so the swatch changes with the theme the same way real
    // agenda cards do.
    val accent = cardAccentColor(textHex, dark)
    val surface = cardFillColor(backgroundHex, dark)
    val shape = RoundedCornerShape(7.dp)
    // The ring uses the accent at 0.3 alpha in dark mode and 0.18 in light mode, which keeps it
    // softer than the solid strip.
    Box(
        modifier = Modifier
            .size(width = 44.dp, height = 28.dp)
            .clip(shape)
            .background(surface)
            .border(1.dp, accent.copy(alpha = if (dark) 0.3f else 0.18f), shape),
    ) {
        // The 4dp strip fills the card's height at the leading edge, and the card's 7dp clip trims
        // its outer corners to match the card.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(4.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(accent),
        )
    }
}
