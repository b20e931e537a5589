/*
 * Renders the body of the price-rule editor sheet as a fixed sequence of form sections: adjustment
 * value, treatments, time window, days, validity and price limits, plus a delete row when an
 * existing rule is edited. renderEditorContent builds one submit lambda from the form and the
 * editor's aB holders, attaches it to the Enter key, and passes a header lambda
 * (renderPriceRuleSheet) and a body lambda (renderPriceRuleContent) to pinnedHeaderSheetForm. The
 * same holder instances are handed to every section lambda and to the submit lambda, so hints,
 * warnings and submit all read one shared set of values. Deleting runs through the
 * showDeleteConfirm flag: renderToggleRow sets it, and renderEditorBody clears it before calling
 * dismissEditor. The wrappers at the end re-enter PriceRuleEditorSheet, TreatmentOption and
 * TimeInput with changed or 1, and forward draft creation and setters to helpers.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.r
import androidx.compose.c.a.a_2
import androidx.compose.d.aB
import androidx.compose.d.aY
import androidx.compose.d.bM
import androidx.compose.d.n
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.PriceRuleForm
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.price_rule_adjustment
import nl.zalrerix.dashboard.resources.price_rule_days
import nl.zalrerix.dashboard.resources.price_rule_delete
import nl.zalrerix.dashboard.resources.price_rule_example
import nl.zalrerix.dashboard.resources.price_rule_example_treatment
import nl.zalrerix.dashboard.resources.price_rule_limits
import nl.zalrerix.dashboard.resources.price_rule_limits_hint
import nl.zalrerix.dashboard.resources.price_rule_time
import nl.zalrerix.dashboard.resources.price_rule_time_hint
import nl.zalrerix.dashboard.resources.price_rule_treatments
import nl.zalrerix.dashboard.resources.price_rule_treatments_fixed_hint
import nl.zalrerix.dashboard.resources.price_rule_treatments_hint
import nl.zalrerix.dashboard.resources.price_rule_validity
import nl.zalrerix.dashboard.resources.price_rule_validity_always
import nl.zalrerix.dashboard.resources.price_rule_validity_period
import nl.zalrerix.dashboard.theme.AppColors
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.ui.state.StateHolder
import nl.zalrerix.dashboard.util.format.formatCurrency
import org.jetbrains.a.a.B

/**
 * Lets the delete-row click lambda capture only the flag. It sets the flag to true through
 * setFlagValue, which is what opens the delete confirmation.
 */
private fun enableFlag(flag: aB<Boolean>) {
    setFlagValue(flag, true)
}

// Delete action row: disabled while saving, opens the delete confirmation when clicked.
private fun renderToggleRow(
    colors: AppColors,
    isSaving: aB<Boolean>,
    showDeleteConfirm: aB<Boolean>,
    contentScope: r,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(composer, "C619@29609L38,623@29826L33,618@29563L319:PriceRuleEditorSheet.kt#pqv4sy")
    // Content is emitted only when composer.a returns true for these arguments. Worked example:
    // changed = 16 gives (16 and 0x11) = 16, so the first argument is false; changed = 17 gives
    // 17, so it is true. On the other path only composer.n() is called. The same check opens
    // renderPriceRuleContent and renderEditorContent.
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                -236094627,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.company.PriceRuleEditorSheet.<anonymous>.<anonymous>.<anonymous> (PriceRuleEditorSheet.kt:618)",
            )
        }
        val label = B.a(Res.string.price_rule_delete, composer, 0)
        val icon = AppIcons.delete()
        val tint = colors.error()
        // The enabled value is the inverse of isSaving, so the row is enabled only while no save
        // is marked as running.
        val enabled = !getFlag(isSaving)
        androidx.compose.d.o.a(composer, 746339294, "CC(remember):PriceRuleEditorSheet.kt#9igjgp")
        val remembered = composer.s()
        // The click lambda is created only when the stored value equals n.a.a(), and it is then
        // handed to composer.a. On later passes the stored lambda is reused. Unlike the submit
        // lambda in renderEditorContent, no inputs are compared here, because the lambda captures
        // only showDeleteConfirm.
        val onClick =
            if (remembered == n.a.a()) {
                val created: () -> Unit = { enableFlag(showDeleteConfirm) }
                composer.a(created)
                created
            } else {
                remembered as () -> Unit
            }
        androidx.compose.d.o.a(composer)

        // The click only sets showDeleteConfirm. The deletion itself goes through renderEditorBody
        // and dismissEditor once the confirmation flag has been handled there.
        FormActionRow(label, onClick, null, icon, tint, enabled, false, composer, 48, 68)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Lays out the editor sections in this order: adjustment, treatments, time, days, validity,
 * limits, then the optional delete row. Each FormSection gets a title, an icon, an optional
 * subtitle, an optional warning slot and a content lambda. The subtitles and warnings are
 * recomputed from the current holders and from the caller's parsedValue and timesValid on every
 * pass. Every branch is bracketed by composer.b with its own key and a matching composer.h,
 * including branches that produce null, so any new branch needs the same pairing.
 */
