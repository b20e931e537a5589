/*
 * Captures everything submitPaymentSettings needs and runs it when invoked as a suspend function
 * of a CoroutineScope. Beyond the managers, form holder and state values the load wrappers carry,
 * it also takes three plain strings, a saving state and a title state. The strings are fixed at
 * construction, so the call always gets the text as it stood when the object was built.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.d.aB
import androidx.compose.d.az
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.StripeConnectManager
import nl.zalrerix.dashboard.ui.shared.StateHolder

internal class SubmitFormCoroutine(
  private val auth: AuthRepository,
  private val company: CompanyManager,
  private val firstText: String,
  private val secondText: String,
  private val form: StateHolder<OnlinePaymentsFormSnapshot>,
  private val thirdText: String,
  private val errorState: aB<String?>,
  private val savingState: aB<Boolean>,
  private val stripe: StripeConnectManager,
  private val messageState: aB<String?>,
  private val titleState: aB<String>,
  private val depositPercentState: az,
  private val refundRightsState: aB<Map<String, Boolean>>,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Named arguments keep firstText, secondText and thirdText, all of type String, from being
   * swapped if either parameter list is reordered.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    submitPaymentSettings(
      auth = auth,
      company = company,
      firstText = firstText,
      secondText = secondText,
      form = form,
      thirdText = thirdText,
      errorState = errorState,
      savingState = savingState,
      stripe = stripe,
      messageState = messageState,
      titleState = titleState,
      depositPercentState = depositPercentState,
      refundRightsState = refundRightsState,
    )
  }
}
