/*
 * Builds the price rule sheet from ColumnScope pieces: a scope control with a grouped, checkable
 * treatment list, the start and end time rows, section captions, and plain helpers that update the
 * caller's state. Every value lives in MutableState or State objects owned by the caller. The
 * composables read them and the callbacks write new values, replacing sets instead of mutating
 * them. Treatment selection is a set of uuids, day selection is a set of weekday numbers, and the
 * repeat mode is a single RepeatMode.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.strings.alle_behandelingen
import nl.zalrerix.dashboard.strings.gekozen_behandelingen
import nl.zalrerix.dashboard.strings.eindtijd
import nl.zalrerix.dashboard.strings.elke_dag
import nl.zalrerix.dashboard.strings.forms_geen_behandelingen_gevonden
import nl.zalrerix.dashboard.strings.overig
import nl.zalrerix.dashboard.strings.herhaling
import nl.zalrerix.dashboard.strings.starttijd
import nl.zalrerix.dashboard.strings.tijdstip
import nl.zalrerix.dashboard.strings.weekdays
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import nl.zalrerix.dashboard.ui.treatments.groupTreatmentsByCategory
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the scope control and, for Chosen, the treatments grouped by category with one checkable
 * row each. It writes only priority and selectedTags. The treatment list, the categories, the
 * selected flag and loadError are read-only inputs, and a change to any of them recomposes this
 * section.
 */
@Composable
internal fun ColumnScope.renderSheetContent(
  priority: MutableState<TreatmentScope>,
  colors: ZalrerixColors,
  treatments: State<List<TreatmentResource>>,
  selected: State<Boolean>,
  loadError: State<String?>,
  categories: State<List<TreatmentCategoryResource>>,
  selectedTags: MutableState<Set<String>>,
) {
  // Options appear in the declaration order of TreatmentScope.entries.
  ZalrerixSegmentedControl(
    items = TreatmentScope.entries,
    selected = priority.value,
    onSelect = { priority.value = it },
    modifier = Modifier
      .padding(horizontal = Sizing.medium, vertical = Sizing.small),
  ) { option ->
    when (option) {
      // A new TreatmentScope entry also needs a label here, or this when fails to compile.
      TreatmentScope.All -> stringResource(Res.string.alle_behandelingen)
      TreatmentScope.Chosen -> stringResource(Res.string.gekozen_behandelingen)
    }
  }

  // The treatment list appears only for the Chosen scope. With All, the sheet shows just the
  // segmented control.
  if (priority.value == TreatmentScope.Chosen) {
    // An empty list gives one divider followed by either the spinner or a message, and never any
    // category rows.
    if (treatments.value.isEmpty()) {
      FormDivider()
      // When the list is empty, a true selected.value shows a spinner instead of the empty or
      // error text.
      if (selected.value) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Sizing.medium),
          contentAlignment = Alignment.Center,
        ) {
          CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = colors.primary,
            strokeWidth = 2.dp,
          )
        }
      } else {
        // The load error wins over the generic empty message.
        Text(
          text = loadError.value ?: stringResource(Res.string.forms_geen_behandelingen_gevonden),
          modifier = Modifier.padding(horizontal = Sizing.medium, vertical = 12.dp),
          color = colors.secondaryLabel,
          style = settingsCaptionStyle,
        )
      }
    } else {
      // The label for other treatments is looked up here because stringResource can only be called
      // during composition.
      val groupedTreatments = groupTreatmentsByCategory(
        treatments = treatments.value,
        categories = categories.value,
        otherTitle = stringResource(Res.string.overig),
      )

      // Groups appear in the order groupTreatmentsByCategory returns them, and every row in a
      // group has a divider above it.
      for (categoryGroup in groupedTreatments) {
        // Category headings appear only when there are two or more groups. A single group lists
        // its rows with no heading.
        if (groupedTreatments.size > 1) {
          FormDivider()
          Text(
            text = categoryGroup.title,
            modifier = Modifier
              .padding(horizontal = Sizing.medium, vertical = Sizing.small)
              .semantics { heading() },
            color = colors.secondaryLabel,
            style = SettingsRowTextStyle.copy(fontWeight = FontWeight.SemiBold),
          )
        }

        for (treatment in categoryGroup.treatments) {
          FormDivider()
          // A row counts as checked exactly when its uuid is in selectedTags, so the set is the
          // only source of selection state.
          PriceRuleTreatmentRow(
            treatment = treatment,
            isSelected = treatment.uuid in selectedTags.value,
            onToggle = { selectedNow ->
              toggleSelection(treatment = treatment, selectedTags = selectedTags, selected = selectedNow)
            },
          )
        }
      }
    }
  }
}

