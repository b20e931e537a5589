package nl.zalrerix.dashboard.ui.root

/**
 * Internal, so RootView can reference these phases.
 */
internal enum class AppPhase {
    Splash,
    Login,
    ProfileLoading,
    Onboarding,
    Dashboard,
}
