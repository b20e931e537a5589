/*
 * Builds the account settings screen as one composable that keeps all its form state in remembered
 * Compose state and redraws from it. The password change and the account deletion each call
 * authManager inside a coroutine launched on the app container's scope. Both report failures the
 * same way: they set errorMessage, which ScreenContainer shows, and they trigger the platform
 * error feedback. Their busy flags, isSaving and isDeleting, also feed the discard guard and the
 * container's busy state. Deletion takes two steps: the section button only opens a dialog that
 * collects a password, and only the dialog's confirm button starts the request. ContactRow is the
 * shared layout for the two contact link rows.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import io.ktor.http.encodeURLParameter
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ScreenContainer
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.platform.openLink
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.IconBadge
import nl.zalrerix.dashboard.ui.components.PasswordTextField
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.wachtwoord_wijzigen
import nl.zalrerix.dashboard.strings.herhaal_nieuw_wachtwoord
import nl.zalrerix.dashboard.strings.contact_section_description
import nl.zalrerix.dashboard.strings.contact
import nl.zalrerix.dashboard.strings.huidig_wachtwoord
import nl.zalrerix.dashboard.strings.account_verwijderen
import nl.zalrerix.dashboard.strings.je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder
import nl.zalrerix.dashboard.strings.delete_account_prompt
import nl.zalrerix.dashboard.strings.dit_kan_niet_ongedaan_worden_gemaakt
import nl.zalrerix.dashboard.strings.definitief_verwijderen
import nl.zalrerix.dashboard.strings.email_contact_description
import nl.zalrerix.dashboard.strings.email_subject
import nl.zalrerix.dashboard.strings.e_mail
import nl.zalrerix.dashboard.strings.nieuw_wachtwoord
import nl.zalrerix.dashboard.strings.wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd
import nl.zalrerix.dashboard.strings.na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op
import nl.zalrerix.dashboard.strings.wachtwoord
import nl.zalrerix.dashboard.strings.de_wachtwoorden_komen_niet_overeen
import nl.zalrerix.dashboard.strings.instellingen
import nl.zalrerix.dashboard.strings.whatsapp_contact_description
import nl.zalrerix.dashboard.strings.hoi_zalrerix_ik_heb_een_vraag_over_mijn_account
import nl.zalrerix.dashboard.strings.whatsapp_subtitle
import nl.zalrerix.dashboard.strings.whatsapp_zalrerix
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalAppContainer
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import org.jetbrains.compose.resources.stringResource

/**
 * Settings tab content: password change, contact links (e-mail + WhatsApp)
 * and account deletion.
 *
 * Pass [onBack] to show a back action in the header; leaving with unsaved
 * password input goes through the discard guard first.
 */
