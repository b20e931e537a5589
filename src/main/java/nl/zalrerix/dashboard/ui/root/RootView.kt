/*
 * Chooses which top-level screen the app shows, from the auth state, the outcome of the profile
 * load and the loaded dashboard profile, and cross-fades between them. On first composition it
 * restores the session and, outside debug builds, starts a background check for a forced update
 * that can overlay every screen with a dialog the user cannot dismiss. Once authenticated, the
 * ProfileLoading phase runs loadProfile, which either sets profileReady or records an ErrorKind
 * that the loading screen shows with Retry and Logout buttons. Entering the Login phase clears
 * both flags, so every new sign-in goes through a fresh profile load.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.AuthState
import nl.zalrerix.dashboard.config.BuildInfo
import nl.zalrerix.dashboard.config.currentAppVersion
import nl.zalrerix.dashboard.config.currentPlatform
import nl.zalrerix.dashboard.designsystem.ZalrerixBrandMark
import nl.zalrerix.dashboard.designsystem.ZalrerixDimens
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.zalrerixLogoPainter
import nl.zalrerix.dashboard.models.api.AppVersionResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.platform.rememberReduceMotion
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.controleer_je_verbinding_en_probeer_het_opnieuw
import nl.zalrerix.dashboard.strings.er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat
import nl.zalrerix.dashboard.strings.logout_confirm_message
import nl.zalrerix.dashboard.strings.profiel_laden_mislukt
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.strings.uitloggen
import nl.zalrerix.dashboard.strings.uitloggen_vraag
import nl.zalrerix.dashboard.strings.update_open_store
import nl.zalrerix.dashboard.strings.update_vereist
import nl.zalrerix.dashboard.ui.auth.LoginScreen
import nl.zalrerix.dashboard.ui.common.ConfirmDialog
import nl.zalrerix.dashboard.onboarding.OnboardingContainer
import nl.zalrerix.dashboard.ui.shared.OnConnectivityRestored
import nl.zalrerix.dashboard.ui.shared.ZalrerixOfflineBarHost
import org.jetbrains.compose.resources.stringResource

@Composable
fun RootView() {
    // The managers come from composition locals. authState and profile are collected as Compose
    // state, so any change to them recomposes RootView and recomputes phase.
    val appContainer = LocalAppContainer.current
    val authManager = LocalAuthManager.current
    val companyManager = LocalCompanyManager.current
    val authState by authManager.authState.collectAsState()
    val dashboard by companyManager.profile.collectAsState()

    // These flags live only as long as RootView stays in composition. They are written by
    // loadProfile and reset by the Login branch.
    var profileReady by remember { mutableStateOf(false) }
    var profileError by remember { mutableStateOf<ErrorKind?>(null) }
    var showLogoutConfirm by remember { mutableStateOf(false) }
    // Stays null unless fetchAppVersion returned a resource, which it does only when
    // updateRequired is true. It is assigned in one place only, so once set, the dialog stays for
    // the rest of this composition.
    var appVersionRequired by remember { mutableStateOf<AppVersionResource?>(null) }
    // Retry, reconnect and logout work launch here, not in a branch's effect scope, so it is not
    // cancelled when AnimatedContent swaps the phase mid-call.
    val scope = rememberCoroutineScope()

    // Loads the profile needed before the dashboard can be shown; retries itself once a
    // generic failure turned out to belong to an employee session.
    suspend fun loadProfile() {
        // Clearing the error first makes ProfileLoadingScreen show the spinner again while a retry
        // is running.
        profileError = null
        // Employee sessions never load the company profile. They only need currentUser, fetched again
        // here only when it is still null.
        if (authManager.isEmployee) {
            var error: Throwable? = null
            if (authManager.currentUser.value == null) {
                error = sessionError(authManager)
            }
            // Read again after sessionError, because that call can fill currentUser.
            // ErrorKind.fromThrowable(null) covers the case where it returned no error but also set no
            // user.
            if (authManager.currentUser.value == null) {
                profileError = ErrorKind.fromThrowable(error)
            } else {
                profileReady = true
            }
            return
        }
        // After this call returns, success is judged only by profile.value and failure only by
        // error.value.
        companyManager.loadProfile(true, true)
        if (companyManager.profile.value != null) {
            profileReady = true
            return
        }
        // A Generic failure may come from an employee session. sessionError refreshes the user,
        // and if isEmployee is now true, the recursive call takes the employee branch, which
        // always returns, so the recursion is at most one level deep.
        val kind = ErrorKind.fromThrowable(companyManager.error.value)
        if (kind == ErrorKind.Generic) {
            sessionError(authManager)
            if (authManager.isEmployee) {
                loadProfile()
                return
            }
        }
        // When the session is no longer authenticated, no error is recorded, because the phase is
        // leaving ProfileLoading anyway.
        if (authManager.authState.value != AuthState.Authenticated) {
            return
        }
        // When the Generic branch ran but the session is not an employee one, the original Generic
        // kind is what gets shown.
        profileError = kind
    }

    // Keyed on Unit, so it runs once per RootView composition. The version check runs in a child
    // coroutine, so restoreSession does not wait for it. The splash phase lasts for as long as
    // authState is Unknown.
    LaunchedEffect(Unit) {
        // The forced-update check is skipped in a debug build (BuildInfo.isDebug).
        if (!BuildInfo.isDebug) {
            launch {
                appVersionRequired = fetchAppVersion(appContainer.api)
            }
        }

        authManager.restoreSession()
    }

    // Derived on each recomposition from authState, profileReady and dashboard. Onboarding is only
    // chosen for non-employees whose dashboard has onboarding data (the profile checklist) and no
    // onboardingCompletedAt.
    val phase: AppPhase = when (authState) {
        AuthState.Unknown -> AppPhase.Splash
        AuthState.Unauthenticated -> AppPhase.Login
        // Example: Authenticated with profileReady true and dashboard still null gives Dashboard,
        // because a null profileChecklist fails the onboarding test.
        AuthState.Authenticated -> {
            if (!profileReady) {
                AppPhase.ProfileLoading
            } else if (dashboard?.profileChecklist != null &&
                dashboard?.onboardingCompletedAt == null &&
                !authManager.isEmployee
            ) {
                AppPhase.Onboarding
            } else {
                AppPhase.Dashboard
            }
        }
    }

    // Each branch's LaunchedEffect(Unit) starts when that branch enters composition. Going back
    // into ProfileLoading therefore starts a new load. During the 300 ms fade, the outgoing and
    // incoming content are both composed.
    AnimatedContent(
        targetState = phase,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = {
            fadeIn(tween(300, easing = FastOutSlowInEasing)) togetherWith
                fadeOut(tween(300, easing = FastOutSlowInEasing))
        },
        label = "rootDestination",
    ) { target ->
        when (target) {
            AppPhase.Splash -> SplashScreen()
            AppPhase.Login -> {
                // Without this reset, a logout followed by a new login would find profileReady
                // still true and skip straight past ProfileLoading.
                LaunchedEffect(Unit) {
                    profileReady = false
                    profileError = null
                }
                LoginScreen()
            }
            AppPhase.ProfileLoading -> {
                LaunchedEffect(Unit) {
                    loadProfile()
                }
                // Only an Offline error retries by itself when the connection comes back. Generic
                // and AccountInactive errors wait for the Retry button.
                OnConnectivityRestored {
                    if (profileError == ErrorKind.Offline) {
                        scope.launch { loadProfile() }
                    }
                }
                // A null message makes ProfileLoadingScreen show a spinner in place of the error
                // text and buttons.
                val message = when (profileError) {
                    null -> null
                    ErrorKind.Generic -> stringResource(Res.string.profiel_laden_mislukt)
                    ErrorKind.Offline -> stringResource(Res.string.controleer_je_verbinding_en_probeer_het_opnieuw)
                    // This case uses the error's own userMessage, not a string resource.
                    ErrorKind.AccountInactive -> ApiError.AccountInactive.userMessage
                }
                ZalrerixOfflineBarHost {
                    ProfileLoadingScreen(
                        errorMessage = message,
                        onRetry = { scope.launch { loadProfile() } },
                        onLogout = { showLogoutConfirm = true },
                    )
                }
                // The dialog sits inside the ProfileLoading branch, so it leaves the screen as
                // soon as the phase changes.
                if (showLogoutConfirm) {
                    ConfirmDialog(
                        stringResource(Res.string.uitloggen_vraag),
                        stringResource(Res.string.logout_confirm_message),
                        stringResource(Res.string.uitloggen),
                        true,
                        {
                            showLogoutConfirm = false
                            // Logout is called only after the pending agenda moves have been
                            // awaited, so those moves finish under the current session first.
                            scope.launch { appContainer.agendaManager.awaitPendingMovesForLogout(); authManager.logout() }
                        },
                        { showLogoutConfirm = false },
                    )
                }
            }
            AppPhase.Onboarding -> OnboardingContainer()
            AppPhase.Dashboard -> DashboardShell()
        }
    }

    // This is drawn after AnimatedContent, so the dialog appears above whichever phase is showing.
    appVersionRequired?.let { ForcedUpdateDialog(it) }

    SessionOnlyLoginNotice()
}

/**
 * A full-screen, centered splash logo above a progress spinner, shown while authState is Unknown.
 */
