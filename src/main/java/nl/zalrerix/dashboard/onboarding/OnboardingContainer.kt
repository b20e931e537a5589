/*
 * Runs a four-step onboarding wizard in Compose. The public OnboardingContainer takes the company
 * and onboarding managers from composition locals and keeps the wizard's state in remembered
 * MutableState objects: current step, direction, busy flags, error text and exit dialog. It passes
 * those same objects down to a private layout overload, so every handler writes the state the
 * screen reads. On first composition loadDashboard shows a loading view, loads the data and jumps
 * to the first incomplete step. Next goes through advance, Finish goes through finish, and a back
 * handler registered once routes back presses through advanceStep.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppColors
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Corners
import nl.zalrerix.dashboard.designsystem.Dimens
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixGhostButton
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.zalrerixLogoPainter
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.CompanyProfileCompletion
import nl.zalrerix.dashboard.models.CompanyProfileStep
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.laat_klanten_zien_wie_je_bent_onboarding
import nl.zalrerix.dashboard.strings.medewerkers
import nl.zalrerix.dashboard.strings.onboardingExit
import nl.zalrerix.dashboard.strings.onboarding_finish
import nl.zalrerix.dashboard.strings.onboarding_incomplete_essentials
import nl.zalrerix.dashboard.strings.onboarding_resolving_subtitle
import nl.zalrerix.dashboard.strings.onboarding_resolving_title
import nl.zalrerix.dashboard.strings.onboarding_step2_subtitle
import nl.zalrerix.dashboard.strings.onboarding_step3_subtitle
import nl.zalrerix.dashboard.strings.onboarding_step4_subtitle
import nl.zalrerix.dashboard.strings.openingstijden
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.profiel
import nl.zalrerix.dashboard.strings.shell_onboarding_sluiten_bericht
import nl.zalrerix.dashboard.strings.shell_onboarding_sluiten_titel
import nl.zalrerix.dashboard.strings.volgende
import nl.zalrerix.dashboard.strings.vorige
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.WindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.stringResource

// Profile steps whose sections are not completed yet; treatments are left out when the flag is set.
fun visibleSections(
    completedSections: Set<Int>,
    isGroupEmployee: Boolean,
): List<CompanyProfileStep> = buildList {
    // Step 1 is never added, so the result only ever holds Employees, OpeningHours and Treatments,
    // in that step order. For example, completedSections {2} with isGroupEmployee true gives just
    // [Employees].
    if (2 !in completedSections) add(CompanyProfileStep.OpeningHours)
    if (3 !in completedSections) add(CompanyProfileStep.Employees)
    if (4 !in completedSections && !isGroupEmployee) add(CompanyProfileStep.Treatments)
}

/**
 * The ids 1 to 4 match the numbers StepCard switches on. The list order matters because
 * OnboardingProgress finds a step's title at index currentStep - 1.
 */
@Composable
private fun onboardingSteps(): List<OnboardingStepMeta> = listOf(
    OnboardingStepMeta(1, stringResource(Res.string.profiel), AppIcons.business),
    OnboardingStepMeta(2, stringResource(Res.string.openingstijden), AppIcons.clock),
    OnboardingStepMeta(3, stringResource(Res.string.medewerkers), AppIcons.People),
    OnboardingStepMeta(4, stringResource(Res.string.behandelingen), AppIcons.treatments),
)

/**
 * The onboarding wizard for a company whose onboarding is not completed: 1 profile and images,
 * 2 opening hours, 3 employees, 4 treatments. Finishing sends POST /onboarding/complete and
 * reloads the profile, after which RootView moves on to the shell. The managers come from the
 * locals that ProvideAppContainer sets.
 */