private fun renderPriceRuleContent(
    draft: PriceRuleEditorDraft,
    parsedValue: Int?,
    timesValid: Boolean,
    currency: String,
    isEditing: Boolean,
    onDelete: ((String) -> Unit)?,
    treatments: bM<List<TreatmentResource>>,
    valueText: aB<String>,
    adjustmentType: aB<PriceRuleResource.AdjustmentType>,
    colors: AppColors,
    valueType: aB<PriceRuleResource.ValueType>,
    treatmentScope: aB<TreatmentScope>,
    selectedTreatmentIds: aB<Set<String>>,
    treatmentSearch: bM<String>,
    treatmentFilter: bM<String>,
    treatmentSort: bM<String>,
    startTime: aB<kotlinx.b.y>,
    endTime: aB<kotlinx.b.y>,
    repeatMode: aB<RepeatMode>,
    weekdays: aB<Set<Int>>,
    validityMode: aB<ValidityMode>,
    validFrom: aB<String>,
    validUntil: aB<String>,
    priceFloor: aB<String>,
    priceCeiling: aB<String>,
    isSaving: aB<Boolean>,
    showDeleteConfirm: aB<Boolean>,
    sectionScope: r,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(
        composer,
        "C302@13877L33,326@14955L2646,301@13840L3761,379@17862L40,403@18887L3962,378@17825L5024,478@22929L34,492@23551L285,477@22892L944,500@23914L32,513@24471L2169,499@23877L2763,556@26720L34,558@26828L312,565@27156L1543,555@26683L2016,601@28778L33,603@28888L60,604@28964L484,600@28741L707:PriceRuleEditorSheet.kt#pqv4sy",
    )
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                1056499811,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.company.PriceRuleEditorSheet.<anonymous>.<anonymous> (PriceRuleEditorSheet.kt:291)",
            )
        }
        // The example is derived from the draft and the current treatment list. When exampleFor
        // returns null, exampleText is null, and the adjustment section then has no message even
        // when no hint is shown.
        val example = draft.exampleFor(getCategory(treatments))
        val exampleText =
            if (example == null) {
                composer.b(665771453)
                composer.h()
                null
            } else {
                composer.b(665771454)
                androidx.compose.d.o.a(composer, "")
                // Both prices are passed through formatCurrency before they go into the pattern,
                // so the string resource receives ready-made text rather than numbers.
                val formattedBase = formatCurrency(example.basePrice())
                val formattedTotal = formatCurrency(example.adjustedPrice())
                // With a treatment name, the three-argument pattern is used (name, base price,
                // adjusted price). Without one, the two-argument pattern gets only the base and
                // adjusted prices.
                val text =
                    if (example.treatmentName() != null) {
                        composer.b(1480901311)
                        androidx.compose.d.o.a(composer, "295@13518L96")
                        val pattern = Res.string.price_rule_example_treatment
                        val formatted =
                            B.a(pattern, arrayOf<Any?>(example.treatmentName(), formattedBase, formattedTotal), composer, 0)
                        composer.h()
                        formatted
                    } else {
                        composer.b(1481041090)
                        androidx.compose.d.o.a(composer, "297@13660L61")
                        val pattern = Res.string.price_rule_example
                        val formatted = B.a(pattern, arrayOf<Any?>(formattedBase, formattedTotal), composer, 0)
                        composer.h()
                        formatted
                    }
                composer.h()
                text
            }

        // An entered value that could not be parsed replaces the example with a hint.
        val showHint = getTitle(valueText).length > 0 && parsedValue == null
        val hintText = B.a(Res.string.price_rule_adjustment, composer, 0)
        // The section icon follows the adjustment direction: SURCHARGE picks one icon, and every
        // other AdjustmentType picks the other.
        val icon =
            if (getRule(adjustmentType) == PriceRuleResource.AdjustmentType.SURCHARGE) {
                androidx.compose.c.a.c.a.a(a_2.c_2.a)
            } else {
                androidx.compose.c.a.c.n.a(a_2.c_2.a)
            }
        // The hint and the example never show together. For example, valueText "abc" with
        // parsedValue null makes showHint true, so message is null and the warning slot holds
        // PriceRuleHint. An empty valueText keeps showHint false even though parsedValue is null,
        // so the example, if any, is shown instead.
        val message = if (showHint) null else exampleText
        val hintContent =
            if (showHint) {
                composer.b(666744606)
                androidx.compose.d.o.a(composer, "310@14270L601")
                val content =
                    androidx.compose.d.d.g.a(
                        996363434,
                        true,
                        { contentScope: r, innerComposer: n, innerChanged: Int ->
                            PriceRuleHint(colors, valueType, contentScope, innerComposer, innerChanged)
                        },
                        composer,
                        54,
                    )
                composer.h()
                content
            } else {
                composer.b(667367923)
                composer.h()
                null
            }

        // In the adjustment section, the message slot carries the example text and the warning
        // slot carries the parse hint. The content lambda gives valueTypeLabel the adjustment
        // type, value type, colors, currency and raw value text.
        FormSection(
            hintText,
            icon,
            null,
            message,
            hintContent,
            null,
            null,
            androidx.compose.d.d.g.a(
                -212602302,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    valueTypeLabel(
                        adjustmentType, valueType, colors, currency, valueText,
                        contentScope, innerComposer, innerChanged,
                    )
                },
                composer,
                54,
            ),
            composer,
            12582912,
            100,
        )

        // The warning case needs all three conditions: the scope is Chosen, no ids are selected,
        // and at least one treatment exists. Example: Chosen, an empty selection and three
        // treatments gives true. With an empty treatment list the warning never appears, whatever
        // the selection.
        val noTreatmentsChosen =
            getPriority(treatmentScope) == TreatmentScope.Chosen &&
                getTags(selectedTreatmentIds).isEmpty() &&
                getCategory(treatments).isNotEmpty()
        val repeatTitle = B.a(Res.string.price_rule_treatments, composer, 0)
        val repeatIcon = AppIcons.treatments()
        // The subtitle and the warning are mutually exclusive: the subtitle appears only when
        // noTreatmentsChosen is false. Its text depends on valueType: FIXED selects the
        // fixed-amount hint, and any other value type selects the general hint.
        val repeatSub: String? =
            if (noTreatmentsChosen) {
                composer.b(670458003)
                composer.h()
                null
            } else {
                composer.b(670517864)
                androidx.compose.d.o.a(composer, "384@18082L335")
                val subtitle =
                    B.a(
                        if (getAmount(valueType) == PriceRuleResource.ValueType.FIXED) {
                            Res.string.price_rule_treatments_fixed_hint
                        } else {
                            Res.string.price_rule_treatments_hint
                        },
                        composer,
                        0,
                    )
                composer.h()
                subtitle
            }
        val treatmentsWarning =
            if (noTreatmentsChosen) {
                composer.b(670955553)
                androidx.compose.d.o.a(composer, "393@18525L278")
                val content =
                    androidx.compose.d.d.g.a(
                        -46163807,
                        true,
                        { contentScope: r, innerComposer: n, innerChanged: Int ->
                            treatmentsHint(colors, contentScope, innerComposer, innerChanged)
                        },
                        composer,
                        54,
                    )
                composer.h()
                content
            } else {
                composer.b(671268467)
                composer.h()
                null
            }

        // The treatments section content is renderDateFields. It receives the scope, the treatment
        // list, the search, filter and sort holders, and the selected ids.
        FormSection(
            repeatTitle,
            repeatIcon,
            null,
            repeatSub,
            treatmentsWarning,
            null,
            null,
            androidx.compose.d.d.g.a(
                2073901113,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    renderDateFields(
                        treatmentScope, colors, treatments, treatmentSearch, treatmentFilter, treatmentSort,
                        selectedTreatmentIds, contentScope, innerComposer, innerChanged,
                    )
                },
                composer,
                54,
            ),
            composer,
            12582912,
            100,
        )

        val timeTitle = B.a(Res.string.price_rule_time, composer, 0)
        val timeIcon = AppIcons.time()
        // timesValid switches between two outputs, and exactly one of timeSub and timeError is
        // non-null. A valid range shows the time hint as the subtitle, and an invalid range shows
        // timeRangeError in the warning slot instead.
        val timeSub: String? =
            if (timesValid) {
                composer.b(1684356951)
                androidx.compose.d.o.a(composer, "480@23050L52")
                val subtitle = B.a(Res.string.price_rule_time_hint, composer, 0)
                composer.h()
                subtitle
            } else {
                composer.b(675513978)
                composer.h()
                null
            }
        val timeError =
            if (timesValid) {
                composer.b(675568787)
                composer.h()
                null
            } else {
                composer.b(675627036)
                androidx.compose.d.o.a(composer, "484@23234L283")
                val content =
                    androidx.compose.d.d.g.a(
                        193220857,
                        true,
                        { contentScope: r, innerComposer: n, innerChanged: Int ->
                            timeRangeError(colors, contentScope, innerComposer, innerChanged)
                        },
                        composer,
                        54,
                    )
                composer.h()
                content
            }

        // timesValid comes from the caller; this function does not compare startTime and endTime
        // itself, it only passes both holders to timeFields.
        FormSection(
            timeTitle,
            timeIcon,
            null,
            timeSub,
            timeError,
            null,
            null,
            androidx.compose.d.d.g.a(
                326883322,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    timeFields(startTime, endTime, contentScope, innerComposer, innerChanged)
                },
                composer,
                54,
            ),
            composer,
            12582912,
            100,
        )

        val daysTitle = B.a(Res.string.price_rule_days, composer, 0)
        val daysIcon = AppIcons.days()
        // The days warning appears only when repeatMode is Weekdays and the weekday set is empty.
        // Example: Weekdays with {} shows weekdaysHint, while Weekdays with {1}, or any other
        // repeat mode, shows nothing. This section never has a subtitle.
        val daysWarning =
            if (getRepeatMode(repeatMode) == RepeatMode.Weekdays && getWeekdays(weekdays).isEmpty()) {
                composer.b(676498725)
                androidx.compose.d.o.a(composer, "503@24113L274")
                val content =
                    androidx.compose.d.d.g.a(
                        754767907,
                        true,
                        { contentScope: r, innerComposer: n, innerChanged: Int ->
                            weekdaysHint(colors, contentScope, innerComposer, innerChanged)
                        },
                        composer,
                        54,
                    )
                composer.h()
                content
            } else {
                composer.b(676807795)
                composer.h()
                null
            }

        FormSection(
            daysTitle,
            daysIcon,
            null,
            null,
            daysWarning,
            null,
            null,
            androidx.compose.d.d.g.a(
                -1420134469,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    repeatFields(repeatMode, weekdays, colors, contentScope, innerComposer, innerChanged)
                },
                composer,
                54,
            ),
            composer,
            12582912,
            108,
        )

        // The validity subtitle is chosen by validityMode: Always selects the always text, and any
        // other mode selects the period text. No warning is computed here; validFrom and
        // validUntil are only passed through to validityFields.
        FormSection(
            B.a(Res.string.price_rule_validity, composer, 0),
            AppIcons.validity(),
            null,
            B.a(
                if (getValidityMode(validityMode) == ValidityMode.Always) {
                    Res.string.price_rule_validity_always
                } else {
                    Res.string.price_rule_validity_period
                },
                composer,
                0,
            ),
            null,
            null,
            null,
            androidx.compose.d.d.g.a(
                1127815036,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    validityFields(validityMode, validFrom, validUntil, contentScope, innerComposer, innerChanged)
                },
                composer,
                54,
            ),
            composer,
            12582912,
            116,
        )

        // The limits hint string is formatted with currency as its only argument. The floor and
        // ceiling holders go unchanged to limitFields.
        val limitsTitle = B.a(Res.string.price_rule_limits, composer, 0)
        val limitsIcon = androidx.compose.c.a.c.i.a(a_2.c_2.a)
        val limitsHint = Res.string.price_rule_limits_hint
        FormSection(
            limitsTitle,
            limitsIcon,
            null,
            B.a(limitsHint, arrayOf<Any?>(currency), composer, 0),
            null,
            null,
            null,
            androidx.compose.d.d.g.a(
                -619202755,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    limitFields(priceFloor, priceCeiling, colors, contentScope, innerComposer, innerChanged)
                },
                composer,
                54,
            ),
            composer,
            12582912,
            116,
        )

        // The delete section is composed only when isEditing is true and onDelete is non-null. In
        // every other case only the empty group is opened and closed.
        if (isEditing && onDelete != null) {
            composer.b(681864670)
            androidx.compose.d.o.a(composer, "617@29541L359,617@29515L385")
            // Every slot except the content is null, so this section has no title, icon, subtitle
            // or warning, only the delete row.
            FormSection(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                androidx.compose.d.d.g.a(
                    -236094627,
                    true,
                    { contentScope: r, innerComposer: n, innerChanged: Int ->
                        renderToggleRow(colors, isSaving, showDeleteConfirm, contentScope, innerComposer, innerChanged)
                    },
                    composer,
                    54,
                ),
                composer,
                12582918,
                126,
            )
            composer.h()
        } else {
            composer.b(682265407)
            composer.h()
        }
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Builds the whole sheet. It keeps a submit lambda across passes, wires that lambda to the Enter
 * key, and passes header and body lambdas to pinnedHeaderSheetForm. The header gets everything
 * needed to save (form, scope, callbacks, all holders, isSaving, saveError). The body gets the
 * draft, parsedValue, timesValid and the treatment list holders, which it uses to display the
 * sections.
 */
