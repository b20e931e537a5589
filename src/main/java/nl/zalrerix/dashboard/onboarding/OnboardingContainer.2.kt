package nl.zalrerix.dashboard.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.onboarding_resolving_subtitle
import nl.zalrerix.dashboard.resources.onboarding_resolving_title
import nl.zalrerix.dashboard.theme.AppColors
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.theme.Corners
import nl.zalrerix.dashboard.designsystem.Spacing
import org.jetbrains.compose.resources.stringResource

/**
 * Forward steps enter from the right and leave to the left, and backward steps mirror this. On a
 * 300 px wide card, the incoming step starts at 100 px (a third) and the outgoing one ends at -75
 * px (a quarter). The fades (180 ms in, 160 ms out) finish before the 220 ms slide.
 */
private fun buildStepAnimation(forward: Boolean): AnimatedContentTransitionScope<Int>.() -> ContentTransform =
    if (forward) {
        {
            (slideInHorizontally(
                animationSpec = tween(220, easing = LinearOutSlowInEasing)
            ) { it / 3 } + fadeIn(tween(180))) togetherWith
                (slideOutHorizontally(
                    animationSpec = tween(220, easing = LinearOutSlowInEasing)
                ) { -it / 4 } + fadeOut(tween(160)))
        }
    } else {
        {
            (slideInHorizontally(
                animationSpec = tween(220, easing = LinearOutSlowInEasing)
            ) { -it / 3 } + fadeIn(tween(180))) togetherWith
                (slideOutHorizontally(
                    animationSpec = tween(220, easing = LinearOutSlowInEasing)
                ) { it / 4 } + fadeOut(tween(160)))
        }
    }

/* -------------------------------------------------------------------------------------------------------------

   INTERNE UI-BLOKKEN

   ------------------------------------------------------------------------------------------------------------- */

@Composable
private fun ResolvingState() {
    // The fixed 140 dp top padding places the spinner and texts below the top of the screen, not
    // centered vertically.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 140.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = AppTheme.colors.accent)

        Text(
            stringResource(Res.string.onboarding_resolving_title),
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.titleMedium,
        )

        Text(
            stringResource(Res.string.onboarding_resolving_subtitle),
            color = AppTheme.colors.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun StepCard(
    currentStep: Int,
    isForward: Boolean,
    contentPadding: Dp,
    stepSaver: StepSaver,
    drafts: Drafts,
) {
    AnimatedContent(
        targetState = currentStep,
        transitionSpec = remember(isForward) {
            buildStepAnimation(isForward)
        },
        label = "onboardingStep",
        modifier = Modifier.fillMaxWidth(),
    ) { targetStep ->
        StepContent(
            step = targetStep,
            contentPadding = contentPadding,
            stepSaver = stepSaver,
            drafts = drafts,
        )
    }
}

@Composable
private fun NavigationButtons(
    currentStep: Int,
    canComplete: Boolean,
    isAdvancing: Boolean,
    isFinishing: Boolean,
    incompleteEssentialsText: String,
    errorMessage: String?,
    onDismissError: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onComplete: () -> Unit,
) {
    val colors: AppColors = AppTheme.colors
    // This text is emitted into the caller's layout above the button column, not inside it.
    if (errorMessage != null) {
        // Tapping the error message dismisses it.
        Text(
            text = errorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Corners.small))
                .clickable(onClick = onDismissError)
                .padding(bottom = Spacing.medium),
            style = MaterialTheme.typography.bodyMedium,
            color = colors.error,
        )
    }
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.End,
    ) {
        NavigationButtonRow(
            currentStep,
            canComplete,
            isAdvancing,
            isFinishing,
            onPrevious,
            onNext,
            onComplete,
        )
        // The hint appears only on step 4, when completion is blocked and no finish is in
        // progress.
        if (currentStep == 4 && !canComplete && !isFinishing) {
            Text(
                text = incompleteEssentialsText,
                color = colors.textSecondary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.W300),
            )
        }
    }
}