@Composable
fun OnboardingContainer(
    onExit: (() -> Unit)? = null,
    isReplay: Boolean = false,
    onFinished: () -> Unit = {},
) {
    // The onboarding manager is held as a DashboardDataManager and also serves as the data source
    // for loadDashboard.
    val companyManager = LocalCompanyManager.current
    val dataManager = LocalOnboardingManager.current
    val sizeClass = LocalWindowSizeClass.current
    val scope = rememberCoroutineScope()
    // The controller carries the current step's pending action. goToStep clears it and advance and
    // finish run it.
    val controller = remember { OnboardingController() }
    // One form object lives for the whole wizard, so drafts typed on earlier steps are still there
    // when finish saves them.
    val form = remember { EmployeeFormState() }
    // Set by loadDashboard once a profile is found, so the load runs at most once per composition
    // of this screen.
    val initialized = remember { mutableStateOf(false) }
    // Starts true so the loading view shows before the first frame; loadDashboard turns it off on
    // every exit path.
    val loadingState = remember { mutableStateOf(true) }
    val currentStep = remember { mutableStateOf(1) }
    // Drives the slide direction of the step animation; goToStep writes it before it changes the
    // step.
    val forwardState = remember { mutableStateOf(true) }
    // True while advance runs a step action. It disables Next and Previous, and the back handler
    // ignores presses.
    val validatingState = remember { mutableStateOf(false) }
    // True while finish is saving. It disables Finish and Previous, and back presses are ignored.
    val finishingState = remember { mutableStateOf(false) }
    val errorMessageState = remember { mutableStateOf<String?>(null) }
    val exitDialogVisible = remember { mutableStateOf(false) }
    // Wrapped in updated state because the back action is registered only once; reading .value at
    // press time always gets the latest onExit.
    val onDismissAction = rememberUpdatedState(onExit)
    val backActionRegistry = remember { ClickCallbackHolder() }

    // Collected as state so that any new profile or employee list recomposes this screen and
    // recomputes completedSteps and canComplete.
    val profile by companyManager.profile.collectAsState()
    val employees by dataManager.employees.collectAsState()
    val employeesLoaded by dataManager.employeesLoadedFlow.collectAsState()

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load starts once when the screen enters composition. It is not
        // retried if the profile comes back null.
        loadDashboard(true, companyManager, dataManager, initialized, loadingState, controller, currentStep, forwardState)
    }
    // The key is a remembered holder, so this effect registers the back action once and only
    // disposes it when the screen leaves.
    DisposableEffect(backActionRegistry) {
        registerBackAction(
            backActionRegistry, finishingState, validatingState, loadingState, onDismissAction,
            currentStep, controller, forwardState, exitDialogVisible,
        )
    }
    // Each back press runs whatever lambda registerBackAction stored in the holder.
    AppBackHandler { backActionRegistry.invokeOnClick() }

    // A step counts as completed when every profile item of it is done on the server.
    val completion = profile?.let { CompanyProfileCompletion(it, if (employeesLoaded) employees else null) }
    // A null profile gives an empty set. With steps 2 and 4 done on the server the set is {2, 4},
    // which leaves canComplete false unless the profile already meets the essentials.
    val completedSteps = (1..4).filter { completion?.isWizardStepCompleted(it) == true }.toSet()
    // Completing needs hours, employees and treatments; the images are optional.
    val canComplete = profile?.meetsOnboardingEssentials == true || listOf(2, 3, 4).all { it in completedSteps }
    // The subtitles list below must keep the same order as these steps, because both are read at
    // index currentStep - 1.
    val steps = onboardingSteps()
    val subtitles = listOf(
        stringResource(Res.string.laat_klanten_zien_wie_je_bent_onboarding),
        stringResource(Res.string.onboarding_step2_subtitle),
        stringResource(Res.string.onboarding_step3_subtitle),
        stringResource(Res.string.onboarding_step4_subtitle),
    )

    Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // The remembered state objects are passed down unchanged, so the layout's buttons and
        // indicator write straight into the state this function owns. continueLabel is the hint
        // shown under a disabled Finish button.
        OnboardingContainer(
            sizeClass = sizeClass,
            loadingState = loadingState,
            completedSteps = completedSteps,
            sidebarSteps = steps,
            currentStepState = currentStep,
            progressTitles = steps.map { it.title },
            progressSubtitles = subtitles,
            flow = controller,
            stepContent = { step, forward, padding -> OnboardingStep(controller, form, step, forward, padding) },
            continueEnabled = canComplete,
            continueLabel = stringResource(Res.string.onboarding_incomplete_essentials),
            scope = scope,
            companyManager = companyManager,
            onExit = onExit,
            isReplay = isReplay,
            onFinished = onFinished,
            forwardState = forwardState,
            validatingState = validatingState,
            finishingState = finishingState,
            errorMessageState = errorMessageState,
            setup = form,
        )
    }

    // Shown by a back press on step 1; without an exit action there is nothing to leave to.
    if (exitDialogVisible.value && onDismissAction.value != null) {
        // Confirming first hides the dialog and then calls onExit, while cancelling only hides it.
        // Dismissing from outside acts like cancel.
        AlertDialog(
            onDismissRequest = { dismissExitDialog(exitDialogVisible) },
            title = { Text(stringResource(Res.string.shell_onboarding_sluiten_titel)) },
            text = { Text(stringResource(Res.string.shell_onboarding_sluiten_bericht)) },
            confirmButton = { ContinueButton(onDismissAction, exitDialogVisible) },
            dismissButton = { BackButton(exitDialogVisible) },
        )
    }
}

