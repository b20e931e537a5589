package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.Composable

/** Slot content shown by the onboarding images step. */
internal object OnboardingImagesStepSingletons {
    /**
     * Always shows the image error placeholder and takes no input.
     */
    val imagesStepLambda: @Composable () -> Unit = {
        ShowImageErrorPlaceholder()
    }
}
