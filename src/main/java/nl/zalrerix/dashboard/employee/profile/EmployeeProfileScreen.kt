/*
 * Renders the signed-in employee's profile screen: editable first name, last name and title, a
 * profile photo upload, a password change form, a language settings entry and read-only company
 * details. Field state lives in remembered local variables, and baseline holds the last server
 * snapshot that edits are compared against. A LaunchedEffect keyed on the collected employee
 * copies server values in on its first run and merges later ones. Save, password change and photo
 * upload each set a busy flag, run one auth call in the composition's coroutine scope, and report
 * failures through errorMessage, which the scaffold shows and clears.
 */
package nl.zalrerix.dashboard.employee.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.models.form.UpdateEmployeeProfileForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.platform.Haptics
import nl.zalrerix.dashboard.platform.ImagePipeline
import nl.zalrerix.dashboard.platform.ImagePreparer
import nl.zalrerix.dashboard.platform.rememberImagePicker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.wachtwoord_wijzigen
import nl.zalrerix.dashboard.strings.profielfoto_kiezen
import nl.zalrerix.dashboard.strings.bedrijf
import nl.zalrerix.dashboard.strings.bedrijfsinformatie
import nl.zalrerix.dashboard.strings.herhaal_nieuw_wachtwoord
import nl.zalrerix.dashboard.strings.huidig_wachtwoord
import nl.zalrerix.dashboard.strings.voornaam
import nl.zalrerix.dashboard.strings.functietitel_optioneel
import nl.zalrerix.dashboard.strings.achternaam
import nl.zalrerix.dashboard.strings.taal
import nl.zalrerix.dashboard.strings.meer
import nl.zalrerix.dashboard.strings.nieuw_wachtwoord
import nl.zalrerix.dashboard.strings.wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd
import nl.zalrerix.dashboard.strings.na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op
import nl.zalrerix.dashboard.strings.wachtwoord
import nl.zalrerix.dashboard.strings.de_wachtwoorden_komen_niet_overeen
import nl.zalrerix.dashboard.strings.kan_afbeelding_niet_laden
import nl.zalrerix.dashboard.strings.photo_section_subtitle
import nl.zalrerix.dashboard.strings.profielfoto
import nl.zalrerix.dashboard.strings.profile_saved
import nl.zalrerix.dashboard.strings.ingelogd_als_je_e_mailadres_wordt_beheerd_door_je_werkgever
import nl.zalrerix.dashboard.strings.profiel
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.profielfoto_uploaden
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixDimens
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.theme.ZalrerixScaffold
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.components.ActionButton
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.components.InfoRow
import nl.zalrerix.dashboard.ui.company.LanguageSettingsView
import nl.zalrerix.dashboard.ui.components.PasswordTextField
import nl.zalrerix.dashboard.ui.components.SectionCard
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import nl.zalrerix.dashboard.ui.shared.DiscardGuard
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import org.jetbrains.compose.resources.stringResource

/**
 * keepScreenAwakeSection is an optional slot composed between the "meer" card and the company
 * card; passing null renders nothing there.
 */
