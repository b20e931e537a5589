/*
 * Builds the card pieces of an event detail overview in Compose: a tinted hero header for the
 * event, block titles, grouped info rows and a fixed no-show notice. EventDetailHeroSection draws
 * the header from a CalendarEventResource and caller-supplied colours. It also takes an optional
 * status badge, fact list and edit callback. When facts are present, it hands them to HeroFacts,
 * which stacks one HeroFact per item with a custom Layout. OverviewInfoCard renders a list of
 * EventOverviewItem through OverviewInfoRow, with dividers between rows. Every piece reads colours
 * from ZalrerixTheme.colors, and several build translucent tints through multiplyAlpha, choosing
 * alpha levels by colors.isDark.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.agenda_tik_om_te_bewerken
import nl.zalrerix.dashboard.strings.definitief_verwijderen
import nl.zalrerix.dashboard.strings.eventdetail_noshow
import nl.zalrerix.dashboard.ui.customers.DossierDivider
import org.jetbrains.compose.resources.stringResource

/**
 * Scales the colour's existing alpha instead of replacing it. A fill at alpha 0.8 with factor 0.5
 * ends at 0.4, so a factor between 0 and 1 can only fade the colour.
 */
internal fun Color.multiplyAlpha(factor: Float): Color = copy(alpha = alpha * factor)

/**
 * Renders the top card of an event detail view. accentColor tints the icon and the type chip text,
 * while fillColor drives the gradient, border and chip backgrounds. Passing onEdit turns the whole
 * card into one click target and adds a small icon badge at the trailing edge. With null, the card
 * is static. The time text may wrap to two lines, while the title has no line limit.
 */
@Composable
internal fun EventDetailHeroSection(
    event: CalendarEventResource,
    companyCategoryRaw: String,
    accentColor: Color,
    fillColor: Color,
    statusBadge: EventDetailStatusBadge? = null,
    facts: List<EventOverviewItem> = emptyList(),
    onEdit: (() -> Unit)? = null,
) {
    val colors = ZalrerixTheme.colors
    val isDark = colors.isDark
    val editLabel = stringResource(Res.string.agenda_tik_om_te_bewerken)
    // The gradient starts from a faded fillColor, at half its alpha in light mode and a quarter in
    // dark mode, and ends at the plain card fill. With no offsets given, linearGradient runs from
    // the top-left to the bottom-right of the drawn area.
    val heroBrush = Brush.linearGradient(
        listOf(
            fillColor.multiplyAlpha(if (isDark) 0.25f else 0.5f),
            colors.cardFill,
        ),
    )

    // Modifier order matters here. clip comes before background so the gradient respects the 18 dp
    // corners, and clickable sits before padding so the 16 dp inset is part of the touch target
    // and ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(heroBrush)
            .border(0.9.dp, fillColor.multiplyAlpha(0.75f), RoundedCornerShape(18.dp))
            .then(
                if (onEdit != null) {
                    // onClickLabel gives accessibility services the agenda_tik_om_te_bewerken
                    // string as the action name. The click calls PlatformActions.track() first and
                    // then onEdit.
                    Modifier.clickable(
                        onClickLabel = editLabel,
                        onClick = { PlatformActions.track(); onEdit() },
                    )
                } else {
                    Modifier
                },
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The 44 dp tile holds the icon that paymentIcon picks from the event type and the raw
            // company category. Its background uses a heavier fillColor alpha in light mode (0.90)
            // than in dark mode (0.50). The icon is decorative, so contentDescription is null.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(fillColor.multiplyAlpha(if (isDark) 0.50f else 0.90f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = paymentIcon(event.eventType, companyCategoryRaw),
                    contentDescription = null,
                    tint = accentColor,
                    modifier = Modifier.size(20.dp),
                )
            }

            // Weight 1f lets the text column take the width left after the fixed 44 dp tile and
            // the optional 30 dp badge. Long titles therefore wrap instead of pushing the badge
            // off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    text = event.displayTitle(),
                    style = TextStyle(fontSize = 20.sp, lineHeight = 25.sp, fontWeight = FontWeight.Bold),
                    color = colors.text,
                )
                // The subtitle line is emitted only when getSubtitle returns non-null, so no 3 dp
                // gap is reserved for a missing line.
                event.getSubtitle()?.let { subtitle ->
                    Text(
                        text = subtitle,
                        style = TextStyle(fontSize = 15.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
                        color = colors.text,
                    )
                }
                Text(
                    text = EventActionRules.formatTimeLabel(event.start, event.end),
                    style = TextStyle(fontSize = 15.sp, lineHeight = 20.sp),
                    color = colors.secondaryLabel,
                    maxLines = 2,
                )
            }

            // Uses the same condition as the clickable modifier above, so the badge appears
            // exactly when the card reacts to taps.
            if (onEdit != null) {
                Box(
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape)
                        .background(colors.cardFill.copy(alpha = 0.85f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = BusinessPainters.notary,
                        contentDescription = null,
                        tint = colors.secondaryLabel,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }

        // Skipping HeroFacts on an empty list matters because even a zero-height Layout would
        // still count as a child. It would add an extra 12 dp spacedBy gap between the header row
        // and the chips.
        if (facts.isNotEmpty()) {
            HeroFacts(facts)
        }

        // The type chip always shows, while the badge and source chips appear only when their
        // values exist. All three share chipStyle and the same pill padding. The badge background
        // is its own text colour at 12 percent alpha.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val chipStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Text(
                text = eventTypeLabel(event),
                style = chipStyle,
                color = accentColor,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(fillColor.multiplyAlpha(0.85f))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            )

            statusBadge?.let { badge ->
                Text(
                    text = badge.text,
                    style = chipStyle,
                    color = badge.color,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(badge.color.multiplyAlpha(0.12f))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                )
            }

            // Trims the raw source, drops it if nothing remains and capitalises only the first
            // character. So "  manual " becomes "Manual", while null, "" or "   " produce no chip.
            event.source?.trim()?.takeIf { it.isNotEmpty() }?.replaceFirstChar { it.uppercaseChar() }?.let { sourceLabel ->
                Text(
                    text = sourceLabel,
                    style = chipStyle,
                    color = colors.secondaryLabel,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(colors.tertiaryFill)
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                )
            }
        }
    }
}

