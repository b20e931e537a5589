package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.design.PrimaryButton
import nl.zalrerix.dashboard.design.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.PriceRuleFormatter
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.onRightClick
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.actionDelete
import nl.zalrerix.dashboard.resources.priceRuleDeleteMessage
import nl.zalrerix.dashboard.resources.priceRuleDeleteTitle
import nl.zalrerix.dashboard.resources.priceRuleInactive
import nl.zalrerix.dashboard.resources.priceRulesActiveSubtitle
import nl.zalrerix.dashboard.resources.priceRulesActiveTitle
import nl.zalrerix.dashboard.resources.priceRulesAdd
import nl.zalrerix.dashboard.resources.priceRulesAddDescription
import nl.zalrerix.dashboard.resources.priceRulesHint
import nl.zalrerix.dashboard.resources.priceRulesMoreCount
import nl.zalrerix.dashboard.resources.priceRulesNone
import nl.zalrerix.dashboard.resources.priceRulesNoneActive
import nl.zalrerix.dashboard.resources.priceRulesOtherTitle
import nl.zalrerix.dashboard.resources.priceRulesTitle
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.root.companyManagerLocal
import nl.zalrerix.dashboard.ui.root.treatmentsManagerLocal
import org.jetbrains.compose.resources.stringResource

@Composable
fun PriceRulesView(
    onBack: (() -> Unit)?,
    selfScrolling: Boolean = onBack != null,
) {
    val company: CompanyManager = companyManagerLocal.current
    val treatmentManager: TreatmentManager = treatmentsManagerLocal.current
    val rules = collectPriceRules(company)
    val treatments by treatmentManager.treatments.collectAsState()
    // Rebuilt only when the treatment list changes, not on every recomposition.
    val treatmentNames = remember(treatments) { PriceRuleFormatter.indexTreatmentNames(treatments) }
    // Tied to this composition, so jobs launched here stop when the screen is disposed.
    val scope: CoroutineScope = rememberCoroutineScope()
    var sheet by remember { mutableStateOf<EditorMode?>(null) }
    var selectedRule by remember { mutableStateOf<PriceRuleResource?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(false) }

    // Read on every recomposition, so a screen left open past midnight keeps sorting by the old
    // date until something recomposes it.
    val today = CalendarLayout.formatIsoDate(LocaleDates.today())

    // Both filters use the same predicate with opposite results, so each rule appears in exactly
    // one section.
    val scheduled = rules.filter { PriceRuleFormatter.isValidOn(it, today) }
    val others = rules.filter { !PriceRuleFormatter.isValidOn(it, today) }

    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition. Leaving composition cancels it.
    LaunchedEffect(Unit) {
        refreshPriceRulesAsync(
            treatments = treatmentManager,
            company = company,
            loading = { loading = it },
            onError = { errorMessage = it },
        )
    }

    val colors = ZalrerixTheme.colors

    ScreenContainer(
        errorMessage = errorMessage,
        onDismissError = { errorMessage = null },
        modifier = Modifier.companyScreen(selfScrolling),
    ) {
        CompanyDetailPage(
            title = stringResource(Res.string.priceRulesTitle),
            onBack = onBack,
            actions = {
                IconButton(onClick = { sheet = EditorMode.Create }) {
                    Icon(
                        imageVector = AppIcons.add,
                        contentDescription = stringResource(Res.string.priceRulesAddDescription),
                        tint = colors.accent,
                    )
                }
            },
        ) {
            val contentModifier = if (selfScrolling) {
                Modifier.verticalScroll(rememberScrollState())
            } else {
                Modifier
            }
            Column(
                modifier = contentModifier
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.lg)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                // Hidden while loading so the empty placeholder does not flash before the first
                // fetch returns.
                if (rules.isEmpty() && !loading) {
                    PriceRulesEmptyState(onCreate = { sheet = EditorMode.Create })
                }
                if (scheduled.isNotEmpty()) {
                    SettingsSection(
                        title = stringResource(Res.string.priceRulesActiveTitle),
                        icon = AppIcons.calendar,
                        subtitle = stringResource(Res.string.priceRulesActiveSubtitle),
                    ) {
                        scheduled.forEachIndexed { index, rule ->
                            if (index > 0) {
                                RowDivider()
                            }
                            // Keying by uuid keeps each row's remembered menu state with its own
                            // rule when rules are added, removed or reordered.
                            key(rule.uuid) {
                                PriceRuleRow(
                                    rule = rule,
                                    treatmentNames = treatmentNames,
                                    onClick = { sheet = EditorMode.Edit(rule) },
                                    onDelete = { selectedRule = rule },
                                )
                            }
                        }
                    }
                }
                if (others.isNotEmpty()) {
                    SettingsSection(
                        title = stringResource(Res.string.priceRulesOtherTitle),
                        icon = Icons.Outlined.Schedule,
                    ) {
                        others.forEachIndexed { index, rule ->
                            if (index > 0) {
                                RowDivider()
                            }
                            key(rule.uuid) {
                                PriceRuleRow(
                                    rule = rule,
                                    treatmentNames = treatmentNames,
                                    onClick = { sheet = EditorMode.Edit(rule) },
                                    onDelete = { selectedRule = rule },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    sheet?.let { mode ->
        key(mode) {
            AdaptiveSheet(
                onDismissRequest = { sheet = null },
                skipPartiallyExpanded = false,
            ) {
                priceRuleEditorSheet(
                    mode = mode,
                    onDismiss = { sheet = null },
                    onSave = { request ->
                        when (mode) {
                            is EditorMode.Edit -> company.updatePriceRule(mode.rule.uuid, request)
                            EditorMode.Create -> company.createPriceRule(request)
                        }
                    },
                    onDelete = (mode as? EditorMode.Edit)?.let { editing ->
                        suspend { company.deletePriceRule(editing.rule.uuid) }
                    },
                )
            }
        }
    }

    selectedRule?.let { selected ->
        ConfirmDialog(
            title = stringResource(Res.string.priceRuleDeleteTitle),
            message = stringResource(Res.string.priceRuleDeleteMessage),
            onConfirm = {
                selectedRule = null
                deletePriceRuleAsync(
                    scope = scope,
                    company = company,
                    rule = selected,
                    onError = { errorMessage = it },
                )
            },
            onDismiss = { selectedRule = null },
        )
    }
}

@Composable
private fun PriceRulesEmptyState(onCreate: () -> Unit) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Sizing.xxl),
        verticalArrangement = Arrangement.spacedBy(Sizing.sm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Outlined.LocalOffer,
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = colors.secondaryLabel,
        )
        Text(
            text = stringResource(Res.string.priceRulesNone),
            color = colors.text,
            textAlign = TextAlign.Center,
            style = titleStyle,
        )
        Text(
            text = stringResource(Res.string.priceRulesHint),
            color = colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = bodyStyle,
        )
        PrimaryButton(
            text = stringResource(Res.string.priceRulesAdd),
            onClick = onCreate,
            modifier = Modifier.padding(top = Sizing.sm),
        )
    }
}

private suspend fun fetchPriceRulesAsync(
    company: CompanyManager,
    onError: (String) -> Unit,
) {
    try {
        company.loadPriceRules()
    } catch (error: CancellationException) {
        throw error
    } catch (error: ApiError) {
        onError(error.userMessage)
    } catch (error: Throwable) {
        // Falls back to toString when the throwable has no message.
        onError(error.message ?: error.toString())
    }
}

private suspend fun refreshPriceRulesAsync(
    treatments: TreatmentManager,
    company: CompanyManager,
    loading: (Boolean) -> Unit,
    onError: (String) -> Unit,
) {
    loading(true)
    try {
        // Treatments are refreshed only when none are loaded and no save is in progress. Otherwise
        // the rules are fetched alone.
        if (treatments.treatments.value.isEmpty() && !treatments.saving.value) {
            // Treatments are needed for the names; load them alongside the rules.
            coroutineScope {
                launch { treatments.refresh() }
                fetchPriceRulesAsync(company, onError)
            }
        } else {
            fetchPriceRulesAsync(company, onError)
        }
    } finally {
        loading(false)
    }
}

private fun deletePriceRuleAsync(
    scope: CoroutineScope,
    company: CompanyManager,
    rule: PriceRuleResource,
    onError: (String) -> Unit,
) {
    scope.launch {
        try {
            // Failures go to onError, the same way as in the fetch, instead of escaping the
            // launched coroutine.
            company.deletePriceRule(rule.uuid)
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiError) {
            onError(error.userMessage)
        } catch (error: Throwable) {
            onError(error.message ?: error.toString())
        }
    }
}

@Composable
internal fun PriceRuleRow(
    rule: PriceRuleResource,
    treatmentNames: Map<String, String>,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    var pressed by remember { mutableStateOf(false) }
    // Surcharges show an up arrow in the warning colour. Every other kind shows a down arrow in
    // the success colour.
    val isSurcharge = rule.type == PriceRuleResource.Kind.SURCHARGE

    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppSpacing.medium))
                .onRightClick { pressed = true }
                .combinedClickable(
                    onLongClick = { pressed = true },
                    onClick = onClick,
                )
                .semantics(mergeDescendants = true) {}
                .padding(horizontal = Sizing.md, vertical = Sizing.sm),
            horizontalArrangement = Arrangement.spacedBy(Sizing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconBadge(
                icon = if (isSurcharge) Icons.Default.ArrowUpward else Icons.Default.ArrowDownward,
                tint = if (isSurcharge) colors.warning else colors.success,
                size = 36.dp,
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Sizing.xs),
                ) {
                    Text(
                        text = priceRuleLabel(rule),
                        color = colors.text,
                        style = labelStyle,
                    )
                    Text(
                        text = PriceRuleFormatter.formatValue(rule),
                        color = colors.text,
                        style = labelStyle,
                    )
                }
                Text(
                    text = priceRuleScheduleText(rule),
                    color = colors.secondaryLabel,
                    style = captionStyle,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = AppIcons.tag,
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = colors.secondaryLabel,
                    )
                    Text(
                        text = priceRuleTreatmentsText(rule, treatmentNames),
                        color = colors.secondaryLabel,
                        style = captionStyle,
                    )
                }
                if (!rule.active) {
                    Text(
                        text = stringResource(Res.string.priceRuleInactive),
                        color = colors.secondaryLabel,
                        style = footnoteStyle,
                    )
                }
            }
            Icon(
                imageVector = AppIcons.chevronRight,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colors.tertiaryLabel,
            )
        }
        DropdownMenu(
            expanded = pressed,
            onDismissRequest = { pressed = false },
        ) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(Res.string.actionDelete),
                        color = colors.error,
                    )
                },
                onClick = {
                    pressed = false
                    onDelete()
                },
                leadingIcon = {
                    Icon(
                        imageVector = AppIcons.delete,
                        contentDescription = null,
                        tint = colors.error,
                    )
                },
            )
        }
    }
}

