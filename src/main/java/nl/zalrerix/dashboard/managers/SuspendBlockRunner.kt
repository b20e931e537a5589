/*
 * Holds a suspending block and runs it each time runSuspend is called.
 */
package nl.zalrerix.dashboard.managers

public class SuspendBlockRunner(private val block: suspend () -> Unit) {
  public suspend fun runSuspend() {
    block()
  }
}
