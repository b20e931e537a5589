/*
 * ApiClient turns ApiRequest descriptions into Ktor calls against a base URL and returns the
 * response as text, a decoded object or file bytes. Every send goes through execute. It resolves
 * the bearer token, adds the Accept, Accept-Language, auth and custom headers, and wraps transport
 * failures in ApiError.Network. readBody then turns any non-2xx status into
 * ApiError.fromHttpStatus. requestAsString serializes the body on the dispatcher before sending,
 * and request and decode add JSON decoding that accepts both plain and "data"-wrapped payloads.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import nl.zalrerix.dashboard.networking.HttpMethod
import io.ktor.http.HttpMethod as KtorHttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.decodeURLPart
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.config.ApiEndpoints
import nl.zalrerix.dashboard.config.LanguageSettings
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ApiClient(
    engine: HttpClientEngine? = null,
    val baseUrl: String = ApiEndpoints.baseUrl,
    private val tokenProvider: () -> String? = { null },
    private val languageProvider: () -> String = { LanguageSettings.currentLanguage() },
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    // Injectable; with a custom engine and no condition given, failed requests are not retried.
    retryCondition: (suspend (Duration) -> Boolean)? = null,
) {
    // An explicitly passed condition always wins. With no engine and no condition, the companion's
    // ConnectivityMonitor-based default is used.
    private val retryCondition: (suspend (Duration) -> Boolean)? =
        retryCondition ?: if (engine == null) defaultRetryCondition else null

    val httpClient: HttpClient = HttpClient(engine ?: createSslClient(), ::configureClient)

    // decode reads with networkJson, while request bodies are written with apiJson and
    // ContentNegotiation is installed with apiJson.
    val json: Json = networkJson

    suspend fun requestAsString(
        request: ApiRequest,
        body: Any? = null,
        token: String? = null,
        headers: Map<String, String> = emptyMap(),
    ): String {
        // Encoding runs on the injected dispatcher. With a null body nothing is serialized, and
        // configureBody may still send an empty JSON body.
        val json = if (body != null) withContext(dispatcher) { serialize(body) } else null
        val response = execute(request, token, headers) { configureBody(this, request, json) }
        return readBody(response)
    }

    // Being a public inline function with a reified T, it resolves T's serializer at the call
    // site, so everything it calls (requestAsString, decode) must also be public.
    suspend inline fun <reified T> request(
        request: ApiRequest,
        body: Any? = null,
        token: String? = null,
    ): T {
        val text = requestAsString(request, body, token)
        return decode<T>(text)
    }

    // A data envelope is tried wrapped first, otherwise plain first; any failure is ApiError.Decoding.
    inline fun <reified T> decode(text: String): T {
        val plain = serializer<T>()
        val wrapped = DataWrapper.serializer(plain)
        // When T is JsonElement the envelope check is skipped, so {"data":{"id":1}} comes back
        // whole. For a User type the same text decodes through the wrapper to User(id=1).
        if (plain.descriptor.serialName != JsonElement.serializer().descriptor.serialName && hasDataEnvelope(text)) {
            return runCatching { networkJson.decodeFromString(wrapped, text).data }.getOrElse {
                runCatching { networkJson.decodeFromString(plain, text) }.getOrElse { throw ApiError.Decoding }
            }
        }
        // The wrapped fallback covers documents where "data" is present but is not the first key,
        // which hasDataEnvelope does not detect.
        return runCatching { networkJson.decodeFromString(plain, text) }.getOrElse {
            runCatching { networkJson.decodeFromString(wrapped, text).data }.getOrElse { throw ApiError.Decoding }
        }
    }

    // The response text is discarded, but non-2xx statuses and transport failures still throw.
    suspend fun submit(
        request: ApiRequest,
        body: Any? = null,
        token: String? = null,
    ) {
        requestAsString(request, body, token)
    }

    // Laravel Precognition: asks the server to only run the request's validation rules. A non-empty `fields`
    // limits validation to those fields via `Precognition-Validate-Only`.
    suspend fun validate(
        request: ApiRequest,
        body: Any? = null,
        fields: List<String>,
        token: String? = null,
    ) {
        // For example, fields ["email","name"] sends Precognition-Validate-Only: email,name. An
        // empty list sends only Precognition: true, so every rule is validated.
        val headers = buildMap<String, String> {
            put("Precognition", "true")
            if (fields.isNotEmpty()) {
                put("Precognition-Validate-Only", fields.joinToString(","))
            }
        }
        requestAsString(request, body, token, headers)
    }

    suspend fun downloadFile(
        request: ApiRequest,
        token: String?,
        defaultFileName: String,
    ): FileData {
        // No serialized body is sent here; a request with bodyType Json gets an empty JSON-typed
        // body.
        val response = execute(request, token, emptyMap()) { configureJsonBody(request, this) }

        val statusCode = response.status.value
        // The status is checked before the bytes are read. An error body is read as text so
        // ApiError.fromHttpStatus can inspect it.
        if (statusCode !in 200..299) {
            val bodyText = readBodyChecked(response)
            throwHttpError(statusCode, bodyText)
        }

        val bytes = try {
            // Reached only for 2xx responses. Read failures other than cancellation become
            // ApiError.Network.
            response.bodyAsBytes()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw ApiError.Network(e)
        }
        val disposition = response.headers["Content-Disposition"]
        // defaultFileName is used when the header is absent or yields no usable name.
        val fileName = parseFileName(disposition) ?: defaultFileName
        return FileData(fileName, bytes)
    }

    suspend fun submitForm(
        request: ApiRequest,
        content: MultiPartFormDataContent,
        token: String?,
    ) {
        requestForm(request, content, token)
    }

    suspend fun requestForm(
        request: ApiRequest,
        content: MultiPartFormDataContent,
        token: String?,
    ): String {
        // The multipart content is set as the body, and error statuses are mapped by readBody like
        // any other call.
        val response = execute(request, token, emptyMap()) { setBody(content) }
        return readBody(response)
    }

    // Whether the text is a JSON object whose first key is "data" (a leading BOM and whitespace are allowed).
    fun hasDataEnvelope(text: String): Boolean {
        var index = 0
        if (text.startsWith('\ufeff')) {
            index++
        }
        while (index < text.length && text[index].isWhitespace()) index++
        if (index < text.length && text[index] == '{') {
            index++
            while (index < text.length && text[index].isWhitespace()) index++
            val key = "\"data\""
            // The key must match "data" exactly, including its quotes; escaped or differently
            // spelled keys do not count.
            if (!text.regionMatches(index, key, 0, key.length)) {
                return false
            }
            var next = index + key.length
            while (next < text.length && text[next].isWhitespace()) next++
            return next < text.length && text[next] == ':'
        }
        return false
    }

    // Both aliases return exactly what hasDataEnvelope returns.
    fun isDataEnvelope(text: String): Boolean = hasDataEnvelope(text)
    fun isWrapped(text: String): Boolean = hasDataEnvelope(text)

    private suspend fun execute(
        request: ApiRequest,
        token: String?,
        extraHeaders: Map<String, String>,
        configure: HttpRequestBuilder.() -> Unit,
    ): HttpResponse {
        // An explicit token wins, even on requests that do not require auth. The provider is
        // consulted only when requiresAuth is set. A missing or blank token on an auth request
        // throws Unauthorized before any network call.
        val authToken = token ?: if (request.requiresAuth) tokenProvider() else null
        if (request.requiresAuth && authToken.isNullOrBlank()) {
            throw ApiError.Unauthorized
        }

        // Wrapping the call in a lambda lets the retry rebuild the whole request, calling
        // languageProvider and configure again.
        val send: suspend () -> HttpResponse = {
            httpClient.request {
                url(baseUrl + request.path)
                method = KtorHttpMethod.parse(request.method.name)
                for ((key, value) in request.queryParams) {
                    url.parameters.append(key, value)
                }
                // Ktor's header() appends, so a name repeated in request.headers or extraHeaders
                // adds a second value instead of replacing the default.
                header("Accept", "application/json")
                header("Accept-Language", languageProvider())
                if (authToken != null) {
                    header("Authorization", "Bearer $authToken")
                }
                for ((key, value) in request.headers) {
                    header(key, value)
                }
                for ((key, value) in extraHeaders) {
                    header(key, value)
                }
                configure()
            }
        }

        // On success the try returns directly. Any other throwable is kept as the failure, while
        // cancellation is rethrown so it is never reported as a network error.
        val failure = try {
            return send()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }

        // A GET that failed on a connectivity drop is retried once, if connectivity returns within RETRY_DELAY.
        val retry = this.retryCondition
        // Methods other than GET are never resent. When there is no condition or the failure is
        // not retryable, the original cause is wrapped and thrown.
        if (retry == null || request.method != HttpMethod.GET || !isRetryable(failure)) {
            throw ApiError.Network(failure)
        }
        // The condition receives RETRY_DELAY as its timeout. If it returns false, the first
        // failure is reported.
        if (!retry(RETRY_DELAY)) {
            throw ApiError.Network(failure)
        }
        // At most one retry; a second failure reports the second exception.
        return try {
            send()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw ApiError.Network(e)
        }
    }

    // Extracts a safe file name from a Content-Disposition header, preferring the encoded `filename*` form.
    fun parseFileName(header: String?): String? {
        if (header.isNullOrBlank()) return null

        val parts = header.split(";")

        val starPart = parts.firstOrNull { it.trim().startsWith("filename*", ignoreCase = true) }
        if (starPart != null) {
            // Example: filename*=UTF-8''r%C3%A9sum%C3%A9.pdf gives raw
            // "UTF-8''r%C3%A9sum%C3%A9.pdf". The part after '' is percent-decoded to "résumé.pdf".
            // Without '' the whole raw value is decoded, and the charset label is never checked.
            val raw = starPart.substringAfter("=", "").trim()
            val value = raw.substringAfter("''", raw)
                .trim('"')
                .trim()

            if (value.isNotEmpty()) {
                val decoded = runCatching {
                    value.decodeURLPart()
                }.getOrNull()

                if (!decoded.isNullOrEmpty()) {
                    // A decoded name that sanitizes to null makes the whole result null, and the
                    // plain filename= part is not consulted.
                    return sanitizeFileName(decoded)
                }
            }
        }

        // The "filename=" prefix cannot match a "filename*=" part, so this only finds the plain
        // form, e.g. filename="report.csv" gives report.csv.
        val part = parts.firstOrNull { it.trim().startsWith("filename=", ignoreCase = true) }
            ?: return null

        val value = part.substringAfter("=", "")
            .trim()
            .trim('"')
            .trim()

        if (value.isEmpty()) return null
        return sanitizeFileName(value)
    }

    private fun sanitizeFileName(value: String): String? {
        // Example: "..\\docs/a.txt" becomes "../docs/a.txt" and then the leaf "a.txt". A trailing
        // slash leaves an empty leaf and returns null. Names longer than 180 characters are cut,
        // which can drop the extension.
        val normalized = value.replace('\\', '/')
        val leaf = normalized.substringAfterLast('/').trim()
        if (leaf.isEmpty() || leaf == "." || leaf == "..") return null
        return leaf.take(180)
    }

    private suspend fun readBody(response: HttpResponse): String {
        // The body is read before the status is checked, so error text reaches
        // ApiError.fromHttpStatus. throwHttpError returns Nothing, so no return is needed after
        // it.
        val bodyText = readBodyChecked(response)
        val statusCode = response.status.value
        if (statusCode in 200..299) {
            return bodyText
        }
        throwHttpError(statusCode, bodyText)
    }

    private suspend fun readBodyChecked(response: HttpResponse): String = try {
        response.bodyAsText()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        throw ApiError.Network(e)
    }

    private fun configureClient(config: HttpClientConfig<*>) {
        // Ktor must not throw on non-2xx responses. The status is mapped here through
        // ApiError.fromHttpStatus.
        config.expectSuccess = false

        config.install(ContentNegotiation) {
            json(apiJson)
        }

        config.install(HttpTimeout) {
            configureTimeouts(this)
        }
    }

    private fun configureTimeouts(target: HttpTimeoutConfig) {
        // 120 seconds for the whole request, 30 seconds to connect and 30 seconds of socket
        // inactivity.
        target.requestTimeoutMillis = 120_000
        target.connectTimeoutMillis = 30_000
        target.socketTimeoutMillis = 30_000
    }

    // There are three cases: serialized JSON is sent as is; with no JSON and bodyType Json an
    // empty JSON-typed body is sent; otherwise no body is set.
    private fun configureBody(builder: HttpRequestBuilder, request: ApiRequest, json: String?) {
        if (json != null) {
            builder.setBody(TextContent(json, ContentType.Application.Json))
        } else if (request.bodyType == BodyFormat.Json) {
            builder.setBody(TextContent("", ContentType.Application.Json))
        }
    }

    private fun configureJsonBody(request: ApiRequest, builder: HttpRequestBuilder) {
        if (request.bodyType == BodyFormat.Json) {
            builder.setBody(TextContent("", ContentType.Application.Json))
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun serialize(body: Any): String {
        // The serializer is looked up from the runtime class with no type arguments and as
        // non-nullable. A class with no serializer makes this throw before any request is sent.
        val serializer = apiJson.serializersModule.serializer(body::class, emptyList(), false)
        return apiJson.encodeToString(serializer, body)
    }

    private fun throwHttpError(statusCode: Int, bodyText: String): Nothing {
        throw ApiError.fromHttpStatus(statusCode, bodyText)
    }

    companion object {
        /**
         * Passed as the timeout argument to the retry condition, not slept on directly.
         */
        private val RETRY_DELAY = 5.seconds

        // Waits up to the given timeout for connectivity; the monitor is only looked up when a retry is considered.
        private val defaultRetryCondition: suspend (Duration) -> Boolean =
            { timeout -> ConnectivityMonitor.instance.awaitConnected(timeout) }

        /**
         * Only the Offline and ConnectionLost outcomes of classify allow a retry; every other
         * classification fails immediately.
         */
        fun isRetryable(cause: Throwable): Boolean = when (classify(cause)) {
            NetworkFailure.Offline,
            NetworkFailure.ConnectionLost,
            -> true
            else -> false
        }
    }
}