/**
 * Lays out one HeroFact per item in list order. The policy is remembered without keys because it
 * captures nothing from the call, so one instance serves every recomposition.
 */
@Composable
private fun HeroFacts(facts: List<EventOverviewItem>) {
    Layout(
        content = {
            facts.forEach { item -> HeroFact(item) }
        },
        measurePolicy = remember {
            // Stacks the facts vertically at full available width.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // Each child is measured with the incoming constraints unchanged, and the layout
                // claims the full maximum width even if every fact is narrower.
                val width = constraints.maxWidth
                // Height is the sum of child heights with no gap between them. For facts 20 px and
                // 22 px tall, the layout is 42 px.
                layout(width, placeables.sumOf { it.height }) {
                    var y = 0
                    placeables.forEach { placeable ->
                        placeable.placeRelative(0, y)
                        // Advancing y by each height stacks the next fact directly below the
                        // previous one, so in the example the second fact lands at y = 20.
                        // placeRelative mirrors the x position in right-to-left layouts.
                        y += placeable.height
                    }
                }
            }
        },
    )
}

/**
 * Shows a fact as its icon and value only, without drawing the label. clearAndSetSemantics
 * replaces the children's semantics with "label: value", so a label Duration with value 45 min is
 * read as "Duration: 45 min". Tabular numerals keep digit widths equal, and softWrap false with
 * maxLines 1 holds the value to one line.
 */
@Composable
private fun HeroFact(item: EventOverviewItem) {
    val colors = ZalrerixTheme.colors
    val semantics = "${item.label}: ${item.value}"
    Row(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = semantics },
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            tint = item.tint,
            modifier = Modifier.size(14.dp),
        )
        Text(
            text = item.value,
            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold).withTabularNums(),
            color = colors.text,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * The heading() semantic lets screen-reader users jump between overview blocks by heading.
 */
@Composable
internal fun OverviewBlockTitle(
    title: String,
) {
    val colors = ZalrerixTheme.colors
    Text(
        text = title,
        color = colors.text,
        modifier = Modifier.semantics { heading() },
        style = Typography.bodyLarge,
    )
}

/**
 * Groups the items into one rounded card whose border is the text colour at 4 percent alpha in
 * light mode and 8 percent in dark mode. An empty list yields the bordered shell with no rows.
 */
@Composable
internal fun OverviewInfoCard(items: List<EventOverviewItem>) {
    val colors = ZalrerixTheme.colors
    val isDark = colors.isDark
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(colors.cardFill)
            .border(1.dp, colors.text.copy(alpha = if (isDark) 0.08f else 0.04f), RoundedCornerShape(14.dp)),
    ) {
        items.forEachIndexed { index, item ->
            OverviewInfoRow(item)
            // Dividers go only between rows, so n items get n - 1 dividers. The 52 dp start inset
            // equals the row's 12 dp padding plus the 28 dp icon tile plus the 12 dp gap, which
            // lines each divider up with the text column.
            if (index != items.lastIndex) {
                DossierDivider(Modifier.padding(start = 52.dp))
            }
        }
    }
}

/**
 * Draws one labelled value, with an optional third line for secondaryValue. mergeDescendants makes
 * the whole row a single accessibility node, so the label, value and secondary text are read
 * together.
 */
@Composable
internal fun OverviewInfoRow(item: EventOverviewItem) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = 12.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tile uses the item's own tint at 12 percent alpha behind the same tint drawn at full
        // strength on the icon.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(item.tint.multiplyAlpha(0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                tint = item.tint,
                modifier = Modifier.size(14.dp),
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            Text(
                text = item.label,
                style = TextStyle(fontSize = 12.sp),
                color = colors.secondaryLabel,
            )
            Text(
                text = item.value,
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
                color = colors.text,
            )
            item.secondaryValue?.let { secondaryValue ->
                Text(
                    text = secondaryValue,
                    style = TextStyle(fontSize = 12.sp),
                    color = colors.secondaryLabel,
                )
            }
        }
    }
}

/**
 * Takes no parameters and always shows the eventdetail_noshow string above the
 * definitief_verwijderen string. The background is colors.error at 16 percent alpha in dark mode
 * and 8 percent in light mode, with a 28 percent border in both.
 */
@Composable
internal fun NoShowOverviewCard() {
    val colors = ZalrerixTheme.colors
    val isDark = colors.isDark
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.error.copy(alpha = if (isDark) 0.16f else 0.08f))
            .border(1.dp, colors.error.copy(alpha = 0.28f), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The solid error-coloured tile carries a white icon, so the glyph keeps its contrast in
        // both themes.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.error),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = BusinessPainters.arcade,
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(14.dp),
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(Res.string.eventdetail_noshow),
                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                color = colors.error,
            )
            Text(
                text = stringResource(Res.string.definitief_verwijderen),
                style = TextStyle(fontSize = 12.sp),
                color = colors.secondaryLabel,
            )
        }
    }
}
