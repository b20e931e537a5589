/*
 * Keeps the dashboard's company state in observable MutableStateFlows and performs the API reads
 * and writes behind it: profile, payment settings, price rules and schedule exceptions. Every
 * network call goes through runOnScope, which hands the block to the auth repository's
 * withAuthenticatedSession. Most response bodies are decoded by nested loaders that accept either
 * a bare object or a data envelope. Profile mutations set a stale flag that ensureProfileLoaded
 * acts on, while price-rule and schedule-exception mutations reload their lists straight away.
 * loadProfile, loadPaymentSettings and updateCompany capture the session generation first, and
 * clear their busy flags only if it has not changed since.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.BuildInfo
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.models.api.AddressAutocompleteRequest
import nl.zalrerix.dashboard.models.api.AddressAutocompleteResponse
import nl.zalrerix.dashboard.models.api.AddressFieldsLookupRequest
import nl.zalrerix.dashboard.models.api.AddressLookupRequest
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.AddressPrediction
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.api.PaymentSettingsResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.api.PushSettingsResource
import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource
import nl.zalrerix.dashboard.models.form.AgendaSettingsForm
import nl.zalrerix.dashboard.models.form.CompanyUpdateForm
import nl.zalrerix.dashboard.models.form.LocationUpdateForm
import nl.zalrerix.dashboard.models.form.OpeningHoursForm
import nl.zalrerix.dashboard.models.form.PaymentSettingsForm
import nl.zalrerix.dashboard.models.form.PriceRuleForm
import nl.zalrerix.dashboard.models.form.PushSettingsForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionUpdateForm
import nl.zalrerix.dashboard.models.form.SocialsForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.FilePart
import nl.zalrerix.dashboard.networking.MultipartBuilder
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.networking.isForbidden
import nl.zalrerix.dashboard.networking.isUnauthorized

/**
 * Centralised company and configuration management.
 */
