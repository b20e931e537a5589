/*
 * Packages a call to the top-level loadPaymentSettings as a suspend function of a CoroutineScope.
 * The constructor captures the auth, company and Stripe managers, the form holder and four state
 * values. invoke hands all eight on unchanged, so the caller decides when the call runs and in
 * which scope.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.d.aB
import androidx.compose.d.az
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.StripeConnectManager
import nl.zalrerix.dashboard.ui.shared.StateHolder

internal class ReloadFormCoroutine(
  private val auth: AuthRepository,
  private val company: CompanyManager,
  private val form: StateHolder<OnlinePaymentsFormSnapshot>,
  private val stripe: StripeConnectManager,
  private val errorState: aB<String?>,
  private val messageState: aB<String?>,
  private val depositPercentState: az,
  private val refundRightsState: aB<Map<String, Boolean>>,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Every argument is passed by name, so reordering either parameter list cannot silently swap
   * errorState and messageState, which share one type.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    loadPaymentSettings(
      auth = auth,
      company = company,
      form = form,
      stripe = stripe,
      errorState = errorState,
      messageState = messageState,
      depositPercentState = depositPercentState,
      refundRightsState = refundRightsState,
    )
  }
}
