/*
 * Shows a three-step partner registration wizard with a back bar, a layout that switches between a
 * side-by-side and a single-column form by window width, animated step cards, and dialogs for
 * errors and success. All state sits in one RegisterWizard built from the app container's api,
 * session and scope; the screen reads its step, lastError, responseMessage and registering flag
 * and writes only goToStep calls and nulls back into it. The current step drives the form card,
 * both step indicators, the intro panel and the scroll reset. The success dialog's button is the
 * only path that calls onBack after registering.
 */
package nl.zalrerix.dashboard.ui.auth

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.akkoord_op_de_voorwaarden
import nl.zalrerix.dashboard.strings.bedrijfsgegevens
import nl.zalrerix.dashboard.strings.jouw_gegevens_wachtwoord
import nl.zalrerix.dashboard.strings.maak_je_partneraccount_aan
import nl.zalrerix.dashboard.strings.naar_inloggen
import nl.zalrerix.dashboard.strings.registratie_gelukt
import nl.zalrerix.dashboard.strings.registreren
import nl.zalrerix.dashboard.strings.registreren_bc12b7
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.voltooi_de_drie_stappen_om_je_salon_direct_te_kunnen_beheren_vanuit_het_dashboar
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.zalrerixLogoPainter
import nl.zalrerix.dashboard.ui.root.LocalAppContainer
import nl.zalrerix.dashboard.ui.shared.SizeClassLocal
import nl.zalrerix.dashboard.ui.shared.isCompact
import org.jetbrains.compose.resources.stringResource

/**
 * Top-level registration screen; onBack is called both by the back arrow and by the success
 * dialog's button.
 */
@Composable
fun RegisterWizardScreen(onBack: () -> Unit) {
    val container = LocalAppContainer.current
    val sizeClass = SizeClassLocal.current
    // remember has no keys, so the wizard is built once with the container values seen on first
    // composition and keeps its state across recompositions and layout switches.
    val wizard = remember {
        RegisterWizard(container.api, container.session, container.scope)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZalrerixTheme.colors.background),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back button: a 40dp rounded tap target that calls onBack directly, with no check
                // of wizard state.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = AppIcons.arrowBack,
                        contentDescription = null,
                        tint = ZalrerixTheme.colors.primary,
                    )
                }
                Text(
                    text = stringResource(Res.string.registreren),
                    modifier = Modifier.padding(start = 4.dp),
                    color = ZalrerixTheme.colors.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // The constraints here measure the area below the top bar, so maxWidth excludes the
            // bar's height but spans the full screen width.
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // Side-by-side layout only on non-compact windows that are wide enough
                val isWide = !sizeClass.isCompact && maxWidth >= 920.dp
                // Read here once: the Row and Column scopes below cannot reach the constraints scope.
                val maxWidth = this.maxWidth
                // One scroll state is shared by both layouts, so switching between them keeps the
                // scroll offset.
                val scrollState = rememberScrollState()
                // Keyed on the step, this runs on first composition and again after every step
                // change, animating the form back to the top so a new step never opens scrolled
                // halfway down.
                LaunchedEffect(wizard.step) {
                    scrollState.animateScrollTo(0)
                }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Wide layout: a fixed 300dp intro panel beside the indicator and form, the
                    // whole row capped at 1160dp and centered by the outer column.
                    if (isWide) {
                        Row(
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .padding(horizontal = 48.dp)
                                .widthIn(max = 1160.dp),
                            horizontalArrangement = Arrangement.spacedBy(40.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            WizardIntroPanel(wizard, Modifier.width(300.dp))
                            // Form width is 58% of the available width, clamped to 520..720dp; for
                            // example 1000dp gives 580dp, and 1400dp gives 812dp, which is clamped
                            // to 720dp.
                            val formWidth = minOf(720.dp, maxOf(520.dp, maxWidth * 0.58f))
                            Column(
                                modifier = Modifier.widthIn(max = formWidth),
                                verticalArrangement = Arrangement.spacedBy(20.dp),
                            ) {
                                // A tapped indicator item passes its step number to goToStep;
                                // whether the move is allowed is left to the wizard.
                                WizardStepIndicator(wizard.step, Modifier.padding(horizontal = 12.dp)) {
                                    wizard.goToStep(it)
                                }
                                WizardFormCard(wizard, 32.dp)
                            }
                        }
                    } else {
                        // Narrow layout side padding: 32dp from 640dp upward, 16dp below.
                        val horizontalPadding = if (maxWidth >= 640.dp) 32.dp else 16.dp
                        val maxFormWidth = if (sizeClass.isCompact) 420.dp else 560.dp
                        // Width is the available width minus 40dp, capped at 420dp on compact or
                        // 560dp otherwise, but never below 320dp; compact at 400dp gives 360dp,
                        // compact at 340dp gives 320dp, and a non-compact 900dp window gives
                        // 560dp.
                        val formWidth = maxOf(320.dp, minOf(maxFormWidth, maxWidth - 40.dp))
                        Column(
                            modifier = Modifier
                                .padding(horizontal = horizontalPadding)
                                .widthIn(max = formWidth),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(Modifier.height(12.dp))
                            // The narrow layout has no intro panel, so the logo is shown here
                            // above the indicator instead.
                            Image(
                                painter = zalrerixLogoPainter(),
                                contentDescription = null,
                                modifier = Modifier.width(160.dp),
                                contentScale = ContentScale.Fit,
                            )
                            WizardStepIndicator(wizard.step, Modifier.padding(horizontal = 8.dp)) {
                                wizard.goToStep(it)
                            }
                            WizardFormCard(wizard, 24.dp)
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                }
            }
        }
        // Copied to a local so the null check carries into the dialog lambdas; either dismissing
        // or pressing the button clears lastError, which removes the dialog on the next
        // recomposition.
        val error = wizard.lastError
        if (error != null) {
            AlertDialog(
                onDismissRequest = { wizard.lastError = null },
                confirmButton = {
                    TextButton(onClick = { wizard.lastError = null }) {
                        Text(stringResource(Res.string.sluiten))
                    }
                },
                text = {
                    Text(error.message, style = MaterialTheme.typography.bodyMedium)
                },
                containerColor = ZalrerixTheme.colors.surface,
            )
        }
        val successMessage = wizard.responseMessage
        if (successMessage != null) {
            val containerColor = ZalrerixTheme.colors.surface
            // onDismissRequest does nothing, so tapping outside or pressing back leaves the
            // success dialog open; only the button clears responseMessage and leaves the screen.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(
                        onClick = {
                            wizard.responseMessage = null
                            onBack()
                        },
                    ) {
                        Text(stringResource(Res.string.naar_inloggen))
                    }
                },
                title = {
                    Text(stringResource(Res.string.registratie_gelukt))
                },
                text = {
                    Text(successMessage, style = MaterialTheme.typography.bodyMedium)
                },
                containerColor = containerColor,
            )
        }
        // Placed last in the Box so it draws above the top bar and the form; it receives the
        // wizard's registering flag and a localized label.
        LoadingOverlay(
            wizard.registering,
            Modifier.fillMaxSize(),
            stringResource(Res.string.registreren_bc12b7),
        )
    }
}