/**
 * Caption above the start and end time rows, in the secondary label colour.
 */
@Composable
internal fun ColumnScope.renderTimeSectionTitle(colors: ZalrerixColors) {
  Text(
    text = stringResource(Res.string.tijdstip),
    modifier = Modifier.padding(horizontal = Sizing.medium),
    color = colors.secondaryLabel,
    style = SettingsRowTextStyle,
  )
}

/**
 * Two time rows that each write straight into the caller's start or end state through their own
 * picker row.
 */
@Composable
internal fun ColumnScope.renderTimeSection(
  startTime: MutableState<LocalTime>,
  endTime: MutableState<LocalTime>,
) {
  PriceRuleTimeRow(
    title = stringResource(Res.string.starttijd),
    time = startTime.value,
    onChange = { startTime.value = it },
  )
  FormDivider()
  PriceRuleTimeRow(
    title = stringResource(Res.string.eindtijd),
    time = endTime.value,
    onChange = { endTime.value = it },
  )
}

/**
 * Caption above the repeat options, styled like the time section title.
 */
@Composable
internal fun ColumnScope.renderScheduleSectionTitle(colors: ZalrerixColors) {
  Text(
    text = stringResource(Res.string.herhaling),
    modifier = Modifier.padding(horizontal = Sizing.medium),
    color = colors.secondaryLabel,
    style = SettingsRowTextStyle,
  )
}

/**
 * Sets the caller's repeat mode. It is not composable, so click callbacks can call it directly.
 */
internal fun selectRepeatMode(
  repeatMode: MutableState<RepeatMode>,
  option: RepeatMode,
) {
  repeatMode.value = option
}

/**
 * This when must cover every RepeatMode, so adding a mode without a label fails to compile.
 */
@Composable
internal fun repeatModeLabel(option: RepeatMode): String =
  when (option) {
    RepeatMode.EveryDay -> stringResource(Res.string.elke_dag)
    RepeatMode.Weekdays -> stringResource(Res.string.weekdays)
  }

/**
 * Adds or removes one weekday number in the caller's set. For example, {1, 3} with weekday 5 and
 * selected true becomes {1, 3, 5}; with selected false, it stays {1, 3}.
 */
internal fun toggleDay(
  weekday: Int,
  selectedDays: MutableState<Set<Int>>,
  selected: Boolean,
) {
  // Assigning a new set, rather than changing one in place, is what makes the state change visible
  // to Compose. Adding a day already present, or removing one that is absent, leaves the set
  // unchanged. The weekday value is not range-checked here.
  selectedDays.value = if (selected) selectedDays.value + weekday else selectedDays.value - weekday
}

/**
 * Called from each treatment row's toggle with that row's new checked state.
 */
private fun toggleSelection(
  treatment: TreatmentResource,
  selectedTags: MutableState<Set<String>>,
  selected: Boolean,
) {
  // Selection is keyed by uuid in a set, so two rows sharing a uuid toggle together and a uuid is
  // stored at most once.
  selectedTags.value =
    if (selected) selectedTags.value + treatment.uuid else selectedTags.value - treatment.uuid
}
