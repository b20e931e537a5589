/*
 * Runs CustomerManager.reload as a coroutine block. A receiver function type equals a
 * one-parameter type, so invoke takes the scope as an argument.
 */
package nl.zalrerix.dashboard.ui.customers

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CustomerManager

internal class CustomerLoadCoroutine(
    private val manager: CustomerManager,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.reload()
    }
}