/* -------------------------------------------------------------------------------------------------------------

   STAPPEN EN NAVIGATIE

   ------------------------------------------------------------------------------------------------------------- */

/** Jumps to [step] (only steps 1 to 4 exist) and records whether the move goes forward. */
private fun goToStep(
    controller: OnboardingController,
    stepIndex: MutableState<Int>,
    movingForward: MutableState<Boolean>,
    step: Int,
) {
    // Targets outside 1 to 4 are ignored. stepBack on step 1 (target 0) and advance on step 4
    // (target 5) therefore change nothing.
    if (step >= 1 && step <= 4) {
        // The old step's pending action is dropped, so advance or finish never runs it for a
        // different step.
        controller.action = null
        controller.visible = false
        // The direction is computed before the step changes. For example, 2 to 3 is forward, 3 to
        // 2 is backward, and jumping to the same step counts as backward.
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
    // A second Next tap during a running action is ignored instead of starting it twice.
    if (isAdvancing.value) {
        return
    }
    val action = controller.action
    // Without a pending action the wizard moves on at once, with no coroutine and no busy state.
    if (action == null) {
        goToStep(controller, stepIndex, movingForward, stepIndex.value + 1)
        return
    }
    // Set before the launch so that Next shows its spinner and back presses are ignored from the
    // very next frame.
    isAdvancing.value = true
    scope.launch {
        try {
            // The step only advances when the action returns normally. A thrown error leaves the
            // step where it is and shows its message; a null message shows nothing.
            action()
            goToStep(controller, stepIndex, movingForward, stepIndex.value + 1)
        } catch (e: Throwable) {
            errorMessage.value = e.message
        }
        // Cleared after success and after failure alike, so the buttons come back either way.
        isAdvancing.value = false
    }
}

/** Saves everything entered during onboarding, reloads the company and then leaves the flow. */
private fun finish(
    scope: CoroutineScope,
    isFinishing: MutableState<Boolean>,
    form: EmployeeFormState,
    companyManager: CompanyManager,
    controller: OnboardingController,
    onComplete: (() -> Unit)?,
    redirect: Boolean,
    onRedirect: (() -> Unit)?,
    errorMessage: MutableState<String?>,
) {
    // Guards against a double tap on Finish starting a second save.
    if (isFinishing.value) {
        return
    }
    isFinishing.value = true
    scope.launch {
        try {
            // These run in order: company, employees, the current step's pending action, then
            // completion. The first failure skips everything after it, so onboarding is never
            // completed after a failed save.
            saveCompany(form, companyManager)
            saveEmployees(form, companyManager)
            controller.action?.invoke()
            // POST /onboarding/complete, then the profile is loaded again.
            companyManager.completeOnboarding()
            // onComplete wins when it is given. The redirect only runs without it, and with
            // neither nothing more happens here after the profile reload.
            if (onComplete != null) {
                onComplete()
            } else if (redirect) {
                onRedirect?.invoke()
            }
        } catch (e: Throwable) {
            errorMessage.value = e.message
        }
        // Reset in both outcomes so Finish can be tried again after an error.
        isFinishing.value = false
    }
}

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
    // shouldLoad is passed as true by the only caller, so in practice the initialized flag is what
    // stops a second load.
    if (shouldLoad && !initialized.value) {
        loadInProgress.value = true
        companyManager.ensureProfileLoaded()
        // With no profile after loading, the spinner is turned off and initialized stays false.
        val baseProfile = companyManager.profile.value ?: run {
            loadInProgress.value = false
            return
        }
        // Set before the slower loads so that, even if they throw, the guard above still counts
        // this load as done.
        initialized.value = true

        try {
            // Locations and employees load in parallel. If either throws, the scope cancels the
            // other and the error leaves through the finally block below.
            coroutineScope {
                val locations = async { controller.ensureLocationsLoaded() }
                val employeesLoad = async { controller.ensureEmployeesLoaded() }
                locations.await()
                employeesLoad.await()
            }

            // The profile is read again because the loads may have refreshed it; the earlier copy
            // is used only if it has become null.
            val profile = companyManager.profile.value ?: baseProfile
            val employees = controller.employeesFlow.value
            val refreshedProfile = profile

            // Only a fetched list says anything about the employees; otherwise the profile decides.
            val resolvedEmployees = if (controller.employeesLoadedFlow.value) {
                employees
            } else {
                null
            }

            // firstIncompleteWizardStep is null when every step is complete, and the wizard then
            // opens on step 4 where Finish lives. For example, with hours done and employees
            // missing it opens on step 3, moving forward from 1.
            val nextIncomplete = CompanyProfileCompletion(
                refreshedProfile,
                resolvedEmployees,
            ).firstIncompleteWizardStep
            val nextStep = nextIncomplete ?: 4
            goToStep(onboardingController, currentStep, navigatingForward, nextStep)
        } finally {
            loadInProgress.value = false
        }
    }
}

