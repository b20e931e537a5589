/*
 * Wraps each section in a Box whose layout id is the section value itself, and the measure policy
 * uses that id to find the active one. All other children are neither measured nor placed, so they
 * stay composed without taking space. Each slot gets a lifecycle owner capped by whether it is
 * active, plus its own ViewModel store, provided to its content through composition locals.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Generic section host that keeps every section composed but measures and places only the
 * active one, giving each section its own scoped lifecycle and ViewModel store owner.
 */
@Composable
fun <T : Any> ShellSectionHost(
    sections: List<T>,
    active: T,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    // Keyed on active because the lambda captures it; without the key the policy would keep
    // matching the previous section.
    val sectionPolicy = remember(active) {
        MeasurePolicy { measurables, constraints ->
            val activeMeasurable = measurables.firstOrNull { it.layoutId == active }
            val placeable = activeMeasurable?.measure(constraints)

            layout(
                width = if (constraints.hasFixedWidth) {
                    constraints.maxWidth
                } else {
                    // With no active child the width falls back to 0, then is raised to minWidth,
                    // e.g. a minWidth of 120 gives 120.
                    constraints.constrainWidth(placeable?.width ?: 0)
                },
                height = if (constraints.hasFixedHeight) {
                    constraints.maxHeight
                } else {
                    constraints.constrainHeight(placeable?.height ?: 0)
                },
            ) {
                placeable?.place(0, 0)
            }
        }
    }

    Layout(
        content = {
            sections.forEach { section ->
                key(section) {
                    // propagateMinConstraints passes the host's minimum size on to the section
                    // content.
                    Box(
                        modifier = Modifier.layoutId(section),
                        propagateMinConstraints = true,
                    ) {
                        ShellSectionScope(isActive = section == active) {
                            content(section)
                        }
                    }
                }
            }
        },
        modifier = modifier,
        measurePolicy = sectionPolicy,
    )
}

@Composable
private fun ShellSectionScope(isActive: Boolean, content: @Composable () -> Unit) {
    // Inactive sections stay composed but their lifecycle is capped at CREATED.
    val maxState = if (isActive) {
        Lifecycle.State.RESUMED
    } else {
        Lifecycle.State.CREATED
    }

    // Switching sections lowers the old slot to CREATED and allows the new one up to RESUMED.
    val lifecycleOwner = rememberLifecycleOwner(maxLifecycle = maxState)
    val slotViewModelStoreOwner = rememberSlotViewModelStoreOwner()

    CompositionLocalProvider(
        LocalLifecycleOwner provides lifecycleOwner,
        LocalViewModelStoreOwner provides slotViewModelStoreOwner,
    ) {
        content()
    }
}

/** A ViewModel store owned by one section slot; its ViewModels are cleared when the slot leaves composition. */
@Composable
private fun rememberSlotViewModelStoreOwner(): ViewModelStoreOwner {
    // Unkeyed remember keeps one store for the slot across recompositions and active changes.
    val owner = remember {
        object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore = ViewModelStore()
        }
    }
    // Runs when the slot leaves composition, for example when its section is dropped from the
    // list.
    DisposableEffect(owner) {
        onDispose { owner.viewModelStore.clear() }
    }
    return owner
}
