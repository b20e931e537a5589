package nl.zalrerix.dashboard

import androidx.compose.d.aY
import androidx.compose.d.n
import androidx.compose.d.o
import c.a.s
import c.b
import c.j
import io.ktor.a.a
import nl.zalrerix.dashboard.networking.LocalCaTrust
import nl.zalrerix.dashboard.theme.ThemeKt

/**
 * Root composable: installs the singleton image loader and shows the themed content.
 */
fun App(composer: n, changed: Int) {
    val restartComposer = composer.c(-680912925)
    o.a(restartComposer, "C(App)35@1563L167,35@1532L198,41@1736L713:App.kt#879zb1")
    if (restartComposer.a(changed != 0, changed and 1)) {
        if (o.b()) {
            o.a(-680912925, changed, -1, "nl.zalrerix.dashboard.App (App.kt:32)")
        }
        o.a(restartComposer, -1522285942, "CC(remember):App.kt#9igjgp")
        // The factory is built only when the slot is empty. Later recompositions reuse the stored
        // lambda instead of rebuilding the loader setup.
        val remembered = restartComposer.s()
        @Suppress("UNCHECKED_CAST")
        val imageLoaderFactory = if (remembered == n.a.a()) {
            // Image loader whose network fetcher uses a Ktor client on the app's own engine
            val factory: (j) -> c.g = { context ->
                val imageLoaderBuilder = c.g.a(context)
                val components = b.a()
                components.a(c.i.b.a.a(a(LocalCaTrust.createSslClient())), c.s::class)
                imageLoaderBuilder.a(components.c()).b()
            }
            // Writes the new factory into the slot just read, so the next pass takes the else
            // branch.
            restartComposer.a(factory)
            factory
        } else {
            remembered as (j) -> c.g
        }
        o.a(restartComposer)
        s.a(imageLoaderFactory, restartComposer, 6)
        // getBoxLambda returns contentLambda. That nests drawerLambda, which in turn nests
        // boxLambda.
        ThemeKt.DashboardTheme(false, ComposableSingletons.getBoxLambda(), restartComposer, 48, 1)
        if (o.b()) {
            o.c()
        }
    } else {
        restartComposer.n()
    }
    // The restart call re-enters App with bit 0 of changed set.
    restartComposer.l()?.a { nextComposer: n, _: Int ->
        App(nextComposer, aY.a(changed or 1))
    }
}
