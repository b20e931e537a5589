/*
 * Runs the loader's loadTodayMetrics as a scope-taking suspend function, wrapping its result in
 * Outcome.Success and any non-cancellation throwable in Outcome.Failure.
 */
package nl.zalrerix.dashboard.ui.today

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.calendar.TodayMetrics
import nl.zalrerix.dashboard.calendar.TodayMetricsLoader

internal class FetchResultLambda(
	private val loader: TodayMetricsLoader,
) : suspend (CoroutineScope) -> Outcome<TodayMetrics> {
	override suspend operator fun invoke(scope: CoroutineScope): Outcome<TodayMetrics> {
		try {
			return Outcome.Success(loader.loadTodayMetrics())
		} catch (cancellation: CancellationException) {
			// Rethrown so cancellation reaches the caller rather than becoming Failure.
			throw cancellation
		} catch (_: Throwable) {
			return Outcome.Failure
		}
	}
}
