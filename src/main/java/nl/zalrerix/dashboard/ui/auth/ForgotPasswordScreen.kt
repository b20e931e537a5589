/*
 * Holds the e-mail, busy flag, error and confirmation in composition state. submit clears the
 * previous outcome, calls the auth manager in a coroutine and stores either the server message or
 * an error text. The frame shows the field, then the error line, the success text and the send
 * button. The keyboard's send action calls the same submit.
 */
package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.verstuur
import nl.zalrerix.dashboard.strings.vul_je_e_mailadres_in_en_we_sturen_je_een_link_om_je_wachtwoord_te_herstellen
import nl.zalrerix.dashboard.strings.wachtwoord_vergeten
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.components.FormTextField
import org.jetbrains.compose.resources.stringResource

/**
 * Asks the server to e-mail a password reset link (POST /forgot-password) and shows the server's
 * answer: its confirmation message, or its error text (for example for an unknown address).
 */
@Composable
internal fun ForgotPasswordScreen(onBack: () -> Unit) {
    val auth = LocalAuthManager.current
    val scope = rememberCoroutineScope()
    val colors = ZalrerixTheme.colors
    var email by remember { mutableStateOf("") }
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var message by remember { mutableStateOf<String?>(null) }

    fun submit() {
        // Ignores a second submit while a request runs, whether it comes from the button or the
        // keyboard.
        if (sending) return
        sending = true
        error = null
        message = null
        // The scope belongs to this composition, so leaving the screen cancels a request still in
        // flight.
        scope.launch {
            try {
                // The address is trimmed so that leading or trailing spaces do not reach the
                // server.
                message = auth.forgotPassword(email.trim()).message
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                error = e.message
            } catch (e: Throwable) {
                // Any other failure is wrapped as a network ApiError, so the user still sees a
                // message.
                error = ApiError.Network(e).message
            } finally {
                // Runs on success, failure and cancellation alike, so the busy flag is always
                // cleared.
                sending = false
            }
        }
    }

    AuthFormFrame(
        title = stringResource(Res.string.wachtwoord_vergeten),
        subtitle = stringResource(Res.string.vul_je_e_mailadres_in_en_we_sturen_je_een_link_om_je_wachtwoord_te_herstellen),
    ) {
        FormTextField(
            value = email,
            onValueChange = { email = it },
            label = stringResource(Res.string.e_mailadres),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { submit() }),
        )
        FormError(error)
        // The success text appears only after the server has answered.
        message?.let {
            Text(text = it, color = colors.success, style = MaterialTheme.typography.bodyMedium)
        }
        BusyButton(text = stringResource(Res.string.verstuur), busy = sending, onClick = { submit() })
        TextButton(onClick = onBack, content = ForgotPasswordComposables.forgotPasswordScreen)
    }
}
