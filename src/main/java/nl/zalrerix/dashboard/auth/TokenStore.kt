package nl.zalrerix.dashboard.auth

/**
 * With the default hasToken, a store reports false even when getToken would return a token.
 */
internal interface TokenStore {
    fun saveToken(token: String)
    fun getToken(): String?
    fun clearToken()

    // Stores that keep a token in memory override this.
    fun hasToken(): Boolean = false
}