@Composable
fun AccountSettingsView(
    onBack: (() -> Unit)? = null,
    selfScrolling: Boolean = onBack != null,
) {
    // Auth calls go through the manager provided by the composition local rather than one passed
    // in, so callers never supply it.
    val authManager = LocalAuthManager.current
    val colors = ZalrerixTheme.colors
    // Coroutines launched below use the scope from LocalAppContainer, not a scope tied to this
    // composable's composition.
    val scope = LocalAppContainer.current.scope

    // Password state
    var currentPassword by remember { mutableStateOf("") }
    // These values are held with remember, not rememberSaveable, so they survive recomposition but
    // start empty again when the view leaves composition.
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var isSaving by remember { mutableStateOf(false) }
    // Stays true after a successful change until the next submit resets it, so the confirmation
    // stays visible while the user keeps using the screen.
    var passwordChanged by remember { mutableStateOf(false) }

    // Account deletion state
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Kept apart from the three change-password fields, so it plays no part in the discard guard's
    // dirty check.
    var deletePassword by remember { mutableStateOf("") }
    var isDeleting by remember { mutableStateOf(false) }

    // One error slot shared by both network actions, so a later failure replaces the earlier
    // message instead of stacking.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // All four conditions must hold. Example: current "a", new "x1", confirm "x1", not saving
    // gives true; confirm "x2" gives false; new and confirm both "" are equal but fail the
    // non-empty check.
    val canSubmit = currentPassword.isNotEmpty() &&
        newPassword.isNotEmpty() &&
        newPassword == confirmPassword &&
        !isSaving

    // Unsaved-changes guard: typing into a password field then dismissing
    // should get caught.
    val dismiss = rememberDiscardGuard(
        isDirty = TextPresence.anyNotEmpty(currentPassword, newPassword, confirmPassword),
        isBusy = isSaving || isDeleting,
        onDiscard = onBack,
    )

    // This is the only path to authManager.changePassword. It is reached only through the action
    // row's onClick.
    fun submitPasswordChange() {
        // canSubmit is re-checked here because the lambda may run after the state it was computed
        // from has changed.
        if (!canSubmit) return
        // Setting isSaving before launching makes canSubmit false on the next recomposition, which
        // disables the action row and blocks a second submit while the first is still running.
        isSaving = true
        // Clears any earlier success message so it can't appear next to a new attempt's outcome.
        passwordChanged = false
        scope.launch {
            try {
                authManager.changePassword(currentPassword, newPassword, confirmPassword)
                // The fields are cleared only after the call returns without throwing. On failure
                // the typed passwords stay in place so the user can correct them and retry.
                currentPassword = ""
                newPassword = ""
                confirmPassword = ""
                passwordChanged = true
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the Throwable branch below doesn't swallow it and
                // the coroutine still ends as cancelled.
                throw e
            } catch (e: ApiError) {
                // ApiError carries a userMessage that is shown as is; any other exception falls
                // through to the branch below.
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                // Falls back to toString() when the exception has no message, so the error slot
                // never receives null.
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            } finally {
                // Runs on success, failure and cancellation alike, so the busy state and the
                // disabled button can't stay stuck.
                isSaving = false
            }
        }
    }

    // Takes the password as a parameter rather than reading deletePassword, because the dialog
    // clears that state before calling here. Only failures are handled locally: on success nothing
    // changes except isDeleting going back to false.
    fun deleteAccount(password: String) {
        isDeleting = true
        scope.launch {
            try {
                authManager.deleteAccount(password)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            } finally {
                isDeleting = false
            }
        }
    }

    // The container shows errorMessage and clears it on dismiss. It is busy while either request
    // runs.
    ScreenContainer(
        errorMessage = errorMessage,
        onErrorDismiss = { errorMessage = null },
        modifier = Modifier.settingsFrame(selfScrolling),
        isBusy = isSaving || isDeleting,
    ) {
        // The header gets a back action only when onBack was given. That action goes through the
        // discard guard, never straight to onBack.
        SettingsScaffold(
            title = stringResource(Res.string.instellingen),
            onBack = onBack?.let { dismiss },
        ) {
            // The column scrolls itself only when selfScrolling is true, which is the default
            // whenever onBack is set. Otherwise it adds no scroll, so it can sit inside an outer
            // vertical scroller without nesting two scrolls in the same direction.
            Column(
                modifier = (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                // ── Change Password ────────────────────────────────────

                FormSection(
                    title = stringResource(Res.string.wachtwoord),
                    icon = AppIcons.Lock,
                    subtitle = stringResource(Res.string.na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op),
                ) {
                    PasswordTextField(
                        value = currentPassword,
                        onValueChange = { currentPassword = it },
                        label = stringResource(Res.string.huidig_wachtwoord),
                    )
                    FormDivider()
                    PasswordTextField(
                        value = newPassword,
                        onValueChange = { newPassword = it },
                        label = stringResource(Res.string.nieuw_wachtwoord),
                    )
                    FormDivider()
                    PasswordTextField(
                        value = confirmPassword,
                        onValueChange = { confirmPassword = it },
                        label = stringResource(Res.string.herhaal_nieuw_wachtwoord),
                    )

                    // Mismatch hint
                    if (confirmPassword.isNotEmpty() && newPassword != confirmPassword) {
                        // Shown only once the confirm field has text, so there is no warning while
                        // the user is still filling it in. Example: new "abc", confirm "ab" shows
                        // it; confirm "" does not.
                        Row(
                            modifier = Modifier.padding(horizontal = Sizing.md, vertical = Sizing.xs),
                            horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = AppIcons.Warning,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = colors.error,
                            )
                            Text(
                                text = stringResource(Res.string.de_wachtwoorden_komen_niet_overeen),
                                color = colors.error,
                                style = settingsCaptionStyle,
                            )
                        }
                    }

                    FormDivider()

                    // Colour and enabled state both follow canSubmit, so the row looks disabled
                    // exactly when a tap would do nothing.
                    SettingsActionRow(
                        title = stringResource(Res.string.wachtwoord_wijzigen),
                        onClick = { submitPasswordChange() },
                        icon = AppIcons.Lock,
                        tint = if (canSubmit) colors.accent else colors.textTertiary,
                        enabled = canSubmit,
                    )

                    // Success confirmation
                    if (passwordChanged) {
                        Row(
                            modifier = Modifier.padding(horizontal = Sizing.md, vertical = Sizing.xs),
                            horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = AppIcons.CheckCircle,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = colors.success,
                            )
                            Text(
                                text = stringResource(Res.string.wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd),
                                color = colors.success,
                                style = settingsCaptionStyle,
                            )
                        }
                    }
                }

                // ── Contact ────────────────────────────────────────────

                FormSection(
                    title = stringResource(Res.string.contact),
                    icon = AppIcons.Support,
                    subtitle = stringResource(Res.string.contact_section_description),
                ) {
                    // The texts are resolved here in composable scope because stringResource is
                    // composable and can't be called inside the onClick lambda.
                    val emailDescription = stringResource(Res.string.email_contact_description, "info@salon.example")
                    val emailSubject = stringResource(Res.string.email_subject)
                    // The subject is URL-encoded so spaces and special characters survive as a
                    // query parameter of the mail link.
                    ContactRow(
                        title = stringResource(Res.string.e_mail),
                        subtitle = "info@salon.example",
                        icon = AppIcons.Mail,
                        tint = colors.accent,
                        onClick = {
                            openLink("mailto:info@salon.example?subject=${emailSubject.encodeURLParameter()}")
                        },
                        modifier = Modifier.semantics { contentDescription = emailDescription },
                    )

                    FormDivider()

                    // The prefilled message text is read in composable scope for the same reason
                    // as the e-mail strings above.
                    val whatsappDescription = stringResource(Res.string.whatsapp_contact_description)
                    val whatsappMessage = stringResource(Res.string.hoi_zalrerix_ik_heb_een_vraag_over_mijn_account)
                    // The semantics modifier gives screen readers the whole row as one description
                    // instead of the separate title and subtitle.
                    ContactRow(
                        title = stringResource(Res.string.whatsapp_zalrerix),
                        subtitle = stringResource(Res.string.whatsapp_subtitle),
                        icon = AppIcons.Phone,
                        tint = colors.success,
                        onClick = {
                            openLink("https://wa.me/31600000000?text=${whatsappMessage.encodeURLParameter()}")
                        },
                        modifier = Modifier.semantics { contentDescription = whatsappDescription },
                    )
                }

                // ── Delete Account ─────────────────────────────────────

                FormSection(
                    title = stringResource(Res.string.account_verwijderen),
                    icon = AppIcons.Trash,
                    subtitle = stringResource(Res.string.je_bedrijfsprofiel_agenda_klantgegevens_en_boekingen_worden_definitief_verwijder),
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = Sizing.md, vertical = Sizing.sm),
                        horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = AppIcons.Warning,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colors.warning,
                        )
                        Text(
                            text = stringResource(Res.string.dit_kan_niet_ongedaan_worden_gemaakt),
                            color = colors.textTertiary,
                            style = settingsCaptionStyle,
                        )
                    }

                    FormDivider()

                    // Opening the dialog first clears deletePassword, so input left from an
                    // earlier, abandoned attempt never shows up. The row stays disabled while a
                    // deletion request is running.
                    SettingsActionRow(
                        title = stringResource(Res.string.account_verwijderen),
                        onClick = {
                            deletePassword = ""
                            showDeleteDialog = true
                        },
                        icon = AppIcons.Trash,
                        tint = colors.error,
                        enabled = !isDeleting,
                    )
                }
            }
        }
    }

    // The dialog sits outside ScreenContainer, at the top level of the view, and is driven only by
    // showDeleteDialog.
    if (showDeleteDialog) {
        // Every way out of the dialog, whether dismissing or pressing either button, clears the
        // typed password.
        AlertDialog(
            onDismissRequest = {
                showDeleteDialog = false
                deletePassword = ""
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        val password = deletePassword
                        deletePassword = ""
                        showDeleteDialog = false
                        deleteAccount(password)
                    },
                ) {
                    Text(
                        text = stringResource(Res.string.definitief_verwijderen),
                        color = colors.error,
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        deletePassword = ""
                    },
                ) {
                    Text(
                        text = stringResource(Res.string.annuleren),
                        color = colors.textSecondary,
                    )
                }
            },
            title = {
                Text(text = stringResource(Res.string.account_verwijderen))
            },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(Sizing.sm)) {
                    Text(text = stringResource(Res.string.delete_account_prompt))
                    // The field masks its input with PasswordVisualTransformation and asks for a
                    // password keyboard. It is bound only to deletePassword.
                    OutlinedTextField(
                        value = deletePassword,
                        onValueChange = { deletePassword = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = {
                            Text(text = stringResource(Res.string.huidig_wachtwoord))
                        },
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                    )
                }
            },
        )
    }
}

/**
 * Lays out one tappable contact entry: an icon badge, a title over a subtitle, and a trailing
 * chevron.
 */
@Composable
private fun ContactRow(
    title: String,
    subtitle: String,
    icon: ImageVector,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // The caller's modifier comes first, so its semantics apply to the whole row. clickable comes
    // before padding, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Sizing.md, vertical = Sizing.sm),
        horizontalArrangement = Arrangement.spacedBy(Sizing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconBadge(
            icon = icon,
            tint = tint,
            size = 32.dp,
        )
        // weight(1f) gives the text column all the width left over, which pushes the chevron to
        // the row's end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            Text(
                text = title,
                color = colors.text,
                style = settingsTitleStyle,
            )
            Text(
                text = subtitle,
                color = colors.textSecondary,
                style = settingsCaptionStyle,
            )
        }
        // The chevron has no content description, so screen readers get only the row-level
        // description.
        Icon(
            imageVector = AppIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = colors.textSecondary.copy(alpha = 0.6f),
        )
    }
}
