package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.e.k.d.C
import androidx.compose.e.k.d.I

/** Handler that ignores everything it receives. */
internal object NoOpCollector : C {
  /**
   * Returns at once without suspending; one shared object suffices because it keeps no state.
   */
  override suspend fun a(i: I) {
  }
}