class CompanyManager(
    private val api: ApiClient,
    private val authSession: AuthRepository,
    private val scope: CoroutineScope
) {
    /**
     * Latest company profile, or null before the first load and after reset or clearState;
     * loadProfile also passes each non-null value to the auth repository.
     */
    val profile = MutableStateFlow<CompanyDashboardResource?>(null)
    /**
     * Replaced only by a successful loadScheduleExceptions; a failed load leaves the previous list
     * in place.
     */
    val scheduleExceptions = MutableStateFlow<List<ScheduleExceptionResource>>(emptyList())
    /**
     * Null means the price rules have not been fetched separately; resolvePriceRules then falls
     * back to the rules embedded in the profile.
     */
    val priceRules = MutableStateFlow<List<PriceRuleResource>?>(null)
    /**
     * Busy flag for loadProfile only; the other loads leave it untouched.
     */
    val loading = MutableStateFlow(false)
    /**
     * Last error from a profile or payment load, or from handleError; successful loads reset it to
     * null, but failed mutations never write it.
     */
    val error = MutableStateFlow<ApiError?>(null)
    val paymentSettings = MutableStateFlow<PaymentSettingsResource?>(null)
    /**
     * Lets loadPaymentSettings drop a second call while one is still running, instead of starting
     * a duplicate request.
     */
    private val paymentLoading = MutableStateFlow(false)

    // Set after a mutation; ensureProfileLoaded reloads the profile while it is set.
    private val _profileStale = MutableStateFlow(false)
    private val profileStale: StateFlow<Boolean> = _profileStale.asStateFlow()
    /**
     * Guards updateCompany only; the other mutation methods do not check it.
     */
    private var mutationInProgress = false

    /**
     * When loadProfile is called with useProfileProvider, this provider is asked first; a null
     * result falls through to a network fetch.
     */
    private var profileProvider: () -> CompanyDashboardResource? = { null }
    /**
     * Called by loadProfile before the network fetch whenever useProfileProvider is false.
     */
    private var fallbackHandler: () -> Unit = {}

    /**
     * Locale that syncLocale last tried to push; reset clears it, so the same locale can be sent
     * again after a reset.
     */
    private var lastLocale: String? = null
    private var localeProvider: () -> String = { LanguageSettings.LocaleSettings.currentLocale() }

    /**
     * Invoked with null after each successful schedule-exception mutation, before the list is
     * reloaded.
     */
    private var onChanged: (String?) -> Unit = { _ -> }

    companion object {
        /**
         * Prefers the separately fetched list, then the profile's list, then an empty list.
         * Example: with fetched null and a profile holding two rules, the result is those two
         * rules; with fetched set to an empty list, the result stays empty because only null falls
         * through.
         */
        fun resolvePriceRules(
            fetched: List<PriceRuleResource>?,
            profile: CompanyDashboardResource?
        ): List<PriceRuleResource> {
            return fetched ?: profile?.priceRules ?: emptyList()
        }
    }

    /**
     * Full wipe for a session change. Besides what clearState clears, it also resets loading,
     * error, lastLocale and mutationInProgress.
     */
    fun reset() {
        profile.value = null
        scheduleExceptions.value = emptyList()
        priceRules.value = null
        loading.value = false
        error.value = null
        paymentSettings.value = null
        paymentLoading.value = false
        _profileStale.value = false
        lastLocale = null
        mutationInProgress = false
    }

    fun registerProfileProvider(provider: () -> CompanyDashboardResource?) {
        profileProvider = provider
    }

    fun registerFallbackHandler(handler: () -> Unit) {
        fallbackHandler = handler
    }

    /**
     * Makes the next ensureProfileLoaded refetch the profile.
     */
    fun markProfileStale() {
        _profileStale.value = true
    }

    /**
     * Does nothing unless a mutation or markProfileStale set the flag; loadProfile clears the flag
     * on success, so repeated calls fetch at most once per mutation.
     */
    suspend fun ensureProfileLoaded() {
        if (!_profileStale.value) return
        loadProfile()
    }

    /**
     * Loads the profile from the provider or the API, publishes it, clears error and staleness,
     * then syncs the locale. Forbidden wipes state and records the error, other API errors go
     * through handleError, and anything else is recorded as a network error.
     */
    suspend fun loadProfile(syncInBackground: Boolean = false, useProfileProvider: Boolean = false) {
        // Captured so the finally block can tell whether the session changed while this load was
        // suspended.
        val sessionId = authSession.sessionGeneration.value
        loading.value = true
        var resolved: CompanyDashboardResource? = null
        try {
            if (useProfileProvider) {
                resolved = profileProvider()
            }
            // The fallback handler runs only when the provider is not used; with the provider on,
            // a null result goes to the API without calling it.
            if (!useProfileProvider) fallbackHandler()
            
            if (resolved == null) {
                resolved = runOnScope {
                    val dashboardRequest = api.requestAsString(ApiRequest.GetCompany, null, authToken())
                    withContext(api.dispatcher) {
                        CompanyDashboardFetch(api, dashboardRequest).runSuspend(this)
                    }
                }
            }
            
            profile.value = resolved
            profile.value?.let { authSession.updateCompany(it) }
            error.value = null
            _profileStale.value = false
            
            // In the background case the locale sync runs on the manager's scope, so this call
            // returns without waiting for it; syncLocale catches its own failures, except
            // cancellation.
            if (syncInBackground) {
                scope.launch {
                    syncLocale()
                }
            } else {
                syncLocale()
            }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (auth: ApiError) {
            logDebug("[CompanyManager] API error loading profile: $auth")
            if (auth.isForbidden()) {
                clearState()
                error.value = auth
            } else {
                handleError(auth)
            }
        } catch (general: Throwable) {
            logDebug("[CompanyManager] Unexpected error loading profile: $general")
            error.value = ApiError.Network(general)
        } finally {
            // If the session generation moved on, loading is left for the newer session's own load
            // or reset to manage.
            if (authSession.sessionGeneration.value == sessionId) {
                loading.value = false
            }
        }
    }

    /**
     * If the onboarding submit throws, the exception propagates and the profile is not reloaded.
     */
    suspend fun completeOnboarding() {
        runOnScope {
            api.submit(ApiRequest.CompleteOnboarding, token = authToken())
        }
        loadProfile()
    }

    private fun authToken(): String? = authSession.storedToken

    /**
     * Pushes the current locale to the company when it differs, then marks the profile stale so
     * the stored locale is reread. It returns early for a missing profile, an employee account, a
     * locale that already matches, or the same locale as the last attempt.
     */
    suspend fun syncLocale() {
        val targetLocale = localeProvider()
        val config = profile.value ?: return
        if (config.accountType == "employee") return
        if (config.locale == targetLocale) return
        if (lastLocale == targetLocale) return
        
        // Recorded before the request, so a failed submit is not retried for the same locale until
        // reset clears lastLocale.
        lastLocale = targetLocale
        val payload = CompanyUpdateForm(locale = targetLocale)
        try {
            runOnScope {
                api.submit(ApiRequest.UpdateCompany, payload, authToken())
            }
            _profileStale.value = true
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (throwable: Throwable) {
            logDebug("[CompanyManager] Locale-sync mislukt: $throwable")
        }
    }

    /**
     * Throws at once if another updateCompany is still running. On success it marks the profile
     * stale; submit failures propagate to the caller and leave staleness unchanged.
     */
    suspend fun updateCompany(form: CompanyUpdateForm) {
        if (mutationInProgress) {
            throw ApiError.Network(IllegalStateException("mutation_in_progress"), UiMessage.MutationInProgress.text)
        }
        val sessionId = authSession.sessionGeneration.value
        mutationInProgress = true
        try {
            runOnScope {
                api.submit(ApiRequest.UpdateCompany, form, authToken())
            }
            _profileStale.value = true
        } finally {
            // After a session change the guard is left as it is; reset clears it.
            if (authSession.sessionGeneration.value == sessionId) {
                mutationInProgress = false
            }
        }
    }

    /**
     * Like the other profile mutations below, this sets the stale flag only after the request
     * succeeds; a failure propagates and leaves the flag unchanged.
     */
    suspend fun deleteLogo() {
        runOnScope { api.submit(ApiRequest.DeleteLogo, token = authToken()) }
        _profileStale.value = true
    }

    suspend fun deleteHeaderImage() {
        runOnScope { api.submit(ApiRequest.DeleteHeaderImage, token = authToken()) }
        _profileStale.value = true
    }

    /**
     * Returns without a request, and with the settings cleared, when the session cannot manage
     * flow. Every ApiError, unauthorized included, is stored in error as it is rather than passed
     * through handleError.
     */
    suspend fun loadPaymentSettings() {
        if (!authSession.canManageFlow.value) {
            paymentSettings.value = null
            return
        }
        // A call made while another is in flight returns immediately, without waiting for that
        // load's result.
        if (paymentLoading.value) return
        val sessionId = authSession.sessionGeneration.value
        paymentLoading.value = true
        try {
            paymentSettings.value = runOnScope {
                val req = api.requestAsString(ApiRequest.GetPaymentSettings, null, authToken())
                withContext(api.dispatcher) { PaymentSettingsFetch(api, req).runSuspend(this) }
            }
            error.value = null
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (auth: ApiError) {
            error.value = auth
        } catch (general: Throwable) {
            error.value = ApiError.Network(general)
        } finally {
            if (authSession.sessionGeneration.value == sessionId) {
                paymentLoading.value = false
            }
        }
    }

    /**
     * Without flow permission it throws Forbidden before any request. On success the server's
     * returned settings replace the cached ones.
     */
    suspend fun updatePaymentSettings(form: PaymentSettingsForm): PaymentSettingsResource {
        if (!authSession.canManageFlow.value) throw ApiError.Forbidden
        val updated = runOnScope { 
            val req = api.requestAsString(ApiRequest.UpdatePaymentSettings, form, authToken())
            withContext(api.dispatcher) { PaymentSettingsFetcher(api, req).runFetch(this) }
        }
        paymentSettings.value = updated
        return updated
    }

    /**
     * Errors are not caught here, so a failure propagates and priceRules keeps its previous value.
     */
    suspend fun loadPriceRules() {
        priceRules.value = runOnScope {
            val req = api.requestAsString(ApiRequest.GetPriceRules, null, authToken())
            withContext(api.dispatcher) { PriceRulesFetch(api, req).runSuspend(this) }
        }
    }

    suspend fun deletePriceRule(uuid: String) {
        runOnScope { api.submit(ApiRequest.DeletePriceRule(uuid), token = authToken()) }
        loadPriceRules()
    }

    /**
     * The decoded rule is discarded and the list is reloaded; a decode failure throws
     * ApiError.Decoding and skips the reload.
     */
    suspend fun updatePriceRule(uuid: String, form: PriceRuleForm) {
        runOnScope {
            val req = api.requestAsString(ApiRequest.UpdatePriceRule(uuid), form, authToken())
            withContext(api.dispatcher) { PriceRuleLoader(api, req).runSuspend(this) }
        }
        loadPriceRules()
    }

    /**
     * Same flow as updatePriceRule, but against the create endpoint.
     */
    suspend fun savePriceRule(form: PriceRuleForm) {
        runOnScope {
            val req = api.requestAsString(ApiRequest.CreatePriceRule, form, authToken())
            withContext(api.dispatcher) { PriceRuleFetch(api, req).runSuspend(this) }
        }
        loadPriceRules()
    }

    /**
     * Only one listener is held; a later registration replaces the earlier one.
     */
    fun registerOnChanged(listener: (String?) -> Unit) {
        onChanged = listener
    }

    /**
     * Never throws except for cancellation. API errors go through handleError, so an unauthorized
     * response clears the session; other failures are only logged.
     */
    suspend fun loadScheduleExceptions() {
        try {
            val results = runOnScope {
                val req = api.requestAsString(ApiRequest.GetScheduleExceptions, null, authToken())
                withContext(api.dispatcher) { ScheduleExceptionsFetcher(api, req).runFetch(this) }
            }
            scheduleExceptions.value = results
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (auth: ApiError) {
            logDebug("[CompanyManager] Error loading schedule exceptions: $auth")
            handleError(auth)
        } catch (general: Throwable) {
            logDebug("[CompanyManager] Unexpected error loading schedule exceptions: $general")
        }
    }

    /**
     * The onChanged listener and the reload run only if the submit succeeds.
     */
    suspend fun createScheduleException(form: ScheduleExceptionForm) {
        runOnScope {
            api.submit(ApiRequest.CreateScheduleException, form, authToken())
        }
        onChanged(null)
        loadScheduleExceptions()
    }

    suspend fun updateScheduleException(uuid: String, form: ScheduleExceptionUpdateForm) {
        runOnScope {
            api.submit(ApiRequest.UpdateScheduleException(uuid), form, authToken())
        }
        onChanged(null)
        loadScheduleExceptions()
    }

    /**
     * Deletes each uuid with its own request, running them concurrently, then notifies and reloads
     * once. An empty list is a no-op with no notification.
     */
    suspend fun deleteScheduleExceptions(groupUuids: List<String>) {
        if (groupUuids.isEmpty()) return
        // Read once so every concurrent delete uses the same token.
        val token = authToken()
        runOnScope { RegisterAllDevicesTask(groupUuids, this, token).runSuspend() }
        onChanged(null)
        loadScheduleExceptions()
    }

    suspend fun deleteScheduleException(groupUuid: String) {
        deleteScheduleExceptions(listOf(groupUuid))
    }

    /**
     * Uses a single request on the group endpoint, rather than one request per uuid as
     * deleteScheduleExceptions does.
     */
    suspend fun deleteScheduleExceptionGroup(groupUuid: String) {
        runOnScope {
            api.submit(ApiRequest.DeleteScheduleExceptionGroup(groupUuid), token = authToken())
        }
        onChanged(null)
        loadScheduleExceptions()
    }

    /**
     * Builds a lookup request from a place id and session token. lookupAddressFields posts its own
     * form to the same LookupLocation endpoint.
     */
    suspend fun lookupAddress(
        placeId: String,
        sessionToken: String,
        language: String
    ): AddressLookupResponse {
        val lookupRequest = AddressLookupRequest(
            placeId = placeId, sessionToken = sessionToken, language = language
        )
        return runOnScope {
            val req = api.requestAsString(ApiRequest.LookupLocation, lookupRequest, authToken())
            withContext(api.dispatcher) { AddressLookupFetcher(api, req).runFetch(this) }
        }
    }

    suspend fun lookupAddressFields(form: AddressFieldsLookupRequest): AddressLookupResponse {
        return runOnScope {
            val req = api.requestAsString(ApiRequest.LookupLocation, form, authToken())
            withContext(api.dispatcher) { AddressLookupRetryFetcher(api, req).runFetch(this) }
        }
    }

    /**
     * Only the predictions list of the decoded response is returned to the caller.
     */
    suspend fun autocompleteAddress(
        query: String,
        sessionToken: String,
        language: String,
        country: String
    ): List<AddressPrediction> {
        val autocompleteRequest = AddressAutocompleteRequest(
            query = query,
            sessionToken = sessionToken,
            language = language,
            countryCode = country
        )
        val result = runOnScope {
            val req = api.requestAsString(
                ApiRequest.AutocompleteLocation,
                autocompleteRequest,
                authToken()
            )
            withContext(api.dispatcher) { AddressAutocompleteLoader(api, req).runSuspend(this) }
        }
        return result.predictions
    }

    suspend fun updateLocation(form: LocationUpdateForm) {
        runOnScope {
            api.submit(ApiRequest.UpdateLocation, form, authToken())
        }
        _profileStale.value = true
    }

    suspend fun updateOpeningHours(form: OpeningHoursForm) {
        runOnScope {
            api.submit(ApiRequest.UpdateOpeningHours, form, authToken())
        }
        _profileStale.value = true
    }

    suspend fun updateContact(form: SocialsForm) {
        runOnScope {
            api.submit(ApiRequest.UpdateSocials, form, authToken())
        }
        _profileStale.value = true
    }

    suspend fun updateAgendaSettings(form: AgendaSettingsForm) {
        runOnScope {
            api.submit(ApiRequest.UpdateAgendaSettings, form, authToken())
        }
        _profileStale.value = true
    }

    /**
     * Nothing is cached; both push-settings methods simply return the decoded resource.
     */
    suspend fun loadPushSettings(): PushSettingsResource {
        return runOnScope {
            val req = api.requestAsString(ApiRequest.GetPushSettings, null, authToken())
            withContext(api.dispatcher) { PushSettingsFetcher(api, req).runFetch(this) }
        }
    }

    suspend fun updatePushSettings(form: PushSettingsForm): PushSettingsResource {
        return runOnScope {
            val req = api.requestAsString(ApiRequest.UpdatePushSettings, form, authToken())
            withContext(api.dispatcher) { PushSettingsLoader(api, req).runSuspend(this) }
        }
    }

    /**
     * Sends the bytes as a single multipart part named "file". uploadHeaderImage does the same
     * against the header-image endpoint.
     */
    suspend fun uploadLogo(bytes: ByteArray, fileName: String, mime: String) {
        val multipart = MultipartBuilder.buildMultipart(
            files = listOf(FilePart("file", fileName, mime, bytes))
        )
        runOnScope {
            api.submitForm(ApiRequest.UploadLogo, multipart, authToken())
        }
        _profileStale.value = true
    }

    suspend fun uploadHeaderImage(bytes: ByteArray, fileName: String, mime: String) {
        val multipart = MultipartBuilder.buildMultipart(
            files = listOf(FilePart("file", fileName, mime, bytes))
        )
        runOnScope {
            api.submitForm(ApiRequest.UploadHeaderImage, multipart, authToken())
        }
        _profileStale.value = true
    }

    /**
     * Single funnel for every API call in this class; each block runs inside the auth repository's
     * withAuthenticatedSession.
     */
    private suspend fun <T> runOnScope(block: suspend () -> T): T {
        return authSession.withAuthenticatedSession(block)
    }

    /**
     * Unauthorized clears the whole session and leaves error untouched. Forbidden wipes the
     * company state and then records the error, and any other error is only recorded.
     */
    private fun handleError(error: ApiError) {
        if (error.isUnauthorized()) {
            authSession.clearSession()
            return
        }
        if (error.isForbidden()) {
            clearState()
            this.error.value = error
            return
        }
        this.error.value = error
    }

    /**
     * Unlike reset, this keeps loading, error, lastLocale and mutationInProgress.
     */
    private fun clearState() {
        profile.value = null
        scheduleExceptions.value = emptyList()
        priceRules.value = null
        paymentSettings.value = null
        paymentLoading.value = false
        _profileStale.value = false
    }

    /**
     * Prints only in debug builds.
     */
    private fun logDebug(message: String) {
        if (BuildInfo.isDebug) println(message)
    }

    // Decodes the response, trying the data envelope first when the body looks wrapped,
    // and falling back to the other form when the first attempt fails.
    internal class AddressAutocompleteLoader(
        private val apiClient: ApiClient,
        private val json: String,
    ) {
        /**
         * Used by autocompleteAddress; each failure from either attempt ends as ApiError.Decoding.
         */
        suspend fun runSuspend(scope: CoroutineScope): AddressAutocompleteResponse {
            // Serial name of the raw JsonElement type; a target whose serial name matches it skips
            // the envelope-first branch.
            val rawTypeName = kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName
            when {
                // Example: when isDataEnvelope reports true for a body like {"data":{…}}, the
                // wrapper decode returns the inner object; when it reports false, the bare decode
                // runs first and the wrapper is tried only if that throws.
                AddressAutocompleteResponse.serializer().descriptor.serialName != rawTypeName && apiClient.isDataEnvelope(json) -> {
                    try {
                        return apiJson.decodeFromString<DataWrapper<AddressAutocompleteResponse>>(json).data
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<AddressAutocompleteResponse>(json)
                        } catch (e2: Throwable) {
                            // Both decode errors are discarded and callers only see ApiError.Decoding.
                            // Catching Throwable means any exception from either attempt ends up
                            // here.
                            throw ApiError.Decoding
                        }
                    }
                }
                else -> {
                    try {
                        return apiJson.decodeFromString<AddressAutocompleteResponse>(json)
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<DataWrapper<AddressAutocompleteResponse>>(json).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes the rule returned by savePriceRule with the same envelope-or-bare fallback;
     * savePriceRule discards the value, so in effect only decoding failure matters.
     */
    internal class PriceRuleFetch(
        private val apiClient: ApiClient,
        private val json: String,
    ) {
        /**
         * The envelope is tried first only when isDataEnvelope reports true; otherwise the bare
         * form is tried first.
         */
        suspend fun runSuspend(scope: CoroutineScope): PriceRuleResource {
            val rawTypeName = kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName
            when {
                PriceRuleResource.serializer().descriptor.serialName != rawTypeName && apiClient.isDataEnvelope(json) -> {
                    try {
                        return apiJson.decodeFromString<DataWrapper<PriceRuleResource>>(json).data
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<PriceRuleResource>(json)
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
                else -> {
                    try {
                        return apiJson.decodeFromString<PriceRuleResource>(json)
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<DataWrapper<PriceRuleResource>>(json).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }
    }

    /**
     * Same decoding as PriceRuleFetch, used for the response of updatePriceRule.
     */
    internal class PriceRuleLoader(
        private val apiClient: ApiClient,
        private val json: String,
    ) {
        /**
         * A failure from both attempts surfaces as ApiError.Decoding, which makes updatePriceRule
         * skip its reload.
         */
        suspend fun runSuspend(scope: CoroutineScope): PriceRuleResource {
            val rawTypeName = kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName
            when {
                PriceRuleResource.serializer().descriptor.serialName != rawTypeName && apiClient.isDataEnvelope(json) -> {
                    try {
                        return apiJson.decodeFromString<DataWrapper<PriceRuleResource>>(json).data
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<PriceRuleResource>(json)
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
                else -> {
                    try {
                        return apiJson.decodeFromString<PriceRuleResource>(json)
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<DataWrapper<PriceRuleResource>>(json).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes the response of updatePushSettings, accepting either a wrapped or a bare body.
     */
    internal class PushSettingsLoader(
        private val apiClient: ApiClient,
        private val json: String,
    ) {
        /**
         * The value returned here is handed straight back to the caller of updatePushSettings.
         */
        suspend fun runSuspend(scope: CoroutineScope): PushSettingsResource {
            val rawTypeName = kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName
            when {
                PushSettingsResource.serializer().descriptor.serialName != rawTypeName && apiClient.isDataEnvelope(json) -> {
                    try {
                        return apiJson.decodeFromString<DataWrapper<PushSettingsResource>>(json).data
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<PushSettingsResource>(json)
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
                else -> {
                    try {
                        return apiJson.decodeFromString<PushSettingsResource>(json)
                    } catch (e: Throwable) {
                        try {
                            return apiJson.decodeFromString<DataWrapper<PushSettingsResource>>(json).data
                        } catch (e2: Throwable) {
                            throw ApiError.Decoding
                        }
                    }
                }
            }
        }
    }

    /**
     * Issues one DeleteScheduleException request per uuid through the manager's client; the path
     * field carries the auth token passed to each submit.
     */
    internal class RegisterAllDevicesTask(
        private val uuids: List<String>,
        private val manager: CompanyManager,
        private val path: String?,
    ) {
        /**
         * coroutineScope makes one failed delete cancel the others still running and rethrow, so
         * deleteScheduleExceptions then skips its notification and reload.
         */
        suspend fun runSuspend(): List<Unit> = coroutineScope {
            uuids.map { async<Unit> { manager.api.submit(ApiRequest.DeleteScheduleException(it), token = path) } }.awaitAll()
        }
    }
}
