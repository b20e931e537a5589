package nl.zalrerix.dashboard.onboarding

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import nl.zalrerix.dashboard.R
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.CompanyProfileCompletion

// Loads the company profile once, then locations and employees in parallel,
// and moves to the first step that is still incomplete (or step 4).
private suspend fun loadDashboard(
    shouldLoad: Boolean,
    companyManager: CompanyManager,
    controller: DashboardDataManager,
    initialized: MutableState<Boolean>,
    loadInProgress: MutableState<Boolean>,
    onboardingController: OnboardingController,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
) {
    // The load runs once per container. `initialized` is set only after a profile exists, so a
    // call that finds no profile can retry later.
    if (shouldLoad && !initialized.value) {
        loadInProgress.value = true
        companyManager.ensureProfileLoaded()
        // Without a profile there is nothing to resolve a step from, so the spinner is cleared and
        // the container stays uninitialized.
        val baseProfile = companyManager.profile.value ?: run {
            loadInProgress.value = false
            return
        }
        // This is marked before the parallel loads suspend, so a second call made while they are
        // in flight skips the whole block.
        initialized.value = true

        try {
            // coroutineScope returns only after both loads finish. If one throws, the other is
            // cancelled and the exception passes through the finally below.
            coroutineScope {
                val locations = async { controller.ensureLocationsLoaded() }
                val employeesLoad = async { controller.ensureEmployeesLoaded() }
                locations.await()
                employeesLoad.await()
            }

            // The profile is read again because the loads may have replaced it. The earlier
            // snapshot is the fallback.
            val profile = companyManager.profile.value ?: baseProfile
            val employees = controller.employeesFlow.value
            val refreshedProfile = profile

            val resolvedEmployees = if (controller.loadingFlow.value) {
                employees
            } else {
                null
            }

            val nextIncomplete = CompanyProfileCompletion(
                refreshedProfile,
                resolvedEmployees,
            ).firstIncompleteStepNumber
            // A null step means every step is complete, so the flow lands on the final step, 4.
            val nextStep = nextIncomplete ?: 4
            goToStep(onboardingController, currentStep, navigatingForward, nextStep)
        } finally {
            // This runs on success, failure and cancellation alike, so the loading flag can never
            // stay stuck at true.
            loadInProgress.value = false
        }
    }
}

/**
 * The action is read when the call happens, not when it was captured, and a null action makes the
 * caller do nothing.
 */
private fun unwrapAction(onDismissAction: State<(() -> Unit)?>): (() -> Unit)? = onDismissAction.value

// Handles a back press while onboarding is shown.
private fun advanceStep(
    isFinished: MutableState<Boolean>,
    isSkippingEmployees: MutableState<Boolean>,
    isLoadingEmployees: MutableState<Boolean>,
    onDismissAction: State<(() -> Unit)?>,
    currentStep: MutableState<Int>,
    onboardingController: OnboardingController,
    navigatingForward: MutableState<Boolean>,
    visible: MutableState<Boolean>,
) {
    // Order matters here. Finished or skipping states swallow the press, loading employees
    // dismisses, steps above 1 go back one, and step 1 opens the exit dialog.
    when {
        isFinished.value || isSkippingEmployees.value -> Unit
        isLoadingEmployees.value -> unwrapAction(onDismissAction)?.invoke()
        currentStep.value > 1 -> goToStep(onboardingController, currentStep, navigatingForward, currentStep.value - 1)
        else -> visible.value = true
    }
}

private fun DisposableEffectScope.registerBackAction(
    backActionRegistry: BackActionRegistry,
    isFinished: MutableState<Boolean>,
    isSkippingEmployees: MutableState<Boolean>,
    isLoadingEmployees: MutableState<Boolean>,
    onDismissAction: State<(() -> Unit)?>,
    currentStep: MutableState<Int>,
    onboardingController: OnboardingController,
    navigatingForward: MutableState<Boolean>,
    visible: MutableState<Boolean>,
): DisposableEffectResult {
    // The lambda holds the state objects, not their values, so each press sees the current step
    // and flags.
    backActionRegistry.setBackAction {
        advanceStep(
            isFinished,
            isSkippingEmployees,
            isLoadingEmployees,
            onDismissAction,
            currentStep,
            onboardingController,
            navigatingForward,
            visible,
        )
    }
    // Clearing on dispose stops the registry from calling into state that has left composition.
    return onDispose {
        backActionRegistry.setBackAction(null)
    }
}