/**
 * Reads the current onExit from the updated state at call time instead of the value captured when
 * the lambda was built.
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
    // The call site passes finishingState, validatingState and loadingState into the first three
    // flags, and the branch order matters. While finishing or validating, back does nothing. While
    // loading, it leaves straight through onExit. After step 1 it goes back a step, and on step 1
    // it opens the exit dialog.
    when {
        isFinished.value || isSkippingEmployees.value -> Unit
        isLoadingEmployees.value -> unwrapAction(onDismissAction)?.invoke()
        currentStep.value > 1 -> goToStep(onboardingController, currentStep, navigatingForward, currentStep.value - 1)
        else -> visible.value = true
    }
}

private fun DisposableEffectScope.registerBackAction(
    backActionRegistry: ClickCallbackHolder,
    isFinished: MutableState<Boolean>,
    isSkippingEmployees: MutableState<Boolean>,
    isLoadingEmployees: MutableState<Boolean>,
    onDismissAction: State<(() -> Unit)?>,
    currentStep: MutableState<Int>,
    onboardingController: OnboardingController,
    navigatingForward: MutableState<Boolean>,
    visible: MutableState<Boolean>,
): DisposableEffectResult {
    // The lambda holds the state objects rather than their values, so each press sees current
    // values although it is set only once.
    backActionRegistry.onClick = {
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
    // Returned as this effect's dispose result, with the holder handed over for when the effect
    // ends.
    return ClearOnForgetObserver(backActionRegistry)
}

private fun dismissExitDialog(visible: MutableState<Boolean>) {
    visible.value = false
}

@Composable
private fun ContinueButton(
    onDismissAction: State<(() -> Unit)?>,
    visible: MutableState<Boolean>,
) {
    // Keyed on a State object that never changes, so the lambda is built once and still calls the
    // latest onExit through unwrapAction.
    val onClick = remember(onDismissAction) {
        {
            visible.value = false
            unwrapAction(onDismissAction)?.invoke()
            // Makes the lambda's result Unit; otherwise the safe call would type it as Unit?,
            // which onClick does not accept.
            Unit
        }
    }
    Button(onClick = onClick) {
        Text(text = stringResource(Res.string.sluiten))
    }
}

@Composable
private fun BackButton(
    visible: MutableState<Boolean>,
) {
    val onClick = remember {
        {
            visible.value = false
        }
    }
    Button(onClick = onClick) {
        Text(text = stringResource(Res.string.annuleren))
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
    // Step content goes through StepCard so every step change is animated in the same card.
    StepCard(step, forward, contentPadding, onboardingController, employeeFormState)
}

// The navigation block's handlers.
private fun navigateToStep(
    onboardingController: OnboardingController,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
    step: Int,
) {
    // Used by the progress indicator. A tap jumps to any step 1 to 4 without running the pending
    // action, because goToStep clears it.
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
    // On step 1 the target is 0, which goToStep ignores; the Previous button is also hidden there.
    goToStep(onboardingController, currentStep, navigatingForward, currentStep.value - 1)
}

private fun launchStep(
    onboardingController: OnboardingController,
    scope: CoroutineScope,
    isAdvancing: MutableState<Boolean>,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
    message: MutableState<String?>,
) {
    // Delegates to advance and so shares its double-tap guard and its error handling.
    advance(onboardingController, scope, isAdvancing, currentStep, navigatingForward, message)
}

private fun launchOnboarding(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    employeeFormState: EmployeeFormState,
    companyManager: CompanyManager,
    onboardingController: OnboardingController,
    onFinish: (() -> Unit)?,
    finishEnabled: Boolean,
    onCancel: () -> Unit,
    message: MutableState<String?>,
) {
    // The arguments line up as onFinish to onComplete, finishEnabled to redirect and onCancel to
    // onRedirect. The call site fills these with onExit, isReplay and onFinished.
    finish(scope, saving, employeeFormState, companyManager, onboardingController, onFinish, finishEnabled, onCancel, message)
}

// The same handlers under the names the stacked layout once used.
private fun moveToStep(
    onboardingController: OnboardingController,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
    step: Int,
) {
    // Behaves exactly like navigateToStep.
    goToStep(onboardingController, currentStep, navigatingForward, step)
}

private fun resetMessage(message: MutableState<String?>) {
    message.value = null
}

/**
 * Behaves exactly like stepBack, including doing nothing on step 1.
 */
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
    isAdvancing: MutableState<Boolean>,
    currentStep: MutableState<Int>,
    navigatingForward: MutableState<Boolean>,
    message: MutableState<String?>,
) {
    // Behaves exactly like launchStep.
    advance(onboardingController, scope, isAdvancing, currentStep, navigatingForward, message)
}

