package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalTerminalManager

/**
 * Calls terminalManager.warmUp from a stored coroutine scope. The returned handle cancels that
 * job.
 */
@Composable
fun TapToPayWarmUpEffect() {
    val authManager: AuthRepository = LocalAuthManager.current
    val terminalManager: TerminalManager = LocalTerminalManager.current
    // Coroutine scope remembered across recompositions, so warm-up jobs always belong to one scope.
    val scope = rememberCoroutineScope()
    // The warm-up needs both rights (see TapToPayManager.ensureReady) and runs again per account.
    val canUseValue by authManager.canManage.collectAsState()
    val isEnabledValue by authManager.canInvite.collectAsState()
    val statusValue by authManager.sessionKeyFlow.collectAsState()
    // Effect factory, rebuilt only when the scope or the terminal manager changes. Reusing it after
    // either one changed would warm up a stale manager.
    val effects: DisposableEffectScope.() -> DisposableEffectResult = remember(scope, terminalManager) {
        { startWarmUp(scope, terminalManager, this) }
    }
    // Warm-up keyed on the auth state values
    DisposableEffect(canUseValue, isEnabledValue, statusValue, effect = effects)
}

private fun startWarmUp(
    scope: CoroutineScope,
    terminalManager: TerminalManager,
    onResult: DisposableEffectScope
): DisposableEffectResult {
    // The job belongs to the remembered scope, not to the effect. It stops only when the returned
    // handle cancels it or that scope ends.
    val job = scope.launch {
        terminalManager.warmUp()
    }
    // Cancels the warm-up when the effect stops or is disposed
    return onResult.onDispose {
        // Cancellation is cooperative, so warmUp stops at its next suspension point, not at
        // once.
        job.cancel()
    }
}
