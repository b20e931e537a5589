/*
 * Renders the price-rules settings screen and a compact summary row that opens it. PriceRulesView
 * reads rules and treatments from the composition-local managers and formats today's date as an
 * ISO string. It then splits the rules with PriceRuleCalculator.isValidOn into those valid today
 * and the rest, and lists each group with PriceRuleRow. On first composition it refreshes the
 * rules, plus the treatments when none are loaded, toggling a loading flag and sending failures to
 * the screen's error banner. Creating or editing opens an editor sheet keyed by its mode. Deleting
 * goes from a row's context menu to a confirmation dialog, then to a coroutine launched on the
 * screen's remembered scope.
 */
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
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.onSecondaryClick
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.deze_actie_kan_niet_ongedaan_worden_gemaakt
import nl.zalrerix.dashboard.strings.deze_regel_verwijderen
import nl.zalrerix.dashboard.strings.inactief
import nl.zalrerix.dashboard.strings.prijsregels_voettekst
import nl.zalrerix.dashboard.strings.actief_en_gepland
import nl.zalrerix.dashboard.strings.toeslag_of_korting_toevoegen
import nl.zalrerix.dashboard.strings.prijsregels_uitleg
import nl.zalrerix.dashboard.strings.en_lld_meer
import nl.zalrerix.dashboard.strings.nog_geen_prijsregels
import nl.zalrerix.dashboard.strings.geen_actieve_prijsregels
import nl.zalrerix.dashboard.strings.uit_of_verlopen
import nl.zalrerix.dashboard.strings.prijsregels
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.IconBadge
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import org.jetbrains.compose.resources.stringResource

/**
 * Full price-rules screen. selfScrolling defaults to true only when a back action is supplied.
 * When it is false, the content column gets no scroll modifier of its own.
 */
