package nl.zalrerix.dashboard.onboarding

import androidx.compose.b.f.aC
import androidx.compose.b.f.ai
import androidx.compose.d.aB
import androidx.compose.d.aY
import androidx.compose.d.bT
import androidx.compose.e.f.x
import androidx.compose.e.m.Q
import androidx.compose.e.m_2
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Dimens
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager

/**
 * The lowest bit of changedFlags is always set before it is handed back to OnboardingContainer.
 * The same holds for every re-entry wrapper below.
 */
private fun recomposeWithFlags(
    onBack: () -> Unit,
    showBackButton: Boolean,
    onFinished: () -> Unit,
    controller: ClickCallbackHolder,
    changedFlags: Int,
    defaults: Int,
    composer: androidx.compose.d.n,
    changed: Int,
): Unit = OnboardingContainer(onBack, showBackButton, onFinished, controller, composer, aY.a(changedFlags or 1), defaults)

private fun recomposeSimple(
    changedFlags: Int,
    composer: androidx.compose.d.n,
    changed: Int,
): Unit = ResolvingState(composer, aY.a(changedFlags or 1))

private fun identityStart(value: Int): Int = value

private fun negateStart(value: Int): Int = -value

private fun negateEnd(value: Int): Int = -value

private fun clampStepIndex(value: Int): Int = value

// Forward and backward transitions use mirrored offsets.
private fun buildStepAnimation(moveForward: Boolean, animationBuilder: androidx.compose.a.f): androidx.compose.a.o =
    if (moveForward) {
        // Forward: new content starts at +value and the old content leaves toward -value. With a
        // value of 400 that is +400 in and -400 out. The fade-in and fade-out are combined with
        // the slides.
        androidx.compose.a.b.a(
            androidx.compose.a.s.a(
                null,
                { p0 -> identityStart(p0) },
                1,
                null,
            ).a(androidx.compose.a.s.a(null, 0f, 3, null)),
            androidx.compose.a.s.c(
                null,
                { p0 -> negateStart(p0) },
                1,
                null,
            ).a(androidx.compose.a.s.b(null, 0f, 3, null)),
        )
    } else {
        // Backward swaps the signs, so new content comes from -400 and the old leaves toward +400.
        androidx.compose.a.b.a(
            androidx.compose.a.s.a(
                null,
                { p0 -> negateEnd(p0) },
                1,
                null,
            ).a(androidx.compose.a.s.a(null, 0f, 3, null)),
            androidx.compose.a.s.c(
                null,
                { p0 -> clampStepIndex(p0) },
                1,
                null,
            ).a(androidx.compose.a.s.b(null, 0f, 3, null)),
        )
    }

