/*
 * Implements KeyValueStore on top of the repository in one of two modes, chosen on every call by
 * whether the repository's dispatcher is null. Without a dispatcher, put, get and remove go
 * straight to the repository's api. With one, reads and writes go to the repository's token, and
 * the api is updated later by jobs launched on that dispatcher.
 */
package nl.zalrerix.dashboard.auth

// With a dispatcher set, the token is cached here and the delegate store is updated in the background.
class AuthCallbacks internal constructor(private val repository: AuthRepository) : KeyValueStore {
    override fun put(key: String, value: String) {
        val dispatcher = repository.dispatcher
        if (dispatcher == null) {
            repository.api.put(key, value)
            return
        }
        // The token is set before the job is launched, so a get right after put sees the new value
        // even if the api write has not run yet.
        repository.setToken(value)
        repository.launchJob(dispatcher) {
            sendSafely(key, value)
        }
    }

    /**
     * In dispatcher mode the key is ignored, and whatever token the repository holds is returned
     * for any key.
     */
    override fun get(key: String): String? =
        if (repository.dispatcher == null) {
            repository.api.get(key)
        } else {
            repository.currentToken()
        }

    override fun remove(key: String) {
        val dispatcher = repository.dispatcher
        if (dispatcher == null) {
            repository.api.remove(key)
            return
        }
        repository.setToken(null)
        repository.launchJob(dispatcher) {
            deliverSafely(key)
        }
    }

    /**
     * Catching here stops an api failure from escaping the launched job, so that failure leaves
     * the token as it was set.
     */
    private fun sendSafely(key: String, value: String): Boolean =
        runCatching {
            repository.api.put(key, value)
        }.isSuccess

    private fun deliverSafely(key: String): Boolean =
        runCatching {
            repository.api.remove(key)
        }.isSuccess
}
