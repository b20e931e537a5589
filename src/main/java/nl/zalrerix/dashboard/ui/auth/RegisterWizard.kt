/*
 * Holds the whole state of a three-step company-registration form as Compose snapshot state and
 * drives its server calls on the injected CoroutineScope. The local validators decide whether a
 * step may be submitted. submit() then has the server check that step's fields before moving
 * forward, and register() sends everything at the end; both send the payload from
 * buildRegisterRequest(). Server validation errors are sent through FIELD_STEPS into fieldErrors
 * or lastError, and can move the wizard back to an earlier step. Address search, place selection
 * and the fields lookup each run in a job that the next call cancels, and they share one session
 * token.
 */
package nl.zalrerix.dashboard.ui.auth

import nl.zalrerix.dashboard.platform.AnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.randomUuid
import nl.zalrerix.dashboard.config.BuildInfo
import nl.zalrerix.dashboard.config.LocaleSettings
import nl.zalrerix.dashboard.models.api.AddressAutocompleteRequest
import nl.zalrerix.dashboard.models.api.AddressFieldsLookupRequest
import nl.zalrerix.dashboard.models.api.AddressLookupRequest
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.AddressPrediction
import nl.zalrerix.dashboard.models.api.CategoryOption
import nl.zalrerix.dashboard.models.api.RegisterRequest
import nl.zalrerix.dashboard.models.api.ValidationErrorResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.adres_niet_gevonden_zoek_op_het_volledige_adres_en_kies_een_suggestie_uit_de_lij
import nl.zalrerix.dashboard.strings.maximaal_10_tekens
import nl.zalrerix.dashboard.strings.minimaal_2_tekens
import nl.zalrerix.dashboard.strings.vul_een_geldig_e_mailadres_in
import nl.zalrerix.dashboard.strings.vul_een_telefoonnummer_in
import nl.zalrerix.dashboard.strings.vul_het_volledige_adres_in
import nl.zalrerix.dashboard.strings.wachtwoord_moet_minimaal_8_tekens_bevatten
import nl.zalrerix.dashboard.strings.zoek_je_adres_en_kies_een_suggestie_uit_de_lijst
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * In-memory state for the company-registration wizard.
 */
