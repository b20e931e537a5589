/*
 * Shows and edits a company's online booking payment settings: the booking payment policy, the
 * deposit percentage and each employee's refund right, next to the Stripe Connect status and an
 * FAQ. Edits live in local Compose state, and a ChangeTracker snapshot of the last loaded or saved
 * values is the baseline for the unsaved-changes check. A LaunchedEffect keyed on the login state
 * runs loadPaymentSettings, which fetches the settings and the Stripe status in parallel and
 * copies the server values into the local state only when nothing is dirty. The save button
 * launches submitPaymentSettings, which builds a PaymentSettingsForm from that state and reports
 * the result through the message banners. Closing the Stripe Connect wizard dialog triggers
 * another load.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MessageBannerHost
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.auth.AuthState
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.models.form.PaymentSettingsEmployeeForm
import nl.zalrerix.dashboard.models.form.PaymentSettingsForm
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.*
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalStripeConnectManager
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import nl.zalrerix.dashboard.ui.stripeconnect.StripeConnectCard
import nl.zalrerix.dashboard.ui.stripeconnect.StripeConnectWizard
import org.jetbrains.compose.resources.stringResource

/**
 * Builds the whole settings page. When onBack is null, no back button is drawn and the title is
 * not offset. selfScrolling defaults to true exactly when onBack is given; when true, the content
 * scrolls itself, otherwise it takes its parent's width and leaves scrolling to the caller.
 */
