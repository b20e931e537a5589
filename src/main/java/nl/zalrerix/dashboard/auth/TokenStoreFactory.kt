package nl.zalrerix.dashboard.auth

// Creates the app's token store with default preferences and keyring.
internal fun createTokenStore(): TokenStore =
    PreferencesTokenStore()
