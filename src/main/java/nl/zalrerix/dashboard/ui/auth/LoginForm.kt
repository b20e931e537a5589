/*
 * Keeps the typed credentials, busy flag and error in state, and on submit calls the auth
 * manager's login in the app-wide scope. Errors land in the form's error line; success needs no
 * handling here. The password field's Go action and the login button both call the same guarded
 * submit. Two text buttons hand off to the forgot-password and register flows.
 */
package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.PasswordRevealButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.inloggen
import nl.zalrerix.dashboard.strings.log_in_om_je_agenda_team_en_bedrijfsgegevens_te_beheren
import nl.zalrerix.dashboard.strings.registreren
import nl.zalrerix.dashboard.strings.wachtwoord
import nl.zalrerix.dashboard.strings.wachtwoord_vergeten_34308c
import nl.zalrerix.dashboard.strings.welkom_terug
import nl.zalrerix.dashboard.ui.root.LocalAppContainer
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.components.FormTextField
import org.jetbrains.compose.resources.stringResource

/**
 * E-mail and password form. A successful login changes the session state, which moves RootView on
 * to the profile; a failed one shows the server's message (for a wrong password the 422 text on
 * "email").
 */
@Composable
internal fun LoginForm(
    onForgotPassword: () -> Unit,
    onRegister: () -> Unit,
) {
    val auth = LocalAuthManager.current
    // A successful login replaces this screen at once, while login() still registers the session;
    // the app scope keeps that work from being cancelled with the screen.
    val appScope = LocalAppContainer.current.scope
    val colors = ZalrerixTheme.colors
    // The e-mail is saved across recreation of the screen. The password is kept only in memory for
    // this composition and starts empty after a recreation.
    var email by rememberSaveable { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // The password starts masked each time the form is composed.
    var passwordRevealed by remember { mutableStateOf(false) }
    var submitting by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    fun submit() {
        // A running login blocks another, so pressing Go and tapping the button together sends
        // only one request.
        if (submitting) return
        submitting = true
        error = null
        appScope.launch {
            try {
                // Only the e-mail is trimmed; the password is sent exactly as typed.
                auth.login(email.trim(), password)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                error = e.message
            } catch (e: Throwable) {
                // Every other failure is wrapped as a network ApiError, so it still gets a message
                // to show.
                error = ApiError.Network(e).message
            } finally {
                // Resets after success too, even when the form may already have left the screen.
                submitting = false
            }
        }
    }

    AuthFormFrame(
        title = stringResource(Res.string.welkom_terug),
        subtitle = stringResource(Res.string.log_in_om_je_agenda_team_en_bedrijfsgegevens_te_beheren),
    ) {
        FormTextField(
            value = email,
            onValueChange = { email = it },
            label = stringResource(Res.string.e_mailadres),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        )
        // The password is masked unless revealed, and the reveal button flips the flag. The Go key
        // submits without the user having to reach for the button.
        FormTextField(
            value = password,
            onValueChange = { password = it },
            label = stringResource(Res.string.wachtwoord),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { submit() }),
            visualTransformation = if (passwordRevealed) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                PasswordRevealButton(isRevealed = passwordRevealed, onToggle = { passwordRevealed = !passwordRevealed })
            },
        )
        FormError(error)
        BusyButton(text = stringResource(Res.string.inloggen), busy = submitting, onClick = { submit() })
        // These buttons only navigate; they do not touch the typed values.
        TextButton(onClick = onForgotPassword) {
            Text(stringResource(Res.string.wachtwoord_vergeten_34308c), color = colors.primary)
        }
        TextButton(onClick = onRegister) {
            Text(stringResource(Res.string.registreren), color = colors.primary)
        }
    }
}
