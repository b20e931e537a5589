/*
 * Hands session initialization to the auth repository, passing along the company manager and the
 * Compose states that hold the error kind and the loading flag.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.CompanyManager

private suspend fun SessionCheckFlow(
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
