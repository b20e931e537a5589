/*
 * Compose building blocks for the kassa screens: a sub-screen scaffold, a read-only detail page
 * for a handled PosCheckoutCandidateResource, a titled card section and two label/value row
 * styles. The detail page builds its summary card from KassaDetailRow calls. Each optional field
 * adds a divider and a row only when it is non-null. Every composable reads its colors from
 * ZalrerixTheme.colors at the start, and most spacing comes from Sizing. The scaffold first asks
 * shellDrawsSubScreenHeader whether to draw its own header row, and the answer decides between the
 * two layouts below.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bedrag
import nl.zalrerix.dashboard.strings.extra_informatie
import nl.zalrerix.dashboard.strings.kassa_onbekende_klant
import nl.zalrerix.dashboard.strings.medewerker
import nl.zalrerix.dashboard.strings.samenvatting
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.ui.root.ShellTopBarActions
import nl.zalrerix.dashboard.ui.today.ZalrerixStatusBadge
import org.jetbrains.compose.resources.stringResource

/**
 * Lays out a header row, a hairline divider and then the content. A null onBack drops the back
 * button and a null actions slot is replaced by a fixed-width spacer. inlineTitle is only passed
 * on to shellDrawsSubScreenHeader and changes nothing else here.
 */
@Composable
fun KassaSubScreenScaffold(
    title: String,
    onBack: (() -> Unit)?,
    actions: @Composable (() -> Unit)? = null,
    inlineTitle: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colors = ZalrerixTheme.colors

    if (shellDrawsSubScreenHeader(title, onBack, inlineTitle)) {
        // The shell draws the header itself; only the actions are handed over.
        if (actions != null) {
            ShellTopBarActions { actions() }
        }
        // In this branch the content gets the full screen with no header row or divider. The
        // background is set on this Box because no surrounding Column supplies it.
        Box(modifier = Modifier.fillMaxSize().background(colors.background)) { content() }
        return
    }

    Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.small, vertical = Sizing.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = colors.primary,
                    )
                }
            } else {
                // A spacer with only start padding takes up just that padding's width, so the
                // title keeps a small gap from the edge when there is no back button.
                Spacer(modifier = Modifier.padding(start = Sizing.xxSmall))
            }
            // weight(1f) gives the title all the width left between the leading and trailing
            // slots. The text is centered inside that space, so it sits centered on screen only
            // when both slots have the same width.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colors.text,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            if (actions != null) {
                actions()
            } else {
                // Balances the back button so the title stays centered.
                Spacer(modifier = Modifier.widthIn(min = 48.dp))
            }
        }
        HorizontalDivider(thickness = 0.5.dp, color = colors.separator)
        // Box fills whatever height is left below the header and divider, so content is measured
        // against the remaining space, not the whole screen.
        Box(modifier = Modifier.fillMaxSize()) { content() }
    }
}

/**
 * The header shows the customer name, falling back to the kassa_onbekende_klant string when
 * customer is null, with treatmentNames below it and a status badge in the success color. A card
 * of detail rows follows. The page scrolls vertically, and the column is capped at 720dp and
 * centered by the Box on wide screens.
 */
@Composable
fun KassaHandledCandidateDetail(candidate: PosCheckoutCandidateResource) {
    val colors = ZalrerixTheme.colors
    Box(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(Sizing.xLarge),
            verticalArrangement = Arrangement.spacedBy(Sizing.xLarge),
        ) {
            // Only the name column is weighted, so the badge keeps its own width and stays pinned
            // to the end even with a long name.
            Row(verticalAlignment = Alignment.Top) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = candidate.customer?.name ?: stringResource(Res.string.kassa_onbekende_klant),
                        color = colors.text,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Text(
                        text = candidate.treatmentNames,
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                ZalrerixStatusBadge(candidate.localizedHandledStatusName(), color = colors.success)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.surface)
                    .padding(Sizing.large),
                verticalArrangement = Arrangement.spacedBy(Sizing.medium),
            ) {
                KassaDetailRow(stringResource(Res.string.bedrag), NumberFormatter.formatCents(candidate.paidAmount))
                // The divider sits inside let, so it is drawn only together with its row. Each
                // divider comes before a row and never after the last one, which means no trailing
                // line is left when optional fields are absent.
                candidate.priceAdjustmentLabel?.let { info ->
                    HorizontalDivider(thickness = 0.5.dp, color = colors.separator)
                    KassaDetailRow(stringResource(Res.string.extra_informatie), info)
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.separator)
                // The summary joins the formatter output and the duration. For example, with a
                // duration of 45 it reads as that output followed by " · 45 min".
                KassaDetailRow(stringResource(Res.string.samenvatting), "${CheckoutFormatter.formatCandidate(candidate)} · ${candidate.duration} min")
                candidate.employee?.let { employee ->
                    HorizontalDivider(thickness = 0.5.dp, color = colors.separator)
                    KassaDetailRow(stringResource(Res.string.medewerker), employee.fullName)
                }
            }
        }
    }
}

/** A titled card of rows, with an optional caption below it. */
@Composable
fun KassaSection(
    title: String? = null,
    caption: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The title and caption are each left out when null. The content lambda runs in the card's
    // ColumnScope, so rows are spaced by Sizing.small and can use Column-scoped modifiers.
    Column(verticalArrangement = Arrangement.spacedBy(Sizing.xSmall)) {
        if (title != null) {
            Text(text = title, color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
        }
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(colors.card).padding(Sizing.medium),
            verticalArrangement = Arrangement.spacedBy(Sizing.small),
            content = content,
        )
        if (caption != null) {
            Text(text = caption, color = colors.textTertiary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The label is on the left in the secondary color and the value is on the right in the main text
 * color at medium weight. The weighted spacer takes up the gap so the value sits at the row's end.
 */
@Composable
fun KassaDetailRow(label: String, value: String) {
    val colors = ZalrerixTheme.colors
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = colors.text,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Same layout as KassaDetailRow but with the colors swapped: the label uses the main text color
 * and the value uses the secondary color. The value's weight is set by the caller and defaults to
 * Light.
 */
@Composable
fun KassaLabeledContentRow(label: String, value: String, valueWeight: FontWeight = FontWeight.Light) {
    val colors = ZalrerixTheme.colors
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = colors.text, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = colors.textSecondary,
            fontWeight = valueWeight,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// The shell here keeps one title bar for every section and draws no sub-screen header, so a kassa
// sub-screen always draws its own.
@Suppress("UNUSED_PARAMETER")
private fun shellDrawsSubScreenHeader(title: String, onBack: (() -> Unit)?, inlineTitle: Boolean): Boolean = false
