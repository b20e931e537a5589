/*
 * Keeps one process-wide DashboardContainer, created on the first getContainer call and reused on
 * every later call.
 */
package nl.zalrerix.dashboard.ui.root

object ContainerHolder {
    private val lazyContainer = lazy { createContainer() }

    fun getContainer(): DashboardContainer {
        return lazyContainer.value
    }

    private fun createContainer(): DashboardContainer {
        return DashboardContainer()
    }
}