private fun relaunchOnboarding(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    employeeFormState: EmployeeFormState,
    companyManager: CompanyManager,
    onboardingController: OnboardingController,
    onFinish: (() -> Unit)?,
    finishEnabled: Boolean,
    onCancel: () -> Unit,
    message: MutableState<String?>,
) {
    // Same argument mapping as launchOnboarding.
    finish(scope, saving, employeeFormState, companyManager, onboardingController, onFinish, finishEnabled, onCancel, message)
}

/* -------------------------------------------------------------------------------------------------------------

   LAYOUT

   ------------------------------------------------------------------------------------------------------------- */

/**
 * Lays out one onboarding screen in one of two ways, side by side with a steps panel or stacked.
 * Both ways show the same [OnboardingNavigationBlock].
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun OnboardingContainer(
    sizeClass: WindowSizeClass,
    loadingState: MutableState<Boolean>,
    completedSteps: Set<Int>,
    sidebarSteps: List<OnboardingStepMeta>,
    currentStepState: MutableState<Int>,
    progressTitles: List<String>,
    progressSubtitles: List<String>,
    flow: OnboardingController,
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
    errorMessageState: MutableState<String?>,
    setup: EmployeeFormState
) {
    // maxWidth from the constraints drives both the layout choice and the form width, so a resized
    // window can switch layouts.
    BoxWithConstraints {
        val availableWidth = maxWidth
        // The steps panel sits next to the form only on wide, non-compact windows
        val sideBySide = !sizeClass.isCompact && availableWidth >= 1000.dp
        // The whole screen scrolls as one column, so a tall step never pushes the navigation
        // buttons out of reach.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading, the loading view replaces both layouts entirely.
            if (loadingState.value) {
                ResolvingState()
            } else if (sideBySide) {
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 48.dp)
                        .widthIn(max = 1260.dp),
                    horizontalArrangement = Arrangement.spacedBy(40.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The steps panel has a fixed width of 320dp and gets the same completedSteps
                    // as the progress indicator, so both show the same checks.
                    OnboardingStepsPanel(currentStepState.value, completedSteps, sidebarSteps, Modifier.width(320.dp))
                    // Form takes 60% of the width, kept between 560dp and 820dp
                    val formWidth = minOf(820.dp, maxOf(560.dp, availableWidth * 0.6f))
                    // Worked examples of the width: a 1200dp window gives 1200 × 0.6 = 720dp, and
                    // 1500dp gives 900dp, capped at 820dp.
                    Column(
                        modifier = Modifier.widthIn(max = formWidth),
                        verticalArrangement = Arrangement.spacedBy(Sizing.xxLarge),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        OnboardingNavigationBlock(
                            currentStepState, completedSteps, progressTitles, progressSubtitles, sidebarSteps, flow,
                            stepContent, 32.dp, continueEnabled, continueLabel, scope, companyManager, onExit, isReplay,
                            onFinished, forwardState, validatingState, finishingState, errorMessageState, setup,
                        )
                        Spacer(Modifier.height(Sizing.gutter))
                    }
                }
            } else {
                // Narrow windows get 16dp side padding, and 640dp or more gets 32dp.
                val horizontalPadding = if (availableWidth >= 640.dp) 32.dp else 16.dp
                val maxFormWidth = if (sizeClass.isCompact) 520.dp else 700.dp
                // Form fills the width minus a margin, kept between 360dp and the size-class maximum
                val formWidth = maxOf(360.dp, minOf(maxFormWidth, availableWidth - 40.dp))
                // Worked examples: a compact 600dp window gives min(520, 560) = 520dp, a
                // non-compact 900dp window gives 700dp, and a 380dp window gives 340dp, raised to
                // 360dp. widthIn only caps the width, so the column can still be narrower than
                // formWidth.
                Column(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .widthIn(max = formWidth),
                    verticalArrangement = Arrangement.spacedBy(Sizing.large),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(Sizing.gutter))
                    Image(
                        painter = zalrerixLogoPainter(),
                        contentDescription = null,
                        modifier = Modifier.width(140.dp),
                        contentScale = ContentScale.Fit
                    )
                    OnboardingNavigationBlock(
                        currentStepState, completedSteps, progressTitles, progressSubtitles, sidebarSteps, flow,
                        stepContent, Sizing.large, continueEnabled, continueLabel, scope, companyManager, onExit, isReplay,
                        onFinished, forwardState, validatingState, finishingState, errorMessageState, setup,
                    )
                    Spacer(Modifier.height(Sizing.gutter))
                }
            }
        }
    }
}

/**
 * The progress indicator with the current step's title, the step itself, the navigation buttons
 * and the exit link; the wide layout passes a fixed 32dp where the stacked layout passes
 * Sizing.large as [contentPadding].
 */
