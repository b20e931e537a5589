/*
 * Wraps a single CompanyManager.loadPaymentSettings call as a suspend function of a
 * CoroutineScope, so a coroutine builder can take it as its block.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CompanyManager

internal class LoadManagerCoroutine(
  private val company: CompanyManager,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    company.loadPaymentSettings()
  }
}
