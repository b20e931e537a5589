/*
 * Renders the first wizard step over a shared RegisterWizard that owns the field values, local
 * validators, server field errors and the submitting flag. Each field writes straight into that
 * state and clears its own server error when edited. Next, or Go on the password field, runs the
 * local validation and gives haptic feedback. When the step is valid, it hands off to the wizard's
 * submit in a coroutine. Each field's message combines the server error with the local one.
 */
package nl.zalrerix.dashboard.ui.auth

import nl.zalrerix.dashboard.platform.Haptics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.PasswordRevealButton
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.staggeredAppear
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.achternaam
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.jouw_gegevens_wachtwoord
import nl.zalrerix.dashboard.strings.next
import nl.zalrerix.dashboard.strings.telefoonnummer
import nl.zalrerix.dashboard.strings.voornaam
import nl.zalrerix.dashboard.strings.wachtwoord
import nl.zalrerix.dashboard.ui.components.FormTextField
import org.jetbrains.compose.resources.stringResource

/**
 * Step 1 of the registration wizard: the owner's name, e-mail, phone number and password. Next
 * validates the step locally, then on the server, and moves on to step 2.
 */
@Composable
internal fun RegisterStepOne(state: RegisterWizard) {
    // Tied to this composition, so leaving the step cancels a pending submit.
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    // Stays false until the first Next, so an untouched form shows no local errors. Once set, it
    // stays set while this step is composed.
    var submitAttempted by remember { mutableStateOf(false) }
    // The password starts masked each time the step is shown.
    var passwordRevealed by remember { mutableStateOf(false) }

    // Marks the step as attempted so the local messages show, then submits when valid.
    fun submit() {
        submitAttempted = true
        // An invalid step gives error haptics and stops here, so no request is made.
        if (!state.isCurrentStepValid()) {
            Haptics.error()
            return
        }
        // The confirm haptic fires before the request, based on local validity alone.
        Haptics.confirm()
        scope.launch {
            // submit runs inside the coroutine, so this function returns at once. Any server
            // outcome reaches the screen through the wizard's state, such as fieldErrors and
            // submitting.
            state.submit()
        }
    }

    // A server error for a field wins; the local message shows only after a submit attempt. The local
    // message is resolved first: a composable call on the right of `?:` would run only while the server
    // has no error, and that shift in the composition drops the field being typed in.
    val firstNameError = (if (submitAttempted) state.validateFirstName()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["first_name"] ?: it }
    // Example: before any submit, with a server error under last_name, that server text shows.
    // After a submit, with a last name the local validator rejects and no server error, the local
    // message shows instead.
    val lastNameError = (if (submitAttempted) state.validateLastName()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["last_name"] ?: it }
    val emailError = (if (submitAttempted) state.validateEmail()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["email"] ?: it }
    val phoneError = (if (submitAttempted) state.validatePhoneNumber()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["phone_number"] ?: it }
    val passwordError = (if (submitAttempted) state.validatePassword()?.let { stringResource(it) } else null)
        .let { state.fieldErrors["password"] ?: it }

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The staggeredAppear indexes follow the on-screen order, from 0 for the header to 5 for
        // the button.
        StepHeader(
            title = stringResource(Res.string.jouw_gegevens_wachtwoord),
            icon = AppIcons.person,
            modifier = Modifier.fillMaxWidth().staggeredAppear(0),
        )

        // First and last name share one row, and equal weights give each column half the width.
        Row(
            modifier = Modifier.staggeredAppear(1),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Clearing the server error on every edit lets the local result, if there is one,
                // show in its place.
                FormTextField(
                    value = state.firstName,
                    onValueChange = {
                        state.firstName = it
                        state.clearFieldError("first_name")
                    },
                    label = stringResource(Res.string.voornaam),
                    isError = firstNameError != null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                FieldError(firstNameError)
            }
            // Mirrors the first-name column, with last_name as the server error key.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                FormTextField(
                    value = state.lastName,
                    onValueChange = {
                        state.lastName = it
                        state.clearFieldError("last_name")
                    },
                    label = stringResource(Res.string.achternaam),
                    isError = lastNameError != null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
                FieldError(lastNameError)
            }
        }

        Column(modifier = Modifier.staggeredAppear(2), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The e-mail keyboard type only changes the on-screen keyboard; the value is still
            // checked by validateEmail.
            FormTextField(
                value = state.email,
                onValueChange = {
                    state.email = it
                    state.clearFieldError("email")
                },
                label = stringResource(Res.string.e_mailadres),
                isError = emailError != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            )
            FieldError(emailError)
        }

        Column(modifier = Modifier.staggeredAppear(3), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            FormTextField(
                value = state.phoneNumber,
                onValueChange = {
                    state.phoneNumber = it
                    state.clearFieldError("phone_number")
                },
                label = stringResource(Res.string.telefoonnummer),
                isError = phoneError != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            )
            // phone_number is the key under which server errors for this field are looked up and
            // cleared.
            FieldError(phoneError)
        }

        Column(modifier = Modifier.staggeredAppear(4), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Follows the same pattern as the other fields, plus masking with a reveal toggle; Go
            // on this last field submits the step.
            FormTextField(
                value = state.password,
                onValueChange = {
                    state.password = it
                    state.clearFieldError("password")
                },
                label = stringResource(Res.string.wachtwoord),
                isError = passwordError != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { submit() }),
                visualTransformation = if (passwordRevealed) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    PasswordRevealButton(isRevealed = passwordRevealed, onToggle = { passwordRevealed = !passwordRevealed })
                },
            )
            FieldError(passwordError)
        }

        // The button is disabled and shows a spinner while the wizard reports submitting, which
        // keeps a tap from starting a second request.
        ZalrerixPrimaryButton(
            text = stringResource(Res.string.next),
            onClick = { submit() },
            modifier = Modifier.staggeredAppear(5),
            enabled = !state.submitting,
            leading = if (state.submitting) {
                {
                    // Uses the same spinner size, colour and stroke as BusyButton, drawn in the
                    // leading slot.
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = colors.neutral1000,
                        strokeWidth = 2.dp,
                    )
                }
            } else {
                null
            },
        )
    }
}
