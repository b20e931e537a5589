/*
 * Adapts fetchCount to the suspend (CoroutineScope) -> Int shape, binding the date, auth
 * repository, loader and flag when the object is built so callers only supply a scope.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.TodayMetricsLoader

internal class SyncCountLambda(
	private val date: LocalDateTime,
	private val authRepository: AuthRepository,
	private val loader: TodayMetricsLoader,
	private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Int {
	/**
	 * The scope argument is ignored, and the result is exactly what fetchCount returns.
	 */
	override suspend operator fun invoke(scope: CoroutineScope): Int =
		fetchCount(authRepository, loader, flag, date)
}
