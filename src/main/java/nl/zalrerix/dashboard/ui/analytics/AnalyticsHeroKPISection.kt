/*
 * Shows two headline analytics figures, realized revenue and realized bookings count, as cards
 * that can compare each figure with a previous period. AnalyticsHeroKPISection reads the window
 * size class to choose the container, a Column or a Row. HeroCards then places both cards into
 * that container, using a modifier built by the caller. Each card goes through HeroCard, which
 * lays out an icon tile, a title with an info button, an animated value and an optional delta row.
 * When previous figures are supplied, they go to AnalyticsDelta.from together with the current
 * figures.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.CornerRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MotionSpecs
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.subtleGradient
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analyticsTovVorigePeriode
import nl.zalrerix.dashboard.strings.gerealiseerde_afspraken
import nl.zalrerix.dashboard.strings.gerealiseerde_omzet
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.stringResource

/**
 * previous is optional, and when it is null each card passes a null previous value into
 * AnalyticsDelta.from.
 */
@Composable
fun AnalyticsHeroKPISection(
    kpis: AnalyticsOverviewResource.Kpis,
    modifier: Modifier = Modifier,
    previous: AnalyticsOverviewResource.Kpis? = null,
) {
    val windowSizeClass = LocalWindowSizeClass.current
    // Stack the cards on compact widths, place them side by side otherwise.
    if (windowSizeClass.isCompact) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Sizing.large),
        ) {
            // In the stacked layout each card gets fillMaxWidth, so each one spans the full column
            // width.
            HeroCards(kpis, previous, Modifier.fillMaxWidth())
        }
    } else {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Sizing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier.weight is only available inside RowScope, so the caller builds it here and
            // HeroCards receives it as a plain Modifier. With weight 1f on both cards, they split
            // the row width equally.
            HeroCards(kpis, previous, Modifier.weight(1f))
        }
    }
}

/**
 * Emits its two cards straight into the caller's Column or Row with no container of its own. That
 * lets the caller's spacing and the per-card modifier apply to each card directly.
 */
@Composable
private fun HeroCards(
    kpis: AnalyticsOverviewResource.Kpis,
    previous: AnalyticsOverviewResource.Kpis?,
    cardModifier: Modifier,
) {
    val colors = ZalrerixTheme.colors
    // The displayed value is formatted from cents by ValueFormatter, while the delta is computed
    // from the raw cents values.
    HeroCard(
        title = stringResource(Res.string.gerealiseerde_omzet),
        value = ValueFormatter.formatCents(kpis.realizedRevenueCents),
        icon = AppIcons.euro,
        color = colors.info,
        info = AnalyticsInfo.realizedRevenue,
        delta = AnalyticsDelta.from(kpis.realizedRevenueCents, previous?.realizedRevenueCents),
        modifier = cardModifier,
    )
    // The bookings count is shown unformatted, so a count of 42 renders as "42".
    HeroCard(
        title = stringResource(Res.string.gerealiseerde_afspraken),
        value = kpis.realizedBookingsCount.toString(),
        icon = AppIcons.calendar,
        color = colors.secondary,
        info = AnalyticsInfo.realizedBookings,
        delta = AnalyticsDelta.from(kpis.realizedBookingsCount, previous?.realizedBookingsCount),
        modifier = cardModifier,
    )
}

/**
 * When delta is null the comparison row is left out entirely, and the card shows only icon, title
 * and value.
 */
@Composable
private fun HeroCard(
    title: String,
    value: String,
    icon: ImageVector,
    color: Color,
    info: String,
    delta: AnalyticsDelta?,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val shape = RoundedCornerShape(CornerRadius.large)
    // The caller's modifier comes first, so weight or fillMaxWidth sizes the whole card. clip
    // comes before background so the gradient is cut to the rounded shape. The border reuses the
    // same shape, and padding comes last so the content sits inside the border.
    Row(
        modifier = modifier
            .clip(shape)
            .background(subtleGradient(colors))
            .border(0.5.dp, colors.primary.copy(alpha = 0.1f), shape)
            .padding(Sizing.medium),
        horizontalArrangement = Arrangement.spacedBy(Sizing.xLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon tile is a fixed 48dp square filled with the accent color at 10% alpha, with the
        // icon centered inside it at 18dp.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(color = color.copy(alpha = 0.1f), shape = RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // With a null contentDescription, accessibility services skip the icon, and the title
            // text beside it carries the label.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = color,
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Sizing.xSmall),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    title,
                    color = colors.secondaryLabel,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
                )
                AnalyticsInfoButton(
                    title = title,
                    text = info,
                )
            }

            // Keyed on the formatted string, so only a changed string cross-fades, both directions
            // using bouncySpring. The BasicText inside starts at 28sp and, with StepBased
            // autoSize, shrinks in 0.5sp steps down to 16sp until the value fits on one line.
            AnimatedContent(
                targetState = value,
                transitionSpec = {
                    fadeIn(animationSpec = MotionSpecs.bouncySpring()) togetherWith
                        fadeOut(animationSpec = MotionSpecs.bouncySpring())
                },
                label = "heroValue",
            ) { animatedValue ->
                BasicText(
                    text = animatedValue,
                    style = TextStyle(
                        color = colors.text,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                    maxLines = 1,
                    autoSize = TextAutoSize.StepBased(
                        minFontSize = 16.sp,
                        maxFontSize = 28.sp,
                        stepSize = 0.5.sp,
                    ),
                )
            }

            if (delta != null) {
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AnalyticsDeltaLabel(delta = delta)
                    // weight(1f, fill = false) gives this suffix only the width left after the
                    // delta label, so a long suffix ellipsizes instead of squeezing the label.
                    Text(
                        stringResource(Res.string.analyticsTovVorigePeriode),
                        modifier = Modifier.weight(1f, fill = false),
                        color = colors.secondaryLabel,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 12.sp),
                    )
                }
            }
        }
    }
}
