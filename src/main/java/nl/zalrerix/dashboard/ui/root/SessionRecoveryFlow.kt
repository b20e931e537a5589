/*
 * Delegates session initialization to the auth repository with the company manager and the shared
 * error-kind and loading states, making the same call as the check flow.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.CompanyManager

private suspend fun SessionRecoveryFlow(
  authRepository: AuthRepository,
  companyManager: CompanyManager,
  errorKind: MutableState<ErrorKind?>,
  loading: MutableState<Boolean>
) {
  authRepository.initializeSessionAsync(
    companyManager = companyManager,
    errorKind = errorKind,
    loading = loading
  )
}
