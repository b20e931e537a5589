package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.form.CompanyUpdateForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.achternaam
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.bedrijfsgegevens
import nl.zalrerix.dashboard.strings.bedrijfsnaam
import nl.zalrerix.dashboard.strings.bedrijfsprofiel
import nl.zalrerix.dashboard.strings.beschrijving
import nl.zalrerix.dashboard.strings.contact
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.iban
import nl.zalrerix.dashboard.strings.telefoonnummer
import nl.zalrerix.dashboard.strings.voornaam
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.shared.ChangeTracker
import nl.zalrerix.dashboard.ui.shared.rememberDiscardGuard
import org.jetbrains.compose.resources.stringResource

/**
 * The company profile: name, description, the contact person, e-mail, phone and IBAN. Saved with
 * PUT /company (CompanyManager.updateCompany); the server's validation message shows in the error
 * dialog, and after a save the profile is reloaded.
 */
@Composable
fun CompanyProfileFormView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    val companyManager = LocalCompanyManager.current
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var iban by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<ApiError?>(null) }
    val saved = remember { ChangeTracker<List<String>>() }

    fun fields() = listOf(name, description, firstName, lastName, email, phone, iban)

    fun fill(p: CompanyDashboardResource) {
        name = p.companyName
        description = p.description.orEmpty()
        firstName = p.firstName
        lastName = p.lastName
        email = p.email
        phone = p.phoneNumber.orEmpty()
        iban = p.iban.orEmpty()
        saved.markSaved(fields())
    }

    LaunchedEffect(Unit) {
        companyManager.profile.value?.let { fill(it) }
        runCatching { companyManager.loadProfile() }
        // Take over the refreshed values only while the user has no unsaved edits.
        if (!saved.isChanged(fields())) companyManager.profile.value?.let { fill(it) }
    }

    fun save() {
        saving = true
        val sent = fields()
        scope.launch {
            try {
                companyManager.updateCompany(
                    CompanyUpdateForm(
                        companyName = name.trim(),
                        firstName = firstName.trim(),
                        lastName = lastName.trim(),
                        email = email.trim(),
                        phoneNumber = phone.trim(),
                        iban = iban.trim().ifEmpty { null },
                        description = description.trim(),
                    ),
                )
                saved.markSaved(sent)
                companyManager.loadProfile()
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                error = e
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                error = ApiError.Network(e)
                PlatformActions.notifyError()
            }
            saving = false
        }
    }

    val guardedBack = rememberDiscardGuard(saved.isChanged(fields()), saving, onBack)

    BannerOverlay(null, {}, Modifier.settingsFrame(selfScrolling), loading = saving) {
        SettingsScaffold(
            stringResource(Res.string.bedrijfsprofiel),
            onBack?.let { guardedBack },
            actions = { SaveTextButton(stringResource(Res.string.action_save), !saving && name.isNotBlank(), onClick = { save() }) },
        ) {
            Column(
                (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                FormSection(title = stringResource(Res.string.bedrijfsgegevens), icon = AppIcons.business) {
                    ProfileField(name, { name = it }, stringResource(Res.string.bedrijfsnaam))
                    ProfileField(description, { description = it }, stringResource(Res.string.beschrijving), singleLine = false)
                    ProfileField(iban, { iban = it }, stringResource(Res.string.iban))
                }
                FormSection(title = stringResource(Res.string.contact), icon = AppIcons.person) {
                    ProfileField(firstName, { firstName = it }, stringResource(Res.string.voornaam))
                    ProfileField(lastName, { lastName = it }, stringResource(Res.string.achternaam))
                    ProfileField(email, { email = it }, stringResource(Res.string.e_mailadres), KeyboardType.Email)
                    ProfileField(phone, { phone = it }, stringResource(Res.string.telefoonnummer), KeyboardType.Phone)
                }
            }
        }
    }

    error?.let { current -> ApiErrorDialog(current) { error = null } }
}

@Composable
private fun ProfileField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = singleLine,
        minLines = if (singleLine) 1 else 3,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.md, vertical = Sizing.xs),
    )
}
