/*
 * Runs the auth repository's session initialization, giving it the company manager and the Compose
 * states for the error kind and loading, like the other session flows.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.CompanyManager

internal suspend fun SessionRestoreFlow(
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
