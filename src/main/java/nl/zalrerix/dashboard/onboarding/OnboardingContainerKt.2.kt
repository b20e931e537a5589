package nl.zalrerix.dashboard.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.logoPainter
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.onboardingExit
import nl.zalrerix.dashboard.ui.shared.WindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.stringResource

/**
 * Lays out one onboarding screen in one of two ways, side by side with a steps panel or stacked.
 * Each way wires its callbacks to its own wide or stacked handlers.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun OnboardingContainer(
    sizeClass: WindowSizeClass,
    loadingState: MutableState<Boolean>,
    completedSteps: Set<Int>,
    sidebarSteps: List<String>,
    currentStepState: MutableState<Int>,
    progressTitles: List<String>,
    progressSubtitles: List<String>,
    flow: OnboardingFlow,
    stepContent: @Composable (Int, Boolean, Dp) -> Unit,
    continueEnabled: Boolean,
    continueLabel: String,
    scope: CoroutineScope,
    companyManager: CompanyManager,
    onExit: (() -> Unit)?,
    isReplay: Boolean,
    onFinished: () -> Unit,
    forwardState: MutableState<Boolean>,
    validatingState: MutableState<Boolean>,
    finishingState: MutableState<Boolean>,
    errorMessageState: MutableState<String>,
    setup: OnboardingSetup
) {
    BoxWithConstraints {
        // maxWidth comes from the incoming constraints, measured before the vertical scroll, so it
        // reflects the real window width.
        val availableWidth = maxWidth
        // The steps panel sits next to the form only on wide, non-compact windows
        val sideBySide = !isCompact(sizeClass) && availableWidth >= 1000.dp
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading, the whole layout is replaced, including the exit link.
            if (loadingState.value) {
                OnboardingLoading()
            } else if (sideBySide) {
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 48.dp)
                        .widthIn(max = 1260.dp),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The panel has a fixed 320dp width, and the Row adds a 40dp gap and 48dp of
                    // padding on each side.
                    OnboardingStepsPanel(currentStepState.value, completedSteps, sidebarSteps, Modifier.width(320.dp))
                    // Form takes 60% of the width, kept between 560dp and 820dp
                    val formWidth = minOf(820.dp, maxOf(560.dp, availableWidth * 0.6f))
                    Column(
                        modifier = Modifier.widthIn(max = formWidth),
                        verticalArrangement = Arrangement.spacedBy(Sizing.sectionGap),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        OnboardingProgress(
                            currentStepState.value,
                            4,
                            completedSteps,
                            progressTitles,
                            progressSubtitles,
                            Modifier.padding(horizontal = Sizing.gutter),
                            { index: Int -> selectStepWide(flow, currentStepState, forwardState, index) }
                        )
                        // The wide layout passes a fixed 32dp where the stacked layout passes
                        // Sizing.blockGap.
                        stepContent(currentStepState.value, forwardState.value, 32.dp)
                        // The current values are read here so the navigation recomposes when they
                        // change. The handlers receive the MutableState objects themselves, so
                        // they see the state as it is when tapped.
                        OnboardingNavigation(
                            currentStepState.value,
                            continueEnabled,
                            validatingState.value,
                            finishingState.value,
                            continueLabel,
                            errorMessageState.value,
                            { clearErrorWide(errorMessageState) },
                            { goBackWide(currentStepState, flow, forwardState) },
                            { continueWide(flow, scope, validatingState, currentStepState, forwardState, errorMessageState) },
                            {
                                finishWide(
                                    scope, finishingState, setup, companyManager, flow,
                                    onExit, isReplay, onFinished, errorMessageState
                                )
                            }
                        )
                        // The exit link appears only when a handler is supplied. Clipping before
                        // clickable keeps the press indication rounded. The padding sits inside
                        // the clickable area, which enlarges the touch target.
                        if (onExit != null) {
                            Text(
                                text = stringResource(ResourceReader.StringKeys.onboardingExit),
                                style = MaterialTheme.typography.bodyMedium,
                                color = AppTheme.colors.secondaryText,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .clickable(onClick = onExit)
                                    .padding(4.dp)
                            )
                        }
                    }
                }
            } else {
                // Narrow windows get half the side padding.
                val horizontalPadding = if (availableWidth >= 640.dp) 32.dp else 16.dp
                val maxFormWidth = if (isCompact(sizeClass)) 520.dp else 700.dp
                // Form fills the width minus a margin, kept between 360dp and the size-class maximum
                val formWidth = maxOf(360.dp, minOf(maxFormWidth, availableWidth - 40.dp))
                Column(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .widthIn(max = formWidth),
                    verticalArrangement = Arrangement.spacedBy(Sizing.blockGap),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The stacked layout uses spacers for its top and bottom margins, where the
                    // wide layout uses top padding only.
                    Spacer(Modifier.height(Sizing.gutter))
                    Image(
                        painter = logoPainter(),
                        contentDescription = null,
                        modifier = Modifier.width(140.dp),
                        contentScale = ContentScale.Fit
                    )
                    OnboardingProgress(
                        currentStepState.value,
                        4,
                        completedSteps,
                        progressTitles,
                        progressSubtitles,
                        Modifier.padding(horizontal = Sizing.gutter),
                        { index: Int -> selectStepStacked(flow, currentStepState, forwardState, index) }
                    )
                    stepContent(currentStepState.value, forwardState.value, Sizing.blockGap)
                    // As in the wide layout, values are read for display and the state holders go
                    // to the handlers, so clicks act on current state.
                    OnboardingNavigation(
                        currentStepState.value,
                        continueEnabled,
                        validatingState.value,
                        finishingState.value,
                        continueLabel,
                        errorMessageState.value,
                        { clearErrorStacked(errorMessageState) },
                        { goBackStacked(currentStepState, flow, forwardState) },
                        { continueStacked(flow, scope, validatingState, currentStepState, forwardState, errorMessageState) },
                        {
                            finishStacked(
                                scope, finishingState, setup, companyManager, flow,
                                onExit, isReplay, onFinished, errorMessageState
                            )
                        }
                    )
                    if (onExit != null) {
                        Text(
                            text = stringResource(ResourceReader.StringKeys.onboardingExit),
                            style = MaterialTheme.typography.bodyMedium,
                            color = AppTheme.colors.secondaryText,
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .clickable(onClick = onExit)
                                .padding(4.dp)
                        )
                    }
                    Spacer(Modifier.height(Sizing.gutter))
                }
            }
        }
    }
}
