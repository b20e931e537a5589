/*
 * Keeps the keep-awake flag under one Settings key and mirrors it in a StateFlow, so collectors
 * see changes without reading storage again.
 */
package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.russhwolf.settings.Settings

/**
 * Persisted on/off preference for keeping the screen awake, exposed as
 * [awakeFlow].
 */
public class KeepScreenAwakeSettings(
    private val preferences: Settings,
) {
  /**
   * Storage is read only here, at construction, and the value is false when the key is absent.
   */
  private val awakeState = MutableStateFlow(preferences.getBoolean(KEY_KEEP_SCREEN_AWAKE, false))

  public val awakeFlow: StateFlow<Boolean> = awakeState.asStateFlow()

  public fun setKeepScreenAwake(awake: Boolean) {
    preferences.putBoolean(KEY_KEEP_SCREEN_AWAKE, awake)
    // The value is persisted before it is emitted, and StateFlow emits nothing when the new value
    // equals the current one.
    awakeState.value = awake
  }

  public companion object {
    private const val KEY_KEEP_SCREEN_AWAKE = "zalrerix.keepScreenAwake"

    /**
     * Built with a default Settings() on the first instance() call and shared by every later
     * caller.
     */
    private val instance by lazy {
      KeepScreenAwakeSettings(preferences = Settings())
    }
    public fun instance(): KeepScreenAwakeSettings = instance
  }
}