@Composable
private fun SplashScreen() {
    Box(
        modifier = Modifier.fillMaxSize().background(ZalrerixTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ZalrerixSplashLogo()
            CircularProgressIndicator(color = ZalrerixTheme.colors.primary)
        }
    }
}

/**
 * With a null errorMessage it shows the logo and a spinner. Otherwise it shows the message with
 * Retry and Logout buttons, which call the callbacks passed in by RootView.
 */
@Composable
private fun ProfileLoadingScreen(errorMessage: String?, onRetry: () -> Unit, onLogout: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(ZalrerixTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ZalrerixSplashLogo()
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.widthIn(max = 360.dp).padding(horizontal = 24.dp),
                    color = ZalrerixTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                ZalrerixPrimaryButton(
                    stringResource(Res.string.retry),
                    onRetry,
                    Modifier.widthIn(max = 240.dp).padding(top = 4.dp),
                )
                ZalrerixSecondaryButton(
                    stringResource(Res.string.uitloggen),
                    onLogout,
                    Modifier.widthIn(max = 240.dp),
                )
            } else {
                CircularProgressIndicator(color = ZalrerixTheme.colors.primary)
            }
        }
    }
}

/**
 * When the reduce-motion setting is on, the logo stays still at offset 0. Otherwise it bobs
 * vertically by the offset from rememberSplashBounceOffset, read as dp.
 */