private fun renderStepCard(
    contentAlpha: Float,
    employeeForm: EmployeeFormState,
    controller: OnboardingController,
    stepAnimation: androidx.compose.a.d_2,
    step: Int,
    composer: androidx.compose.d.n,
    changed: Int,
) {
    androidx.compose.d.o.a(composer, "CN(step)602@24957L6,597@24693L674:OnboardingContainer.kt#a8rg6")
    var dirty = changed
    // Marks whether the step differs from the previous composition
    if ((changed and 0x30) == 0) {
        // Only when the caller has not already supplied bits for step (mask 0x30): 32 records a
        // changed step and 16 an unchanged one. The skip test below reads these bits.
        dirty = dirty or if (composer.d(step)) 32 else 16
    }
    // The body runs unless nothing it reads has changed. With the step marked unchanged (16), bit
    // 0x80 set and bit 1 clear, dirty and 0x91 equals 144 and the else branch skips.
    if (composer.a((dirty and 0x91) != 144, dirty and 1)) {
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.a(
                437743224,
                dirty,
                -1,
                "nl.zalrerix.dashboard.ui.onboarding.StepCard.<anonymous> (OnboardingContainer.kt:597)",
            )
        }
        // The card fills the available width. Elevation, clip and background all use the same
        // corner radius so the shadow and fill share one outline.
        val fullWidth = aC.a(androidx.compose.e.r.b_, 0.0f, 1, null)
        val elevation = 4
        val shapedBorder =
            x.a(
                fullWidth,
                androidx.compose.e.y.f.d(elevation),
                androidx.compose.b.l.h.a(Dimens.cornerRadius()),
                false,
                0L,
                0L,
                28,
                null,
            )
        val panelModifier =
            androidx.compose.b.c_2.a(
                androidx.compose.e.f.f.a(
                    shapedBorder,
                    androidx.compose.b.l.h.a(Dimens.cornerRadius()),
                ),
                AppTheme
                    .colors(
                        composer,
                        6,
                    ).background(),
                null,
                2,
                null,
            )
        // Alpha wraps the whole panel, so the step content fades together with its background.
        val panelAlpha = ai.a(panelModifier, contentAlpha)
        val columnFlags = 0
        androidx.compose.d.o.a(
            composer,
            1341605231,
            "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo",
        )
        val verticalArrangement = androidx.compose.b.f.c_2.a.c()
        val horizontalAlignment = androidx.compose.e.e.a.m()
        val columnPolicy: Q =
            androidx.compose.b.f.p.a(
                verticalArrangement,
                horizontalAlignment,
                composer,
                (0xe and (columnFlags shr 3)) or (0x70 and (columnFlags shr 3)),
            )
        androidx.compose.d.o.a(
            composer,
            -1159599143,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
        )
        // Captured before the node is emitted; it is written into the node below together with the
        // local map and measure policy.
        val keyHash = androidx.compose.d.i.c(composer, 0).hashCode()
        val localMap = composer.t()
        val columnNode = m_2.a(composer, panelAlpha)
        val nodeFactory = androidx.compose.e.p.h.a.a()
        androidx.compose.d.o.a(
            composer,
            -553112988,
            "CC(ReusableComposeNode)N(factory,update,content)410@16187L9:Composables.kt#9igjgp",
        )
        // The node can only be emitted into the expected applier type; any other type goes to the
        // error path.
        if (composer.a() !is androidx.compose.d.c_2) {
            androidx.compose.d.i.a()
        }
        composer.o()
        // A new node is created only while inserting; otherwise the existing node is reused and
        // only its properties are updated.
        if (composer.b()) {
            composer.a(nodeFactory)
        } else {
            composer.p()
        }
        val nodeUpdater = bT.c(composer)
        bT.a(nodeUpdater, columnPolicy, androidx.compose.e.p.h.a.e())
        bT.a(nodeUpdater, localMap, androidx.compose.e.p.h.a.d())
        bT.a(nodeUpdater, keyHash, androidx.compose.e.p.h.a.f())
        bT.a(nodeUpdater, androidx.compose.e.p.h.a.g())
        bT.a(nodeUpdater, columnNode, androidx.compose.e.p.h.a.c())
        androidx.compose.d.o.a(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
        androidx.compose.d.o.a(composer, -1821634528, "C:OnboardingContainer.kt#a8rg6")
        // Steps 1 to 4 each open a group with a distinct key so switching steps replaces the
        // content instead of reusing it. Any other value renders nothing but still opens and
        // closes a group, keeping the group structure balanced.
        when (step) {
            1 -> {
                composer.b(-890045538)
                androidx.compose.d.o.a(composer, "606@25071L60")
                OnboardingImagesStep(employeeForm, controller, composer, 0, 0)
                composer.h()
            }

            2 -> {
                composer.b(-890042915)
                androidx.compose.d.o.a(composer, "607@25153L59")
                OnboardingHoursStep(employeeForm, controller, composer, 0, 0)
                composer.h()
            }

            3 -> {
                composer.b(-890040358)
                androidx.compose.d.o.a(composer, "608@25234L24")
                // The info step takes no form state or controller.
                OnboardingInfoStep(composer, 0)
                composer.h()
            }

            4 -> {
                composer.b(-890038847)
                androidx.compose.d.o.a(composer, "609@25280L63")
                OnboardingTreatmentStep(employeeForm, controller, composer, 0, 0)
                composer.h()
            }

            else -> {
                composer.b(-1821326048)
                composer.h()
            }
        }
        // These close the groups opened above in reverse order: column content, column, node,
        // layout, column call and the trace marker. Dropping or reordering one unbalances the
        // composition.
        androidx.compose.d.o.a(composer)
        androidx.compose.d.o.a(composer)
        composer.q()
        androidx.compose.d.o.a(composer)
        androidx.compose.d.o.a(composer)
        androidx.compose.d.o.a(composer)
        if (androidx.compose.d.o.b()) {
            androidx.compose.d.o.c()
        }
    } else {
        // Skipped: the previous output for this card is kept as it is.
        composer.n()
    }
}