private fun dismissExitDialog(visible: MutableState<Boolean>) {
    visible.value = false
}

@Composable
private fun ContinueButton(
    onDismissAction: State<(() -> Unit)?>,
    visible: MutableState<Boolean>,
) {
    // This is keyed on the State holder. The action itself is read at click time, so a changed
    // action needs no new lambda.
    val onClick = remember(onDismissAction) {
        {
            // The dialog is hidden before the action runs, so an action that navigates away does
            // not leave it open.
            visible.value = false
            unwrapAction(onDismissAction)?.invoke()
            Unit
        }
    }
    Button(onClick = onClick) {
        Text(text = stringResource(id = R.string.popup_onboarding_ack_button))
    }
}

@Composable
private fun BackButton(
    visible: MutableState<Boolean>,
) {
    // This is remembered without a key, so it keeps the `visible` passed on first composition.
    val onClick = remember {
        {
            visible.value = false
        }
    }
    Button(onClick = onClick) {
        Text(text = stringResource(id = android.R.string.cancel))
    }
}

@Composable
private fun OnboardingStep(
    onboardingController: OnboardingController,
    employeeFormState: EmployeeFormState,
    step: Int,
    forward: Boolean,
    contentPadding: Dp,
) {
    StepCard(step, forward, contentPadding, onboardingController, employeeFormState)
}

private fun navigateToStep(
    onboardingController: OnboardingController,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
    step: Int,
) {
    goToStep(onboardingController, currentStep, navigatingForward, step)
}

private fun clearMessage(message: MutableState<String?>) {
    message.value = null
}

private fun stepBack(
    currentStep: MutableState<Int>,
    onboardingController: OnboardingController,
    navigatingForward: MutableState<Boolean>,
) {
    goToStep(onboardingController, currentStep, navigatingForward, currentStep.value - 1)
}

private fun launchStep(
    onboardingController: OnboardingController,
    scope: CoroutineScope,
    initialized: MutableState<Boolean>,
    loadInProgress: MutableState<Boolean>,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
) {
    startDashboardLoad(onboardingController, scope, initialized, loadInProgress, currentStep, navigatingForward)
}

private fun launchOnboarding(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    employeeFormState: EmployeeFormState,
    companyManager: CompanyManager,
    onboardingController: OnboardingController,
    onFinish: () -> Unit,
    finishEnabled: Boolean,
    onCancel: () -> Unit,
    message: MutableState<String?>,
) {
    syncEmployees(scope, saving, employeeFormState, companyManager, onboardingController, onFinish, finishEnabled, onCancel, message)
}

private fun moveToStep(
    onboardingController: OnboardingController,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
    step: Int,
) {
    goToStep(onboardingController, currentStep, navigatingForward, step)
}

private fun resetMessage(message: MutableState<String?>) {
    message.value = null
}

private fun rewindStep(
    currentStep: MutableState<Int>,
    onboardingController: OnboardingController,
    navigatingForward: MutableState<Boolean>,
) {
    goToStep(onboardingController, currentStep, navigatingForward, currentStep.value - 1)
}

private fun relaunchStep(
    onboardingController: OnboardingController,
    scope: CoroutineScope,
    initialized: MutableState<Boolean>,
    loadInProgress: MutableState<Boolean>,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
) {
    startDashboardLoad(onboardingController, scope, initialized, loadInProgress, currentStep, navigatingForward)
}

private fun relaunchOnboarding(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    employeeFormState: EmployeeFormState,
    companyManager: CompanyManager,
    onboardingController: OnboardingController,
    onFinish: () -> Unit,
    finishEnabled: Boolean,
    onCancel: () -> Unit,
    message: MutableState<String?>,
) {
    syncEmployees(scope, saving, employeeFormState, companyManager, onboardingController, onFinish, finishEnabled, onCancel, message)
}
