/*
 * Wraps a single StripeConnectManager.refreshConnectStatus call as a suspend function of a
 * CoroutineScope, so a coroutine builder can take it as its block.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.StripeConnectManager

internal class LoadQueueCoroutine(
  private val stripe: StripeConnectManager,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    stripe.refreshConnectStatus()
  }
}
