package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
// A screen that prefers the bottom sheet gets it at every size, so its detail surface is laid out as compact.
import nl.zalrerix.dashboard.ui.shared.LocalPreferBottomSheet as LocalForceCompact
import nl.zalrerix.dashboard.ui.shared.LocalWindowSizeClass
import nl.zalrerix.dashboard.ui.shared.isCompactOrOverride

/**
 * Modifier for the customer detail surface: on compact layouts it takes the remaining column
 * height, otherwise its width is kept between 320 and 640 dp.
 */
@Composable
fun ColumnScope.customerDetailSheetModifier(): Modifier {
    val windowSizeClass = LocalWindowSizeClass.current
    val forceCompact = LocalForceCompact.current
    // Keyed on the size class and override so it is recomputed whenever either changes.
    val compact = remember(windowSizeClass, forceCompact) { windowSizeClass.isCompactOrOverride(forceCompact) }
    return if (compact) {
        // weight(1f) takes the column height left after its siblings.
        Modifier.fillMaxWidth().weight(1f)
    } else {
        Modifier.fillMaxWidth().widthIn(min = 320.dp, max = 640.dp)
    }
}
