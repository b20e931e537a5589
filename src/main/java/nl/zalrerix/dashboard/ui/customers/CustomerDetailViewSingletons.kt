package nl.zalrerix.dashboard.ui.customers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow

/** Shared list items that show a loading row inside a grouped list. */
public object CustomerDetailViewSingletons {
  /**
   * Loading row as a group's sole item; each val holds one lambda shared by all callers.
   */
  public val singleLoadingRow: @Composable LazyItemScope.() -> Unit = {
    groupedRow(ListItemPosition.Single) {
      LoadingRow()
    }
  }

  /**
   * Same row, placed last in its group.
   */
  public val lastLoadingRow: @Composable LazyItemScope.() -> Unit = {
    groupedRow(ListItemPosition.Last) {
      LoadingRow()
    }
  }
}
