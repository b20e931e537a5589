/*
 * Provides the per-item slot for a reorder list. Each row is wrapped in a Column whose graphics
 * layer narrows it while it is dragged. The drag handle modifier is passed unchanged to
 * EmployeeReorderRow, which decides where dragging can start.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.ui.components.FormDivider

/**
 * Row content for the employee reorder sheet; items after the first get a divider above them.
 */
object EmployeeReorderSheetComposables {
    val reorderItemSlot: @Composable (Int, EmployeeResource, Boolean, Modifier) -> Unit = { index, employee, isDragging, dragHandleModifier ->
        val graphicsBlock = remember(isDragging) {
            // Remembered per isDragging, so the layer block is rebuilt only when the drag state
            // flips.
            applyDragScale(isDragging)
        }
        Column(
            modifier = Modifier.graphicsLayer(graphicsBlock)
        ) {
            if (index > 0) {
                FormDivider()
            }
            EmployeeReorderRow(
                employee = employee,
                dragHandleModifier = dragHandleModifier
            )
        }
    }

    /**
     * Only scaleX is set, so a dragged row shrinks to 85% of its width while its height stays
     * full.
     */
    private fun applyDragScale(isDragging: Boolean): GraphicsLayerScope.() -> Unit = {
        val scale = if (isDragging) 0.85f else 1.0f
        this.scaleX = scale
    }
}
