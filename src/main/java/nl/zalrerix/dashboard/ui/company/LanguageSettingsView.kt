/*
 * A Compose settings screen that lists every LocaleChoice as a tappable row and marks the current
 * one with a check. Tapping a different, supported choice saves its locale code locally and sends
 * it to the server, either as an employee profile update or a company update depending on
 * auth.isEmployee. Remembered state (choice, isBusy, errorMessage, showReloadDialog) links the
 * click handler to the UI: the banner shows errors and a loading state, rows are disabled while a
 * request runs, and a restart dialog follows when AppSettings.isInitialized is true.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.config.AppSettings
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.form.CompanyUpdateForm
import nl.zalrerix.dashboard.models.form.UpdateEmployeeProfileForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.ok
import nl.zalrerix.dashboard.strings.language_not_supported
import nl.zalrerix.dashboard.strings.herstart_de_app_om_de_taalwijziging_volledig_door_te_voeren
import nl.zalrerix.dashboard.strings.taal_aangepast
import nl.zalrerix.dashboard.strings.standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier
import nl.zalrerix.dashboard.strings.app_taal
import nl.zalrerix.dashboard.strings.systeem_automatisch
import nl.zalrerix.dashboard.strings.taal
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.root.LocalAppContainer
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource

/**
 * When selfScrolling is false, the column gets no verticalScroll modifier and settingsFrame
 * receives false. By default it is true only when an onBack callback is given.
 */
@Composable
fun LanguageSettingsView(
    onBack: (() -> Unit)?,
    selfScrolling: Boolean = onBack != null,
) {
    val container = LocalAppContainer.current
    val auth = LocalAuthManager.current
    val companyManager = LocalCompanyManager.current
    val colors = ZalrerixTheme.colors
    val coroutineScope = rememberCoroutineScope()
    // Read from LanguageSettings.language once, on first composition. After that, only applyChoice
    // changes it.
    var choice by remember { mutableStateOf(LocaleChoice.fromCode(LanguageSettings.language)) }
    var isBusy by remember { mutableStateOf(false) }
    var showReloadDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Resolved here because stringResource is composable and cannot be called from the click
    // handler where applyChoice runs.
    val unsupportedMessage = stringResource(Res.string.language_not_supported)

    // Stores the new language on the employee profile or on the company, depending on the signed-in account.
    fun applyChoice(next: LocaleChoice) {
        // Tapping the already selected row sends no request and shows no dialog.
        if (next == choice) {
            return
        }
        // An unsupported code leaves the selection and the saved language unchanged and only shows
        // the error banner.
        if (!LanguageSettings.isSupportedLanguage(next.localeCode)) {
            errorMessage = unsupportedMessage
            PlatformActions.notifyError()
            return
        }
        choice = next
        // Stored locally first (applied at the next start), then the stored code is sent.
        LanguageSettings.savedLanguage = next.localeCode
        val code = LanguageSettings.savedLanguage
        isBusy = true
        // The request runs in container.scope, not in the coroutineScope remembered by this
        // composable.
        container.scope.launch {
            try {
                if (auth.isEmployee) {
                    auth.updateEmployee(
                        UpdateEmployeeProfileForm(locale = code),
                    )
                } else {
                    companyManager.updateCompany(
                        CompanyUpdateForm(locale = code),
                    )
                }
                PlatformActions.notifySuccess()
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiError) {
                errorMessage = error.userMessage
                PlatformActions.notifyError()
            } catch (error: Throwable) {
                // Falls back to toString() when the exception has no message, so the banner never
                // gets a null text.
                errorMessage = error.message ?: error.toString()
                PlatformActions.notifyError()
            }
            // Reached after success and after handled failures alike. On failure, choice and the
            // locally saved code stay at the new value, and the restart dialog still appears if
            // AppSettings.isInitialized.
            isBusy = false
            if (AppSettings.isInitialized) {
                showReloadDialog = true
            }
        }
    }

    // loading mirrors isBusy. Dismissing the banner clears errorMessage, which hides it until the
    // next failure.
    BannerOverlay(
        message = errorMessage,
        onDismiss = { errorMessage = null },
        modifier = Modifier.settingsFrame(selfScrolling),
        loading = isBusy,
    ) {
        SettingsScaffold(
            title = stringResource(Res.string.taal),
            onBack = onBack,
            fillHeight = true,
        ) {
            val scrollModifier =
                if (selfScrolling) {
                    Modifier.verticalScroll(rememberScrollState())
                } else {
                    Modifier
                }
            Column(
                scrollModifier
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.small),
                verticalArrangement = Arrangement.spacedBy(Sizing.small),
            ) {
                FormSection(
                    title = stringResource(Res.string.app_taal),
                    icon = AppIcons.language,
                    subtitle = stringResource(Res.string.standaard_volgt_de_app_automatisch_de_taal_van_je_apparaat_kies_een_taal_om_hier),
                ) {
                    // Rows follow the declaration order of LocaleChoice.entries. A divider goes
                    // before every row except the first, so three dividers separate four entries.
                    LocaleChoice.entries.forEachIndexed { index, option ->
                        if (index > 0) {
                            FormDivider()
                        }
                        // Disabling all rows while isBusy is true stops a second tap from starting
                        // an overlapping update.
                        LanguageChoiceRow(
                            title = choiceTitle(option),
                            isSelected = choice == option,
                            enabled = !isBusy,
                            onClick = {
                                PlatformActions.hapticSelection()
                                applyChoice(option)
                            },
                        )
                    }
                }
            }
        }
    }

    if (showReloadDialog) {
        // Both the confirm button and dismissal only hide the dialog. Nothing here restarts the
        // app.
        AlertDialog(
            onDismissRequest = { showReloadDialog = false },
            confirmButton = {
                TextButton(onClick = { showReloadDialog = false }) {
                    Text(
                        text = stringResource(Res.string.ok),
                        color = colors.accent,
                    )
                }
            },
            title = { Text(stringResource(Res.string.taal_aangepast)) },
            text = { Text(stringResource(Res.string.herstart_de_app_om_de_taalwijziging_volledig_door_te_voeren)) },
        )
    }
}

/**
 * Only System uses a translated resource. The other names are written in their own language and
 * read the same whatever the current locale. The when is exhaustive, so a new LocaleChoice entry
 * needs a branch here.
 */
@Composable
private fun choiceTitle(choice: LocaleChoice): String =
    when (choice) {
        LocaleChoice.System -> stringResource(Res.string.systeem_automatisch)
        LocaleChoice.Nl -> "Nederlands"
        LocaleChoice.En -> "English"
        LocaleChoice.De -> "Deutsch"
    }

/**
 * One selectable row. The whole row width takes the click, and clicks are ignored while enabled is
 * false.
 */
@Composable
private fun LanguageChoiceRow(
    title: String,
    isSelected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = Sizing.medium, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = colors.text,
            style = SettingsRowTextStyle,
        )
        // The weighted spacer takes the remaining width and pushes the check icon to the row's end
        // edge.
        Spacer(Modifier.weight(1f))
        if (isSelected) {
            // The icon has no content description, so selection is shown only visually.
            Icon(
                AppIcons.check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.accent,
            )
        }
    }
}
