package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object ZalrerixTheme {
    val colors: ZalrerixColors
        @Composable
        get() = LocalZalrerixColors.current
}

/**
 * Zalrerix colors for the current theme; falls back to the light palette.
 */
val LocalZalrerixColors = staticCompositionLocalOf { ZalrerixLightColors }

/**
 * App-wide theme: provides the Zalrerix palette and a matching Material 3 color scheme.
 * Follows the system dark mode unless [darkTheme] is given.
 */
@Composable
fun ZalrerixTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both the Zalrerix palette and the Material scheme come from this one flag, so they always
    // agree on dark or light.
    val colors = if (darkTheme) ZalrerixDarkColors else ZalrerixLightColors

    val mc = if (darkTheme) {
        // Dark containers use 0.2 alpha of their base color. Light uses 0.12 for primary, 0.25 for
        // secondary and 0.1 for error.
        val m3Colors = androidx.compose.material3.darkColorScheme(
            primary = colors.primary,
            onPrimary = colors.onPrimary,
            primaryContainer = colors.primary.copy(alpha = 0.2f),
            onPrimaryContainer = colors.accent,
            secondary = colors.secondary,
            onSecondary = Color(0xFF1C1C1C),
            secondaryContainer = colors.secondary.copy(alpha = 0.2f),
            onSecondaryContainer = colors.secondary,
            tertiary = colors.tertiary,
            onTertiary = colors.onPrimary,
            background = colors.background,
            onBackground = colors.text,
            surface = colors.card,
            onSurface = colors.text,
            surfaceVariant = colors.surface,
            onSurfaceVariant = colors.textSecondary,
            error = colors.error,
            onError = Color.White,
            errorContainer = colors.error.copy(alpha = 0.2f),
            onErrorContainer = colors.error,
            outline = colors.border,
            outlineVariant = colors.border,
            surfaceContainer = colors.surface,
            surfaceContainerLow = colors.card,
            surfaceContainerHigh = colors.surface,
            )

        m3Colors
    } else {
        // Material surface maps to the Zalrerix card color. The Zalrerix surface color feeds
        // surfaceVariant and the container roles.
        val m3Colors = androidx.compose.material3.lightColorScheme(
            primary = colors.primary,
            onPrimary = colors.onPrimary,

            primaryContainer = colors.primary.copy(alpha = 0.12f),
            onPrimaryContainer = colors.accent,

            secondary = colors.secondary,
            onSecondary = Color(0xFF1C1C1C),
            secondaryContainer = colors.secondary.copy(alpha = 0.25f),
            onSecondaryContainer = colors.secondaryText,

            tertiary = colors.tertiary,
            onTertiary = colors.onPrimary,

            background = colors.background,
            onBackground = colors.text,

            surface = colors.card,
            onSurface = colors.text,
            surfaceVariant = colors.surface,
            onSurfaceVariant = colors.textSecondary,


            error = colors.error,
            onError = Color.White,

            errorContainer = colors.error.copy(alpha = 0.1f),
            onErrorContainer = colors.error,
            outline = colors.border,
            outlineVariant = colors.border,

            surfaceContainer = colors.surface,
            surfaceContainerLow = colors.card,
            surfaceContainerHigh = colors.surface,
            )

        m3Colors
    }


    // The provider wraps MaterialTheme, so content can read both LocalZalrerixColors and
    // MaterialTheme.colorScheme. Because the local is static, a dark-mode switch recomposes the
    // whole subtree.
    CompositionLocalProvider(LocalZalrerixColors provides colors) {
        MaterialTheme(
            colorScheme = mc,
            typography = typography,
            content = content
        )
    }
}

/** Other names callers use for [ZalrerixTheme] (e.g. `AppTheme.colors`). */
typealias AppTheme = ZalrerixTheme
typealias DashboardTheme = ZalrerixTheme

/** The Zalrerix palette reached from Material's theme object, same value as [ZalrerixTheme.colors]. */
val MaterialTheme.zalrerixColors: ZalrerixColors
    @Composable
    get() = LocalZalrerixColors.current