@Suppress("LongParameterList")
@Composable
private fun OnboardingNavigationBlock(
    currentStepState: MutableState<Int>,
    completedSteps: Set<Int>,
    progressTitles: List<String>,
    progressSubtitles: List<String>,
    sidebarSteps: List<OnboardingStepMeta>,
    flow: OnboardingController,
    stepContent: @Composable (Int, Boolean, Dp) -> Unit,
    contentPadding: Dp,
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
    errorMessageState: MutableState<String?>,
    setup: EmployeeFormState,
) {
    // The total of 4 is fixed here and must stay in step with goToStep's 1 to 4 range and
    // StepCard's cases.
    OnboardingProgress(
        currentStepState.value,
        4,
        completedSteps,
        progressTitles,
        progressSubtitles,
        sidebarSteps,
        Modifier.padding(horizontal = Sizing.gutter),
        { index: Int -> navigateToStep(flow, currentStepState, forwardState, index) }
    )
    // Passes the current direction with the step so StepCard can pick the matching slide.
    stepContent(currentStepState.value, forwardState.value, contentPadding)
    // Previous, Next and Finish all go through the shared handlers, so both layouts keep the same
    // guards and error text.
    NavigationButtons(
        currentStepState.value,
        continueEnabled,
        validatingState.value,
        finishingState.value,
        continueLabel,
        errorMessageState.value,
        { clearMessage(errorMessageState) },
        { stepBack(currentStepState, flow, forwardState) },
        { launchStep(flow, scope, validatingState, currentStepState, forwardState, errorMessageState) },
        {
            launchOnboarding(
                scope, finishingState, setup, companyManager, flow,
                onExit, isReplay, onFinished, errorMessageState
            )
        }
    )
    // The exit link calls onExit directly, with no confirmation dialog, unlike a back press on
    // step 1.
    if (onExit != null) {
        Text(
            text = stringResource(Res.string.onboardingExit),
            style = MaterialTheme.typography.bodyMedium,
            color = AppTheme.colors.secondaryText,
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = onExit)
                .padding(4.dp)
        )
    }
}

