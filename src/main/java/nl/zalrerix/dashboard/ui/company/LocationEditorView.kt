/*
 * Lets the user set the company address by picking a search suggestion or by typing the fields.
 * Local Compose state holds the query, the suggestions, the fields, the picked place id and a
 * session token. One effect seeds the fields from the profile, and another, keyed on the query,
 * fetches suggestions. pick fills the fields from a lookup, and save sends the form and then
 * reloads the profile. Failures from pick and save go to errorMessage, which the banner shows.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.AddressPrediction
import nl.zalrerix.dashboard.models.form.LocationUpdateForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.adres
import nl.zalrerix.dashboard.strings.adres_zoeken
import nl.zalrerix.dashboard.strings.huisnummer
import nl.zalrerix.dashboard.strings.locatie
import nl.zalrerix.dashboard.strings.postcode
import nl.zalrerix.dashboard.strings.stad
import nl.zalrerix.dashboard.strings.straat
import nl.zalrerix.dashboard.strings.toevoeging
import nl.zalrerix.dashboard.strings.zoek_je_adres_en_kies_een_suggestie_uit_de_lijst
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormSection
import nl.zalrerix.dashboard.ui.components.SaveTextButton
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource

/**
 * The company location with address search: typing (3+ characters, 300 ms debounce) asks
 * POST /location/autocomplete for suggestions; picking one looks the address up
 * (POST /location/lookup) and fills the fields, which stay editable. Save sends PUT /location with
 * the place id and session token of the picked suggestion.
 */
