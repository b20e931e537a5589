package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.managers.CompanyManager

/** Jumps to [step] (only steps 1 to 4 exist) and records whether the move goes forward. */
private fun goToStep(
    controller: OnboardingController,
    stepIndex: MutableState<Int>,
    movingForward: MutableState<Boolean>,
    step: Int,
) {
    // Out-of-range steps are ignored, so advancing from step 4 does nothing.
    if (step >= 1 && step <= 4) {
        // Clears the old step's action and continue flag so the new step starts with neither.
        controller.nextAction = null
        controller.canContinue = false
        movingForward.value = step > stepIndex.value
        stepIndex.value = step
    }
}

/** Runs the current step's pending action, if any, before moving on to the next step. */
private fun advance(
    controller: OnboardingController,
    scope: CoroutineScope,
    isAdvancing: MutableState<Boolean>,
    stepIndex: MutableState<Int>,
    movingForward: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // Ignores repeat taps while an action is still running.
    if (isAdvancing.value) {
        return
    }
    val action = controller.nextAction
    if (action == null) {
        goToStep(controller, stepIndex, movingForward, stepIndex.value + 1)
        return
    }
    isAdvancing.value = true
    scope.launch {
        try {
            action()
            // The step only moves on if the action returns normally; a thrown error leaves the
            // user on the same step with the message shown.
            goToStep(controller, stepIndex, movingForward, stepIndex.value + 1)
        } catch (e: Throwable) {
            errorMessage.value = e.message
        }
        // Cleared after success or failure, so a failed step can be retried.
        isAdvancing.value = false
    }
}

/** Saves everything entered during onboarding, reloads the company and then leaves the flow. */
private fun finish(
    scope: CoroutineScope,
    isFinishing: MutableState<Boolean>,
    form: OnboardingForm,
    companyManager: CompanyManager,
    controller: OnboardingController,
    onComplete: (() -> Unit)?,
    redirect: Boolean,
    onRedirect: (() -> Unit)?,
    errorMessage: MutableState<String?>,
) {
    if (isFinishing.value) {
        return
    }
    isFinishing.value = true
    scope.launch {
        try {
            saveCompany(form, companyManager)
            saveEmployees(form, companyManager)
            controller.nextAction?.invoke()
            companyManager.refresh()
            // onComplete takes priority; redirect applies only without it.
            if (onComplete != null) {
                onComplete()
            } else if (redirect) {
                onRedirect?.invoke()
            }
        } catch (e: Throwable) {
            errorMessage.value = e.message
        }
        isFinishing.value = false
    }
}
