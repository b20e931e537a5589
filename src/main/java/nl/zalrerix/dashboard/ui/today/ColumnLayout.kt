package nl.zalrerix.dashboard.ui.today

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ColumnLayout {
    /**
     * The column count for the KPI grid at the available [width]: all KPIs side by side when each of them
     * gets at least [minWidth], otherwise 2 columns.
     */
    fun columnsFor(width: Dp): Int {
        val itemsCount = KpiType.entries.size
        return when {
            // With 4 KPIs and 150dp each, 600dp or more gives 4 columns and anything narrower
            // gives 2.
            width >= minWidth * itemsCount -> itemsCount
            else -> 2
        }
    }

    private val minWidth = 150.dp
}
