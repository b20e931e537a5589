/*
 * Returns a suspend action that, through the company manager, deletes the price rule held by the
 * given Edit mode.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager

internal fun rememberSubmitActionLambda(
    companyManager: CompanyManager,
    edit: EditorMode.Edit,
): suspend () -> Unit = object : suspend () -> Unit {
    override suspend fun invoke() {
        companyManager.deletePriceRule(edit.rule.uuid)
    }
}
