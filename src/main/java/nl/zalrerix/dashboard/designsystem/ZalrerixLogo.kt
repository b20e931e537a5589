/*
 * Provides the brand artwork for the current theme. The full logo switches between a dark and a
 * light drawable resource. The brand mark keeps a single drawable and is recoloured in dark mode
 * instead.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.beeldmerk
import nl.zalrerix.dashboard.strings.fullLogo
import nl.zalrerix.dashboard.strings.fullLogoDark
import org.jetbrains.compose.resources.painterResource

@Composable
fun zalrerixLogoPainter(): Painter = if (ZalrerixTheme.colors.isDark) {
    painterResource(Res.drawable.fullLogoDark)
} else {
    painterResource(Res.drawable.fullLogo)
}

/**
 * Opaque tint, applied to the brand mark only while the theme reports dark mode.
 */
private val BrandColor = Color(0xFFEEC4A7)

/**
 * The Zalrerix brand mark. Tinted with [BrandColor] in dark mode.
 */
@Composable
fun ZalrerixBrandMark(modifier: Modifier = Modifier) {
    // A null contentDescription makes accessibility services treat the mark as decorative.
    // ContentScale.Fit keeps its aspect ratio inside the given bounds.
    Image(
        painter = painterResource(Res.drawable.beeldmerk),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        colorFilter = if (ZalrerixTheme.colors.isDark) ColorFilter.tint(BrandColor) else null,
    )
}
