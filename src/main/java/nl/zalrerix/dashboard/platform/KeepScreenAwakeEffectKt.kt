package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

import java.util.Locale

/**
 * Computed once. A missing os.name becomes an empty string and so maps to Other.
 */
public val osType: OperatingSystem = run {
    val osName = (System.getProperty("os.name") ?: "").lowercase(Locale.ROOT)
    when {
        "mac" in osName -> OperatingSystem.Mac
        "win" in osName -> OperatingSystem.Windows
        else -> OperatingSystem.Other
    }
}

/** Whether [KeepScreenAwakeEffect] does anything on the current platform. */
public val KeepScreenAwakeEffectIsSupported: Boolean = osType != OperatingSystem.Other

/** Keeps the screen awake while [enabled] is true and releases it on dispose. */
@Composable
public fun KeepScreenAwakeEffect(enabled: Boolean) {
    // Keyed on enabled, so a change disposes the previous effect and each acquire gets exactly one
    // release.
    DisposableEffect(enabled) {
        if (!enabled) {
            // Nothing was acquired, so there is nothing to release.
            return@DisposableEffect onDispose {}
        }

        ScreenAwakeKeeper.enable()

        onDispose { ScreenAwakeKeeper.disable() }
    }
}
