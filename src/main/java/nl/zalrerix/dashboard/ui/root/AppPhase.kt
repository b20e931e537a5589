package nl.zalrerix.dashboard.ui.root

/**
 * Private to this file, so no other file can reference these phases.
 */
private enum class AppPhase {
    Splash,
    Login,
    ProfileLoading,
    Onboarding,
    Dashboard,
}
