package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.AppVersionResource

internal suspend fun AppVersionFetcher(
  container: DashboardContainer,
  state: MutableState<AppVersionResource>
) {
  val apiClient = container.apiClient
  // State changes only after the fetch returns; a throw leaves it untouched.
  val appVersion = apiClient.fetchAppVersionAsync()
  state.publishAppVersion(appVersion)
}
