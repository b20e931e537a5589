/*
 * Defines the palette as a data class with one constructor field per colour role, plus ready
 * instances for the light and dark themes. Getters map the many role names callers use onto those
 * fields, so each role has one value and every alias follows it; a few aliases derive a
 * translucent variant instead. @Immutable tells Compose a palette does not change after
 * construction. As a data class, two palettes with the same colours compare equal, and copy can
 * override single roles.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The Zalrerix palette, read through [ZalrerixTheme.colors]. The constructor holds one home per
 * role; the getters below it are the other names callers use for the same roles.
 *
 * [primaryText] is brand-coloured text on the page (selected/today states); [onPrimary] is text on
 * a [primary] fill. [neutral1000] is the neutral drawn on the primary gradient.
 */
@Immutable
data class ZalrerixColors(
    val isDark: Boolean,
    val primary: Color,
    val primaryText: Color,
    val onPrimary: Color,
    val accent: Color,
    val onAccent: Color,
    val secondary: Color,
    val secondaryText: Color,
    val tertiary: Color,
    val action: Color,
    val actionEnd: Color,
    val onAction: Color,
    val background: Color,
    val surface: Color,
    val card: Color,
    val cardFill: Color,
    val text: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val border: Color,
    val separator: Color,
    val error: Color,
    val success: Color,
    val warning: Color,
    val info: Color,
    val icon: Color,
    val neutral1000: Color,
    val tertiaryFill: Color,
    val chipBackground: Color,
    val link: Color,
) {
    /**
     * Every alias is a computed getter, not a stored field. So equals, hashCode and copy see only
     * the constructor roles, and a copy with a new text colour moves textPrimary, onSurface and
     * the rest along with it.
     */
    val textPrimary: Color get() = text
    val primaryLabel: Color get() = text
    val onSurface: Color get() = text
    val ink: Color get() = text
    /**
     * These three names are textSecondary itself, not separate roles.
     */
    val secondaryLabel: Color get() = textSecondary
    val onSurfaceVariant: Color get() = textSecondary
    val inkSecondary: Color get() = textSecondary
    /**
     * The largest group: seven names that return textTertiary unchanged.
     */
    val tertiaryLabel: Color get() = textTertiary
    val tertiaryText: Color get() = textTertiary
    val textMuted: Color get() = textTertiary
    val muted: Color get() = textTertiary
    val textFaint: Color get() = textTertiary
    val iconMuted: Color get() = textTertiary
    val ink3: Color get() = textTertiary
    /**
     * This is textTertiary at 60% alpha: in the light theme 0xFF77706B becomes 0x9977706B, since
     * 0.6 × 255 = 153 = 0x99. Each read builds a new Color.
     */
    val quaternaryLabel: Color get() = textTertiary.copy(alpha = 0.6f)
    val textDisabled: Color get() = textTertiary.copy(alpha = 0.6f)
    /**
     * danger is the error colour under another name.
     */
    val danger: Color get() = error
    val divider: Color get() = separator
    val outline: Color get() = border
    /**
     * These return card, not cardFill, although both palettes give the two the same value.
     */
    val cardBackground: Color get() = card
    val cardBg: Color get() = card
    /**
     * surfaceVariant and inputBackground are the plain surface colour, not a separate tone.
     */
    val surfaceVariant: Color get() = surface
    val inputBackground: Color get() = surface
    /**
     * Keeps the accent's RGB at a quarter of full opacity.
     */
    val accentLine: Color get() = accent.copy(alpha = 0.25f)
    val paper: Color get() = background

    /** Same brush as the top-level [primaryGradient] for this palette. */
    fun primaryGradient(): Brush = primaryGradient(this)
}

/** Light palette: warm off-white page, white cards, bronze brand. Text roles keep ≥ 4.4:1 on the page. */
val ZalrerixLightColors = ZalrerixColors(
    isDark = false,
    primary = Color(0xFF7D4E3A),
    primaryText = Color(0xFF74452F),
    onPrimary = Color(0xFFFFFFFF),
    accent = Color(0xFF9A5C43),
    onAccent = Color(0xFFFFFFFF),
    secondary = Color(0xFF7A5E4F),
    secondaryText = Color(0xFF6B4A3A),
    tertiary = Color(0xFF587970),
    action = Color(0xFF4F7C74),
    actionEnd = Color(0xFF5B8D83),
    onAction = Color(0xFFFFFFFF),
    background = Color(0xFFF7F4F1),
    surface = Color(0xFFEFEAE5),
    card = Color(0xFFFFFFFF),
    cardFill = Color(0xFFFFFFFF),
    text = Color(0xFF1C1B1A),
    textSecondary = Color(0xFF5F5955),
    textTertiary = Color(0xFF77706B),
    border = Color(0xFFE2DBD5),
    separator = Color(0xFFE6E0DA),
    error = Color(0xFFB3261E),
    success = Color(0xFF2E7D4F),
    warning = Color(0xFFA35F00),
    info = Color(0xFF2F6DB5),
    icon = Color(0xFF5F5955),
    neutral1000 = Color(0xFFFFFFFF),
    tertiaryFill = Color(0x1F767680),
    chipBackground = Color(0xFFF0EAE4),
    link = Color(0xFF74452F),
)

/** Dark palette: near-black page, peach brand (the brand-mark tint) with dark text on it. */
val ZalrerixDarkColors = ZalrerixColors(
    isDark = true,
    primary = Color(0xFFEEC4A7),
    primaryText = Color(0xFFEEC4A7),
    onPrimary = Color(0xFF1C1C1C),
    accent = Color(0xFFF2D3BD),
    onAccent = Color(0xFF1C1C1C),
    secondary = Color(0xFFC9A38A),
    secondaryText = Color(0xFFE8CDB9),
    tertiary = Color(0xFF9CC3B8),
    action = Color(0xFF7FB5AA),
    actionEnd = Color(0xFFA3CFC5),
    onAction = Color(0xFF10201C),
    background = Color(0xFF121110),
    surface = Color(0xFF1E1C1B),
    card = Color(0xFF242220),
    cardFill = Color(0xFF242220),
    text = Color(0xFFF2EEEA),
    textSecondary = Color(0xFFB9B1AB),
    textTertiary = Color(0xFF8C857F),
    border = Color(0xFF3A3633),
    separator = Color(0xFF34302D),
    error = Color(0xFFF2B8B5),
    success = Color(0xFF7FD1A0),
    warning = Color(0xFFF5C46B),
    info = Color(0xFF8AB4F8),
    icon = Color(0xFFB9B1AB),
    neutral1000 = Color(0xFF1C1C1C),
    tertiaryFill = Color(0x3D767680),
    chipBackground = Color(0xFF2C2926),
    link = Color(0xFFEEC4A7),
)

/** Other name callers use for the palette type. */
typealias AppColors = ZalrerixColors