private fun renderEditorContent(
    canSave: Boolean,
    form: PriceRuleForm,
    scope: CoroutineScope,
    onSave: (Int, Int) -> Unit,
    stateHolder: StateHolder,
    adjustmentType: aB<PriceRuleResource.AdjustmentType>,
    valueType: aB<PriceRuleResource.ValueType>,
    valueText: aB<String>,
    startTime: aB<kotlinx.b.y>,
    endTime: aB<kotlinx.b.y>,
    repeatMode: aB<RepeatMode>,
    weekdays: aB<Set<Int>>,
    validityMode: aB<ValidityMode>,
    validFrom: aB<String>,
    validUntil: aB<String>,
    priceFloor: aB<String>,
    priceCeiling: aB<String>,
    treatmentScope: aB<TreatmentScope>,
    selectedTreatmentIds: aB<Set<String>>,
    onSaved: () -> Unit,
    isSaving: aB<Boolean>,
    saveError: aB<String?>,
    onClose: () -> Unit,
    isEditing: Boolean,
    currency: String,
    colors: AppColors,
    draft: PriceRuleEditorDraft,
    parsedValue: Int?,
    timesValid: Boolean,
    onDelete: ((String) -> Unit)?,
    treatments: bM<List<TreatmentResource>>,
    treatmentSearch: bM<String>,
    treatmentFilter: bM<String>,
    treatmentSort: bM<String>,
    showDeleteConfirm: aB<Boolean>,
    sheetScope: androidx.compose.b.f.k,
    composer: n,
    changed: Int,
) {
    androidx.compose.d.o.a(
        composer,
        "C260@11855L10,261@11888L1138,287@13038L16886,257@11652L18272:PriceRuleEditorSheet.kt#pqv4sy",
    )
    if (composer.a((changed and 0x11) != 16, changed and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                429195907,
                changed,
                -1,
                "nl.zalrerix.dashboard.ui.company.PriceRuleEditorSheet.<anonymous> (PriceRuleEditorSheet.kt:257)",
            )
        }
        val modifier: androidx.compose.e.r = androidx.compose.e.r.b_
        androidx.compose.d.o.a(composer, 140413037, "CC(remember):PriceRuleEditorSheet.kt#9igjgp")
        // invalid ORs one composer.b or composer.c result per input. A new submit lambda is
        // created when invalid is true or when the stored value equals n.a.a(). isSaving and
        // saveError are captured by the lambda but are not among these inputs. Any value newly
        // captured by the lambda would need its own entry in this list.
        val invalid = composer.c(form) or composer.b(canSave) or composer.c(scope) or composer.c(onSave) or
            composer.b(stateHolder) or composer.b(adjustmentType) or composer.b(valueType) or
            composer.b(valueText) or composer.b(startTime) or composer.b(endTime) or composer.b(repeatMode) or
            composer.b(weekdays) or composer.b(validityMode) or composer.b(validFrom) or
            composer.b(validUntil) or composer.b(priceFloor) or composer.b(priceCeiling) or
            composer.b(treatmentScope) or composer.b(selectedTreatmentIds) or composer.b(onSaved)
        val remembered = composer.s()
        val submit =
            if (!invalid && remembered != n.a.a()) {
                remembered as () -> Unit
            } else {
                // submitPriceRule receives canSave along with the form, the callbacks and every
                // field holder, so the decision about whether a save may proceed is made inside
                // that call.
                val created: () -> Unit = {
                    submitPriceRule(
                        form, canSave, scope, isSaving, onSave, stateHolder, onSaved, adjustmentType, valueType,
                        valueText, startTime, endTime, repeatMode, weekdays, validityMode, validFrom, validUntil,
                        priceFloor, priceCeiling, treatmentScope, selectedTreatmentIds, saveError,
                    )
                }
                composer.a(created)
                created
            }
        androidx.compose.d.o.a(composer)
        // The Enter-key modifier gets canSave together with submit, and the resulting modifier is
        // passed to pinnedHeaderSheetForm as its third argument.
        val withEnter = onEnterKey(modifier, canSave, submit)
        // The first lambda renders the header through renderPriceRuleSheet, and the fourth renders
        // the scrolling sections through renderPriceRuleContent. Both capture the same holders, so
        // the header and the body see identical state.
        pinnedHeaderSheetForm(
            androidx.compose.d.d.g.a(
                -484639088,
                true,
                { innerComposer: n, innerChanged: Int ->
                    renderPriceRuleSheet(
                        onClose, isEditing, currency, colors, canSave, form, scope, onSave, stateHolder,
                        adjustmentType, valueType, valueText, startTime, endTime, repeatMode, weekdays,
                        validityMode, validFrom, validUntil, priceFloor, priceCeiling, treatmentScope,
                        selectedTreatmentIds, onSaved, isSaving, saveError, innerComposer, innerChanged,
                    )
                },
                composer,
                54,
            ),
            true,
            withEnter,
            androidx.compose.d.d.g.a(
                1056499811,
                true,
                { contentScope: r, innerComposer: n, innerChanged: Int ->
                    renderPriceRuleContent(
                        draft, parsedValue, timesValid, currency, isEditing, onDelete, treatments, valueText,
                        adjustmentType, colors, valueType, treatmentScope, selectedTreatmentIds, treatmentSearch,
                        treatmentFilter, treatmentSort, startTime, endTime, repeatMode, weekdays, validityMode,
                        validFrom, validUntil, priceFloor, priceCeiling, isSaving, showDeleteConfirm,
                        contentScope, innerComposer, innerChanged,
                    )
                },
                composer,
                54,
            ),
            composer,
            3126,
            0,
        )
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        composer.n()
    }
}

