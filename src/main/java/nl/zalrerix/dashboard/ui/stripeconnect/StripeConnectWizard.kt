/*
 * Drives the Stripe Connect onboarding screen from the manager's connectStatus flow. The status is
 * sorted into one AccountStatus, which picks the title, body, step and button shown, and
 * outstanding requirement keys and error codes are mapped to readable categories by matching
 * substrings. Continuing either presents the embedded form or opens the onboarding link in the
 * browser. Both routes end in startStatusPolling, which shares one Job, a counter and flags with
 * the composable through remembered MutableStates, so Close or a new poll can cancel the running
 * one.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.StripeConnectManager
import nl.zalrerix.dashboard.models.api.StripeConnectStatusResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.StripeOnboardingComponentHost
import nl.zalrerix.dashboard.platform.openLink
import nl.zalrerix.dashboard.platform.stripeOnboardingReady
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.actief
import nl.zalrerix.dashboard.strings.de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b
import nl.zalrerix.dashboard.strings.de_stripe_configuratie_kon_niet_geladen_worden_probeer_het_later_opnieuw
import nl.zalrerix.dashboard.strings.gegevens_aanvullen
import nl.zalrerix.dashboard.strings.het_stripe_formulier_opent_in_je_browser_druk_daarna_hier_op_status_vernieuwen_o
import nl.zalrerix.dashboard.strings.je_account_is_actief
import nl.zalrerix.dashboard.strings.je_klanten_kunnen_online_betalen_bij_het_boeken_uitbetalingen_lopen_automatisch_
import nl.zalrerix.dashboard.strings.koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_
import nl.zalrerix.dashboard.strings.koppeling
import nl.zalrerix.dashboard.strings.koppeling_verbroken
import nl.zalrerix.dashboard.strings.sluiten
import nl.zalrerix.dashboard.strings.status_vernieuwen
import nl.zalrerix.dashboard.strings.stripe_connect
import nl.zalrerix.dashboard.strings.stripe_connect_almost_active_body
import nl.zalrerix.dashboard.strings.stripe_connect_almost_active_title
import nl.zalrerix.dashboard.strings.stripe_connect_being_verified
import nl.zalrerix.dashboard.strings.stripe_connect_browser_open_failed
import nl.zalrerix.dashboard.strings.stripe_connect_country_unsupported_body
import nl.zalrerix.dashboard.strings.stripe_connect_country_unsupported_title
import nl.zalrerix.dashboard.strings.stripe_connect_extra_review_body
import nl.zalrerix.dashboard.strings.stripe_connect_paused_body
import nl.zalrerix.dashboard.strings.stripe_connect_paused_title
import nl.zalrerix.dashboard.strings.stripe_connect_rejected_body
import nl.zalrerix.dashboard.strings.stripe_connect_rejected_title
import nl.zalrerix.dashboard.strings.stripe_connect_status_load_failed
import nl.zalrerix.dashboard.strings.stripe_connect_unfinished_body
import nl.zalrerix.dashboard.strings.stripe_connect_unfinished_title
import nl.zalrerix.dashboard.strings.stripe_connect_what_to_fix
import nl.zalrerix.dashboard.strings.stripe_controleert_je_gegevens
import nl.zalrerix.dashboard.strings.stripe_heeft_nog_gegevens_nodig
import nl.zalrerix.dashboard.strings.stripe_verificatie
import nl.zalrerix.dashboard.strings.verdergaan_bij_stripe
import nl.zalrerix.dashboard.strings.vul_de_onderstaande_gegevens_aan_via_gegevens_aanvullen_stripe_toont_precies_wat
import nl.zalrerix.dashboard.strings.we_controleren_je_stripe_account
import nl.zalrerix.dashboard.ui.root.LocalStripeConnectManager
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/** How often and how many times the wizard re-reads the status after the form was opened. */
private const val POLL_INTERVAL_MS = 5_000L
/**
 * With 24 polls 5 s apart, Stripe gets about two minutes before polling stops on its own.
 */
private const val POLL_LIMIT = 24

/**
 * Refreshes the Stripe Connect status once; [errorMessage] takes the manager's error ("" when
 * none). [showLoading] sets [loading] for the duration of the call.
 */
internal suspend fun superRefreshStatus(
    manager: StripeConnectManager,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    showLoading: Boolean = false,
) {
    // The spinner is set only when asked but is always cleared in finally, so a silent refresh
    // also ends a spinner started elsewhere.
    if (showLoading) loading.value = true
    // If the refresh throws, loading is still reset, but errorMessage keeps its earlier value and
    // the exception reaches the caller.
    try {
        manager.refreshConnectStatus()
        // Read after the refresh; an absent error clears any earlier message to "", which the
        // wizard shows as no error.
        errorMessage.value = manager.error.value?.userMessage ?: ""
    } finally {
        loading.value = false
    }
}

