package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.models.form.PriceRuleForm

/**
 * Create saves a new rule; Edit updates the rule it was opened with.
 */
internal fun rememberSaveFormLambda(
    editorMode: EditorMode,
    companyManager: CompanyManager,
): suspend (PriceRuleForm) -> Unit = object : suspend (PriceRuleForm) -> Unit {
    override suspend fun invoke(form: PriceRuleForm) {
        when (editorMode) {
            EditorMode.Create -> companyManager.savePriceRule(form)
            is EditorMode.Edit -> companyManager.updatePriceRule(editorMode.rule.uuid, form)
        }
    }
}
