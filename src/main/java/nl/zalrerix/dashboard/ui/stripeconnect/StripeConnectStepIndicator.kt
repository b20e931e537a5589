/*
 * Draws a horizontal row of round step markers joined by thin connector lines, for a flow made of
 * several steps. StripeConnectStepIndicator walks the step list and puts a weighted ConnectorLine
 * before every step after the first. It then wraps each StepCircle in a larger tappable box. A
 * step's state comes from comparing its id with currentStep and completedSteps, and that state
 * picks both the circle's colours and the spoken status text. Taps report the step id rather than
 * the list index.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.primaryGradient
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.actief
import nl.zalrerix.dashboard.strings.completed
import nl.zalrerix.dashboard.strings.nog_niet_voltooid

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun StripeConnectStepIndicator(
    steps: List<StripeConnectStepMeta>,
    currentStep: Int,
    completedSteps: Set<Int>,
    modifier: Modifier = Modifier,
    onTapStep: ((Int) -> Unit)? = null,
) {
    // Resolve strings once for semantics
    val completedText = stringResource(Res.string.completed)
    val currentText = stringResource(Res.string.actief)
    val upcomingText = stringResource(Res.string.nog_niet_voltooid)

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        steps.forEachIndexed { index, step ->
            // Connector line before each step (except the first)
            if (index > 0) {
                // A connector takes its colour from the step before it, so the line into a step
                // fills as soon as the previous step is completed, whatever the next step's state.
                val prevStep = steps[index - 1]
                val isConnectorCompleted = prevStep.id in completedSteps
                // weight(1f) makes all connectors share the leftover row width equally; four steps
                // give three connectors splitting what remains after four 44dp boxes.
                ConnectorLine(
                    isCompleted = isConnectorCompleted,
                    modifier = Modifier.weight(1f),
                )
            }

            // Step circle with icon
            val isCompleted = step.id in completedSteps
            val isCurrent = step.id == currentStep
            // Completion is checked first, so a step that is both current and in completedSteps is
            // treated as completed.
            val statusText = when {
                isCompleted -> completedText
                isCurrent -> currentText
                else -> upcomingText
            }
            // The 44dp outer box gives a larger touch area than the 32dp drawn circle, and clicks
            // are disabled when onTapStep is null.
            Box(
                modifier = Modifier
                    .size(DosageFormSectionsIndicatorSize)
                    .clip(CircleShape)
                    .clickable(enabled = onTapStep != null) { onTapStep?.invoke(step.id) }
                    .semantics {
                        // Builds the spoken label from the title and the status text, such as the
                        // title followed by the resolved completed string.
                        contentDescription = "${step.title}, $statusText"
                    },
                contentAlignment = Alignment.Center,
            ) {
                StepCircle(
                    isCurrent = isCurrent,
                    isCompleted = isCompleted,
                    icon = step.icon,
                )
            }
        }
    }
}

@Composable
private fun StepCircle(
    isCurrent: Boolean,
    isCompleted: Boolean,
    icon: ImageVector,
) {
    val colors = ZalrerixTheme.colors
    val circleSize = DosageFormSectionsItemSize

    // Completed steps are filled with the gradient, the current step with primary at 10% alpha,
    // and the rest stay transparent.
    val circleBg: Brush = when {
        isCompleted -> colors.primaryGradient()
        isCurrent -> SolidColor(colors.primary.copy(alpha = 0.1f))
        else -> SolidColor(Color.Transparent)
    }
    val circleBorder: Color = when {
        isCompleted -> Color.Transparent
        isCurrent -> colors.primary
        else -> colors.border
    }
    // The current step gets a thicker border to stand out from the others.
    val borderW = if (isCurrent) 2.dp else 1.5.dp
    val iconTint: Color = when {
        isCompleted -> colors.onPrimary
        isCurrent -> colors.primaryText
        else -> colors.muted
    }

    Box(
        modifier = Modifier
            .size(circleSize)
            .clip(CircleShape)
            .background(circleBg)
            .border(width = borderW, color = circleBorder, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // At 32dp the icon is 14.4dp; its description is null because the outer box already
        // describes the step.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(circleSize * 0.45f),
        )
    }
}

@Composable
private fun ConnectorLine(
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val lineBrush: Brush = if (isCompleted) {
        colors.primaryGradient()
    } else {
        SolidColor(colors.border)
    }
    // Height is fixed here, while width comes from the caller's modifier.
    Box(
        modifier = modifier
            .height(2.dp)
            .background(lineBrush),
    )
}

private val DosageFormSectionsItemSize = 32.dp
private val DosageFormSectionsIndicatorSize = 44.dp