/**
 * Handles a confirmed delete. It clears showDeleteConfirm first, so the confirmation is closed
 * before dismissEditor runs, and then passes onDelete, the scope, the saving and error holders and
 * every field holder to dismissEditor.
 */
private fun renderEditorBody(
    showDeleteConfirm: aB<Boolean>,
    onDelete: (String) -> Unit,
    scope: CoroutineScope,
    isSaving: aB<Boolean>,
    stateHolder: StateHolder,
    onSaved: () -> Unit,
    adjustmentType: aB<PriceRuleResource.AdjustmentType>,
    valueType: aB<PriceRuleResource.ValueType>,
    valueText: aB<String>,
    startTime: aB<kotlinx.b.y>,
    endTime: aB<kotlinx.b.y>,
    repeatMode: aB<RepeatMode>,
    weekdays: aB<Set<Int>>,
    validityMode: aB<ValidityMode>,
    validFrom: aB<String>,
    validUntil: aB<String>,
    priceFloor: aB<String>,
    priceCeiling: aB<String>,
    treatmentScope: aB<TreatmentScope>,
    selectedTreatmentIds: aB<Set<String>>,
    saveError: aB<String?>,
) {
    setFlagValue(showDeleteConfirm, false)
    dismissEditor(
        onDelete,
        scope,
        isSaving,
        stateHolder,
        onSaved,
        adjustmentType,
        valueType,
        valueText,
        startTime,
        endTime,
        repeatMode,
        weekdays,
        validityMode,
        validFrom,
        validUntil,
        priceFloor,
        priceCeiling,
        treatmentScope,
        selectedTreatmentIds,
        saveError,
    )
}