/**
 * The offset lambdas receive the full width, so for a 600px wide step a forward move slides the
 * new step in from +200px while the old one leaves toward -150px. Backward moves mirror the signs.
 * Slides last 220ms, fade-in 180ms and fade-out 160ms.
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
    // Pushed 140dp down from the top so the spinner sits near the middle of the scrolling column
    // instead of at its top edge.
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
    stepSaver: OnboardingController,
    drafts: EmployeeFormState,
) {
    // Keyed on the step number, so only a step change animates; a recomposition within one step
    // keeps the content in place.
    AnimatedContent(
        targetState = currentStep,
        transitionSpec = remember(isForward) {
            // Rebuilt only when the direction changes. goToStep writes the direction before the
            // step, so a change of direction animates with the new spec.
            buildStepAnimation(isForward)
        },
        label = "onboardingStep",
        modifier = Modifier.fillMaxWidth(),
    ) { targetStep ->
        val shape = RoundedCornerShape(Dimens.cornerRadius)
        // The shadow comes before the clip so it is drawn outside the rounded shape rather than
        // being cut off by it.
        Column(
            Modifier
                .fillMaxWidth()
                .shadow(4.dp, shape)
                .clip(shape)
                .background(AppTheme.colors.card)
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(Sizing.large),
        ) {
            // Steps 1 to 4 each get their own content; any other value renders nothing.
            when (targetStep) {
                1 -> OnboardingImagesStep(drafts, stepSaver)
                2 -> OnboardingHoursStep(drafts, stepSaver)
                3 -> OnboardingEmployeesStep(drafts, stepSaver)
                4 -> OnboardingTreatmentStep(drafts, stepSaver)
                else -> Unit
            }
        }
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
    // Read once here so the error text and the hint below use the same theme colours.
    val colors: AppColors = AppTheme.colors
    // Padding comes after clickable, so the bottom spacing is part of the tap area that dismisses
    // the message.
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
        // The hint below sits under this row, aligned to the end.
        NavigationButtonRow(
            currentStep,
            canComplete,
            isAdvancing,
            isFinishing,
            onPrevious,
            onNext,
            onComplete,
        )
        // The hint only appears on step 4, while Finish is disabled for missing essentials, and it
        // is hidden during an ongoing finish.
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

/** Previous (from step 2 on), then Next on steps 1 to 3 or Finish on step 4. */
@Composable
private fun NavigationButtonRow(
    currentStep: Int,
    canComplete: Boolean,
    isAdvancing: Boolean,
    isFinishing: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onComplete: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Previous stays disabled during an ongoing step action or finish, so the step can't
        // change under a running save.
        if (currentStep > 1) {
            ZalrerixSecondaryButton(
                text = stringResource(Res.string.vorige),
                onClick = onPrevious,
                modifier = Modifier.weight(1f),
                enabled = !isAdvancing && !isFinishing,
            )
        }
        // Next is not disabled during a finish, because finishing only happens on step 4, where
        // Next is not shown. Both buttons weigh 1f, so on step 1 Next fills the whole row.
        if (currentStep < 4) {
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.volgende),
                onClick = onNext,
                modifier = Modifier.weight(1f),
                enabled = !isAdvancing,
                leading = if (isAdvancing) ({ ButtonSpinner() }) else null,
            )
        } else {
            // Finish needs canComplete, and the spinner replaces nothing; it is shown as the
            // leading icon while saving.
            ZalrerixPrimaryButton(
                text = stringResource(Res.string.onboarding_finish),
                onClick = onComplete,
                modifier = Modifier.weight(1f),
                enabled = canComplete && !isFinishing,
                leading = if (isFinishing) ({ ButtonSpinner() }) else null,
            )
        }
    }
}

