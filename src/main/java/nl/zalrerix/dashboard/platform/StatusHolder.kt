package nl.zalrerix.dashboard.platform

/**
 * Static slots that stay inactive here: [flag] is always `false` and
 * [loadValue] supplies no value.
 */
object StatusHolder {
    /**
     * The setter is private and nothing here writes it, so it stays false.
     */
    var flag: Boolean = false
        private set

    suspend fun loadValue(): String? = null
}