@Composable
private fun ZalrerixSplashLogo(modifier: Modifier = Modifier) {
    val yOffset = if (rememberReduceMotion()) 0f else rememberSplashBounceOffset()
    Image(
        painter = zalrerixLogoPainter(),
        contentDescription = null,
        modifier = modifier
            .offset(y = yOffset.dp)
            .widthIn(max = 360.dp),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The offset runs from 4 to -8 over 920 ms and then reverses. That is a 12 dp travel, with a full
 * down-and-up cycle of 1840 ms; negative values move the logo up.
 */
@Composable
private fun rememberSplashBounceOffset(): Float {
    val transition = rememberInfiniteTransition(label = "zalrerixSplashLogo")
    val offset by transition.animateFloat(
        initialValue = 4f,
        targetValue = -8f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 920, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "zalrerixSplashLogoOffset"
    )
    return offset
}

/**
 * The store button appears only when storeUrl is neither null nor empty. Without it, the dialog
 * has no action and simply blocks the app. runCatching swallows any failure to open the link.
 */
@Composable
private fun ForcedUpdateDialog(info: AppVersionResource) {
    val colors = ZalrerixTheme.colors
    val uriHandler = LocalUriHandler.current
    // The dialog cannot be dismissed: the user has to update the app.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(
            shape = RoundedCornerShape(ZalrerixDimens.dialogCornerRadius),
            color = colors.surface,
        ) {
            Column(
                modifier = Modifier.widthIn(max = 420.dp).padding(28.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ZalrerixBrandMark(Modifier.size(72.dp))
                Text(
                    stringResource(Res.string.update_vereist),
                    color = colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    stringResource(Res.string.er_is_een_nieuwe_versie_van_de_app_nodig_om_verder_te_kunnen_installeer_de_updat),
                    color = colors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                val storeUrl = info.storeUrl
                if (!storeUrl.isNullOrEmpty()) {
                    ZalrerixPrimaryButton(
                        stringResource(Res.string.update_open_store),
                        { runCatching { uriHandler.openUri(storeUrl) } },
                        Modifier.widthIn(max = 260.dp),
                    )
                }
            }
        }
    }
}

/**
 * Returns the version resource only when the server marks an update as required. Any other
 * failure, whether in the request or in decoding, gives null, so the app carries on without the
 * dialog.
 */
private suspend fun fetchAppVersion(client: ApiClient): AppVersionResource? {
    return try {
        val raw = client.requestAsString(ApiRequest.GetAppVersion(currentPlatform, currentAppVersion), null, null)
        // Both body shapes are tried in either branch. The condition only picks which decode goes
        // first, and Decoding is thrown only when both fail.
        val dto = withContext(client.dispatcher) {
            // Decoding runs on client.dispatcher, not on the caller's context, which here is the
            // root LaunchedEffect.
            val jsonElementName = JsonElement.serializer().descriptor.serialName
            // Responses may or may not be wrapped in a data envelope; try the likely form first.
            if (AppVersionResource.serializer().descriptor.serialName != jsonElementName && client.isWrapped(raw)) {
                try {
                    apiJson.decodeFromString<DataWrapper<AppVersionResource>>(raw).data
                } catch (wrappedError: Throwable) {
                    try {
                        apiJson.decodeFromString<AppVersionResource>(raw)
                    } catch (plainError: Throwable) {
                        throw ApiError.Decoding
                    }
                }
            } else {
                try {
                    apiJson.decodeFromString<AppVersionResource>(raw)
                } catch (plainError: Throwable) {
                    try {
                        apiJson.decodeFromString<DataWrapper<AppVersionResource>>(raw).data
                    } catch (wrappedError: Throwable) {
                        throw ApiError.Decoding
                    }
                }
            }
        }
        // When updateRequired is false, this yields null, so appVersionRequired stays null and no
        // dialog is shown.
        dto.takeIf { it.updateRequired }
    } catch (cancelled: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so the launching coroutine actually stops, instead of having it
        // turned into a null result by the catch-all below.
        throw cancelled
    } catch (error: Throwable) {
        null
    }
}

/**
 * Calls getMeAndOptionalTenant for its effect on the auth repository and returns its failure as a
 * value, or null on success. loadProfile can then check currentUser and isEmployee itself
 * afterwards.
 */
private suspend fun sessionError(authManager: AuthRepository): Throwable? {
    return try {
        authManager.getMeAndOptionalTenant()
        null
    } catch (cancelled: kotlinx.coroutines.CancellationException) {
        // Cancellation propagates, so a loadProfile that is cancelled does not go on to record a
        // profile error.
        throw cancelled
    } catch (error: Throwable) {
        error
    }
}