@Suppress("TooManyFunctions")
class RegisterWizard(
    internal val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
) {
    // Step 1: personal - step 2: company + address - step 3: legal consents.
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var email by mutableStateOf("")
    var phoneNumber by mutableStateOf("")
    var password by mutableStateOf("")

    var companyName by mutableStateOf("")
    var selectedCategory by mutableStateOf<String?>(null)

    var searchQuery by mutableStateOf("")
    var street by mutableStateOf("")
    var houseNumber by mutableStateOf("")
    var addition by mutableStateOf("")
    var postalCode by mutableStateOf("")
    var city by mutableStateOf("")
    /**
     * Defaults to "NL" until an address lookup overwrites it with the country code it returned.
     */
    var countryCode by mutableStateOf("NL")

    var termsAccepted by mutableStateOf(false)
    var privacyAccepted by mutableStateOf(false)

    /** Current wizard step (1..3). */
    var step: Int by mutableStateOf(1)
        private set

    /**
     * Whether the current step validates locally. Set `true` when a step submit advances; cleared
     * when the wizard moves back to an earlier step.
     */
    var autoValidate by mutableStateOf(true)
        private set

    /** Whether the final registration is in flight. */
    var registering by mutableStateOf(false)
        private set

    /** Whether a step submit is in flight. */
    var submitting by mutableStateOf(false)
        private set

    /** The last error from a step submit or the registration. */
    var lastError by mutableStateOf<ApiError?>(null)
    /**
     * Holds the message of a successful register() result. No other code shown here writes it.
     */
    var responseMessage by mutableStateOf<String?>(null)

    /** Serverside per-field errors, keyed by field name. */
    val fieldErrors: SnapshotStateMap<String, String> = mutableStateMapOf()

    /**
     * Set only by selectAddress or applyAddressLookup. onSearchChanged clears it once the search
     * text no longer equals its formattedAddress.
     */
    var selectedAddress by mutableStateOf<AddressLookupResponse?>(null)
        private set
    /**
     * Set to true in selectAddress when the looked-up address has no house number; no shown code
     * sets it back.
     */
    var manualEntry by mutableStateOf(false)
    var addressPredictions by mutableStateOf<List<AddressPrediction>>(emptyList())
        private set
    var searching by mutableStateOf(false)
        private set
    var addressError by mutableStateOf<String?>(null)
        private set

    var categories by mutableStateOf<List<CategoryOption>>(emptyList())
        private set
    var loadingCategories by mutableStateOf(false)
        private set
    var categoriesFailed by mutableStateOf(false)
        private set

    /**
     * Shared by searchAddresses and selectAddress, so each call cancels whatever search or lookup
     * is still pending before it starts its own.
     */
    private var addressJob: Job? = null
    private var fieldsJob: Job? = null
    /**
     * Sent with every autocomplete, place lookup and registration request. It is renewed only when
     * onSearchChanged drops a selection, so one search-and-pick sequence shares a single token.
     */
    private var sessionToken: String = randomUuid()

    /* --- Trimmed and normalised form values
    --- */
    fun trimmedFirstName(): String = firstName.trim()
    fun trimmedLastName(): String = lastName.trim()
    fun trimmedEmail(): String = email.trim()
    fun trimmedPhoneNumber(): String = phoneNumber.trim()
    fun trimmedCompanyName(): String = companyName.trim()
    fun trimmedStreet(): String = street.trim()
    fun trimmedHouseNumber(): String = houseNumber.trim()
    fun trimmedAddition(): String = addition.trim()
    fun trimmedCity(): String = city.trim()
    /**
     * Removes only plain spaces and uppercases the rest; for example "1234 ab" becomes "1234AB".
     * Tabs and other whitespace are kept.
     */
    fun normalizedPostalCode(): String = postalCode.replace(" ", "").uppercase()

    /* --- Validation
    --- */
    fun isEmailValid(): Boolean = EMAIL_REGEX.matches(trimmedEmail())

    /**
     * Counts the length after trimming, so "  A " is one character and fails.
     */
    fun validateFirstName(): StringResource? = if (trimmedFirstName().length >= 2) null
    else Res.string.minimaal_2_tekens
    fun validateLastName(): StringResource? = if (trimmedLastName().length >= 2) null
    else Res.string.minimaal_2_tekens
    fun validateEmail(): StringResource? = if (isEmailValid()) null else Res.string.vul_een_geldig_e_mailadres_in
    fun validatePhoneNumber(): StringResource? = if (trimmedPhoneNumber().isEmpty()) Res.string.vul_een_telefoonnummer_in
    else null
    /**
     * The password is not trimmed, so spaces at the start or end count toward the eight
     * characters.
     */
    fun validatePassword(): StringResource? = if (password.length >= 8) null else Res.string.wachtwoord_moet_minimaal_8_tekens_bevatten
    fun validateCompanyName(): StringResource? = if (trimmedCompanyName().length >= 2) null
        else Res.string.minimaal_2_tekens

    fun validateAddressSelected(): StringResource? = if (selectedAddress != null) null
        else Res.string.zoek_je_adres_en_kies_een_suggestie_uit_de_lijst

    /**
     * Street, house number, postal code and city must all be non-blank; addition is optional and
     * is checked only by validateAddition.
     */
    fun validateAddressFields(): StringResource? {
        val complete = trimmedStreet().isNotEmpty() &&
            trimmedHouseNumber().isNotEmpty() &&
            normalizedPostalCode().isNotEmpty() &&
            trimmedCity().isNotEmpty()
        return if (complete) null else Res.string.vul_het_volledige_adres_in
    }

    /**
     * An empty addition passes; anything longer than 10 characters after trimming fails.
     */
    fun validateAddition(): StringResource? = if (trimmedAddition().length <= 10) null
    else Res.string.maximaal_10_tekens

    fun isStep1Valid(): Boolean = validateFirstName() == null &&
        validateLastName() == null &&
        validateEmail() == null &&
        validatePhoneNumber() == null &&
        validatePassword() == null
    fun isStep2Valid(): Boolean = validateCompanyName() == null &&
        validateAddressSelected() == null &&
        validateAddressFields() == null &&
        validateAddition() == null
    fun isStep3Valid(): Boolean = termsAccepted && privacyAccepted

    /**
     * Any step outside 1..3 counts as invalid, which makes submit() a no-op.
     */
    fun isCurrentStepValid(): Boolean = when (step) {
        1 -> isStep1Valid()
        2 -> isStep2Valid()
        3 -> isStep3Valid()
        else -> false
    }

    /** Drops a field's serverside error. */
    fun clearFieldError(key: String) {
        fieldErrors.remove(key)
    }

    /**
     * Applies a serverside validation error map:
     *
     * - Field errors are mapped to their registration step and stored under the field name.
     * - Field errors belonging to an EARLIER step jump the wizard back to the first such step (for a
     * full submit; not for a single in-step [submit]).
     * - If no known field key is present, the other errors become [lastError] with the first server
     * message.
     */
    private fun applyServerErrors(map: Map<String, List<String>>, advance: Boolean) {
        // Int.MAX_VALUE means no known field was seen. linkedMapOf keeps the server's order, so
        // the first message of the first unknown field becomes the error text.
        var earliestStep = Int.MAX_VALUE
        val other = linkedMapOf<String, List<String>>()
        map.forEach { (field, messages) ->
            val fieldStep = FIELD_STEPS[field]
            if (fieldStep != null) {
                // A known field with an empty message list stores no error, but its step still
                // counts for earliestStep.
                messages.firstOrNull()?.let { fieldErrors[field] = it }
                earliestStep = minOf(earliestStep, fieldStep)
            } else {
                other[field] = messages
            }
        }
        // Moves only backward. For example, with errors for "email" and "city" on step 3, the
        // wizard goes to step 1, and both messages stay in fieldErrors for when those steps are
        // shown again.
        if (advance && earliestStep != Int.MAX_VALUE && earliestStep < step) {
            autoValidate = false
            step = earliestStep
        }
        // Unknown keys are reported only when no known key is present. If both kinds come back,
        // only the known fields are shown.
        if (earliestStep == Int.MAX_VALUE && other.isNotEmpty()) {
            val message = other.values.flatten().firstOrNull().orEmpty()
            lastError = ApiError.Validation(ValidationErrorResponse(message, other))
        }
    }

    /**
     * Validates the current step serverside and, on success, advances to the next step.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun submit() {
        // Step 3 has no per-step check and finishes through register(). The submitting flag blocks
        // a second submit while one is in flight.
        if (step >= 3 || !isCurrentStepValid() || submitting) return
        // Keeps the starting step, because step can change while the validate call is suspended.
        val current = step
        val keys = stepFields(current)

        submitting = true
        try {
            // Clears this step's old server errors first, so after the call fieldErrors holds only
            // what the server just reported.
            keys.forEach(fieldErrors::remove)
            try {
                val request = buildRegisterRequest()
                api.validate(ApiRequest.Register, request, keys)
                // Advance only if the user hasn't navigated away meanwhile.
                if (step == current) {
                    autoValidate = true
                    step += 1
                }
            } catch (e: CancellationException) {
                // A cancelled submit ends quietly, and the finally block still clears submitting.
                return
            } catch (e: ApiError) {
                if (e is ApiError.Validation) {
                    applyServerErrors(e.response.errors, advance = false)
                } else {
                    lastError = e
                }
                AnalyticsTracker.trackError()
            } catch (e: Throwable) {
                // Any non-ApiError failure is wrapped as a network error, so the UI has only one
                // error type to handle.
                lastError = ApiError.Network(e)
                AnalyticsTracker.trackError()
            }
        } finally {
            submitting = false
        }
    }

    private suspend fun addressNotFoundMessage(): String = getString(Res.string.adres_niet_gevonden_zoek_op_het_volledige_adres_en_kies_een_suggestie_uit_de_lij)

    fun loadCategories() {
        // Returns early once categories are loaded or a load is running. After a failure the list
        // is still empty, so calling again retries.
        if (categories.isNotEmpty() || loadingCategories) return
        loadingCategories = true
        categoriesFailed = false
        scope.launch {
            try {
                val response = api.requestAsString(ApiRequest.GetCategories, null, null)
                // Parses the response on the API client's dispatcher, then sorts the options by
                // label before publishing them.
                val map = withContext(api.dispatcher) {
                    OptionsLoader(api, response).invoke(this)
                }
                categories = map
                    .map { (key, name) -> CategoryOption(key, name) }
                    .sortedBy { it.label }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed load.
                throw e
            } catch (e: Throwable) {
                categoriesFailed = true
                if (BuildInfo.isDebug) println("[RegisterWizard] Failed to load categories: $e")
            } finally {
                loadingCategories = false
            }
        }
    }

    /* --- Address lookup
    --- */

    fun searchAddresses() {
        // Cancels the previous search job before anything else. A keystroke within the 350 ms
        // delay therefore drops the earlier query before its request is sent.
        addressJob?.cancel()
        addressError = null
        val query = searchQuery.trim()
        // Queries shorter than three characters, such as "Da", and searches made while an address
        // is selected show no suggestions.
        if (query.length < 3 || selectedAddress != null) {
            addressPredictions = emptyList()
            searching = false
            return
        }

        val request = AddressAutocompleteRequest(
            query = query,
            sessionToken = sessionToken,
            language = LocaleSettings.language,
        )
        @Suppress("TooGenericExceptionCaught")
        addressJob = scope.launch {
            try {
                delay(350)
                // Set only after the debounce, so the search indicator turns on when a request
                // actually starts.
                searching = true
                try {
                    val response = api.requestAsString(ApiRequest.PublicAddressAutocomplete, request, null)
                    val auto = withContext(api.dispatcher) {
                        AutocompleteLoader(api, response).invoke(this)
                    }
                    addressPredictions = auto.predictions
                    // An empty result counts as not found and shows the same message as a failed
                    // request.
                    addressError = if (auto.predictions.isEmpty()) addressNotFoundMessage() else null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiError) {
                    addressPredictions = emptyList()
                    val validation = (e as? ApiError.Validation)?.response
                    // Shows the server's first validation message if there is one, and the generic
                    // not-found text otherwise.
                    addressError = validation?.errors?.values?.flatten()?.firstOrNull()
                        ?: addressNotFoundMessage()
                } catch (e: Throwable) {
                    addressPredictions = emptyList()
                    addressError = addressNotFoundMessage()
                }
            } finally {
                // A cancelled job leaves searching alone. selectAddress sets searching to true
                // right after cancelling this job, and the cancelled job's finally block runs
                // later; without this check it would switch searching back off.
                if (isActive) searching = false
            }
        }
    }

    /**
     * Call whenever [searchQuery] changes from user input. Clears a prior selection if the text no
     * longer matches it, then re-runs the autocomplete search.
     */
    fun onSearchChanged() {
        val selected = selectedAddress
        // selectAddress writes formattedAddress into searchQuery, so a fresh selection is kept
        // until the user actually edits the text.
        if (selected != null && searchQuery != selected.formattedAddress) {
            selectedAddress = null
            addressPredictions = emptyList()
            // Fresh session token for the next autocomplete.
            sessionToken = randomUuid()
            // The place_id error belonged to the selection that was just dropped.
            clearFieldError("place_id")
        }
        // Runs on every change, with or without a selection being dropped.
        searchAddresses()
    }

    fun selectAddress(prediction: AddressPrediction) {
        // Cancels any pending search so late suggestions don't show up again after the user has
        // picked one.
        addressJob?.cancel()
        addressPredictions = emptyList()
        searching = true
        addressError = null

        val request = AddressLookupRequest(
            placeId = prediction.placeId,
            sessionToken = sessionToken,
            language = LocaleSettings.language,
        )

        @Suppress("TooGenericExceptionCaught")
        addressJob = scope.launch {
            try {
                val response = api.requestAsString(ApiRequest.PublicAddressLookup, request, null)
                val look = withContext(api.dispatcher) {
                    AddressLookupFallbackLoader(api, response).invoke(this)
                }
                selectedAddress = look
                // Writes searchQuery directly instead of calling onSearchChanged, which keeps the
                // comparison there equal and the selection in place.
                searchQuery = look.formattedAddress
                street = look.street
                houseNumber = look.number
                // A missing addition is stored as an empty string, and buildRegisterRequest turns
                // it back into null.
                addition = look.addition.orEmpty()
                postalCode = look.postalCode
                city = look.city
                countryCode = look.countryCode
                clearFieldError("place_id")
                AnalyticsTracker.trackAddressSelected()
                // A result without a house number turns on manual entry.
                if (look.number.isEmpty()) manualEntry = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiError) {
                val validation = (e as? ApiError.Validation)?.response
                addressError = validation?.errors?.values?.flatten()?.firstOrNull()
                    ?: addressNotFoundMessage()
            } catch (e: Throwable) {
                addressError = addressNotFoundMessage()
            } finally {
                if (isActive) searching = false
            }
        }
    }

    /**
     * Takes over the address a fields lookup found: it becomes the selected address and fills the
     * address fields, as picking a suggestion does.
     */
    internal fun applyAddressLookup(look: AddressLookupResponse) {
        // Unlike selectAddress, this leaves searchQuery, the place_id error, the analytics call
        // and manualEntry untouched.
        selectedAddress = look
        street = look.street
        houseNumber = look.number
        addition = look.addition.orEmpty()
        postalCode = look.postalCode
        city = look.city
        countryCode = look.countryCode
    }

    /**
     * Debounced by 600 ms for typing; lookupAddressFieldsNow skips the wait.
     */
    fun scheduleFieldsLookup() {
        lookupAddressFields(debounceMs = 600)
    }

    fun lookupAddressFieldsNow() {
        lookupAddressFields(debounceMs = 0)
    }

    /** Looks up the address fields of the selected address while its postal code is still empty. */
    private fun lookupAddressFields(debounceMs: Long) {
        // Cancels before checking the guards, so a pending lookup is dropped even when this call
        // then does nothing.
        fieldsJob?.cancel()
        // Runs only when an address is selected and its postal code is still blank.
        if (selectedAddress == null || postalCode.trim().isNotEmpty()) return

        // These locals shadow the properties and take trimmed values now, so edits made during the
        // debounce don't change the request.
        val street = street.trim()
        val number = houseNumber.trim()
        val city = city.trim()
        val addition = addition.trim()
        if (number.isEmpty() || street.isEmpty() || city.isEmpty()) return

        val request = AddressFieldsLookupRequest(
            street = street,
            houseNumber = number,
            addition = addition.ifEmpty { null },
            city = city,
            countryCode = countryCode,
            language = LocaleSettings.language,
        )
        // Stored in fieldsJob so the next lookup call can cancel it.
        fieldsJob = scope.launch { PlaceLookupTask(debounceMs, this@RegisterWizard, request).invoke(this) }
    }

    /**
     * Builds the registration payload shared by the final submit and the per-step validation. Reads
     * the live fields.
     */
    private fun buildRegisterRequest(): RegisterRequest = RegisterRequest(
        companyName = trimmedCompanyName(),
        firstName = trimmedFirstName(),
        lastName = trimmedLastName(),
        email = trimmedEmail(),
        password = password,
        passwordConfirmation = password,
        phoneNumber = trimmedPhoneNumber(),
        placeId = selectedAddress?.placeId ?: "",
        sessionToken = sessionToken,
        street = trimmedStreet(),
        postalCode = normalizedPostalCode(),
        houseNumber = trimmedHouseNumber(),
        addition = trimmedAddition().ifEmpty { null },
        city = trimmedCity(),
        countryCode = countryCode,
        language = LocaleSettings.language,
        category = selectedCategory,
    )

    /**
     * Final serverside submit with all collected data. On a validation error, applies per-field
     * serverside errors and jumps back to the first invalid step.
     */
    @Suppress("TooGenericExceptionCaught")
    fun register() {
        // The registering flag is the only guard against a double submit; the step validators are
        // not checked here.
        if (registering) return
        registering = true

        scope.launch {
            try {
                val request = buildRegisterRequest()
                val result = auth.register(request)
                responseMessage = result.message
                AnalyticsTracker.trackSuccess()
            } catch (e: CancellationException) {
                // Cancellation ends the job without setting an error, and the finally block still
                // clears registering.
                return@launch
            } catch (e: ApiError) {
                if (e is ApiError.Validation) {
                    // advance = true lets server errors send the wizard back to the earliest step
                    // that has an invalid field.
                    applyServerErrors(e.response.errors, advance = true)
                } else {
                    lastError = e
                }
                AnalyticsTracker.trackError()
            } catch (e: Throwable) {
                lastError = ApiError.Network(e)
                AnalyticsTracker.trackError()
            } finally {
                registering = false
            }
        }
    }

    /** Steps back to the previous step. */
    fun previousStep() {
        // Going back turns autoValidate off, just as goToStep and the error jump do.
        if (step <= 1) return
        autoValidate = false
        step -= 1
    }

    /** Jumps back (never forward) to an earlier [target] step. */
    fun goToStep(target: Int) {
        // Accepts only targets from 1 up to the current step minus one. On step 3, goToStep(1)
        // jumps back, while goToStep(3) and goToStep(4) do nothing.
        if (target < 1 || target >= step) return
        autoValidate = false
        step = target
    }

    companion object {
        /**
         * Used only by isEmailValid; the server still makes its own check.
         */
        private val EMAIL_REGEX = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]{2,}$")

        /** Field to the wizard step that owns it, for routing serverside errors. */
        private val FIELD_STEPS: Map<String, Int> = mapOf(
            "first_name" to 1,
            "last_name" to 1,
            "email" to 1,
            "phone_number" to 1,
            "password" to 1,
            "company_name" to 2,
            "place_id" to 2,
            "session_token" to 2,
            "street" to 2,
            "postal_code" to 2,
            "house_number" to 2,
            "addition" to 2,
            "city" to 2,
            "country_code" to 2,
            "language" to 2,
            "category" to 2,
        )

        /** The serverside fields to validate when leaving [step]. */
        private fun stepFields(step: Int): List<String> = when (step) {
            1 -> listOf("first_name", "last_name", "email", "phone_number", "password")
            2 -> listOf(
                "company_name",
                "place_id",
                "session_token",
                "street",
                "postal_code",
                "house_number",
                "addition",
                "city",
                "country_code",
                "language",
                "category",
            )
            else -> emptyList()
        }
    }
}
