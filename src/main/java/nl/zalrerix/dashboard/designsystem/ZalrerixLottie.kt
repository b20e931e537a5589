package nl.zalrerix.dashboard.designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import nl.zalrerix.dashboard.platform.rememberReduceMotion
import nl.zalrerix.dashboard.strings.ResourceReader

/**
 * Loads the bundled Lottie JSON and renders it for `iterations` passes.
 *
 * Reduced motion: when the OS reports reduce-motion, the animation is skipped
 * entirely — the view holds `progress = 1f` (the final/resting frame) and the
 * animation state never plays.
 */
@Composable
internal fun ZalrerixLottieView(
    asset: LottieAsset,
    modifier: Modifier = Modifier,
    size: Dp = 120.dp,
    iterations: Int = 1,
) {
    // Keyed on asset, so a new asset reruns the read. A missing file or a failed read becomes
    // null, which leaves the holder box shown instead of throwing.
    val json by produceState<String?>(initialValue = null, asset) {
        value = runCatching {
            ResourceReader.readResource("files/${asset.fileName}").decodeToString()
        }.getOrNull()
    }

    // Copied to a local because a delegated property can't be smart-cast to non-null.
    val content = json
    if (content == null) {
        // Still loading or the asset could not be read: render a fixed-size
        // holder so the slot keeps its size.
        Box(modifier.size(size))
    } else {
        LottiePlayer(
            json = content,
            modifier = modifier,
            size = size,
            iterations = iterations,
        )
    }
}

@Composable
private fun LottiePlayer(
    json: String,
    modifier: Modifier,
    size: Dp,
    iterations: Int,
) {
    val reduceMotion = rememberReduceMotion()

    val composition = rememberLottieComposition(
        LottieCompositionSpec.JsonString(json)
    )

    // Plays `iterations` passes; not played at all while reduce-motion is on.
    val progressState = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = !reduceMotion,
        restartOnPlay = false,
        iterations = iterations,
    )

    // With contentDescription null, accessibility services skip the animation as decorative.
    Image(
        painter = rememberLottiePainter(
            composition = composition.value,
            progress = { if (reduceMotion) 1f else progressState.value },
        ),
        contentDescription = null,
        modifier = modifier.size(size),
    )
}