/**
 * Re-reads the status every few seconds (at most [POLL_LIMIT] times) while Stripe finishes its
 * checks; a new call replaces a running poll. Stops once no onboarding is left to do.
 */
internal fun startStatusPolling(
    scope: CoroutineScope,
    job: MutableState<Job?>,
    manager: StripeConnectManager,
    pollCount: MutableState<Int>,
    isPolling: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {
    // The running poll is cancelled first, so two polls never advance the shared pollCount at
    // once.
    job.value?.cancel()
    // The count restarts, so each new poll gets its full POLL_LIMIT rounds.
    pollCount.value = 0
    job.value = scope.launch {
        // Set inside the job, and the finally below clears it when the loop ends or the job is
        // cancelled.
        isPolling.value = true
        try {
            // Keeps going while the status is null or onboarding is still available, and stops
            // when isOnboardingAvailable is false or after 24 rounds.
            while (pollCount.value < POLL_LIMIT && manager.connectStatus.value?.isOnboardingAvailable != false) {
                // The wait comes before each read, so the first poll lands 5 s after the start.
                delay(POLL_INTERVAL_MS)
                PollStatusLambda(manager, loading, errorMessage).runSuspend()
                pollCount.value += 1
            }
        } finally {
            isPolling.value = false
        }
    }
}

/** Sorts the status into the wizard's states, the most serious first. */
internal fun accountStatusOf(status: StripeConnectStatusResource?): AccountStatus = when {
    status == null -> AccountStatus.Unknown
    // The checks run from top to bottom and the first match wins, so an account that is both
    // rejected and paused shows as Rejected.
    status.deauthorized -> AccountStatus.Deauthorized
    status.isRejected -> AccountStatus.Rejected
    status.isPaused -> AccountStatus.Paused
    status.isCustomerPaymentsReady -> AccountStatus.Active
    // Pending requirements mean NeedsDetails only once details were submitted; with
    // detailsSubmitted false or null an existing account can fall through to Unfinished.
    status.hasPendingRequirements && status.detailsSubmitted == true -> AccountStatus.NeedsDetails
    status.isOnlinePaymentsPending -> AccountStatus.AlmostActive
    // A review with pending-verification items is ExtraReview, while a review without them reaches
    // InReview only after Unfinished was checked.
    status.isUnderReview && status.requirementsPendingVerification.isNotEmpty() -> AccountStatus.ExtraReview
    status.accountExists && status.detailsSubmitted != true -> AccountStatus.Unfinished
    status.isUnderReview -> AccountStatus.InReview
    else -> AccountStatus.NotStarted
}

/** The kind of an outstanding Stripe requirement, by its key. */
internal fun requirementCategoryOf(requirement: String): RequirementCategory = when {
    // Prefix tests on the requirement key. verification.document matches anywhere and comes before
    // the person prefixes, so individual.verification.document maps to VerificationDocument, not
    // PersonDetails.
    requirement.startsWith("external_account") -> RequirementCategory.BankAccount
    requirement.contains("verification.document") -> RequirementCategory.VerificationDocument
    requirement.startsWith("tos_acceptance") -> RequirementCategory.TosAcceptance
    requirement.startsWith("individual") || requirement.startsWith("representative") ||
        requirement.startsWith("person") || requirement.startsWith("owners") || requirement.startsWith("directors") -> RequirementCategory.PersonDetails
    requirement.startsWith("company") || requirement.startsWith("business") -> RequirementCategory.CompanyDetails
    else -> RequirementCategory.Other
}

/** The kind of a verification error, by Stripe's error code. */
internal fun verificationIssueOf(code: String): VerificationIssue = when {
    // Substring tests in order, where the first match wins; document_expired also contains
    // document, so it must come before the general document cases.
    code.contains("document_expired") -> VerificationIssue.DocumentExpired
    code.contains("document") && code.contains("mismatch") -> VerificationIssue.DocumentMismatch
    code.contains("document") && (code.contains("unreadable") || code.contains("not_readable")) -> VerificationIssue.DocumentUnreadable
    // Any other code that mentions a document.
    code.contains("document") -> VerificationIssue.DocumentRejected
    code.contains("company_number") || code.contains("tax_id") -> VerificationIssue.CompanyNumber
    code.contains("address") -> VerificationIssue.Address
    code.contains("phone") -> VerificationIssue.Phone
    code.contains("url") || code.contains("website") -> VerificationIssue.Website
    code.contains("age") || code.contains("dob") -> VerificationIssue.Age
    code.contains("owner") || code.contains("director") || code.contains("representative") -> VerificationIssue.People
    code.contains("bank") || code.contains("external_account") -> VerificationIssue.BankAccount
    // Tested last because more specific codes can also contain verification.
    code.contains("identity") || code.contains("verification") -> VerificationIssue.Identity
    else -> VerificationIssue.Other
}

/**
 * Title and body per state; Unknown and NotStarted share the generic title and differ only in
 * body.
 */
private fun AccountStatus.texts(): Pair<StringResource, StringResource> = when (this) {
    AccountStatus.Unknown -> Res.string.stripe_connect to Res.string.stripe_connect_status_load_failed
    AccountStatus.Deauthorized -> Res.string.koppeling_verbroken to Res.string.de_koppeling_met_stripe_is_verbroken_doorloop_de_verificatie_opnieuw_om_online_b
    AccountStatus.Rejected -> Res.string.stripe_connect_rejected_title to Res.string.stripe_connect_rejected_body
    AccountStatus.Paused -> Res.string.stripe_connect_paused_title to Res.string.stripe_connect_paused_body
    AccountStatus.Active -> Res.string.je_account_is_actief to Res.string.je_klanten_kunnen_online_betalen_bij_het_boeken_uitbetalingen_lopen_automatisch_
    AccountStatus.NeedsDetails -> Res.string.stripe_heeft_nog_gegevens_nodig to Res.string.vul_de_onderstaande_gegevens_aan_via_gegevens_aanvullen_stripe_toont_precies_wat
    AccountStatus.AlmostActive -> Res.string.stripe_connect_almost_active_title to Res.string.stripe_connect_almost_active_body
    AccountStatus.ExtraReview -> Res.string.we_controleren_je_stripe_account to Res.string.stripe_connect_extra_review_body
    AccountStatus.Unfinished -> Res.string.stripe_connect_unfinished_title to Res.string.stripe_connect_unfinished_body
    AccountStatus.InReview -> Res.string.stripe_controleert_je_gegevens to Res.string.stripe_connect_being_verified
    AccountStatus.NotStarted -> Res.string.stripe_connect to Res.string.koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_
}

/** The step the account is in: 1 connect, 2 verification, 3 active. */
private fun AccountStatus.step(): Int = when (this) {
    AccountStatus.Active -> 3
    // Every other state, including Deauthorized, Rejected, Paused, Unfinished and Unknown, shows
    // as step 1.
    AccountStatus.AlmostActive, AccountStatus.ExtraReview, AccountStatus.InReview, AccountStatus.NeedsDetails -> 2
    else -> 1
}

/**
 * The Stripe Connect wizard: where the account stands (step indicator, status text, what Stripe
 * still needs) and the way on. Stripe's embedded onboarding form runs where the platform has it;
 * otherwise the onboarding link opens in the browser and the status is polled until Stripe is done.
 */
@Composable
fun StripeConnectWizard(onClose: () -> Unit) {
    val manager = LocalStripeConnectManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val status by manager.connectStatus.collectAsState()
    val checked = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Shared with startStatusPolling, so a later poll and the Close button can cancel the running
    // one.
    val job = remember { mutableStateOf<Job?>(null) }
    val pollCount = remember { mutableStateOf(0) }
    val isPolling = remember { mutableStateOf(false) }
    // Presents the embedded form; dismissing it clears this and starts polling.
    val showEmbedded = remember { mutableStateOf(false) }
    // Set to the outcome of each browser attempt and drives the hint to come back and refresh.
    val linkOpened = remember { mutableStateOf(false) }
    // Resolved while composing, because fetchClientSecret runs outside composition, where
    // stringResource cannot be called.
    val formLoadFailed = stringResource(Res.string.de_stripe_configuratie_kon_niet_geladen_worden_probeer_het_later_opnieuw)

    // Keyed on Unit, so it runs once per entry into composition; checked turns true only after
    // that first update has returned.
    LaunchedEffect(Unit) {
        UpdateStatusLambda(checked, manager, loading, errorMessage, scope, job, pollCount, isPolling).runSuspend()
        checked.value = true
    }

    // A local function, so the primary button's lambda can use it and still see the remembered
    // states.
    fun continueOnboarding() {
        // Where the embedded form exists, presenting it is enough; polling then starts from the
        // host's onDismiss below.
        if (stripeOnboardingReady) {
            showEmbedded.value = true
            return
        }
        scope.launch {
            loading.value = true
            try {
                // If fetching the link fails, the catch below handles it; if the link cannot be
                // opened, opened is false.
                val opened = openLink(manager.fetchOnboardingLink())
                linkOpened.value = opened
                if (opened) startStatusPolling(scope, job, manager, pollCount, isPolling, loading, errorMessage)
                else errorMessage.value = getString(Res.string.stripe_connect_browser_open_failed)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so leaving the screen ends the coroutine instead of
                // being shown as an error.
                throw e
            } catch (e: Throwable) {
                // The message falls back from the API's user message to the exception's message
                // and then to its toString.
                errorMessage.value = (e as? ApiError)?.userMessage ?: e.message ?: e.toString()
            } finally {
                loading.value = false
            }
        }
    }

    // A plain local copy of the delegated state, so the null checks below smart-cast current.
    val current = status
    val accountStatus = accountStatusOf(current)
    val step = accountStatus.step()
    val steps = listOf(
        StripeConnectStepMeta(1, stringResource(Res.string.koppeling), AppIcons.Link),
        StripeConnectStepMeta(2, stringResource(Res.string.stripe_verificatie), AppIcons.Lock),
        StripeConnectStepMeta(3, stringResource(Res.string.actief), AppIcons.wallet),
    )
    // An unsupported country replaces only the texts; the step and the buttons still follow
    // accountStatus.
    val (title, body) = if (current?.isCountryUnsupported == true) {
        Res.string.stripe_connect_country_unsupported_title to Res.string.stripe_connect_country_unsupported_body
    } else {
        accountStatus.texts()
    }

    Column(
        Modifier.widthIn(max = 640.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(Sizing.xl),
        verticalArrangement = Arrangement.spacedBy(Sizing.large),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(Res.string.stripe_connect), color = colors.text, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Cancels polling before handing control back through onClose.
            TextButton(onClick = {
                job.value?.cancel()
                onClose()
            }) { Text(stringResource(Res.string.sluiten)) }
        }
        StripeConnectStepIndicator(
            steps = steps,
            currentStep = step,
            completedSteps = steps.map { it.id }.filter { it < step || accountStatus == AccountStatus.Active }.toSet(),
        )
        Text(stringResource(title), color = colors.text, fontWeight = FontWeight.SemiBold)
        Text(stringResource(body), color = colors.textSecondary)
        // Shown only when something is due, past due or in error.
        if (current != null && (current.requirementsDue.isNotEmpty() || current.requirementsPastDue.isNotEmpty() || current.requirementsErrors.isNotEmpty())) {
            Text(stringResource(Res.string.stripe_connect_what_to_fix), color = colors.text, fontWeight = FontWeight.SemiBold)
            // Past-due keys come first; distinct keeps one line per label, so two individual.*
            // keys give a single PersonDetails line.
            val needed = (current.requirementsPastDue + current.requirementsDue).map { requirementCategoryOf(it).label }
            val issues = current.requirementsErrors.map { verificationIssueOf(it.code).label }
            (needed + issues).distinct().forEach { label -> Text("• " + stringResource(label), color = colors.textSecondary) }
        }
        // An empty message means no error, matching how superRefreshStatus clears it.
        if (errorMessage.value.isNotEmpty()) Text(errorMessage.value, color = colors.error)
        if (linkOpened.value) {
            Text(stringResource(Res.string.het_stripe_formulier_opent_in_je_browser_druk_daarna_hier_op_status_vernieuwen_o), color = colors.textSecondary)
        }
        // Spins during any request and for the whole polling run, including its waits.
        if (loading.value || isPolling.value) CircularProgressIndicator(color = colors.primary)
        // No button while the status is unknown or Stripe offers no onboarding.
        if (current?.isOnboardingAvailable == true) {
            // Disabled only while loading, not while polling, so pressing it again restarts the
            // flow and replaces the running poll.
            ZalrerixPrimaryButton(
                text = stringResource(if (accountStatus == AccountStatus.NotStarted) Res.string.verdergaan_bij_stripe else Res.string.gegevens_aanvullen),
                onClick = { continueOnboarding() },
                enabled = !loading.value,
            )
        }
        // Refreshes with a spinner, and stays usable during polling like the primary button.
        ZalrerixSecondaryButton(
            text = stringResource(Res.string.status_vernieuwen),
            onClick = { scope.launch { RetryStatusLambda(manager, loading, errorMessage).runSuspend() } },
            enabled = !loading.value,
        )
    }

    // Stripe's embedded form; on the desktop this is the project's stand-in, which shows nothing.
    StripeOnboardingComponentHost(
        publishableKey = current?.publishableKey.orEmpty(),
        fetchClientSecret = { FetchReferenceLambda(manager, formLoadFailed, errorMessage).runSuspend() ?: throw IllegalStateException(errorMessage.value) },
        isPresented = showEmbedded.value,
        onDismiss = {
            showEmbedded.value = false
            startStatusPolling(scope, job, manager, pollCount, isPolling, loading, errorMessage)
        },
        onLoadError = { errorMessage.value = it },
    )
}
