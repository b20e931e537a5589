/*
 * Lets the user edit and save the weekly opening hours by hosting the onboarding hours step inside
 * a settings screen. The step receives a remembered form state and controller. save takes the
 * action the controller currently holds, runs it in a coroutine, and turns failures into a banner
 * message and an error notification. Only the saving flag and the error text are kept here.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.onboarding.EmployeeFormState
import nl.zalrerix.dashboard.onboarding.OnboardingController
import nl.zalrerix.dashboard.onboarding.OnboardingHoursStep
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.openingstijden
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import org.jetbrains.compose.resources.stringResource

/**
 * The company's weekly opening hours. The day and time-slot editor is the onboarding hours step
 * (seeded from the profile); Save runs the step's action, which checks the slots and sends
 * PUT /opening-hours when the hours differ from the profile's.
 */
@Composable
fun OpeningHoursEditorView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    // Both are remembered, so the edited hours and the controller's action survive recomposition;
    // they start fresh when the screen re-enters composition.
    val form = remember { EmployeeFormState() }
    val controller = remember { OnboardingController() }
    val scope = rememberCoroutineScope()
    var saving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    fun save() {
        // With no action on the controller, Save does nothing: no saving state, no request and no
        // feedback.
        val action = controller.action ?: return
        saving = true
        scope.launch {
            try {
                // Anything the action throws, other than cancellation, becomes the banner message
                // through the catch blocks below.
                action()
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            } finally {
                // Reset in finally so the Save button enables again after success and failure
                // alike.
                saving = false
            }
        }
    }

    BannerOverlay(errorMessage, { errorMessage = null }, Modifier.settingsFrame(selfScrolling), loading = saving) {
        SettingsScaffold(
            stringResource(Res.string.openingstijden),
            onBack,
            actions = { SaveTextButton(stringResource(Res.string.action_save), !saving, onClick = { save() }) },
        ) {
            Column(
                (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.medium),
            ) {
                // The step receives the same form and controller that save reads, which is how the
                // step's action reaches this screen's Save button.
                OnboardingHoursStep(form, controller)
            }
        }
    }
}
