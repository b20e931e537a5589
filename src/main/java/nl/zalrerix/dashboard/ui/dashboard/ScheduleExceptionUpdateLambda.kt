/*
 * Adapts submitScheduleExceptions into a suspend callback that takes an editor mode. The
 * constructor captures the company manager and four Compose states, and each invocation forwards
 * them unchanged with the mode.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.form.ScheduleExceptionForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionUpdateForm
import nl.zalrerix.dashboard.ui.company.ScheduleExceptionEditorMode

internal class ScheduleExceptionUpdateLambda(
	private val companyManager: CompanyManager,
	private val form: MutableState<ScheduleExceptionForm?>,
	private val pendingUpdate: MutableState<Pair<String, ScheduleExceptionUpdateForm>?>,
	private val conflict: MutableState<ConflictResponse?>,
	private val confirmed: MutableState<Boolean>
) : suspend (ScheduleExceptionEditorMode) -> Unit {
	/**
	 * The editor mode is passed on last.
	 */
	override suspend fun invoke(mode: ScheduleExceptionEditorMode) {
		// Which states are read or written is settled inside submitScheduleExceptions. This class
		// only holds the references.
		submitScheduleExceptions(
			companyManager,
			form,
			pendingUpdate,
			conflict,
			confirmed,
			mode,
		)
	}
}
