package nl.zalrerix.dashboard.ui.today

import androidx.compose.d.bM
import kotlinx.b.v
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.calendar.TodayMetricsLoader

/**
 * Captures everything fetchCount needs so it can be run later as a suspend block; the scope
 * argument is never read.
 */
private class SyncCountLambda(
	private val date: v,
	private val authRepository: AuthRepository,
	private val loader: TodayMetricsLoader,
	private val flag: bM<Boolean>,
) : suspend (CoroutineScope) -> Int {
	override suspend operator fun invoke(scope: CoroutineScope): Int =
		TodayDashboardScreen.fetchCount(authRepository, loader, flag, date)
}