/**
 * Counterpart of enableFlag: it sets the flag to false through setFlagValue.
 */
private fun disableFlag(flag: aB<Boolean>) {
    setFlagValue(flag, false)
}

/**
 * Calls PriceRuleEditorSheet again with the same mode and callbacks and with defaults unchanged.
 * The changed value is OR-ed with 1 before aY.a: 6 becomes 7, and 7 stays 7.
 */
private fun renderSheet(
    mode: EditorMode,
    onDismiss: () -> Unit,
    onSave: (Int, Int) -> Unit,
    onDelete: ((String) -> Unit)?,
    changed: Int,
    defaults: Int,
    composer: n,
    ignoredChanged: Int,
) {
    PriceRuleEditorSheet(mode, onDismiss, onSave, onDelete, composer, aY.a(changed or 1), defaults)
}

/**
 * Calls TreatmentOption again with the same resource, selection and toggle callback. changed gets
 * its low bit set, for example 4 becomes 5, before going through aY.a.
 */
private fun renderTreatment(
    resource: TreatmentResource,
    selected: Boolean,
    onToggle: (String) -> Unit,
    changed: Int,
    composer: n,
    ignoredChanged: Int,
) {
    TreatmentOption(resource, selected, onToggle, composer, aY.a(changed or 1))
}