@Composable
fun PriceRulesStatusRow(
    rules: List<PriceRuleResource>,
    treatmentNames: Map<String, String>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val today = CalendarLayout.formatIsoDate(LocaleDates.today())
    // Uses the same predicate as the screen's first section, so this row and that section agree on
    // which rules count as active.
    val active = rules.filter { PriceRuleFormatter.isValidOn(it, today) }
    val first = active.firstOrNull()
    val summary = if (first == null) {
        stringResource(Res.string.priceRulesNoneActive)
    } else {
        // Only the first active rule is described, as "label value · treatments · schedule". The
        // treatment part is left out when the rule applies to all treatments.
        val text = buildList {
            add(priceRuleLabel(first) + " " + PriceRuleFormatter.formatValue(first))
            if (!first.appliesToAllTreatments) {
                add(priceRuleTreatmentsText(first, treatmentNames))
            }
            add(priceRuleScheduleText(first))
        }.joinToString(" · ")
        if (active.size == 1) {
            text
        } else {
            // Counts the active rules not described. For example, three active rules add a "more"
            // count of 2.
            text + " " + stringResource(Res.string.priceRulesMoreCount, active.size - 1)
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppSpacing.large))
            .background(colors.cardBackground)
            .clickable(onClick = onClick)
            .semantics(mergeDescendants = true) {}
            .padding(Sizing.md),
        horizontalArrangement = Arrangement.spacedBy(Sizing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(
            icon = Icons.Default.Sell,
            size = 36.dp,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(Res.string.priceRulesTitle),
                color = colors.text,
                style = labelStyle,
            )
            Text(
                text = summary,
                color = colors.secondaryLabel,
                maxLines = 2,
                style = captionStyle,
            )
        }
        Icon(
            imageVector = AppIcons.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = colors.tertiaryLabel,
        )
    }
}
