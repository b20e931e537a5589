/*
 * Renders a circular customer avatar: a gradient circle showing up to two uppercase initials, with
 * a remote image drawn on top only when the URL passes the filter in avatarImageUrl. The initials
 * text is built from grapheme clusters, so a letter with an accent or an emoji is not split apart.
 * The gradient layer is always composed first and stays visible wherever no image is drawn over
 * it.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import androidx.compose.material3.Text
import nl.zalrerix.dashboard.calendar.GraphemeSegmenter
import nl.zalrerix.dashboard.designsystem.primaryGradient
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * Initials on a gradient circle with an optional image overlay. Non-http(s) and ui-avatars URLs,
 * as well as empty strings, show only the gradient avatar.
 */
@Composable
fun CustomerAvatar(
    name: String,
    avatarUrl: String?,
    size: Dp = 44.dp,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    val display = avatarImageUrl(avatarUrl)
    // The outer clip to a circle also clips the overlaid image, and the empty semantics block
    // hides the whole avatar from accessibility services.
    Box(
        modifier = modifier.size(size).clip(CircleShape).clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(colors.primaryGradient()),
            contentAlignment = Alignment.Center,
        ) {
            // Font size scales with the avatar: at the default 44 dp it is 44 × 0.36 ≈ 15.8 sp.
            Text(
                text = initials(name),
                color = colors.onPrimary,
                maxLines = 1,
                style = TextStyle(
                    fontSize = (size.value * 0.36f).sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
        // Composed after the initials box, so a loaded image paints over it, and Crop fills the
        // circle.
        if (display != null) {
            AsyncImage(
                model = display,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** First graphemes of the first two whitespace-separated words, or "?" when there are none. */
internal fun initials(name: String): String =
    name.split(Regex("\\s+"))
        .filter { it.isNotEmpty() }
        .take(2)
        .joinToString("") { GraphemeSegmenter.firstGraphemeCluster(it) }
        .uppercase()
        .ifEmpty { "?" }

/** http(s) URLs pass through; ui-avatars, empty and null do not. */
internal fun avatarImageUrl(url: String?): String? {
    if (url.isNullOrEmpty()) return null
    val lower = url.lowercase()
    if (lower.contains("ui-avatars.com")) return null
    if (!lower.startsWith("https://") && !lower.startsWith("http://")) return null
    return url
}