@Composable
fun PriceRulesView(
    onBack: (() -> Unit)?,
    selfScrolling: Boolean = onBack != null,
) {
    val company: CompanyManager = LocalCompanyManager.current
    val treatmentManager: TreatmentManager = LocalTreatmentsManager.current
    val rules = collectPriceRules(company)
    val treatments by treatmentManager.treatments.collectAsState()
    // The name lookup is rebuilt only when the collected treatments value changes, not on every
    // recomposition. Rows and the status text all read from this map.
    val treatmentNames = remember(treatments) { PriceRuleCalculator.indexTreatmentNames(treatments) }
    val scope: CoroutineScope = rememberCoroutineScope()
    // Null means no editor is open. A non-null EditorMode both shows the sheet and picks between
    // creating and editing.
    var sheet by remember { mutableStateOf<EditorMode?>(null) }
    // The rule waiting for delete confirmation. While it is non-null, the confirm dialog is shown.
    var selectedRule by remember { mutableStateOf<PriceRuleResource?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(false) }

    // Recomputed on each recomposition, so the split below follows the current date whenever the
    // screen recomposes.
    val today = CalendarLayout.formatIsoDate(LocaleDates.now())

    // The two filters use the same predicate, once as is and once negated, with the same date. So
    // every rule lands in exactly one of the two sections.
    val scheduled = rules.filter { PriceRuleCalculator.isValidOn(it, today) }
    val others = rules.filter { !PriceRuleCalculator.isValidOn(it, today) }

    // Keyed on Unit, so the refresh runs once when the screen enters composition, not on
    // recomposition. Leaving the screen cancels it, and that cancellation passes through the fetch
    // helpers untouched.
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
        modifier = Modifier.settingsFrame(selfScrolling),
    ) {
        SettingsScaffold(
            title = stringResource(Res.string.prijsregels),
            onBack = onBack,
            actions = {
                IconButton(onClick = { sheet = EditorMode.Create }) {
                    Icon(
                        imageVector = AppIcons.add,
                        contentDescription = stringResource(Res.string.toeslag_of_korting_toevoegen),
                        tint = colors.accent,
                    )
                }
            },
        ) {
            // rememberScrollState is only called on the self-scrolling path. The other path uses
            // the bare Modifier, so the column sizes to its content.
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
                // The empty state waits until loading is false, so it does not flash during the
                // first fetch. While that fetch runs with no rules yet, neither the empty state
                // nor the status text is shown.
                if (rules.isEmpty() && !loading) {
                    PriceRulesEmptyState(onCreate = { sheet = EditorMode.Create })
                }
                if (rules.isNotEmpty()) {
                    Text(text = priceRulesStatusText(rules), color = colors.secondaryLabel, style = settingsCaptionStyle)
                }
                if (scheduled.isNotEmpty()) {
                    FormSection(
                        title = stringResource(Res.string.actief_en_gepland),
                        icon = AppIcons.calendar,
                        subtitle = stringResource(Res.string.prijsregels_voettekst),
                    ) {
                        // A divider goes only before rows after the first, so N rows get N-1
                        // dividers. For example, three rules give two dividers.
                        scheduled.forEachIndexed { index, rule ->
                            if (index > 0) {
                                FormDivider()
                            }
                            // Keying by uuid ties each row's remembered state, such as an open
                            // context menu, to its rule rather than its position. Removing or
                            // reordering rules then cannot move an open menu onto a different
                            // rule.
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
                // Holds every rule that isValidOn rejects for today. Row handling is the same as
                // in the first section, but this section has no subtitle.
                if (others.isNotEmpty()) {
                    FormSection(
                        title = stringResource(Res.string.uit_of_verlopen),
                        icon = Icons.Outlined.Schedule,
                    ) {
                        others.forEachIndexed { index, rule ->
                            if (index > 0) {
                                FormDivider()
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

    // key(mode) means a different mode value throws away the sheet's composition and starts a
    // fresh one. Editor state from one rule therefore does not carry over to another, or to create
    // mode.
    sheet?.let { mode ->
        key(mode) {
            AdaptiveSheet(
                onDismissRequest = { sheet = null },
                skipPartiallyExpanded = false,
            ) {
                // onDelete is only built for Edit mode. Create mode passes null, so a rule that
                // does not exist yet gets no delete handler.
                PriceRuleEditorSheet(
                    mode = mode,
                    onDismiss = { sheet = null },
                    onSave = rememberSaveFormLambda(mode, company),
                    onDelete = (mode as? EditorMode.Edit)?.let { editing ->
                        rememberSubmitActionLambda(company, editing)
                    },
                )
            }
        }
    }

    // The captured selected rule is what gets deleted. Clearing selectedRule first closes the
    // dialog at once, while the delete runs in the background and reports any failure through
    // errorMessage.
    selectedRule?.let { selected ->
        ConfirmDialog(
            title = stringResource(Res.string.deze_regel_verwijderen),
            message = stringResource(Res.string.deze_actie_kan_niet_ongedaan_worden_gemaakt),
            confirmLabel = stringResource(Res.string.verwijderen),
            destructive = true,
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

/**
 * Placeholder shown when there are no rules. Its button opens the same create sheet as the toolbar
 * add action.
 */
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
            text = stringResource(Res.string.nog_geen_prijsregels),
            color = colors.text,
            textAlign = TextAlign.Center,
            style = Typography.subtitleStyle,
        )
        Text(
            text = stringResource(Res.string.prijsregels_uitleg),
            color = colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = SettingsRowTextStyle,
        )
        ZalrerixPrimaryButton(
            text = stringResource(Res.string.toeslag_of_korting_toevoegen),
            onClick = onCreate,
            modifier = Modifier.padding(top = Sizing.sm),
        )
    }
}

/**
 * Failures never leave this function: they are turned into a message for onError, and the function
 * returns normally. An ApiError uses its userMessage; any other Throwable uses its message, or its
 * toString when the message is null.
 */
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
        onError(error.message ?: error.toString())
    }
}

/**
 * Wraps the fetch in the loading flag. The finally block clears the flag whether the work
 * completes, fails or is cancelled.
 */
private suspend fun refreshPriceRulesAsync(
    treatments: TreatmentManager,
    company: CompanyManager,
    loading: (Boolean) -> Unit,
    onError: (String) -> Unit,
) {
    loading(true)
    try {
        // Treatments are refreshed only when the list is empty and no save is in progress.
        // Otherwise only the rules are fetched.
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

/**
 * Launches and returns at once. Because the scope comes from rememberCoroutineScope in
 * PriceRulesView, a delete still in flight is cancelled if that screen leaves composition. The
 * error handling mirrors fetchPriceRulesAsync.
 */
private fun deletePriceRuleAsync(
    scope: CoroutineScope,
    company: CompanyManager,
    rule: PriceRuleResource,
    onError: (String) -> Unit,
) {
    scope.launch {
        try {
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

/**
 * One rule in a list. A tap calls onClick; a long press or secondary click sets pressed, which
 * opens the context menu holding the delete item.
 */
@Composable
internal fun PriceRuleRow(
    rule: PriceRuleResource,
    treatmentNames: Map<String, String>,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    var pressed by remember { mutableStateOf(false) }
    // Any kind other than SURCHARGE is drawn with the downward arrow and success tint.
    val isSurcharge = rule.type == PriceRuleResource.PriceRuleKind.SURCHARGE

    // The Box lets the DropdownMenu anchor to the row it belongs to.
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.medium))
                .onSecondaryClick { pressed = true }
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
                        style = settingsTitleStyle,
                    )
                    Text(
                        text = PriceRuleCalculator.formatValue(rule),
                        color = colors.text,
                        style = settingsTitleStyle,
                    )
                }
                Text(
                    text = priceRuleScheduleText(rule),
                    color = colors.secondaryLabel,
                    style = settingsCaptionStyle,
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
                        style = settingsCaptionStyle,
                    )
                }
                // The schedule and treatment lines are always shown. This extra caption appears
                // only for rules whose isActive is false.
                if (!rule.isActive) {
                    Text(
                        text = stringResource(Res.string.inactief),
                        color = colors.secondaryLabel,
                        style = settingsCaptionStyle,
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
            // Closes the menu before calling onDelete. In PriceRulesView, onDelete only stores the
            // rule, and the confirmation dialog takes over from there.
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(Res.string.verwijderen),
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

/**
 * Card summarising the rules valid today, using the first such rule in list order. Its parts are
 * joined with " · ": label and value, then treatments only if the rule lists treatment uuids, then
 * the schedule. With no valid rule it shows the no-active text instead. This row computes its own
 * today, separately from PriceRulesView.
 */
@Composable
fun PriceRulesStatusRow(
    rules: List<PriceRuleResource>,
    treatmentNames: Map<String, String>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val today = CalendarLayout.formatIsoDate(LocaleDates.now())
    val active = rules.filter { PriceRuleCalculator.isValidOn(it, today) }
    val first = active.firstOrNull()
    val summary = if (first == null) {
        stringResource(Res.string.geen_actieve_prijsregels)
    } else {
        val text = buildList {
            add(priceRuleLabel(first) + " " + PriceRuleCalculator.formatValue(first))
            if (!first.isTreatmentUuidsEmpty) {
                add(priceRuleTreatmentsText(first, treatmentNames))
            }
            add(priceRuleScheduleText(first))
        }.joinToString(" · ")
        // A count suffix is added for the other valid rules. For example, three valid rules show
        // the first rule's summary followed by the format string filled with 2.
        if (active.size == 1) {
            text
        } else {
            text + " " + stringResource(Res.string.en_lld_meer, active.size - 1)
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.large))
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
                text = stringResource(Res.string.prijsregels),
                color = colors.text,
                style = settingsTitleStyle,
            )
            // Limited to two lines, since a summary with treatments, schedule and a count suffix
            // can run long.
            Text(
                text = summary,
                color = colors.secondaryLabel,
                maxLines = 2,
                style = settingsCaptionStyle,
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