@Composable
fun EmployeeProfileScreen(keepScreenAwakeSection: (@Composable () -> Unit)? = null) {
    val auth = LocalAuthManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Collected with lifecycle awareness; this value keys the LaunchedEffect below and feeds the
    // email subtitle, the photo URL and the company card.
    val employee by auth.employee.collectAsStateWithLifecycle()
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var title by remember { mutableStateOf("") }
    // Stays false until the first LaunchedEffect run has loaded the server fields, which keeps
    // hasUnsavedChanges false before anything has been loaded.
    var initialized by remember { mutableStateOf(false) }
    // The server values the edited fields were last aligned with. Unsaved-change detection
    // compares against it, and syncFromServer passes it to merge.
    var baseline by remember { mutableStateOf(EmployeeProfileFields()) }
    var savingProfile by remember { mutableStateOf(false) }
    var profileSaved by remember { mutableStateOf(false) }
    var uploadingPhoto by remember { mutableStateOf(false) }
    // While true, the language settings view replaces the entire screen; see the early return
    // further down.
    var showOverlay by remember { mutableStateOf(false) }
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var changingPassword by remember { mutableStateOf(false) }
    var passwordChanged by remember { mutableStateOf(false) }
    // Shared by all three actions, so a later failure overwrites an earlier message; it is cleared
    // only by the scaffold's dismiss callback.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // Resolved here during composition because stringResource is composable and cannot be called
    // from the coroutine in uploadPhoto.
    val photoErrorText = stringResource(Res.string.kan_afbeelding_niet_laden)

    // Reads auth.employee.value at call time rather than the collected employee, so calls made
    // inside a coroutine after an await see the flow's current value. A null employee or a null
    // field becomes an empty string.
    fun serverFields(): EmployeeProfileFields {
        val resource = auth.employee.value
        return EmployeeProfileFields(
            resource?.firstName ?: "",
            resource?.lastName ?: "",
            resource?.title ?: ""
        )
    }

    fun applyFields(fields: EmployeeProfileFields) {
        firstName = fields.firstName
        lastName = fields.lastName
        title = fields.title
    }

    // Discards any edits: both the visible fields and the baseline become the current server
    // values, so editedFields equals baseline right afterwards.
    fun resetFromServer() {
        val fields = serverFields()
        applyFields(fields)
        baseline = fields
    }

    // Merges the latest server fields into the fields being edited
    fun syncFromServer() {
        val fields = serverFields()
        // Hands merge the current edits, the new server values and the previous baseline. Baseline
        // then moves to the new server snapshot, so the next sync compares against it.
        applyFields(EmployeeProfileFields(firstName, lastName, title).merge(fields, baseline))
        baseline = fields
    }

    val editedFields = EmployeeProfileFields(firstName, lastName, title)

    // Runs on first composition and again whenever the collected employee changes. The first run
    // overwrites the fields. Later runs merge, so a server update arriving mid-edit does not
    // simply wipe what the user typed.
    LaunchedEffect(employee) {
        if (!initialized) {
            resetFromServer()
            initialized = true
        } else {
            syncFromServer()
        }
    }

    // Names are checked after trimming. For example, a first name of "   " trims to "", so saving
    // stays disabled; the title may be left empty.
    val canSave = firstName.trim().isNotEmpty() && lastName.trim().isNotEmpty() && !savingProfile
    // The current password must be non-empty, and the new password must be at least 8 characters
    // and equal the confirmation. For example, "abcdefg" (7 characters) keeps the button disabled
    // even when both copies match.
    val canChangePassword = currentPassword.isNotEmpty() && newPassword.length >= 8 &&
        newPassword == confirmPassword && !changingPassword
    // Typing anything into any password field counts as an unsaved change, even though the profile
    // fields are saved separately.
    val passwordTouched = currentPassword.isNotEmpty() || newPassword.isNotEmpty() || confirmPassword.isNotEmpty()
    // Compares the untrimmed edited fields with the baseline using !=. A trailing space added to a
    // name therefore counts as a change, even though saving would trim it away.
    val hasUnsavedChanges = initialized && (editedFields != baseline || passwordTouched)
    // Passed to DiscardGuard together with hasUnsavedChanges.
    val busy = savingProfile || changingPassword

    fun saveProfile() {
        // Repeats the button's enabled check, so a call made while the names are blank or a save
        // is running does nothing.
        if (!canSave) return

        // Set before launching, so the next recomposition disables the button and shows its
        // loading state at once; this also prevents a second save from starting.
        savingProfile = true
        profileSaved = false
        scope.launch {
            try {
                val trimmedTitle = title.trim()
                val trimmedFirstName = firstName.trim()
                val trimmedLastName = lastName.trim()
                val form = UpdateEmployeeProfileForm(
                    trimmedFirstName,
                    trimmedLastName,
                    true,
                    trimmedTitle.ifEmpty { null }
                )
                auth.updateEmployee(form)
                // After updateEmployee returns, the fields and baseline are replaced with whatever
                // auth.employee holds at that point, so the saved values become the new reference.
                resetFromServer()
                profileSaved = true
                Haptics.success()
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiError) {
                // API failures show their userMessage; any other Throwable falls back to its
                // message or, failing that, its toString.
                errorMessage = error.userMessage
                Haptics.error()
            } catch (error: Throwable) {
                errorMessage = error.message ?: error.toString()
                Haptics.error()
            } finally {
                // Runs on success, failure and cancellation alike, so the button cannot stay stuck
                // in its loading state.
                savingProfile = false
            }
        }
    }

    fun changePassword() {
        // Same guard as the button. A mismatch or a short new password makes this a no-op.
        if (!canChangePassword) return

        changingPassword = true
        passwordChanged = false
        scope.launch {
            try {
                // The confirmation is sent as well, even though canChangePassword has already
                // checked that it matches.
                auth.resetPassword(currentPassword, newPassword, confirmPassword)
                // The fields are cleared only on success. On failure the typed values remain, so
                // the user can correct them and retry.
                currentPassword = ""
                newPassword = ""
                confirmPassword = ""
                passwordChanged = true
                Haptics.success()
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiError) {
                errorMessage = error.userMessage
                Haptics.error()
            } catch (error: Throwable) {
                errorMessage = error.message ?: error.toString()
                Haptics.error()
            } finally {
                changingPassword = false
            }
        }
    }

    // Receives hasUnsavedChanges and busy. Its lambda restores the server fields and empties all
    // three password fields, which brings hasUnsavedChanges back to false.
    DiscardGuard(hasUnsavedChanges, busy) {
        resetFromServer()
        currentPassword = ""
        newPassword = ""
        confirmPassword = ""
    }

    // Unlike the other actions, there is no guard here. Re-entry is avoided only because the pick
    // button is replaced by the progress row while uploadingPhoto is true.
    fun uploadPhoto(file: FileAttachment) {
        uploadingPhoto = true
        scope.launch {
            try {
                // Preparation produces the bytes, file name and MIME type that uploadAvatar takes.
                // If it fails with PreparationException, the localized photoErrorText is shown
                // instead of a raw message.
                val image = ImagePipeline.loadAndPrepare(file)
                // No resetFromServer follows. The displayed photo comes only from
                // employee?.profilePicture, so it changes only when the collected employee does.
                auth.uploadAvatar(image.bytes, image.fileName, image.mimeType)
                Haptics.success()
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiError) {
                errorMessage = error.userMessage
                Haptics.error()
            } catch (error: ImagePreparer.PreparationException) {
                errorMessage = photoErrorText
                Haptics.error()
            } catch (error: Throwable) {
                errorMessage = error.message ?: error.toString()
                Haptics.error()
            } finally {
                uploadingPhoto = false
            }
        }
    }

    // Only the first returned file is uploaded; an empty list does nothing.
    val photoPicker = rememberImagePicker(1) { files ->
        files.firstOrNull()?.let { uploadPhoto(it) }
    }
    // Remembered before the overlay's early return, so the scroll position survives opening and
    // closing the language overlay.
    val scrollState = rememberScrollState()

    // The overlay replaces the whole profile screen while it is open
    if (showOverlay) {
        // While the overlay is open, back closes the overlay instead of leaving the screen.
        AppBackHandler(true) { showOverlay = false }
        Box(Modifier.fillMaxSize().background(colors.background)) {
            LanguageSettingsView(onBack = { showOverlay = false })
        }
        // Returning here skips the scaffold entirely. The remembered state declared above is still
        // composed on this path, so edits in progress survive the trip to the overlay.
        return
    }

    // Receives the current error and a callback that clears it.
    ZalrerixScaffold(
        errorMessage,
        { errorMessage = null },
        Modifier.fillMaxSize().background(colors.background)
    ) {
        Column(Modifier.fillMaxSize()) {
            // Modifier order matters here. The top padding sits outside verticalScroll and stays
            // fixed, while the horizontal and bottom padding come after it and scroll with the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = ZalrerixDimens.screenPadding)
                    .verticalScroll(scrollState)
                    .padding(horizontal = ZalrerixDimens.screenPadding)
                    .padding(bottom = ZalrerixDimens.sectionSpacing),
                verticalArrangement = Arrangement.spacedBy(ZalrerixDimens.sectionSpacing)
            ) {
                SectionCard(
                    title = stringResource(Res.string.profiel),
                    icon = ZalrerixIcons.Profile,
                    subtitle = employee?.email?.let { stringResource(Res.string.ingelogd_als_je_e_mailadres_wordt_beheerd_door_je_werkgever, it) }
                ) {
                    FormTextField(firstName, { firstName = it }, stringResource(Res.string.voornaam))
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    FormTextField(lastName, { lastName = it }, stringResource(Res.string.achternaam))
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    FormTextField(title, { title = it }, stringResource(Res.string.functietitel_optioneel))
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    // Both the color and the enabled flag follow canSave, so a disabled button
                    // looks muted rather than accented.
                    ActionButton(
                        stringResource(Res.string.action_save),
                        { saveProfile() },
                        icon = ZalrerixIcons.Check,
                        containerColor = if (canSave) colors.accent else colors.textMuted,
                        enabled = canSave,
                        loading = savingProfile
                    )
                    // profileSaved stays true until the next save attempt resets it, so the
                    // confirmation remains visible through later edits.
                    if (profileSaved) {
                        ConfirmationRow(stringResource(Res.string.profile_saved))
                    }
                }

                SectionCard(
                    title = stringResource(Res.string.profielfoto),
                    icon = Icons.Default.CameraAlt,
                    subtitle = stringResource(Res.string.photo_section_subtitle)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = ZalrerixDimens.spacingMedium),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Clipping to CircleShape before drawing the border keeps both the image
                        // and the border circular within the 96dp box.
                        Box(
                            Modifier
                                .size(96.dp)
                                .clip(CircleShape)
                                .border(1.dp, colors.primary.copy(alpha = 0.2f), CircleShape)
                        ) {
                            val photoUrl = employee?.profilePicture
                            // With no photo URL, the placeholder avatar fills the circle. With a
                            // URL, loading and error states use the placeholders from
                            // EmployeeProfileComposables.
                            if (photoUrl != null) {
                                SubcomposeAsyncImage(
                                    model = photoUrl,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    loading = EmployeeProfileComposables.loadingPlaceholder,
                                    error = EmployeeProfileComposables.errorPlaceholder,
                                    contentScale = ContentScale.Crop,
                                )
                            } else {
                                PlaceholderAvatar()
                            }
                        }
                    }
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    // During an upload, the pick button is swapped for a spinner row, which is
                    // what stops a second upload from starting.
                    if (uploadingPhoto) {
                        Row(
                            modifier = Modifier.padding(horizontal = ZalrerixDimens.spacingMedium, vertical = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(ZalrerixDimens.spacingTiny),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(15.dp),
                                color = colors.primary,
                                strokeWidth = 2.dp
                            )
                            Text(
                                stringResource(Res.string.profielfoto_uploaden),
                                color = colors.textMuted,
                                style = Typography.bodyLarge
                            )
                        }
                    } else {
                        ActionButton(
                            stringResource(Res.string.profielfoto_kiezen),
                            {
                                Haptics.tap()
                                // A tap haptic fires first, then the picker is triggered. Any
                                // chosen file comes back through the callback given to
                                // rememberImagePicker.
                                photoPicker.onStateChanged(false)
                            },
                            icon = Icons.Default.CameraAlt
                        )
                    }
                }

                SectionCard(
                    title = stringResource(Res.string.wachtwoord),
                    icon = ZalrerixIcons.Lock,
                    subtitle = stringResource(Res.string.na_het_wijzigen_blijf_je_op_dit_apparaat_ingelogd_op_andere_apparaten_moet_je_op)
                ) {
                    PasswordTextField(
                        currentPassword,
                        { currentPassword = it },
                        stringResource(Res.string.huidig_wachtwoord)
                    )
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    PasswordTextField(newPassword, { newPassword = it }, stringResource(Res.string.nieuw_wachtwoord))
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    PasswordTextField(
                        confirmPassword,
                        { confirmPassword = it },
                        stringResource(Res.string.herhaal_nieuw_wachtwoord)
                    )
                    // The mismatch warning appears only once something has been typed into the
                    // confirmation field, so an empty form shows no error.
                    if (confirmPassword.isNotEmpty() && newPassword != confirmPassword) {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = ZalrerixDimens.spacingMedium,
                                vertical = ZalrerixDimens.spacingSmall
                            ),
                            horizontalArrangement = Arrangement.spacedBy(ZalrerixDimens.spacingTiny),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                ZalrerixIcons.Warning,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = colors.error
                            )
                            Text(
                                stringResource(Res.string.de_wachtwoorden_komen_niet_overeen),
                                color = colors.error,
                                style = Typography.captionStyle
                            )
                        }
                    }
                    Spacer(Modifier.height(ZalrerixDimens.itemSpacing))
                    // Like the save button, this button is muted and disabled whenever
                    // canChangePassword is false.
                    ActionButton(
                        stringResource(Res.string.wachtwoord_wijzigen),
                        { changePassword() },
                        icon = ZalrerixIcons.Lock,
                        containerColor = if (canChangePassword) colors.accent else colors.textMuted,
                        enabled = canChangePassword,
                        loading = changingPassword
                    )
                    // Stays visible until the next password change attempt resets passwordChanged.
                    if (passwordChanged) {
                        ConfirmationRow(stringResource(Res.string.wachtwoord_gewijzigd_andere_apparaten_zijn_uitgelogd))
                    }
                }

                SectionCard(
                    title = stringResource(Res.string.meer),
                    icon = ZalrerixIcons.Info
                ) {
                    // clickable comes before padding, so the whole padded row responds to taps,
                    // not just its content.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { showOverlay = true }
                            .padding(horizontal = ZalrerixDimens.spacingMedium, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(ZalrerixDimens.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            ZalrerixIcons.Info,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colors.accent
                        )
                        Text(
                            stringResource(Res.string.taal),
                            modifier = Modifier.weight(1f),
                            color = colors.textPrimary,
                            style = Typography.bodyLarge
                        )
                        Icon(
                            ZalrerixIcons.ChevronRight,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = colors.textTertiary
                        )
                    }
                }

                // Optional slot; when it is null, the company card follows the "meer" card
                // directly.
                keepScreenAwakeSection?.invoke()

                val companyName = employee?.company?.companyName
                // The company card is omitted entirely when there is no employee, no company, or
                // no company name.
                if (companyName != null) {
                    SectionCard(
                        title = null,
                        subtitle = stringResource(Res.string.bedrijfsinformatie)
                    ) {
                        InfoRow(stringResource(Res.string.bedrijf), companyName)
                    }
                }
            }
        }
    }
}

/**
 * Shared success line used under both the save button and the password button: a check icon plus
 * caption text, both in the theme's success color.
 */
@Composable
private fun ConfirmationRow(text: String) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = Modifier.padding(horizontal = ZalrerixDimens.spacingMedium, vertical = ZalrerixDimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(ZalrerixDimens.spacingTiny),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            ZalrerixIcons.Check,
            contentDescription = null,
            modifier = Modifier.size(13.dp),
            tint = colors.success
        )
        Text(text, color = colors.success, style = Typography.captionStyle)
    }
}

/**
 * Fills its parent with a tinted background and a centered 64dp icon. Here the parent is the 96dp
 * circular box. Being internal, it can also be used elsewhere in the module.
 */
@Composable
internal fun PlaceholderAvatar() {
    val colors = ZalrerixTheme.colors
    Box(
        modifier = Modifier.fillMaxSize().background(colors.primary.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            ZalrerixIcons.profile,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = colors.primary.copy(alpha = 0.35f)
        )
    }
}
