package nl.zalrerix.dashboard.ui.shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.je_wijzigingen_zijn_nog_niet_opgeslagen
import nl.zalrerix.dashboard.strings.verder_bewerken
import nl.zalrerix.dashboard.strings.weggooien
import nl.zalrerix.dashboard.strings.wijzigingen_weggooien
import org.jetbrains.compose.resources.stringResource

/** The nearest enclosing discard guard, or null when a boundary has to provide its own. */
val guardLocal = compositionLocalOf<DeferredActionState?> { null }

// The tracker of the surrounding navigation gate, told about open confirmations and unsaved changes.
private val unsavedChangesLocal = staticCompositionLocalOf<ActionTracker?> { null }

/**
 * Publishes this boundary's dirty and busy state into the nearest guard and returns the action that
 * asks to leave it.
 *
 * A boundary with no surrounding guard owns one, and then also handles back presses and renders the
 * confirmation itself.
 */
@Composable
fun rememberZalrerixDiscardGuard(isDirty: Boolean, isBusy: Boolean = false, onDiscard: (() -> Unit)?): () -> Unit {
    val outer = guardLocal.current
    val ownGuard = remember { DeferredActionState() }
    val guard = outer ?: ownGuard
    // Identifies this boundary's publication, so disposal only clears what it published itself.
    val token = remember { Any() }
    val currentOnDiscard by rememberUpdatedState(onDiscard)
    // SideEffect runs after every committed composition, so the guard always holds this boundary's
    // latest flags and token. A nested boundary sharing an outer guard overwrites the fields, and
    // the last one to publish wins.
    SideEffect {
        guard.payload = token
        // The wrapper reads currentOnDiscard when it is called, so a new lambda on each
        // recomposition still takes effect. A null onDiscard publishes no fallback.
        guard.setFallbackAction(if (onDiscard != null) { { currentOnDiscard?.invoke() } } else null)
        guard.running = isDirty
        guard.dismissed = isBusy
    }
    DisposableEffect(guard) {
        onDispose {
            // Reset only if this boundary still owns the guard.
            if (guard.payload === token) {
                guard.payload = null
                guard.setFallbackAction(null)
                guard.running = false
                guard.dismissed = false
                guard.cancel()
            }
        }
    }
    ZalrerixUnsavedChangesSignal(isDirty)
    if (outer == null) {
        // Only a boundary that owns its guard intercepts back, and only while dirty or busy. A
        // back press goes to cancel, the same as the returned action.
        AppBackHandler(isDirty || isBusy) { ownGuard.request() }
        ZalrerixDiscardConfirmation(ownGuard)
    }
    // Keyed on guard, callers get a stable function that changes only if the enclosing guard
    // changes.
    return remember(guard) { { guard.request() } }
}

/** Shows the discard question while [state] is asking it. */
@Composable
fun ZalrerixDiscardConfirmation(state: DeferredActionState) {
    // Because of this early return, the effect below leaves composition when the question closes,
    // so the tracker stays incremented only while it is shown.
    if (!state.deferred) return

    val unsavedChanges = unsavedChangesLocal.current
    DisposableEffect(unsavedChanges) {
        unsavedChanges?.increment()
        onDispose { unsavedChanges?.decrement() }
    }

    ZalrerixDiscardAlert(onDiscard = state::complete, onKeepEditing = state::cancel)
}

@Composable
private fun ZalrerixDiscardAlert(onDiscard: () -> Unit, onKeepEditing: () -> Unit) {
    val colors = ZalrerixTheme.colors
    AlertDialog(
        onDismissRequest = onKeepEditing,
        title = { Text(stringResource(Res.string.wijzigingen_weggooien)) },
        text = { Text(stringResource(Res.string.je_wijzigingen_zijn_nog_niet_opgeslagen)) },
        confirmButton = {
            TextButton(onClick = onDiscard) {
                Text(stringResource(Res.string.weggooien), color = colors.danger)
            }
        },
        dismissButton = {
            TextButton(onClick = onKeepEditing) {
                Text(stringResource(Res.string.verder_bewerken), color = colors.primary)
            }
        },
    )
}

/** Reports whether this boundary has unsaved changes to the surrounding navigation gate. */
@Composable
fun ZalrerixUnsavedChangesSignal(isDirty: Boolean) {
    val unsavedChanges = unsavedChangesLocal.current
    val bridge = remember { ListenerSlot() }
    // Re-attaches with the new values when either key changes. Detaching happens only when the
    // signal leaves composition, through the effect keyed on the never-changing bridge.
    DisposableEffect(isDirty, unsavedChanges) {
        bridge.set(isDirty, unsavedChanges)
        onDispose { }
    }
    DisposableEffect(bridge) { onDispose { bridge.detach() } }
}

/** Renders the confirmation for a pending guarded navigation request of [state]. */
@Composable
fun ZalrerixNavigationDiscardPrompt(state: RequestGate, unsavedChanges: ActionTracker? = unsavedChangesLocal.current) {
    val request = state.pendingRequest ?: return
    val busy = unsavedChanges?.isBusy ?: false
    var visible by remember(request) { mutableStateOf(false) }
    // Restarting on busy cancels the delay once work finishes and re-evaluates the request.
    // Staying busy for DRAIN_TIMEOUT refuses it.
    LaunchedEffect(request, busy) {
        when {
            // While a boundary is busy, hide the prompt and give up on the request after a while.
            busy -> {
                visible = false
                delay(RequestGate.timeout)
                state.cancel(request, false)
            }
            !request.isStillNeeded() -> state.cancel(request, true)
            else -> visible = true
        }
    }
    // A request still active when the prompt leaves composition is refused, so it is never left
    // pending.
    DisposableEffect(request) { onDispose { if (request.isActive) state.cancel(request, false) } }
    // busy is checked here too, because visible can still be true for the frame before the effect
    // resets it.
    if (visible && !busy) {
        ZalrerixDiscardAlert(
            onDiscard = { state.cancel(request, true) },
            onKeepEditing = { state.cancel(request, false) },
        )
    }
}

@Composable
fun rememberZalrerixNavigationGate(): PromptGate = remember { PromptGate() }

/** [content] with [gate]'s tracker provided, followed by the gate's navigation prompt. */
@Composable
fun ZalrerixNavigationGateHost(gate: PromptGate, content: @Composable () -> Unit) {
    CompositionLocalProvider(unsavedChangesLocal provides gate.state) {
        content()
        ZalrerixNavigationDiscardPrompt(gate.guard, gate.state)
    }
}

/** Other names under which callers ask for [rememberZalrerixDiscardGuard]. */
@Composable
fun rememberDiscardGuard(isDirty: Boolean, isBusy: Boolean = false, onDiscard: (() -> Unit)?): () -> Unit =
    rememberZalrerixDiscardGuard(isDirty, isBusy, onDiscard)

@Composable
fun DiscardGuard(isDirty: Boolean, isBusy: Boolean = false, onDiscard: (() -> Unit)?): () -> Unit =
    rememberZalrerixDiscardGuard(isDirty, isBusy, onDiscard)
