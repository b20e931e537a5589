/*
 * Keeps one idempotency reference per POS operation name in Settings, tied to a hash of the
 * request payload. startOperation returns the stored reference when the same payload is retried
 * and issues a fresh reference otherwise. For non-create operations, it refuses a different
 * payload while an earlier one is still recorded. markOperationUncertain and finishOperation
 * update or drop that record. Refund allocations are saved beside the reference, so they load back
 * only for the same reference.
 */
package nl.zalrerix.dashboard.managers

import com.russhwolf.settings.Settings
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm
import nl.zalrerix.dashboard.networking.HttpClientHolder
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Persists idempotency tokens for POS actions so retries reuse one token per exact request payload.
 */
class PosOperationStore(
    private val store: Settings = Settings(),
) {
    @OptIn(ExperimentalUuidApi::class)
    fun startOperation(
        operation: String,
        payload: String,
    ): String {
        val hash = sha256Hex(payload)
        val key = "pos-operation.$operation"
        // Stored as "<payload hash>|<reference>|<state>".
        val existing = store.getStringOrNull(key)?.split('|')
        if (existing != null && existing.size >= 2) {
            // A matching hash means a retry, so the stored reference is reused and the state field
            // is left unchanged.
            if (existing[0] == hash) return existing[1]
            // Operations ending in .create may overwrite a differing earlier record; all others
            // must be finished first.
            if (!operation.endsWith(".create")) {
                throw IllegalStateException(
                    when (LanguageSettings.getLanguage()) {
                        "en" -> "The previous payment request is not confirmed. Retry the same request or check the order."
                        "de" -> "Der vorige Zahlungsauftrag ist nicht bestätigt. Wiederholen Sie denselben Auftrag oder prüfen Sie die Bestellung."
                        else -> "De vorige betaalopdracht is nog niet bevestigd. Probeer dezelfde opdracht opnieuw of controleer de order."
                    },
                )
            }
        }
        val prefix = if (operation.endsWith(".refund")) "kmp-refund-" else "kmp-"
        val reference = prefix + Uuid.random()
        store.putString(key, "$hash|$reference|new")
        return reference
    }

    fun getOperationReference(operation: String): String? = store.getStringOrNull("pos-operation.$operation")?.split('|')?.getOrNull(1)

    /**
     * True for any stored record whose third field is not new, such as uncertain or a record
     * lacking that field; false when nothing is stored.
     */
    fun isOperationPending(operation: String): Boolean =
        store.getStringOrNull("pos-operation.$operation")?.split('|')?.let { it.getOrNull(2) != "new" } ?: false

    fun markOperationUncertain(operation: String) {
        val key = "pos-operation.$operation"
        val token = store.getStringOrNull(key)?.split('|') ?: return
        if (token.size >= 2) {
            store.putString(key, "${token[0]}|${token[1]}|uncertain")
        }
    }

    fun finishOperation(
        operation: String,
        reference: String? = null,
    ) {
        // A null reference drops the record unconditionally; otherwise only a matching reference
        // is dropped, so a newer operation's record survives.
        if (reference == null || getOperationReference(operation) == reference) {
            store.remove("pos-operation.$operation")
        }
    }

    fun saveRefundAllocation(
        operation: String,
        operationReference: String,
        allocations: List<PosRefundAllocationForm>,
    ) {
        store.putString("pos-refund-key.$operation", operationReference)
        val expected =
            allocations.associate { it.posPaymentUuid to it.amount }
        store.putString("pos-refund-expected.$operation", HttpClientHolder.client.encodeToString(expected))
    }

    fun loadRefundAllocation(
        operation: String,
        operationReference: String,
    ): Map<String, Int>? {
        // Returns null if the saved key belongs to another reference or the JSON cannot be
        // decoded.
        if (store.getStringOrNull("pos-refund-key.$operation") != operationReference) return null
        val raw = store.getStringOrNull("pos-refund-expected.$operation") ?: return null
        return runCatching {
            HttpClientHolder.client.decodeFromString<Map<String, Int>>(raw)
        }.getOrNull()
    }
}
