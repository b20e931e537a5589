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
import nl.zalrerix.dashboard.strings.allTreatmentScope
import nl.zalrerix.dashboard.strings.chosenTreatmentScope
import nl.zalrerix.dashboard.strings.endTime
import nl.zalrerix.dashboard.strings.everyDay
import nl.zalrerix.dashboard.strings.noTreatmentsLinked
import nl.zalrerix.dashboard.strings.other
import nl.zalrerix.dashboard.strings.scheduleSectionTitle
import nl.zalrerix.dashboard.strings.startTime
import nl.zalrerix.dashboard.strings.timeSectionTitle
import nl.zalrerix.dashboard.strings.weekdays
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import nl.zalrerix.dashboard.ui.treatments.TreatmentGroup
import nl.zalrerix.dashboard.ui.treatments.groupTreatmentsByCategory
import org.jetbrains.compose.resources.stringResource

@Composable
private fun ColumnScope.renderSheetContent(
  priority: MutableState<TreatmentScope>,
  colors: ZalrerixColors,
  treatments: State<List<TreatmentResource>>,
  selected: State<Boolean>,
  loadError: State<String?>,
  categories: State<List<TreatmentGroup>>,
  selectedTags: MutableState<Set<String>>,
) {
  // Options appear in the declaration order of TreatmentScope.entries.
  ZalrerixSegmentedControl(
    options = TreatmentScope.entries,
    selected = priority.value,
    onSelected = { priority.value = it },
    modifier = Modifier
      .padding(horizontal = Sizing.medium, vertical = Sizing.small),
  ) { option ->
    Text(
      text = when (option) {
        // A new TreatmentScope entry also needs a label here, or this when fails to compile.
        TreatmentScope.All -> stringResource(Res.string.allTreatmentScope)
        TreatmentScope.Chosen -> stringResource(Res.string.chosenTreatmentScope)
      },
      style = CompanyComponents.bodyText15Primary,
    )
  }

  // The treatment list appears only for the Chosen scope. With All, the sheet shows just the
  // segmented control.
  if (priority.value == TreatmentScope.Chosen) {
    if (treatments.value.isEmpty()) {
      CompanyComponents.FormDivider()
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
          text = loadError.value ?: stringResource(Res.string.noTreatmentsLinked),
          modifier = Modifier.padding(horizontal = Sizing.medium, vertical = 12.dp),
          color = colors.secondaryLabel,
          style = CompanyComponents.footnoteText,
        )
      }
    } else {
      // The label for other treatments is looked up here because stringResource can only be called
      // during composition.
      val groupedTreatments = groupTreatmentsByCategory(
        treatments = treatments.value,
        categories = categories.value,
        otherTitle = stringResource(Res.string.other),
      )

      for (categoryGroup in groupedTreatments) {
        // Category headings appear only when there are two or more groups. A single group lists
        // its rows with no heading.
        if (groupedTreatments.size > 1) {
          CompanyComponents.FormDivider()
          Text(
            text = categoryGroup.title,
            modifier = Modifier
              .padding(horizontal = Sizing.medium, vertical = Sizing.small)
              .semantics { heading() },
            color = colors.secondaryLabel,
            style = CompanyComponents.bodyText15Primary.copy(fontWeight = FontWeight.SemiBold),
          )
        }

        for (treatment in categoryGroup.treatments) {
          CompanyComponents.FormDivider()
          // A row counts as checked exactly when its uuid is in selectedTags, so the set is the
          // only source of selection state.
          priceRuleTreatmentRow(
            treatment = treatment,
            selected = treatment.uuid in selectedTags.value,
            onSelectedChanged = { selectedNow ->
              toggleSelection(treatment = treatment, selectedTags = selectedTags, selected = selectedNow)
            },
          )
        }
      }
    }
  }
}

@Composable
private fun ColumnScope.renderTimeSectionTitle(colors: ZalrerixColors) {
  Text(
    text = stringResource(Res.string.timeSectionTitle),
    color = colors.label,
    style = CompanyComponents.bodyText15Primary,
  )
}

@Composable
private fun ColumnScope.renderTimeSection(
  startTime: MutableState<LocalTime>,
  endTime: MutableState<LocalTime>,
) {
  priceRuleTimeRow(
    title = stringResource(Res.string.startTime),
    time = startTime.value,
    onTimeSelected = { startTime.value = it },
  )
  CompanyComponents.FormDivider()
  priceRuleTimeRow(
    title = stringResource(Res.string.endTime),
    time = endTime.value,
    onTimeSelected = { endTime.value = it },
  )
}

@Composable
private fun ColumnScope.renderScheduleSectionTitle(colors: ZalrerixColors) {
  Text(
    text = stringResource(Res.string.scheduleSectionTitle),
    color = colors.label,
    style = CompanyComponents.bodyText15Primary,
  )
}

private fun selectRepeatMode(
  repeatMode: MutableState<RepeatMode>,
  option: RepeatMode,
) {
  repeatMode.value = option
}

/**
 * This when must cover every RepeatMode, so adding a mode without a label fails to compile.
 */
@Composable
private fun repeatModeLabel(option: RepeatMode): String =
  when (option) {
    RepeatMode.EveryDay -> stringResource(Res.string.everyDay)
    RepeatMode.Weekdays -> stringResource(Res.string.weekdays)
  }

private fun toggleDay(
  weekday: Int,
  selectedDays: MutableState<Set<Int>>,
  selected: Boolean,
) {
  // Assigning a new set, rather than changing one in place, is what makes the state change visible
  // to Compose. Adding a day already present, or removing one that is absent, leaves the set
  // unchanged. The weekday value is not range-checked here.
  selectedDays.value = if (selected) selectedDays.value + weekday else selectedDays.value - weekday
}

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