/**
 * Calls TimeInput again with the same label, time value and change callback, passing changed or 1
 * through aY.a in the same way as the other wrappers.
 */
private fun renderTitledRule(
    label: String,
    value: kotlinx.b.y,
    onChange: (kotlinx.b.y) -> Unit,
    changed: Int,
    composer: n,
    ignoredChanged: Int,
) {
    TimeInput(label, value, onChange, composer, aY.a(changed or 1))
}

/**
 * Forwards the fourteen field holders to createState in the same order and returns the resulting
 * PriceRuleEditorDraft. Changing the order here would pair a holder with the wrong parameter,
 * since several of them share a type.
 */
fun createEditorState(
    adjustmentType: aB<PriceRuleResource.AdjustmentType>,
    valueType: aB<PriceRuleResource.ValueType>,
    valueText: aB<String>,
    startTime: aB<kotlinx.b.y>,
    endTime: aB<kotlinx.b.y>,
    repeatMode: aB<RepeatMode>,
    weekdays: aB<Set<Int>>,
    validityMode: aB<ValidityMode>,
    validFrom: aB<String>,
    validUntil: aB<String>,
    priceFloor: aB<String>,
    priceCeiling: aB<String>,
    treatmentScope: aB<TreatmentScope>,
    selectedTreatmentIds: aB<Set<String>>,
): PriceRuleEditorDraft =
    createState(
        adjustmentType,
        valueType,
        valueText,
        startTime,
        endTime,
        repeatMode,
        weekdays,
        validityMode,
        validFrom,
        validUntil,
        priceFloor,
        priceCeiling,
        treatmentScope,
        selectedTreatmentIds,
    )

/**
 * Forwards to setLabel with the holder and the new text.
 */
fun setText(state: aB<String>, text: String) = setLabel(state, text)

/**
 * Forwards to setVisible with the holder and the new value.
 */
fun setFlag(state: aB<Boolean>, value: Boolean) {
    setVisible(state, value)
}
