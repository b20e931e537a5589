package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.models.api.CustomerListResource

class CustomerItemContent(
    private val list: List<CustomerListResource>,
    private val onLoad: suspend (CustomerListResource) -> Unit,
    private val onSelect: (CustomerListResource) -> Unit,
    private val onOpen: (CustomerListResource) -> Unit,
    private val onActions: @Composable (CustomerListResource) -> Unit,
) {
    // Called from the list's item lambda: a class can't stand in for a composable function type,
    // since the Compose compiler gives such a type's invoke extra composer parameters.
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val resource = list[index]
        Box {
            // Wrappers are remembered per callback and customer, so a recomposition with the same
            // pair reuses them.
            CustomerListItemActions(
                customer = resource,
                onSelect = remember(onSelect, resource) { CustomerSelectAction(onSelect, resource) },
                onOpen = remember(onOpen, resource) { CustomerOpenAction(onOpen, resource) },
            )

            onActions(resource)
        }

        // The wrapper has no equals override, so the effect restarts when uuidAlias changes or a
        // new wrapper is remembered.
        LaunchedEffect(resource.uuidAlias, remember(onLoad, resource) { CustomerActionCoroutine(onLoad, resource) })
    }
}
