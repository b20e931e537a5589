/*
 * Suspends while the auth repository logs out the current session.
 */
package nl.zalrerix.dashboard.ui.root

import nl.zalrerix.dashboard.auth.AuthRepository

private suspend fun SessionLogoutFlow(authRepository: AuthRepository) {
  authRepository.logout()
}
