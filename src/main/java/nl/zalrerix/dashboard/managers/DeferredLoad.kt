/*
 * Pairs an id with a suspending function that builds the UploadPayload only when invoked.
 */
package nl.zalrerix.dashboard.managers

class DeferredLoad(
    val id: String,
    val load: suspend () -> UploadPayload,
)
