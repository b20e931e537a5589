/*
 * Pointer input handler whose body returns immediately, so it reads no pointer events at all.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Handler that ignores everything it receives. */
internal object NoOpCollector : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
  }
}
