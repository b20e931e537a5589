package nl.zalrerix.dashboard.ui.kassa

import androidx.b.a.c_2
import androidx.b.a.e
import androidx.b.a.f
import androidx.compose.d.P
import androidx.compose.d.aY
import androidx.compose.d.bE
import androidx.compose.d.bM
import androidx.compose.d.bm
import androidx.compose.d.n
import androidx.compose.d.o
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.managers.TerminalManager
import nl.zalrerix.dashboard.ui.root.LocalAuthRepository
import nl.zalrerix.dashboard.ui.root.LocalTerminalManager

/**
 * Calls terminalManager.warmUp from a stored coroutine scope. The returned handle cancels that
 * job.
 */
fun TapToPayWarmUpEffect(composer: n, changed: Int) {
    val groupComposer = composer.c(-424991780)
    o.a(groupComposer, "C(TapToPayWarmUpEffect)22@964L7,23@1019L7,24@1043L24,25@1123L16,26@1214L16,27@1282L16,29@1383L119,29@1304L198:TapToPayWarmUpEffect.kt#bvvh44")
    // Only changed == 0 makes the first argument false.
    if (groupComposer.a(changed != 0, changed and 1)) {
        if (o.b()) {
            o.a(-424991780, changed, -1, "nl.zalrerix.dashboard.ui.kassa.TapToPayWarmUpEffect (TapToPayWarmUpEffect.kt:21)")
        }
        o.a(groupComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        val authManager: AuthRepository = groupComposer.a(LocalAuthRepository)
        o.a(groupComposer)
        o.a(groupComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
        val terminalManager: TerminalManager = groupComposer.a(LocalTerminalManager)
        o.a(groupComposer)
        // Coroutine scope remembered across recompositions
        o.a(groupComposer, 773894976, "CC(rememberCoroutineScope)N(getContext)616@28039L68:Effects.kt#9igjgp")
        o.a(groupComposer, 683736516, "CC(remember):Effects.kt#9igjgp")
        // The scope is created only when the stored slot holds n.a.a(). Otherwise the stored one
        // is reused, so warm-up jobs always belong to one scope.
        val rememberedScope = groupComposer.s()
        val scope: CoroutineScope
        if (rememberedScope == n.a.a()) {
            val createdScope = P.a(EmptyCoroutineContext, groupComposer)
            groupComposer.a(createdScope)
            scope = createdScope
        } else {
            scope = rememberedScope as CoroutineScope
        }
        o.a(groupComposer)
        o.a(groupComposer)
        val canUse = bE.a(authManager.canUseState(), null, groupComposer, 0, 1)
        val isEnabled = bE.a(authManager.enabledState(), null, groupComposer, 0, 1)
        val status = bE.a(authManager.statusState(), null, groupComposer, 0, 1)
        val canUseValue = readEnabledState(canUse)
        val isEnabledValue = readReadyState(isEnabled)
        val statusValue = readStatusText(status)
        // Effect factory, rebuilt only when the scope or the terminal manager changes
        o.a(groupComposer, -395191757, "CC(remember):TapToPayWarmUpEffect.kt#9igjgp")
        // Uses or rather than ||, so both checks always run. With || the terminalManager check
        // would be skipped whenever the scope check is true.
        val invalid = groupComposer.c(scope) or groupComposer.c(terminalManager)
        val rememberedEffects = groupComposer.s()
        val effects: Function1<f, e>
        if (!invalid && rememberedEffects != n.a.a()) {
            @Suppress("UNCHECKED_CAST")
            effects = rememberedEffects as Function1<f, e>
        } else {
            // This lambda captures scope and terminalManager. Reusing it after either one changed
            // would warm up a stale manager, which is why invalid forces a rebuild.
            val createdEffects: Function1<f, e> = { effectScope: f -> startWarmUp(scope, terminalManager, effectScope) }
            groupComposer.a(createdEffects)
            effects = createdEffects
        }
        o.a(groupComposer)
        // Warm-up keyed on the auth state values
        c_2.a(canUseValue, isEnabledValue, statusValue, null, effects, groupComposer, 0, 8)
        if (o.b()) {
            o.c()
        }
    } else {
        groupComposer.n()
    }
    val scopeUpdate: bm? = groupComposer.l()
    scopeUpdate?.a { nextComposer: n, scopeChanged: Int ->
        recomposeWarmUpEffect(changed, nextComposer, scopeChanged)
    }
}

private fun readEnabledState(state: bM<Boolean>): Boolean {
    return state.b() as Boolean
}

private fun readReadyState(state: bM<Boolean>): Boolean {
    return state.b() as Boolean
}

private fun readStatusText(state: bM<String?>): String? {
    return state.b() as String?
}

private fun startWarmUp(
    scope: CoroutineScope,
    terminalManager: TerminalManager,
    onResult: f
): e {
    // The job belongs to the remembered scope, not to the effect. It stops only when the returned
    // handle cancels it or that scope ends.
    val job = scope.launch {
        terminalManager.warmUp()
    }
    // Cancels the warm-up when the effect stops or is disposed
    return object : e {
        override fun a() {
            // Cancellation is cooperative, so warmUp stops at its next suspension point, not at
            // once.
            job.cancel()
        }
    }
}

private fun recomposeWarmUpEffect(
    changed: Int,
    composer: n,
    scopeChanged: Int
) {
    // Sets the low bit before passing the value to aY.a. For example, 0 becomes 1 and 6 becomes 7,
    // while odd values stay the same.
    TapToPayWarmUpEffect(composer, aY.a(changed or 1))
}
