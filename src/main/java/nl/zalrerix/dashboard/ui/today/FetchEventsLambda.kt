/*
 * Loads calendar events for the given ids between start and end, passes them to the manager's
 * publishWidget with the start/end pair, and wraps the list in an Outcome; cancellation is
 * rethrown, while any other throwable becomes Outcome.Failure.
 */
package nl.zalrerix.dashboard.ui.today

import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarEventResource

internal class FetchEventsLambda(
	private val ids: List<String>,
	private val manager: AgendaManager,
	private val start: Instant,
	private val end: Instant,
) : suspend (CoroutineScope) -> Outcome<List<CalendarEventResource>> {
	override suspend operator fun invoke(
		scope: CoroutineScope,
	): Outcome<List<CalendarEventResource>> {
		// With no ids, it returns an empty success without calling the manager, so nothing is
		// fetched or published.
		if (ids.isEmpty()) {
			return Outcome.Success(emptyList())
		}
		try {
			val result = manager.fetchEvents(ids, start, end)
			// This runs before the return, so if publishing throws, the whole call reports Failure
			// even though the fetch succeeded.
			manager.publishWidget(result, start to end)
			return Outcome.Success(result)
		} catch (cancellation: CancellationException) {
			// Rethrown so that coroutine cancellation propagates instead of being reported as
			// Failure.
			throw cancellation
		} catch (_: Throwable) {
			return Outcome.Failure
		}
	}
}
