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
import nl.zalrerix.dashboard.platform.openUrl
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.cancel
import nl.zalrerix.dashboard.strings.change_password
import nl.zalrerix.dashboard.strings.confirm_password
import nl.zalrerix.dashboard.strings.contact_section_description
import nl.zalrerix.dashboard.strings.contact_section_title
import nl.zalrerix.dashboard.strings.current_password
import nl.zalrerix.dashboard.strings.delete_account
import nl.zalrerix.dashboard.strings.delete_account_description
import nl.zalrerix.dashboard.strings.delete_account_prompt
import nl.zalrerix.dashboard.strings.delete_account_warning
import nl.zalrerix.dashboard.strings.delete_confirm
import nl.zalrerix.dashboard.strings.email_contact_description
import nl.zalrerix.dashboard.strings.email_subject
import nl.zalrerix.dashboard.strings.email_title
import nl.zalrerix.dashboard.strings.new_password
import nl.zalrerix.dashboard.strings.password_changed
import nl.zalrerix.dashboard.strings.password_section_description
import nl.zalrerix.dashboard.strings.password_section_title
import nl.zalrerix.dashboard.strings.passwords_do_not_match
import nl.zalrerix.dashboard.strings.settings_title
import nl.zalrerix.dashboard.strings.whatsapp_contact_description
import nl.zalrerix.dashboard.strings.whatsapp_message
import nl.zalrerix.dashboard.strings.whatsapp_subtitle
import nl.zalrerix.dashboard.strings.whatsapp_title
import nl.zalrerix.dashboard.ui.root.LocalDashboardAuthManager
import nl.zalrerix.dashboard.ui.root.LocalRootState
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
    val authManager = LocalDashboardAuthManager.current
    val colors = ZalrerixTheme.colors
    // Work launched below runs in the root state's scope rather than a scope tied to this view.
    val scope = LocalRootState.current.scope

    // Password state
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var isSaving by remember { mutableStateOf(false) }
    var passwordChanged by remember { mutableStateOf(false) }

    // Account deletion state
    var showDeleteDialog by remember { mutableStateOf(false) }
    var deletePassword by remember { mutableStateOf("") }
    var isDeleting by remember { mutableStateOf(false) }

    // One error slot shared by the password and delete flows; the most recent failure overwrites
    // any earlier one.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Blocks empty passwords, mismatches and resubmits while a save is running. For example, new
    // "abc" with confirm "abd" gives false, and so does an empty new password with an empty
    // confirm.
    val canSubmit = currentPassword.isNotEmpty() &&
        newPassword.isNotEmpty() &&
        newPassword == confirmPassword &&
        !isSaving

    // Unsaved-changes guard: typing into a password field then dismissing
    // should get caught.
    val dismiss = rememberDiscardGuard(
        isDirty = TextPresence.anyPresent(currentPassword, newPassword, confirmPassword),
        isBusy = isSaving || isDeleting,
        onProceed = onBack,
    )

    fun submitPasswordChange() {
        // canSubmit is checked again here as well as through the row's enabled flag, so a stray
        // call cannot start a second request while isSaving is true.
        if (!canSubmit) return
        isSaving = true
        // Clear the previous success so a stale confirmation doesn't stay visible during a new
        // attempt.
        passwordChanged = false
        scope.launch {
            try {
                // The confirmation is sent along with the new password even though it already
                // matched locally.
                authManager.changePassword(currentPassword, newPassword, confirmPassword)
                // The fields are cleared only on success; on failure the input stays so the user
                // can correct it and retry.
                currentPassword = ""
                newPassword = ""
                confirmPassword = ""
                passwordChanged = true
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                // Fall back to toString() so the error slot always gets non-null text, even for
                // exceptions without a message.
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            } finally {
                // Runs on success, failure and cancellation alike, so the busy state never stays
                // stuck.
                isSaving = false
            }
        }
    }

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

    ScreenContainer(
        errorMessage = errorMessage,
        onErrorDismiss = { errorMessage = null },
        modifier = Modifier.settingsFrame(selfScrolling),
        isBusy = isSaving || isDeleting,
    ) {
        SettingsScaffold(
            title = stringResource(Res.string.settings_title),
            onBack = onBack?.let { dismiss },
        ) {
            // Scrolls itself only when selfScrolling is true; otherwise this column relies on its
            // container for scrolling.
            Column(
                modifier = (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.cardPadding)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                // ── Change Password ────────────────────────────────────

                SettingsSection(
                    title = stringResource(Res.string.password_section_title),
                    icon = AppIcons.Lock,
                    description = stringResource(Res.string.password_section_description),
                ) {
                    SettingsPasswordField(
                        value = currentPassword,
                        onValueChange = { currentPassword = it },
                        label = stringResource(Res.string.current_password),
                    )
                    SettingsDivider()
                    SettingsPasswordField(
                        value = newPassword,
                        onValueChange = { newPassword = it },
                        label = stringResource(Res.string.new_password),
                    )
                    SettingsDivider()
                    SettingsPasswordField(
                        value = confirmPassword,
                        onValueChange = { confirmPassword = it },
                        label = stringResource(Res.string.confirm_password),
                    )

                    // Mismatch hint
                    if (confirmPassword.isNotEmpty() && newPassword != confirmPassword) {
                        // Shown only once confirm has text, so the hint doesn't appear before the
                        // user has started typing the confirmation.
                        Row(
                            modifier = Modifier.padding(horizontal = Sizing.md, vertical = Sizing.xs),
                            horizontalArrangement = Arrangement.spacedBy(Sizing.sm),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Decorative; the adjacent text carries the meaning for accessibility.
                            Icon(
                                imageVector = AppIcons.Warning,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = colors.error,
                            )
                            Text(
                                text = stringResource(Res.string.passwords_do_not_match),
                                color = colors.error,
                                style = settingsCaptionStyle,
                            )
                        }
                    }

                    SettingsDivider()

                    // The tint follows the same condition as enabled, so the row looks disabled
                    // exactly when it ignores clicks.
                    SettingsActionRow(
                        title = stringResource(Res.string.change_password),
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
                                text = stringResource(Res.string.password_changed),
                                color = colors.success,
                                style = settingsCaptionStyle,
                            )
                        }
                    }
                }

                // ── Contact ────────────────────────────────────────────

                SettingsSection(
                    title = stringResource(Res.string.contact_section_title),
                    icon = AppIcons.Support,
                    description = stringResource(Res.string.contact_section_description),
                ) {
                    // The same address appears in the description, the subtitle and the mailto
                    // link; all three must change together.
                    val emailDescription = stringResource(Res.string.email_contact_description, "info@salon.example")
                    val emailSubject = stringResource(Res.string.email_subject)
                    // The subject is URL-encoded so spaces, ampersands or non-ASCII text in the
                    // localized string can't break the mailto query. With Ktor's default, a space
                    // becomes %20.
                    ContactRow(
                        title = stringResource(Res.string.email_title),
                        subtitle = "info@salon.example",
                        icon = AppIcons.Mail,
                        tint = colors.accent,
                        onClick = {
                            openUrl("mailto:info@salon.example?subject=${emailSubject.encodeURLParameter()}")
                        },
                        modifier = Modifier.semantics { contentDescription = emailDescription },
                    )

                    SettingsDivider()

                    val whatsappDescription = stringResource(Res.string.whatsapp_contact_description)
                    val whatsappMessage = stringResource(Res.string.whatsapp_message)
                    // The prefilled message is URL-encoded for the same reason, because it is
                    // placed in the text query parameter.
                    ContactRow(
                        title = stringResource(Res.string.whatsapp_title),
                        subtitle = stringResource(Res.string.whatsapp_subtitle),
                        icon = AppIcons.Phone,
                        tint = colors.success,
                        onClick = {
                            openUrl("https://wa.me/31600000000?text=${whatsappMessage.encodeURLParameter()}")
                        },
                        modifier = Modifier.semantics { contentDescription = whatsappDescription },
                    )
                }

                // ── Delete Account ─────────────────────────────────────

                SettingsSection(
                    title = stringResource(Res.string.delete_account),
                    icon = AppIcons.Trash,
                    description = stringResource(Res.string.delete_account_description),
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
                            text = stringResource(Res.string.delete_account_warning),
                            color = colors.textTertiary,
                            style = settingsCaptionStyle,
                        )
                    }

                    SettingsDivider()

                    // Opening the dialog resets the password field so it always starts empty. The
                    // row is disabled while a delete request is running so a second one can't be
                    // started.
                    SettingsActionRow(
                        title = stringResource(Res.string.delete_account),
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

    // The dialog sits outside ScreenContainer and is shown only while showDeleteDialog is true.
    // Deletion itself starts only from its confirm button.
    if (showDeleteDialog) {
        // Confirm copies the typed password into a local before clearing state and closing the
        // dialog, so deleteAccount still gets the value. Every way out of the dialog empties
        // deletePassword, so it never outlives the dialog.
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
                        text = stringResource(Res.string.delete_confirm),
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
                        text = stringResource(Res.string.cancel),
                        color = colors.textSecondary,
                    )
                }
            },
            title = {
                Text(text = stringResource(Res.string.delete_account))
            },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(Sizing.sm)) {
                    Text(text = stringResource(Res.string.delete_account_prompt))
                    OutlinedTextField(
                        value = deletePassword,
                        onValueChange = { deletePassword = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = {
                            Text(text = stringResource(Res.string.current_password))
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
    // The caller's modifier comes first, so semantics such as the content description cover the
    // whole clickable row.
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
        // Taking the remaining width pushes the chevron to the trailing edge regardless of text
        // length.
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
        Icon(
            imageVector = AppIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = colors.textSecondary.copy(alpha = 0.6f),
        )
    }
}
