/*
 * Asks the container's API client for the version resource matching the current platform and app
 * version, then stores the response in Compose state.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.config.currentAppVersion
import nl.zalrerix.dashboard.config.currentPlatform
import nl.zalrerix.dashboard.models.api.AppVersionResource
import nl.zalrerix.dashboard.networking.ApiRequest

internal suspend fun AppVersionFetcher(
  container: DashboardContainer,
  state: MutableState<AppVersionResource>
) {
  val apiClient = container.api
  val appVersion = apiClient.request<AppVersionResource>(ApiRequest.GetAppVersion(currentPlatform, currentAppVersion))
  // Assigning to the MutableState makes composables that read it recompose with the fetched
  // version.
  state.value = appVersion
}
