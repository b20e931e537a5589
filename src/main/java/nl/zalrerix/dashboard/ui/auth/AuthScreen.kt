package nl.zalrerix.dashboard.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Private, so these screen states can only be named inside this file.
 */
private enum class AuthScreen {
    Login,
    Register,
    ForgotPassword,
}

/**
 * The signed-out part of the app: the login form, from which the company registration wizard and
 * the forgot-password form are opened. Both return to the login form through their back action.
 */
@Composable
fun LoginScreen() {
    var screen by remember { mutableStateOf(AuthScreen.Login) }
    when (screen) {
        AuthScreen.Login -> LoginForm(
            onForgotPassword = { screen = AuthScreen.ForgotPassword },
            onRegister = { screen = AuthScreen.Register },
        )
        AuthScreen.Register -> RegisterWizardScreen(onBack = { screen = AuthScreen.Login })
        AuthScreen.ForgotPassword -> ForgotPasswordScreen(onBack = { screen = AuthScreen.Login })
    }
}
