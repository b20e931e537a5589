package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Headless host that wires the persisted [KeepScreenAwakeSettings] flag to the
 * platform [KeepScreenAwakeEffect].
 */
@Composable
public fun KeepScreenAwakeHost(
    preference: KeepScreenAwakeSettings = KeepScreenAwakeSettings.instance(),
) {
  val awake by preference.awakeFlow.collectAsState()
  // Gated on platform support because the effect itself acquires the blocker on any platform.
  KeepScreenAwakeEffect(enabled = awake && KeepScreenAwakeEffectIsSupported)
}
