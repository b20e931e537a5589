/*
 * Builds today's KPI panel: a rounded card whose cells sit in rows, with the column count taken
 * from the card's measured width through ColumnLayout.columnsFor. Each KpiType entry becomes one
 * TodayKPICell, which gets its title, text, icon, tint and optional click action from the small
 * mapping functions at the end and from TodayKPIActions. A null TodayMetrics, or a null field in
 * it, gives a null value, and the cell shows a dash. Rows are separated by hairline Spacers, and
 * cells by rectangles drawn over each row, all in one shared accent colour.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import nl.zalrerix.dashboard.calendar.TodayMetrics
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MotionSpecs
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.withTabularNums
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraken
import nl.zalrerix.dashboard.strings.central_today_kpiOmzet
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.geen_gegevens_beschikbaar
import nl.zalrerix.dashboard.strings.niet_bevestigd
import org.jetbrains.compose.resources.stringResource

/**
 * KPI-sectie van vandaag: de cellen staan in rijen, het aantal kolommen
 * hangt af van de beschikbare breedte.
 */
@Composable
fun TodayKPISection(
    metrics: TodayMetrics?,
    actions: TodayKPIActions = TodayKPIActions(),
    modifier: Modifier = Modifier,
) {
    // Used both for the horizontal row Spacers and the vertical drawn lines, so every separator
    // has the same tint.
    val accentBg = ZalrerixTheme.colors.text.copy(alpha = 0.08f)
    val panelShape = RoundedCornerShape(ZalrerixRadius.card)
    // Hairline van 0.5dp, maar minstens één fysieke pixel.
    val hairlinePx = with(LocalDensity.current) {
        // The 0.5dp is rounded up to at least one pixel: at density 1.0 it gives 1px instead of
        // 0.5px, and at density 3.0 it stays 1.5px.
        max(1f, 0.5.dp.toPx())
    }
    // Converted back to dp so the row Spacer height equals the pixel width of the vertical lines;
    // at density 1.0 this is 1dp, not 0.5dp.
    val hairlineWidth = with(LocalDensity.current) {
        hairlinePx.toDp()
    }

    // BoxWithConstraints supplies maxWidth for the column choice. The clip comes after the card
    // modifier so separator lines and cell content are cut to the rounded corners.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .zalrerixCard(0.dp, ZalrerixRadius.card)
            .clip(panelShape),
    ) {
        // Recomputed whenever the available width changes, so the grid reflows on resize. chunked
        // below needs a value of at least 1, otherwise it throws.
        val columns = ColumnLayout.columnsFor(maxWidth)
        Column {
            // chunked can leave a shorter last row; for example four types with three columns give
            // rows of three and one.
            KpiType.entries.chunked(columns).forEachIndexed { rowIndex, rowTypes ->
                // Horizontale scheidingslijn tussen de rijen.
                if (rowIndex > 0) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(hairlineWidth)
                            .background(accentBg),
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawWithContent {
                            // Content is drawn first so the separator lines paint over the cells
                            // and not under them.
                            drawContent()
                            // Verticale scheidingslijnen tussen de cellen.
                            for (column in 1 until rowTypes.size) {
                                // Positions come from this row's own cell count, not the grid's
                                // column count, because cells in a short row stretch by equal
                                // weight. For example, two cells at width 300 put one line at x =
                                // 150. A single-cell row draws no line.
                                val x = size.width * column / rowTypes.size
                                // The rectangle starts at x and extends hairlinePx to the right,
                                // over the full row height.
                                drawRect(
                                    color = accentBg,
                                    topLeft = Offset(x, 0f),
                                    size = Size(hairlinePx, size.height),
                                )
                            }
                        },
                ) {
                    for (kpiType in rowTypes) {
                        // weight(1f) splits the row width equally among its cells, which the line
                        // positions above rely on.
                        TodayKPICell(
                            title = title(kpiType),
                            value = metricText(kpiType, metrics),
                            icon = iconOf(kpiType),
                            color = color(kpiType, metrics),
                            action = actions.actionFor(kpiType),
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/** Eén KPI-cel: icoon met titel, daaronder de geanimeerde waarde. */
@Composable
fun TodayKPICell(
    title: String,
    value: String?,
    icon: ImageVector,
    color: Color,
    action: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val emptyText = stringResource(Res.string.geen_gegevens_beschikbaar)
    // One spoken label for the whole cell, for example "title: value", or the no-data string when
    // value is null.
    val accessibilityLabel = "$title: ${value ?: emptyText}"
    // The tint fades over slowTween instead of jumping when a count crosses zero and the colour
    // switches.
    val animatedColor by animateColorAsState(
        targetValue = color,
        animationSpec = MotionSpecs.slowTween(),
        label = "kpiColor",
    )
    Column(
        modifier = modifier
            .then(
                if (action != null) {
                    // The cell only becomes clickable when an action is given. Padding comes later
                    // in the chain, so the padded area reacts to taps too.
                    Modifier.clickable(role = Role.Button, onClick = action)
                } else {
                    Modifier
                },
            )
            .clearAndSetSemantics {
                // Replaces the child semantics with the single label, so the icon and texts are
                // not announced one by one.
                contentDescription = accessibilityLabel
                // Role and click are set again inside the cleared semantics so screen readers
                // still expose the cell as a button. Returning true reports the action as handled.
                if (action != null) {
                    role = Role.Button
                    onClick {
                        action()
                        true
                    }
                }
            }
            .padding(
                horizontal = Spacing.medium,
                vertical = Spacing.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(Sizing.xSmall),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 14dp icon tinted with the animated colour, so it follows the metric state.
            Icon(
                imageVector = icon,
                contentDescription = null, // Parent heeft consolidated contentDescription.
                modifier = Modifier.size(14.dp),
                tint = animatedColor,
            )

            // When the title does not fit, its size steps down from 12sp to 9.5sp in 0.5sp steps,
            // and it is ellipsized only after that.
            BasicText(
                text = title,
                style = TextStyle(
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 9.5.sp,
                    maxFontSize = 12.sp,
                    stepSize = 0.5.sp,
                ),
            )
        }

        // Each change of value, including between null and text, cross-fades the old and new text
        // with the same slowTween.
        AnimatedContent(
            targetState = value,
            transitionSpec = {
                fadeIn(MotionSpecs.slowTween()) togetherWith fadeOut(MotionSpecs.slowTween())
            },
            label = "kpiValue",
        ) { animatedValue ->
            BasicText(
                text = animatedValue ?: "—",
                style = (
                    TextStyle(
                        color = if (animatedValue != null) colors.text else colors.textTertiary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 28.sp,
                    )
                ).withTabularNums(),
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = 15.5.sp,
                    maxFontSize = 22.sp,
                    stepSize = 0.5.sp,
                ),
            )
        }
    }
}

/**
 * Resolves the localized title for each type. It is composable because stringResource reads the
 * current resources.
 */
@Composable
private fun title(kpiType: KpiType): String = when (kpiType) {
    KpiType.Bookings -> stringResource(Res.string.afspraken)
    KpiType.ExpectedRevenue -> stringResource(Res.string.central_today_kpiOmzet)
    KpiType.Unconfirmed -> stringResource(Res.string.niet_bevestigd)
    KpiType.Canceled -> stringResource(Res.string.geannuleerd)
}

/**
 * Null metrics or a null field give null, which the cell shows as a dash. Revenue is stored in
 * cents and passes through NumberFormatter.formatCents, while the counts are plain integer text.
 */
private fun metricText(kpiType: KpiType, metrics: TodayMetrics?): String? = when (kpiType) {
    KpiType.Bookings -> metrics?.bookingsCount?.toString()
    KpiType.ExpectedRevenue -> metrics?.expectedRevenueCents?.let { NumberFormatter.formatCents(it) }
    KpiType.Unconfirmed -> metrics?.unconfirmedCount?.toString()
    KpiType.Canceled -> metrics?.canceledCount?.toString()
}

/**
 * Maps each type to a fixed icon, mostly from ZalrerixIcons. Unconfirmed uses the Material
 * auto-mirrored help icon.
 */
private fun iconOf(kpiType: KpiType): ImageVector = when (kpiType) {
    KpiType.Bookings -> ZalrerixIcons.calendar
    KpiType.ExpectedRevenue -> ZalrerixIcons.wallet
    KpiType.Unconfirmed -> Icons.AutoMirrored.Outlined.HelpOutline
    KpiType.Canceled -> ZalrerixIcons.alertCircle
}

/**
 * Bookings and revenue always get their fixed theme colours. Only the two count types depend on
 * the metrics.
 */
@Composable
private fun color(kpiType: KpiType, metrics: TodayMetrics?): Color {
    val colors = ZalrerixTheme.colors
    return when (kpiType) {
        KpiType.Bookings -> colors.primaryText
        KpiType.ExpectedRevenue -> colors.success
        // A null unconfirmed count counts as 0 and stays muted. Only a positive count turns it to warning.
        KpiType.Unconfirmed -> if ((metrics?.unconfirmedCount ?: 0) > 0) colors.warning else colors.muted
        // Same rule for cancellations, but a positive count turns it to the error colour: a count
        // of 2 gives error, while 0 or null stays muted.
        KpiType.Canceled -> if ((metrics?.canceledCount ?: 0) > 0) colors.error else colors.muted
    }
}
