/*
 * Resets the UI state by setting the flag to false and clearing any error kind.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.MutableState

internal suspend fun StateResetAction(
  flag: MutableState<Boolean>,
  errorKind: MutableState<ErrorKind?>
) {
  flag.value = false
  errorKind.value = null
}
