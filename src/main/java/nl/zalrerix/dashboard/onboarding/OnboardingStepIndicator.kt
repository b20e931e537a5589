package nl.zalrerix.dashboard.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.onboarding_step_completed
import nl.zalrerix.dashboard.strings.onboarding_step_current
import nl.zalrerix.dashboard.strings.onboarding_step_future
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.primaryGradient
import org.jetbrains.compose.resources.stringResource

// 32dp step circles inside 44dp tap targets, joined by 2dp connector lines.
// States: completed (primary gradient fill) / current (primary ring) / future (border).
// a11y: each step is a semantic node labelled with its title and state

private val StepCircleSize = 32.dp
/**
 * The tap area is larger than the 32dp drawn circle, which is centred inside it.
 */
private val StepInnerSize = 44.dp  // tappable area of each step

/**
 * Horizontal step progress indicator for the onboarding flow.
 *
 * @param currentStep 1-indexed current step.
 * @param totalSteps Total number of steps.
 * @param completedSteps Set of 1-indexed completed step numbers.
 * @param titles a list of screen titles for a11y labels (same index as steps).
 * @param icons a list of icons (same index as steps); a fallback icon is used where one is missing.
 * @param onTapStep Optional callback invoked with the 1-indexed step when a step is tapped.
 */
@Composable
fun OnboardingStepIndicator(
    currentStep: Int,
    totalSteps: Int,
    completedSteps: Set<Int>,
    titles: List<String>,
    icons: List<ImageVector>,
    modifier: Modifier = Modifier,
    onTapStep: ((Int) -> Unit)? = null,
) {
    val stateCompleted = stringResource(Res.string.onboarding_step_completed)
    val stateCurrent = stringResource(Res.string.onboarding_step_current)
    val stateFuture = stringResource(Res.string.onboarding_step_future)

    // Steps have a fixed 44dp width, and the weighted connectors split whatever width remains
    // equally.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A totalSteps of zero or less renders an empty row. Titles and icons may be shorter than
        // totalSteps; missing entries fall back per step below.
        for (i in 0 until totalSteps) {
            val stepNumber = i + 1  // 1-indexed

            // a11y state string for this step
            val stateDesc = when {
                // Completed takes precedence over current, so a step that is both is announced as
                // completed, although it is still marked selected.
                completedSteps.contains(stepNumber) -> stateCompleted
                currentStep == stepNumber -> stateCurrent
                else -> stateFuture
            }
            // A missing title leaves the label starting with ", " followed by the state.
            val stepTitle = titles.getOrElse(i) { "" }

            // 2dp connector line BEFORE each step (except the first), filled once the previous step is completed
            if (i > 0) {
                // i is the 0-based index, which equals the previous step's 1-based number. For
                // example, the connector before step 3 (i = 2) fills once step 2 is completed.
                ConnectorLine(
                    isCompleted = completedSteps.contains(i),
                    modifier = Modifier.weight(1f),
                )
            }

            // Individual step circle with a11y node
            Box(
                modifier = Modifier
                    .size(StepInnerSize)
                    .clip(CircleShape)
                    .clickable(
                        enabled = onTapStep != null,
                        role = Role.Button,
                        onClick = { onTapStep?.invoke(stepNumber) },
                    )
                    .semantics {
                        contentDescription = "$stepTitle, $stateDesc"
                        // This is true whenever the step is current, independent of whether it is
                        // completed.
                        selected = currentStep == stepNumber
                    },
                contentAlignment = Alignment.Center,
            ) {
                StepCircle(
                    currentStep = currentStep,
                    step = stepNumber,
                    isCompleted = completedSteps.contains(stepNumber),
                    icon = icons.getOrElse(i) { AppIcons.info },
                )
            }
        }
    }
}

/**
 * A 32dp circle step indicator with one of three states:
 * - completed: primary gradient fill + white border
 * - current: translucent primary fill + 2dp primary border
 * - future: white fill + 1.5dp border + icon in textDim
 */
@Composable
private fun StepCircle(
    step: Int,
    currentStep: Int,
    isCompleted: Boolean,
    icon: ImageVector,
) {
    val colors = ZalrerixTheme.colors
    val isCurrent = step == currentStep

    // Background gradient / fill
    val background: Brush = when {
        isCompleted -> primaryGradient(colors)
        isCurrent -> SolidColor(
                colors.primary.copy(alpha = 0.10f),
            )
        else -> SolidColor(
                Color.White,
            )
    }

    // Border
    val borderColor = when {
        isCompleted -> Color.White
        isCurrent -> colors.primary
        else -> colors.border
    }
    // This keys on isCurrent alone, so a step that is both completed and current gets the 2dp
    // width with the white completed border.
    val borderWidth = if (isCurrent) 2.dp else 1.5.dp

    // Content color
    val contentColor = when {
        isCompleted -> colors.onPrimary
        isCurrent -> colors.accent
        else -> colors.textTertiary
    }

    val shape = CircleShape

    // Clipping before background keeps the fill circular, and the border is drawn with the same
    // shape.
    Box(
        modifier = Modifier
            .size(StepCircleSize)
            .clip(shape)
            .background(background)
            .border(borderWidth, borderColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is 45% of the circle, so 32 × 0.45 = 14.4dp. It is decorative because the step
        // Box carries the label.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = contentColor,
            modifier = Modifier
                .size((StepCircleSize.value * 0.45f).dp),
        )
    }
}

/**
 * A 2dp horizontal line connecting two steps in the [OnboardingStepIndicator].
 * Fill is primary gradient when [isCompleted], otherwise border color.
 */
@Composable
private fun ConnectorLine(
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val fillBrush: Brush = if (isCompleted) {
        primaryGradient(colors)
    } else {
        SolidColor(colors.border)
    }

    Box(
        modifier = modifier
            .height(2.dp)
            .background(fillBrush),
    )
}