private fun renderStepCardWithFlags(
    step: Int,
    moveForward: Boolean,
    contentAlpha: Float,
    controller: OnboardingController,
    employeeForm: EmployeeFormState,
    changedFlags: Int,
    composer: androidx.compose.d.n,
    changed: Int,
): Unit =
    StepCard(
        step,
        moveForward,
        contentAlpha,
        controller,
        employeeForm,
        composer,
        aY.a(changedFlags or 1),
    )

private fun renderOnboardingStep(
    step: Int,
    backEnabled: Boolean,
    nextEnabled: Boolean,
    skipEnabled: Boolean,
    firstLabel: String,
    secondLabel: String,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    onFinished: () -> Unit,
    changedFlags: Int,
    composer: androidx.compose.d.n,
    changed: Int,
): Unit =
    OnboardingNavigationSection(
        step,
        backEnabled,
        nextEnabled,
        skipEnabled,
        firstLabel,
        secondLabel,
        onBack,
        onNext,
        onSkip,
        onFinished,
        composer,
        aY.a(changedFlags or 1),
    )

private fun renderOnboardingButtons(
    step: Int,
    backEnabled: Boolean,
    nextEnabled: Boolean,
    finishEnabled: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onFinished: () -> Unit,
    changedFlags: Int,
    composer: androidx.compose.d.n,
    changed: Int,
): Unit =
    NavigationButtons(
        step,
        backEnabled,
        nextEnabled,
        finishEnabled,
        onBack,
        onNext,
        onFinished,
        composer,
        aY.a(changedFlags or 1),
    )

private fun renderStepList(
    currentStep: Int,
    completedSteps: Set<Int>,
    steps: List<OnboardingStepMeta>,
    modifier: androidx.compose.e.r,
    changedFlags: Int,
    defaults: Int,
    composer: androidx.compose.d.n,
    changed: Int,
): Unit =
    overviewPanel(
        currentStep,
        completedSteps,
        steps,
        modifier,
        composer,
        aY.a(changedFlags or 1),
        defaults,
    )

/**
 * Forwards all arguments unchanged; the result is whatever loadDashboard returns.
 */
suspend fun runOnboardingFlow(
    loadFuture: Boolean,
    companyManager: CompanyManager,
    dashboardDataManager: DashboardDataManager,
    a: aB<String?>,
    b: aB<List<CompanyDashboardEmployeeResource>?>,
    controller: OnboardingController,
    c: aB<*>,
    d: aB<Boolean?>,
): Any? = loadDashboard(loadFuture, companyManager, dashboardDataManager, a, b, controller, c, d)

fun applyStepState(
    controller: OnboardingController,
    keyboardController: aB<String?>,
    focusManager: aB<OnboardingStepMeta?>,
    i: Int,
): Unit = goToStep(controller, keyboardController, focusManager, i)

fun readStepIndex(state: aB<OnboardingStepMeta?>): Int = getStepIndex(state)

fun writeStepLabel(
    state: aB<String?>,
    title: String,
): Unit = setTitle(state, title)

fun setStepVisible(
    state: aB<Boolean>,
    value: Boolean,
): Unit = setFinished(state, value)

fun setStepEnabled(
    state: aB<Boolean>,
    value: Boolean,
): Unit = setSkipped(state, value)
