package nl.zalrerix.dashboard.ui.auth

/**
 * Private, so these screen states can only be named inside this file.
 */
private enum class AuthScreen {
    Login,
    Register,
    ForgotPassword,
}