/**
 * Renders the card for the current step inside AnimatedContent keyed on state.step; contentPadding
 * is 32dp in the wide layout and 24dp in the narrow one. Each step's content is the same shadowed,
 * rounded surface card, so only the inner view changes as steps move. Forward moves slide the new
 * card in from the right and the old one out to the left, and backward moves mirror this, with a
 * fade on both sides.
 */
@Composable
private fun WizardFormCard(state: RegisterWizard, contentPadding: Dp) {
    // The slide direction comes from comparing the new step with the one it replaces, so a
    // higher step slides in from the right and a lower one from the left.
    AnimatedContent(
        targetState = state.step,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = {
            // Slide in the direction the wizard is moving
            if (targetState > initialState) {
                (slideInHorizontally { it } + fadeIn()) togetherWith
                    (slideOutHorizontally { -it } + fadeOut())
            } else {
                (slideInHorizontally { -it } + fadeIn()) togetherWith
                    (slideOutHorizontally { it } + fadeOut())
            }
        },
        label = "wizardStep",
    ) { step ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .background(ZalrerixTheme.colors.surface)
                .padding(contentPadding),
        ) {
            // step is the state this content was composed for, so during a transition the outgoing
            // and incoming step views are both on screen; any value outside 1..3 yields an empty
            // card.
            when (step) {
                1 -> RegisterStepOne(state)
                2 -> RegisterStep2View(state)
                3 -> RegisterStep3View(state)
            }
        }
    }
}

/**
 * Left-hand panel of the wide layout: the logo, a title and subtitle, and a card listing the three
 * steps with their progress. Each row derives its look from comparing its number with state.step,
 * so it recomposes whenever the wizard moves.
 */
@Composable
private fun WizardIntroPanel(state: RegisterWizard, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    // Step numbers here must match the values of state.step that WizardFormCard maps to step
    // views.
    val steps = listOf(
        Triple(1, stringResource(Res.string.jouw_gegevens_wachtwoord), Icons.Filled.Dashboard),
        Triple(2, stringResource(Res.string.bedrijfsgegevens), Icons.Filled.Business),
        Triple(3, stringResource(Res.string.akkoord_op_de_voorwaarden), AppIcons.verified),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Image(
            painter = zalrerixLogoPainter(),
            contentDescription = null,
            modifier = Modifier.width(160.dp),
            contentScale = ContentScale.Fit,
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = stringResource(Res.string.maak_je_partneraccount_aan),
                color = colors.textPrimary,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = stringResource(Res.string.voltooi_de_drie_stappen_om_je_salon_direct_te_kunnen_beheren_vanuit_het_dashboar),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .background(colors.surface)
                .border(1.dp, colors.border.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With state.step at 2, row 1 is done and shows a check icon tinted success, row 2 is
            // current and shows its own icon in primary with a medium-weight label, and row 3 is
            // upcoming, muted with a light-weight label.
            steps.forEach { (number, label, icon) ->
                val done = number < state.step
                val current = number == state.step
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = if (done) AppIcons.checkCircle else icon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (done) colors.success else if (current) colors.primary else colors.textMuted,
                    )
                    Text(
                        text = label,
                        color = if (current) colors.textPrimary else colors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = if (current) FontWeight.Medium else FontWeight.Light,
                        ),
                    )
                }
            }
        }
    }
}