@Composable
private fun ButtonSpinner() {
    // Sized at 16dp with a 2dp stroke so it fits inside a button's leading slot.
    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp, color = AppTheme.colors.neutral1000)
}

/** The steps beside the form on wide windows: a header, each step with its state, a footer. */
@Composable
private fun OnboardingStepsPanel(
    currentStep: Int,
    completedSteps: Set<Int>,
    steps: List<OnboardingStepMeta>,
    modifier: Modifier = Modifier,
) {
    // The panel reads completion and the current step only from its arguments, so it changes along
    // with the indicator on every recomposition.
    val colors = AppTheme.colors
    Column(
        modifier
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(colors.card)
            .padding(Sizing.xxLarge),
        verticalArrangement = Arrangement.spacedBy(Sizing.large),
    ) {
        Image(
            painter = zalrerixLogoPainter(),
            contentDescription = null,
            modifier = Modifier.width(140.dp),
            contentScale = ContentScale.Fit
        )
        // The header text comes from lambdas in OnboardingContainerSingletons, styled through
        // LocalTextStyle by the two providers instead of by explicit styles.
        Column(verticalArrangement = Arrangement.spacedBy(Sizing.xSmall)) {
            ProvideTitle { OnboardingContainerSingletons.titleLambda() }
            ProvideBody { OnboardingContainerSingletons.subtitleLambda() }
        }
        // A finished step always shows the check in the success colour, even when it is the
        // current step, but only the current step gets the semibold title. Unfinished steps use
        // the primary text colour when current and the tertiary colour otherwise.
        steps.forEach { meta ->
            val done = meta.id in completedSteps
            val current = meta.id == currentStep
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
            ) {
                OnboardingIconBadge(
                    icon = if (done) AppIcons.check else meta.icon,
                    color = if (done) colors.success else if (current) colors.primaryText else colors.textTertiary,
                )
                Text(
                    text = meta.title,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = if (current) FontWeight.SemiBold else FontWeight.Normal),
                    color = if (current) colors.text else colors.textSecondary,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The footer lambda receives this RowScope, so it can lay out its own items inside the
            // row.
            ProvideBody { OnboardingContainerSingletons.footerLambda(this) }
        }
    }
}

@Composable
private fun ProvideTitle(content: @Composable () -> Unit) {
    // Material3 Text takes its default style from LocalTextStyle, so text without a style inside
    // content uses this title style.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.material3.LocalTextStyle provides MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
        content = content,
    )
}

@Composable
private fun ProvideBody(content: @Composable () -> Unit) {
    // Same as ProvideTitle, but with the body medium style.
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.material3.LocalTextStyle provides MaterialTheme.typography.bodyMedium,
        content = content,
    )
}

/** The step indicator with the current step's title and subtitle below it. */
@Composable
private fun OnboardingProgress(
    currentStep: Int,
    totalSteps: Int,
    completedSteps: Set<Int>,
    titles: List<String>,
    subtitles: List<String>,
    steps: List<OnboardingStepMeta>,
    modifier: Modifier = Modifier,
    onTapStep: (Int) -> Unit,
) {
    // The indicator and the text below both use currentStep, so they always agree about which step
    // is shown.
    val colors = AppTheme.colors
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tapping a step here reaches goToStep through navigateToStep, which is why a tap can skip
        // ahead past steps that are not completed.
        OnboardingStepIndicator(
            currentStep = currentStep,
            totalSteps = totalSteps,
            completedSteps = completedSteps,
            titles = titles,
            icons = steps.map { it.icon },
            onTapStep = onTapStep,
        )
        // Step 3 reads index 2. A step outside the list shows an empty title instead of throwing.
        Text(
            text = titles.getOrElse(currentStep - 1) { "" },
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
            color = colors.text,
            textAlign = TextAlign.Center,
        )
        // Uses the same index as the title, with the same empty fallback.
        Text(
            text = subtitles.getOrElse(currentStep - 1) { "" },
            style = MaterialTheme.typography.bodyMedium,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