@Composable
fun LocationEditorView(onBack: (() -> Unit)?, selfScrolling: Boolean = onBack != null) {
    val companyManager = LocalCompanyManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // One random token is kept across keystrokes, the lookup and the save, so the suggestion calls
    // and the final update share it; save replaces it only after the update succeeds.
    var sessionToken by remember { mutableStateOf(UUID.randomUUID().toString()) }
    var query by remember { mutableStateOf("") }
    var predictions by remember { mutableStateOf<List<AddressPrediction>>(emptyList()) }
    var street by remember { mutableStateOf("") }
    var number by remember { mutableStateOf("") }
    var addition by remember { mutableStateOf("") }
    var postalCode by remember { mutableStateOf("") }
    var city by remember { mutableStateOf("") }
    // Country defaults to NL until the profile or a picked address supplies one, and the current
    // value is sent with every autocomplete request.
    var countryCode by remember { mutableStateOf("NL") }
    // Only pick sets this. Editing the street, number, postal code or city clears it, so a saved
    // form carries a place id only while those fields still hold the looked-up values. Editing the
    // addition keeps it.
    var placeId by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Runs once each time the view enters composition. A failed profile load is ignored, and the
    // fields then come from whatever profile the manager already holds; with no profile or no
    // location, they keep their empty and NL defaults.
    LaunchedEffect(Unit) {
        runCatching { companyManager.loadProfile() }
        companyManager.profile.value?.location?.let { l ->
            street = l.street.orEmpty(); number = l.number.orEmpty(); addition = l.addition.orEmpty()
            postalCode = l.postalCode.orEmpty(); city = l.city.orEmpty(); countryCode = l.countryCode ?: "NL"
        }
    }

    // Keyed on query, so each keystroke cancels the running effect and starts a new one. The delay
    // below therefore works as a debounce: only a query left unchanged for 300 ms reaches the
    // server.
    LaunchedEffect(query) {
        // Length counts after trimming, so "ab " (2 characters) clears the list without a request,
        // while "abc" goes on to the delay.
        if (query.trim().length < 3) { predictions = emptyList(); return@LaunchedEffect }
        delay(300)
        // Cancellation is rethrown so a superseded request stops instead of becoming an empty
        // list; any other failure just hides the suggestions and shows no error banner.
        predictions = try {
            companyManager.autocompleteAddress(query.trim(), sessionToken, LanguageSettings.language, countryCode)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }

    // Clears the list at once so no row can be tapped twice. It then looks the place up and
    // overwrites every address field, including the country and place id; a missing addition
    // becomes an empty string.
    fun pick(prediction: AddressPrediction) {
        predictions = emptyList()
        busy = true
        scope.launch {
            try {
                val a = companyManager.lookupAddress(prediction.placeId, sessionToken, LanguageSettings.language)
                street = a.street; number = a.number; addition = a.addition.orEmpty()
                postalCode = a.postalCode; city = a.city; countryCode = a.countryCode; placeId = a.placeId
                // Emptying the query restarts the query effect, which keeps the suggestion list
                // empty.
                query = ""
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
            } catch (e: Throwable) {
                errorMessage = e.message ?: e.toString()
            } finally {
                // busy is reset in finally, so success, an error and cancellation inside the call
                // all unlock the overlay and the Save button.
                busy = false
            }
        }
    }

    // Trims every text field and sends an empty addition as null. The session token goes out only
    // together with a place id, so a hand-typed address is sent with neither.
    fun save() {
        busy = true
        scope.launch {
            try {
                companyManager.updateLocation(
                    LocationUpdateForm(
                        street = street.trim(), houseNumber = number.trim(), addition = addition.trim().ifEmpty { null },
                        postalCode = postalCode.trim(), city = city.trim(), countryCode = countryCode,
                        placeId = placeId, sessionToken = placeId?.let { sessionToken }, language = LanguageSettings.language,
                    ),
                )
                // A session token covers one search-and-pick; the next search starts a new one.
                sessionToken = UUID.randomUUID().toString()
                // With the place id cleared, a later save without a new pick sends no place id and
                // no token.
                placeId = null
                // The profile is reloaded so the manager's shared copy shows the new address; an
                // exception here goes through the same error handling as the update.
                companyManager.loadProfile()
                PlatformActions.notifySuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                errorMessage = e.userMessage
                PlatformActions.notifyError()
            } catch (e: Throwable) {
                errorMessage = e.message ?: e.toString()
                PlatformActions.notifyError()
            } finally {
                busy = false
            }
        }
    }

    // The banner shows errorMessage until its dismiss callback clears it, and busy drives the
    // overlay's loading state during both the lookup and the save.
    BannerOverlay(errorMessage, { errorMessage = null }, Modifier.settingsFrame(selfScrolling), loading = busy) {
        // Save is enabled only when nothing is running and the street, house number and city are
        // non-blank; the postal code and addition may be empty.
        SettingsScaffold(
            stringResource(Res.string.locatie),
            onBack,
            actions = {
                SaveTextButton(stringResource(Res.string.action_save), !busy && street.isNotBlank() && number.isNotBlank() && city.isNotBlank(), onClick = { save() })
            },
        ) {
            Column(
                (if (selfScrolling) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .fillMaxWidth()
                    .padding(horizontal = Sizing.large)
                    .padding(bottom = Sizing.xl),
                verticalArrangement = Arrangement.spacedBy(Sizing.xl),
            ) {
                FormSection(
                    title = stringResource(Res.string.adres_zoeken),
                    icon = AppIcons.Search,
                    subtitle = stringResource(Res.string.zoek_je_adres_en_kies_een_suggestie_uit_de_lijst),
                ) {
                    LocationField(query, { query = it }, stringResource(Res.string.adres_zoeken))
                    predictions.forEach { p ->
                        FormDivider()
                        Column(Modifier.fillMaxWidth().clickable { pick(p) }.padding(horizontal = Sizing.md, vertical = Sizing.sm)) {
                            Text(p.mainText, color = colors.text, style = settingsTitleStyle)
                            Text(p.secondaryText, color = colors.textSecondary, style = settingsCaptionStyle)
                        }
                    }
                }
                FormSection(title = stringResource(Res.string.adres), icon = AppIcons.location) {
                    LocationField(street, { street = it; placeId = null }, stringResource(Res.string.straat))
                    LocationField(number, { number = it; placeId = null }, stringResource(Res.string.huisnummer))
                    LocationField(addition, { addition = it }, stringResource(Res.string.toevoeging))
                    LocationField(postalCode, { postalCode = it; placeId = null }, stringResource(Res.string.postcode))
                    LocationField(city, { city = it; placeId = null }, stringResource(Res.string.stad))
                }
            }
        }
    }
}

@Composable
private fun LocationField(value: String, onValueChange: (String) -> Unit, label: String) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.md, vertical = Sizing.xs),
    )
}