@Composable
fun OnlinePaymentsSettingsView(
    onBack: (() -> Unit)?,
    selfScrolling: Boolean = onBack != null,
) {
    val company = LocalCompanyManager.current
    val stripe = LocalStripeConnectManager.current
    val auth = LocalAuthManager.current
    val colors = ZalrerixTheme.colors
    // Save and reload are started from click handlers and dialog callbacks, so they run in this
    // composition-bound scope rather than in a LaunchedEffect.
    val scope = rememberCoroutineScope()

    // The first three flows come from the company, Stripe and auth managers; isLoggedIn is derived
    // from the last one and keys the initial load below.
    val paymentSettings by company.paymentSettings.collectAsState()
    val stripeConnectStatus by stripe.connectStatus.collectAsState()
    val stripeError by stripe.error.collectAsState()
    val authState by auth.authState.collectAsState()
    val isLoggedIn = authState == AuthState.Authenticated

    // The draft fields start at PAY_ON_LOCATION and 25 and keep those values until a successful
    // load replaces them.
    var policyType by remember { mutableStateOf(PAY_ON_LOCATION) }
    var depositPercentage by remember { mutableIntStateOf(25) }
    // Only holds employees that have been loaded or toggled, so every read falls back to the
    // server's canRefund for a missing key.
    var employeeRefundRights by remember { mutableStateOf<Map<String, Boolean>>(emptyMap()) }
    var showConnectWizard by remember { mutableStateOf(false) }
    var isSaving by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var successMessage by remember { mutableStateOf<String?>(null) }
    // Compares OnlinePaymentsFormSnapshot values by data-class equality to find unsaved changes.
    val draftTracker = remember { ChangeTracker<OnlinePaymentsFormSnapshot>() }

    // These strings are resolved here during composition, because stringResource is composable and
    // the suspend functions below cannot call it.
    val savedMessage = stringResource(Res.string.bedrijf_instellingen_opgeslagen)
    val loadFailedMessage = stringResource(Res.string.bedrijf_betaalinstellingen_niet_geladen_niets_opgeslagen)
    val reloadedMessage = stringResource(Res.string.bedrijf_betaalinstellingen_nu_opgehaald_controleer)

    // Builds the snapshot compared for dirtiness. The deposit is nulled unless the policy is
    // DEPOSIT_REQUIRED, so a percentage kept while another policy is chosen is not a change. For
    // example, FULL_PAYMENT_REQUIRED with 30 gives (full, null, map), and switching back to the
    // deposit policy brings 30 into the snapshot again.
    fun currentDraft() = OnlinePaymentsFormSnapshot(
        policy = policyType,
        depositPercentage = if (policyType == DEPOSIT_REQUIRED) depositPercentage else null,
        refundRights = employeeRefundRights,
    )

    // Reads auth.authState.value directly rather than the collected state, so the check sees the
    // current value inside the coroutine; when not authenticated it returns without loading.
    suspend fun loadPaymentSettings() {
        if (auth.authState.value != AuthState.Authenticated) return
        // Both requests start with async so they run concurrently; coroutineScope returns only
        // after both finish, and if one throws, the other is cancelled and the exception
        // propagates to the caller.
        coroutineScope {
            val settingsRequest = async { LoadManagerCoroutine(company)(this) }
            val statusRequest = async { LoadQueueCoroutine(stripe)(this) }
            settingsRequest.await()
            statusRequest.await()
        }
        // The outcome is read back from the company state flow, not from a return value; a null
        // result is treated as a failed load, and the banner shows company.error's message.
        val settings = company.paymentSettings.value
        if (settings == null) {
            errorMessage = company.error.value?.message
            return
        }
        // Unsaved edits are kept instead of being overwritten by the server values.
        if (draftTracker.isDirty(currentDraft())) return
        // A missing deposit percentage falls back to 25, the same default as the initial state.
        policyType = settings.bookingPaymentPolicy
        depositPercentage = settings.bookingDepositPercentage ?: 25
        // Builds the override map from the server list; if two entries share a uuid, associate
        // keeps the last one.
        employeeRefundRights = settings.employees.associate { it.employeeUuid to it.canRefund }
        // Marking the freshly loaded values as saved makes the draft clean, so the back guard does
        // not ask for confirmation right after loading.
        draftTracker.markSaved(currentDraft())
    }

    // Saves the draft. It requires an authenticated user and loaded settings, because the employee
    // list sent to the server comes from those settings.
    suspend fun submitPaymentSettings() {
        if (auth.authState.value != AuthState.Authenticated) return
        // Clears a previous success banner so it cannot remain visible next to the result of this
        // attempt.
        successMessage = null
        val settings = company.paymentSettings.value
        // Without loaded settings, nothing is sent. It reloads instead, with isSaving set so the
        // button stays disabled, then shows one of two messages: the load-failed text if settings
        // are still null, or the reloaded text asking the user to check before saving again.
        if (settings == null) {
            isSaving = true
            try {
                loadPaymentSettings()
                errorMessage = if (company.paymentSettings.value == null) loadFailedMessage else reloadedMessage
                PlatformActions.notifyError()
            } finally {
                isSaving = false
            }
            return
        }
        isSaving = true
        try {
            // Only employees in the server list are sent, each with its toggled value or else the
            // server's canRefund; map keys for uuids not in that list are dropped.
            val employees = settings.employees.map { employee ->
                PaymentSettingsEmployeeForm(
                    employee.employeeUuid,
                    employeeRefundRights[employee.employeeUuid] ?: employee.canRefund,
                )
            }
            company.updatePaymentSettings(
                PaymentSettingsForm(
                    bookingPaymentPolicy = policyType,
                    bookingDepositPercentage = if (policyType == DEPOSIT_REQUIRED) {
                        depositPercentage
                    } else {
                        null
                    },
                    employees = employees,
                ),
            )
            // The baseline moves only after updatePaymentSettings returns, so a failed save leaves
            // the draft dirty and the back guard still active.
            draftTracker.markSaved(currentDraft())
            errorMessage = null
            successMessage = savedMessage
            PlatformActions.notifySuccess()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Picks the first available text in order: the ApiError's userMessage, then the
            // exception's message, then its toString.
            errorMessage = (error as? ApiError)?.userMessage ?: error.message ?: error.toString()
            PlatformActions.notifyError()
        } finally {
            // Runs on success, failure and cancellation, so the save button is enabled again on
            // every path.
            isSaving = false
        }
    }

    // Back navigation asks for confirmation while there are unsaved changes.
    val guardedBack = rememberDiscardGuard(draftTracker.isDirty(currentDraft()), isSaving, onBack)

    // Runs on first composition and again whenever the login state flips, cancelling the previous
    // run; after a logout the call returns at its auth check without loading.
    LaunchedEffect(isLoggedIn) {
        loadPaymentSettings()
    }

    // Hosts the error and success banners; each dismiss callback clears its own message, and
    // submitPaymentSettings sets them.
    MessageBannerHost(
        errorMessage,
        { errorMessage = null },
        Modifier.settingsFrame(selfScrolling),
        successMessage,
        { successMessage = null },
    ) {
        Column(
            modifier = Modifier
                .settingsFrame(selfScrolling)
                .background(colors.background),
        ) {
            // Header with the page title and, on a stand-alone page, the back action.
            run {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Sizing.sm, vertical = Sizing.xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (onBack != null) {
                        // Uses guardedBack instead of onBack, so leaving with unsaved edits goes
                        // through the discard confirmation.
                        IconButton(onClick = guardedBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = colors.primary,
                            )
                        }
                    }
                    // The 48.dp end padding matches the default IconButton width, so the centered
                    // title stays centered on the screen when the back button is present.
                    Text(
                        text = stringResource(Res.string.online_betalingen),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = if (onBack != null) 48.dp else 0.dp),
                        color = colors.text,
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = colors.separator,
                )
            }

            // Only the self-scrolling variant fills the space and scrolls; otherwise a scroll
            // container here would nest inside the parent's.
            val scrollModifier = if (selfScrolling) {
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            } else {
                Modifier.fillMaxWidth()
            }
            Box(modifier = scrollModifier, contentAlignment = Alignment.TopCenter) {
                // Caps the form at 720.dp on wide screens; the Box's TopCenter alignment centers
                // it horizontally.
                Column(
                    modifier = Modifier
                        .widthIn(max = 720.dp)
                        .fillMaxWidth()
                        .padding(Sizing.xl),
                    verticalArrangement = Arrangement.spacedBy(Sizing.xl),
                ) {
                    // Stripe Connect status
                    Column(verticalArrangement = Arrangement.spacedBy(Sizing.sm)) {
                        SettingsSectionHeader(
                            stringResource(Res.string.stripe_connect),
                            color = colors.textSecondary,
                        )
                        // The card's action opens the wizard dialog, and the card is told the
                        // status load failed whenever the Stripe manager holds an error.
                        StripeConnectCard(
                            stripeConnectStatus,
                            { showConnectWizard = true },
                            loadFailed = stripeError != null,
                        )
                        Text(
                            text = stringResource(Res.string.laat_klanten_online_betalen_bij_het_boeken_stripe_verzorgt_de_betalingen_en_beta),
                            color = colors.textSecondary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    OnlinePaymentsFaqSection()

                    // Charge settings
                    Column(verticalArrangement = Arrangement.spacedBy(Sizing.sm)) {
                        SettingsSectionHeader(
                            stringResource(Res.string.betaalbeleid_boekingen),
                            color = colors.textSecondary,
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(colors.cardBg)
                                .padding(Sizing.lg),
                            verticalArrangement = Arrangement.spacedBy(Sizing.md),
                        ) {
                            Text(
                                text = stringResource(Res.string.betaalbeleid),
                                color = colors.text,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // Each pair maps the policy key stored in policyType and sent to the
                            // server to its label; the list order is the display order.
                            val policyOptions = listOf(
                                PAY_ON_LOCATION to stringResource(Res.string.geen_online_betalingen),
                                DEPOSIT_REQUIRED to stringResource(Res.string.aanbetaling),
                                FULL_PAYMENT_REQUIRED to stringResource(Res.string.alles_vooraf_betalen),
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(colors.chipBackground),
                            ) {
                                // Acts as a segmented control. The selected row gets the surface
                                // background and bolder text, and a click only sets policyType, so
                                // the deposit percentage survives switching away and back.
                                policyOptions.forEach { (key, label) ->
                                    val selected = policyType == key
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(2.dp)
                                            .clip(RoundedCornerShape(6.dp))
                                            .background(if (selected) colors.surface else Color.Transparent)
                                            .clickable { policyType = key }
                                            .padding(vertical = 8.dp),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = label,
                                            color = colors.text,
                                            fontWeight = if (selected) FontWeight.W700 else FontWeight.W500,
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                    }
                                }
                            }
                            // The stepper appears only for the deposit policy, matching when
                            // currentDraft and the form include a percentage.
                            if (policyType == DEPOSIT_REQUIRED) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = stringResource(Res.string.aanbetaling),
                                        modifier = Modifier.weight(1f),
                                        color = colors.text,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                    // Each tap changes the value by 1. Minus is disabled at 1 and
                                    // plus at 100, so an in-range value stays within 1..100
                                    // through the buttons; for example, 25 becomes 24 after one
                                    // minus tap, and minus greys out once the value reaches 1.
                                    Icon(
                                        imageVector = Icons.Filled.Remove,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(28.dp)
                                            .clickable(enabled = depositPercentage > 1) {
                                                depositPercentage -= 1
                                            },
                                        tint = if (depositPercentage > 1) colors.primary else colors.textDisabled,
                                    )
                                    Text(
                                        text = "$depositPercentage%",
                                        modifier = Modifier.padding(horizontal = Sizing.sm),
                                        color = colors.textSecondary,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                    Icon(
                                        imageVector = Icons.Filled.Add,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(28.dp)
                                            .clickable(enabled = depositPercentage < 100) {
                                                depositPercentage += 1
                                            },
                                        tint = if (depositPercentage < 100) colors.primary else colors.textDisabled,
                                    )
                                }
                            }
                        }
                        // The else branch covers PAY_ON_LOCATION and any other policy string the
                        // server returns.
                        val policyDescription = when (policyType) {
                            DEPOSIT_REQUIRED -> stringResource(Res.string.klanten_betalen_het_gekozen_percentage_vooraf_en_de_rest_op_locatie)
                            FULL_PAYMENT_REQUIRED -> stringResource(Res.string.klanten_betalen_het_volledige_bedrag_bij_het_boeken)
                            else -> stringResource(Res.string.klanten_mogen_het_volledige_bedrag_in_de_salon_afrekenen)
                        }
                        Text(
                            text = policyDescription,
                            color = colors.textSecondary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // Refund rights
                    val settings = paymentSettings
                    // The refund section needs loaded settings, an account that can accept online
                    // payments, and a user with canManage. When it is hidden, the existing map
                    // entries are still sent on save.
                    if (settings != null && settings.canAcceptOnlinePayments && auth.canManage.value) {
                        Column(verticalArrangement = Arrangement.spacedBy(Sizing.sm)) {
                            SettingsSectionHeader(
                                stringResource(Res.string.refund_rechten),
                                color = colors.textSecondary,
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(colors.cardBg)
                                    .padding(Sizing.lg),
                                verticalArrangement = Arrangement.spacedBy(Sizing.sm),
                            ) {
                                // One row per server employee, with a divider only between rows;
                                // three employees give dividers after indexes 0 and 1.
                                settings.employees.forEachIndexed { index, employee ->
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Text(
                                            text = employee.fullName,
                                            modifier = Modifier.weight(1f),
                                            color = colors.text,
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                        // Toggling replaces the map with a new one that contains
                                        // the changed entry. Assigning a new map is what updates
                                        // the state and marks the draft dirty.
                                        Switch(
                                            checked = employeeRefundRights[employee.employeeUuid] ?: employee.canRefund,
                                            onCheckedChange = {
                                                employeeRefundRights = employeeRefundRights +
                                                    (employee.employeeUuid to it)
                                            },
                                        )
                                    }
                                    if (index < settings.employees.size - 1) {
                                        HorizontalDivider(
                                            thickness = 0.5.dp,
                                            color = colors.separator,
                                        )
                                    }
                                }
                            }
                            Text(
                                text = stringResource(Res.string.de_eigenaar_kan_altijd_terugbetalen_zet_dit_per_medewerker_aan_of_uit),
                                color = colors.textSecondary,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }

                    // Save button
                    ZalrerixPrimaryButton(
                        stringResource(Res.string.action_save),
                        {
                            // The button is disabled while isSaving is true, which
                            // submitPaymentSettings sets during the request.
                            scope.launch {
                                submitPaymentSettings()
                            }
                        },
                        enabled = !isSaving,
                    )
                }
            }
        }
    }

    // Stripe Connect wizard; settings are reloaded when it closes.
    if (showConnectWizard) {
        // Both dismissing the dialog and the wizard's own callback close it and reload, so a
        // changed Connect status and account state show up right away. usePlatformDefaultWidth =
        // false lets the Box fill the screen.
        Dialog(
            onDismissRequest = {
                showConnectWizard = false
                scope.launch { loadPaymentSettings() }
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The trailing lambda does the same as onDismissRequest: it hides the dialog and
                // launches a reload.
                StripeConnectWizard {
                    showConnectWizard = false
                    scope.launch { loadPaymentSettings() }
                }
            }
        }
    }
}

/**
 * Shows five question and answer pairs from string resources in one card, with a divider between
 * items but not after the last.
 */
@Composable
private fun OnlinePaymentsFaqSection() {
    val colors = ZalrerixTheme.colors
    val faqItems = listOf(
        stringResource(Res.string.hoe_stel_ik_online_betalingen_in) to stringResource(Res.string.koppel_je_bedrijf_aan_stripe_om_online_betalingen_en_automatische_uitbetalingen_),
        stringResource(Res.string.wanneer_ontvang_ik_mijn_geld) to stringResource(Res.string.stripe_betaalt_automatisch_uit_naar_je_bankrekening_doorgaans_binnen_enkele_werkdagen),
        stringResource(Res.string.wat_is_het_verschil_tussen_een_aanbetaling_en_volledig_betalen) to stringResource(Res.string.bij_een_aanbetaling_betaalt_de_klant_een_percentage_vooraf_en_de_rest_in_de_salon),
        stringResource(Res.string.wat_gebeurt_er_bij_annulering_of_no_show) to stringResource(Res.string.annuleert_een_klant_die_vooraf_het_volledige_bedrag_betaalde_binnen_de_annuleringstijd),
        stringResource(Res.string.kan_ik_per_behandeling_een_ander_beleid_instellen) to stringResource(Res.string.ja_open_een_behandeling_en_kies_daar_een_afwijkend_betaalbeleid),
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(Sizing.sm),
    ) {
        SettingsSectionHeader(
            stringResource(Res.string.veelgestelde_vragen),
            color = colors.textSecondary,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colors.cardBg)
                .padding(horizontal = Sizing.lg, vertical = Sizing.xs),
        ) {
            // Each pair is destructured into its question and answer; the index only decides where
            // dividers go.
            faqItems.forEachIndexed { index, (question, answer) ->
                OnlinePaymentsFaqRow(question = question, answer = answer)
                if (index < faqItems.size - 1) {
                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = colors.separator,
                    )
                }
            }
        }
    }
}

/**
 * One collapsible FAQ entry. Its expanded flag is remembered per row, so rows open and close on
 * their own; tapping the header toggles it.
 */
@Composable
private fun OnlinePaymentsFaqRow(question: String, answer: String) {
    val colors = ZalrerixTheme.colors
    var expanded by remember { mutableStateOf(false) }
    // The chevron rotates with animation between 0 and 180 degrees, pointing up while the answer
    // is shown.
    val chevronRotation by animateFloatAsState(if (expanded) 180f else 0f)
    // animateContentSize animates the height change when the answer Text is added or removed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(vertical = Sizing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = question,
                modifier = Modifier.weight(1f),
                color = colors.text,
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.bodyMedium,
            )
            Icon(
                imageVector = AppIcons.chevronDown,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rotate(chevronRotation),
                tint = colors.textTertiary,
            )
        }
        if (expanded) {
            Text(
                text = answer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Sizing.md),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Policy keys stored in policyType, compared with the loaded bookingPaymentPolicy and sent back as
 * bookingPaymentPolicy; the UI offers only these three values.
 */
private const val PAY_ON_LOCATION = "pay_on_location_allowed"
private const val DEPOSIT_REQUIRED = "deposit_required"
private const val FULL_PAYMENT_REQUIRED = "full_payment_required"
