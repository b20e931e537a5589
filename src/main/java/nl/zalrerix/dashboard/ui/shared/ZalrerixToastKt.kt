/*
 * Shows one dismissible success banner at a time at the top of the screen, driven by an
 * ActionController passed in directly or supplied through LocalToastCenter.
 * rememberZalrerixToastCenter builds that controller on a coroutine scope tied to the composition.
 * ZalrerixToastHost collects the controller's current toast, keeps the last one in local state and
 * drives a transition state so the banner slides and fades in and out inside a non-focusable
 * Popup. Taps on dismiss or on the action go back to the controller. localize picks one of three
 * strings by the configured language.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.designsystem.ZalrerixBanner
import nl.zalrerix.dashboard.designsystem.MotionSpecs
import nl.zalrerix.dashboard.designsystem.Severity
import nl.zalrerix.dashboard.designsystem.Sizing

/**
 * Defaults to null, so a host with no provided center renders nothing.
 */
val LocalToastCenter: ProvidableCompositionLocal<ActionController?> = staticCompositionLocalOf { null }

/**
 * Only "en" and "de" are matched; any other value, for example "fr", returns the nl string.
 */
internal fun localize(nl: String, en: String, de: String): String {
    return when (LanguageSettings.language) {
        "en" -> en
        "de" -> de
        else -> nl
    }
}

@Composable
fun rememberZalrerixToastCenter(): ActionController {
    val scope = rememberCoroutineScope()
    // Keyed on the scope, so the controller is recreated only when the composition's scope
    // changes.
    return remember(scope) { ActionController(scope) }
}

@Composable
fun ZalrerixToastHost(modifier: Modifier = Modifier, center: ActionController? = LocalToastCenter.current) {
    if (center == null) return
    val current by center.actions.collectAsState()
    // Holds the last toast so it stays visible while the exit animation runs.
    var displayed by remember { mutableStateOf<ZalrerixToast?>(null) }
    val visible = remember { MutableTransitionState(false) }
    // When current becomes null, displayed keeps the old toast and targetState false starts the
    // exit animation.
    LaunchedEffect(current) {
        current?.let { displayed = it }
        visible.targetState = current != null
    }
    val toast = displayed ?: return
    // Both states false means the exit has finished or nothing was shown yet, so the Popup is
    // removed.
    if (!visible.currentState && !visible.targetState) return
    Box(modifier = modifier.fillMaxWidth()) {
        Popup(
            alignment = Alignment.TopCenter,
            offset = IntOffset.Zero,
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            AnimatedVisibility(
                visibleState = visible,
                enter = slideInVertically(
                    animationSpec = MotionSpecs.spring(0.35f, 0.8f, IntOffset(1, 1)),
                    initialOffsetY = { -it },
                ) + fadeIn(animationSpec = MotionSpecs.spring(0.35f, 0.8f)),
                exit = slideOutVertically(
                    animationSpec = MotionSpecs.spring(0.35f, 0.8f, IntOffset(1, 1)),
                    targetOffsetY = { -it },
                ) + fadeOut(animationSpec = MotionSpecs.spring(0.35f, 0.8f)),
            ) {
                // Always shown as Success; dismiss sends only the id, the action sends the whole
                // toast.
                ZalrerixBanner(
                    Severity.Success,
                    toast.message,
                    { center.dismiss(toast.id) },
                    Modifier
                        .padding(top = Sizing.small, bottom = Sizing.large)
                        .fillMaxWidth()
                        .widthIn(max = 520.dp),
                    toast.actionLabel,
                    { center.requestAction(toast) },
                    false,
                )
            }
        }
    }
}
