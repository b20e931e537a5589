/*
 * Holds a batch upload's outcome: image ids, request ids and string-keyed failure messages, all
 * empty by default.
 */
package nl.zalrerix.dashboard.managers

data class PortfolioUploadBatchResult(
    val uploadedImageIds: List<Int> = emptyList(),
    val uploadedRequestIds: Set<String> = emptySet(),
    val failures: Map<String, String> = emptyMap(),
)
