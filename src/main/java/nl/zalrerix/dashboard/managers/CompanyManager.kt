/*
 * Wraps the shared API client in suspend calls for price rules, push settings, device registration
 * and address or sector lookups, exported to Swift and Objective-C. Each method builds an
 * ApiRequest and runs it through the client. It then decodes the body with a serializer via parsed
 * or parsedList, or calls validate where no result is returned. The class keeps no state of its
 * own.
 */
package nl.zalrerix.dashboard.managers

import kotlin.experimental.ExperimentalObjCName
import kotlin.native.ObjCName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.AddressAutocompleteResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.api.PushSettingsResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.apiJson

/**
 * Exports the class under the exact name CompanyManager, with no module prefix on the Swift or
 * Objective-C side.
 */
@OptIn(ExperimentalObjCName::class)
@ObjCName(name = "CompanyManager", swiftName = "CompanyManager", exact = true)
class CompanyManager internal constructor() {
    /**
     * Read through a getter rather than stored, so a client replaced in ApiProvider is picked up
     * by the next call.
     */
    private val api: ApiClient
        get() = ApiProvider.api

    /**
     * Declaring ApiError lets Swift callers receive it as a thrown error; other exception types
     * are not translated that way.
     */
    @Throws(ApiError::class)
    suspend fun createPriceRule(request: CreatePriceRuleRequest): PriceRuleResource {
        return api.parsed(api.execute(ApiRequest.CreatePriceRule(request)), PriceRuleResource.serializer())
    }

    @Throws(ApiError::class)
    suspend fun deletePriceRule(ruleId: String) {
        api.validate(ApiRequest.DeletePriceRule(ruleId))
    }

    @Throws(ApiError::class)
    suspend fun fetchPriceRule(ruleId: String): PriceRuleResource {
        return api.parsed(api.execute(ApiRequest.GetPriceRule(ruleId)), PriceRuleResource.serializer())
    }

    @Throws(ApiError::class)
    suspend fun getPushSettings(sector: Int): PushSettingsResource {
        return api.parsed(api.execute(ApiRequest.GetPushSettings(sector)), PushSettingsResource.serializer())
    }

    @Throws(ApiError::class)
    suspend fun getPushSettings2(sector: Int?): PushSettingsResource {
        return api.parsed(api.execute(ApiRequest.GetPushSettings(sector)), PushSettingsResource.serializer())
    }

    @Throws(ApiError::class)
    suspend fun listPriceRules(query: PriceRuleListQuery): List<PriceRuleResource> {
        return api.parsedList(api.execute(ApiRequest.ListPriceRules(query)), PriceRuleResource.serializer())
    }

    @Throws(ApiError::class)
    suspend fun registerAllDevices(uuids: List<String>, path: String) {
        // Sends one request per uuid concurrently; if any fails, awaitAll rethrows and
        // coroutineScope cancels the rest. An empty list sends nothing and returns at once.
        coroutineScope { uuids.map { async { api.validate(ApiRequest.DeleteScheduleException(it), path = path) } }.awaitAll() }
    }

    @Throws(ApiError::class)
    suspend fun registerDevice(request: DevicePushTokenRequest) {
        api.validate(ApiRequest.RegisterDevice(request))
    }

    @Throws(ApiError::class)
    suspend fun searchAddresses(place: String): AddressAutocompleteResponse {
        return api.parsed(api.execute(ApiRequest.AddressAutocomplete(place)), AddressAutocompleteResponse.serializer())
    }

    @Throws(ApiError::class)
    suspend fun sectorsByLocation(referer: String): List<Sector> {
        return api.parsedList(api.execute(ApiRequest.SectorsByLocation(referer)), Sector.serializer())
    }

    @Throws(ApiError::class)
    suspend fun transferDevice(request: DeviceTransferRequest) {
        api.validate(ApiRequest.IosTransfers(request))
    }

    @Throws(ApiError::class)
    suspend fun updatePriceRule(ruleId: String, request: UpdatePriceRuleRequest): PriceRuleResource {
        return api.parsed(api.execute(ApiRequest.UpdatePriceRule(ruleId, request)), PriceRuleResource.serializer())
    }

    @Throws(ApiError::class)
    suspend fun updatePushSettings(sector: Int, request: PushSettingsRequest) {
        api.validate(ApiRequest.UpdatePushSettings(sector, request))
    }

    @Throws(ApiError::class)
    suspend fun updatePushSettings2(sector: Int?, request: PushSettingsRequest) {
        api.validate(ApiRequest.UpdatePushSettings(sector, request))
    }
}
