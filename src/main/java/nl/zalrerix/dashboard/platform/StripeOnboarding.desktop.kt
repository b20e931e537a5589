package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.Composable

/**
 * Stripe onboarding is a no-op on the desktop: nothing is rendered and the parameters are
 * accepted only to keep the call-site signature.
 */
@Suppress("UNUSED_PARAMETER") // parameters are unused on the desktop
@Composable
fun StripeOnboardingComponentHost(
    publishableKey: String,
    fetchClientSecret: suspend () -> String,
    isPresented: Boolean,
    onDismiss: () -> Unit,
    onLoadError: (String) -> Unit,
) = Unit

/** Stripe onboarding is never available on the desktop. */
val stripeOnboardingReady: Boolean = false
