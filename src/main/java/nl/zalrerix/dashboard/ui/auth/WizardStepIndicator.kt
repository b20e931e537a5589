package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.StepOfLabel
import nl.zalrerix.dashboard.strings.akkoord_op_de_voorwaarden
import nl.zalrerix.dashboard.strings.bedrijfsgegevens
import nl.zalrerix.dashboard.strings.huidige_stap
import nl.zalrerix.dashboard.strings.jouw_gegevens_wachtwoord
import nl.zalrerix.dashboard.strings.voltooid
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.primaryGradient
import org.jetbrains.compose.resources.stringResource

/** Step circle diameter. */
private val StepCircleSize = 32.dp

/** Touch target size of each step button. */
private val StepButtonSize = 44.dp

/**
 * Shared Wizard step indicator — clickable step circles with gradient, checkmark and connector lines.
 *
 * a11y: Each step is a separate node whose content description combines the step label and its state.
 * Forward navigation is disabled — only completed steps are clickable.
 *
 * @param currentStep Current step (1-based)
 * @param onStepTap Callback for navigating to a completed step (null = step taps disabled)
 */
@Composable
fun WizardStepIndicator(
  currentStep: Int,
  modifier: Modifier = Modifier,
  onStepTap: ((Int) -> Unit)? = null,
) {
  val stepIcons = listOf(
    Icons.Filled.Dashboard,
    Icons.Filled.Business,
    AppIcons.verified,
  )

  /* Step titles, passed into the per-step label */
  val stepLabels = listOf(
    stringResource(Res.string.jouw_gegevens_wachtwoord),
    stringResource(Res.string.bedrijfsgegevens),
    stringResource(Res.string.akkoord_op_de_voorwaarden),
  )

  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Step count is fixed at three here and in the StepOfLabel call, so stepIcons and stepLabels
    // must each hold at least three entries. A currentStep of 0 or less marks every step as
    // future; above 3 marks every step completed and none current.
    for (index in 0 until 3) {
      if (index > 0) {
        // The connector goes before every step but the first. It fills once the step to its left
        // (1-based `index`) is completed, e.g. currentStep = 2 fills only the line between steps 1
        // and 2.
        ConnectorLine(
          isCompleted = index < currentStep,
          modifier = Modifier.weight(1f),
        )
      }

      StepButton(
        index = index,
        currentStep = currentStep,
        icon = stepIcons[index],
        title = stepLabels[index],
        onStepTap = onStepTap,
      )
    }
  }
}

/**
 * Touch target around a step circle; clickable only for completed steps.
 */
@Composable
private fun StepButton(
  index: Int,
  currentStep: Int,
  icon: ImageVector,
  title: String,
  onStepTap: ((Int) -> Unit)?,
) {
  val step = index + 1

  /* No-forward-jump: only completed steps are clickable */
  val isCompletedStep = step < currentStep
  // A completed step stays inert when no callback is given.
  val isClickable = isCompletedStep && onStepTap != null

  /* a11y: TalkBack state description */
  val stateDescription: String = when {
    isCompletedStep -> stringResource(Res.string.voltooid)
    step == currentStep -> stringResource(Res.string.huidige_stap)
    else -> ""
  }
  // Arguments are step number, total step count and title, e.g. step 2 of 3.
  val stepContentDescription = stringResource(Res.string.StepOfLabel, step, 3, title)

  // The 44dp box is the touch target around the 32dp circle.
  Box(
    modifier = Modifier
      .size(StepButtonSize)
      .clip(CircleShape)
      .clickable(enabled = isClickable) { onStepTap?.invoke(step) }
      .semantics {
        // Future steps have an empty state, so trim drops the trailing space.
        contentDescription = "$stepContentDescription $stateDescription".trim()
      },
    contentAlignment = Alignment.Center,
  ) {
    StepCircle(
      index = index,
      currentStep = currentStep,
      icon = icon,
    )
  }
}

/**
 * Step circle with differentiated styling:
 * - Completed: gradient fill + check icon
 * - Current: accent ring + accent icon
 * - Future: subtle border + muted icon
 */
@Composable
private fun StepCircle(
  index: Int,
  currentStep: Int,
  icon: ImageVector,
) {
  val ls = AppTheme.colors
  val step = index + 1
  val isCompleted = step < currentStep
  val isCurrent = step == currentStep

  val circleBackground: Brush = when {
    isCompleted -> primaryGradient(ls)
    isCurrent -> SolidColor(ls.accent.copy(alpha = 0.1f))
    else -> SolidColor(Color.Transparent)
  }

  /* No visible ring once the step is completed */
  val borderColor = when {
    isCompleted -> Color.Transparent
    isCurrent -> ls.accent
    else -> ls.border
  }

  // Completed steps also get 1.5dp, but their border colour is transparent.
  val borderWidth = if (isCurrent) 2.dp else 1.5.dp

  Box(
    modifier = Modifier
      .size(StepCircleSize)
      .clip(CircleShape)
      .background(circleBackground)
      .border(width = borderWidth, color = borderColor, shape = CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    val iconSource = if (isCompleted) AppIcons.check else icon
    val iconTint = when {
      isCompleted -> ls.onAccent
      isCurrent -> ls.accent
      else -> ls.textMuted
    }
    // The parent StepButton supplies the description, so the icon is left out of semantics.
    Icon(
      imageVector = iconSource,
      contentDescription = null,
      modifier = Modifier.size(StepCircleSize * 0.45f),
      tint = iconTint,
    )
  }
}

/**
 * Horizontal connector line — gradient fill when completed.
 */
@Composable
private fun ConnectorLine(
  isCompleted: Boolean,
  modifier: Modifier = Modifier,
) {
  val ls = AppTheme.colors
  val lineBrush: Brush = if (isCompleted) {
    primaryGradient(ls)
  } else {
    SolidColor(ls.border)
  }

  Box(
    modifier = modifier
      .height(2.dp)
      .background(lineBrush),
  )
}
