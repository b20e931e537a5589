/*
 * Checks the company's price rules and payment settings against a backend built for each test
 * instance, together with a container logged in as the owner. A rule's path runs from
 * PriceRuleEditorDraft, which toForm turns into a form or into null when any field is invalid, to
 * the company manager, whose priceRules state the tests read back after each save, edit and
 * delete. The draft-only tests call no backend and check toForm's validation and computeExample's
 * preview price. The payment test saves settings, clears the cached value and reloads it from the
 * server, then reads the connect status and onboarding link. tearDown cancels the container scope
 * and stops the backend after every test.
 */
package nl.zalrerix.dashboard.company

import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.models.api.PriceRuleResource.AmountType
import nl.zalrerix.dashboard.models.api.PriceRuleResource.PriceRuleKind
import nl.zalrerix.dashboard.models.form.PaymentSettingsEmployeeForm
import nl.zalrerix.dashboard.models.form.PaymentSettingsForm
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.company.PriceRuleEditorDraft
import nl.zalrerix.dashboard.ui.company.PriceRuleExample
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.ui.company.RepeatMode
import nl.zalrerix.dashboard.ui.company.TreatmentScope
import nl.zalrerix.dashboard.ui.company.ValidityMode
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PriceRulesAndPaymentsTest {
    /**
     * A fresh backend comes with each test instance, so every test starts from the seed data
     * unless it changes that data itself.
     */
    private val backend = startBackend()
    private val container = backend.dashboardContainer()

    @AfterTest
    fun tearDown() {
        // The container's coroutine scope is cancelled first, so its background jobs stop before
        // the backend they call goes away.
        container.scope.cancel()
        backend.stop()
    }

    /**
     * A fixed day, so the drafts' default dates never depend on the clock.
     */
    private val today = LocalDate(2026, 3, 2)

    @Test
    fun `J25 a price rule is created, edited and deleted as PriceRulesView does it`() = runBlocking {
        // Every manager call below needs the owner's session, so login comes first.
        container.session.login("owner@example.test", "password")
        val company = container.companyManager
        // The treatment id comes straight from the backend state, so it matches a treatment the
        // company really has.
        val treatment = backend.state.companies.values.first().treatments.first().uuid
        // The sheet's draft for a new rule, filled in: an evening surcharge on weekdays for one treatment.
        val created = PriceRuleEditorDraft.fromRule(null, today).copy(
            amountText = "5", repeatMode = RepeatMode.Weekdays, weekdays = setOf(5, 1), name = " Avond ",
            treatmentScope = TreatmentScope.Chosen, selectedTreatmentUuids = setOf(treatment),
        ).toForm()
        // assertNotNull fails the test if toForm found the draft invalid and otherwise hands the
        // form on.
        company.savePriceRule(assertNotNull(created))
        // single() also proves the seed holds no price rules, so the saved rule is the only one.
        val rule = company.priceRules.value!!.single()
        // Traced from the draft: the name is trimmed, the fixed amount 5 is stored as 500
        // hundredths, the new rule's default window runs 18:00 to 00:00, and weekdays {5, 1} come
        // back sorted as [1, 5].
        assertEquals(listOf("Avond", "surcharge", "500", "18:00", "00:00", "[1, 5]", "[$treatment]"),
            listOf(rule.name, "surcharge", rule.amount.toString(), rule.startTime, rule.endTime, rule.weekdays.toString(), rule.treatmentUuids.toString()))
        // Editing starts from the rule: a 10 % discount, every day, all treatments.
        val edited = PriceRuleEditorDraft.fromRule(rule, today).copy(
            kind = PriceRuleKind.DISCOUNT, amountType = AmountType.PERCENTAGE, amountText = "10",
            repeatMode = RepeatMode.EveryDay, treatmentScope = TreatmentScope.All,
        ).toForm()
        // The rule keeps its uuid, so the update replaces it in place rather than adding a second
        // rule.
        company.updatePriceRule(rule.uuid, assertNotNull(edited))
        val updated = company.priceRules.value!!.single()
        assertEquals(PriceRuleKind.DISCOUNT, updated.type)
        // A percentage is stored as the plain number, so 10 stays 10 and is not scaled to 1000
        // like a fixed amount.
        assertEquals(10, updated.amount)
        // Every day clears the weekdays to null, and all treatments leaves the uuid list empty.
        assertNull(updated.weekdays)
        assertTrue(updated.isTreatmentUuidsEmpty)
        company.deletePriceRule(rule.uuid)
        // The state holds an empty list after the delete, not null.
        assertEquals(emptyList(), company.priceRules.value)
    }

    @Test
    fun `the price rule editor saves only a valid amount, times, weekdays and treatment choice`() {
        // This base draft is valid in every field, and each check below changes one field of a
        // copy, so a null result points at that field alone.
        val valid = PriceRuleEditorDraft(amountText = "12,50", startTime = LocalTime(9, 0), endTime = LocalTime(12, 0), dateFrom = today, dateTo = today)
        // The comma is read as the decimal separator, so 12,50 becomes 1250.
        assertEquals(1250, valid.toForm()?.amount)
        // Fixed amounts must be above zero; percentages whole numbers from 1 to 100.
        assertNull(valid.copy(amountText = "0").toForm())
        assertNull(valid.copy(amountText = "-3").toForm())
        assertNull(valid.copy(amountType = AmountType.PERCENTAGE, amountText = "101").toForm())
        // 7,5 is refused because a percentage must be a whole number, and 100 is the highest value
        // accepted.
        assertNull(valid.copy(amountType = AmountType.PERCENTAGE, amountText = "7,5").toForm())
        assertEquals(100, valid.copy(amountType = AmountType.PERCENTAGE, amountText = "100").toForm()?.amount)
        // The end must lie after the start; an end of midnight counts as the end of the day.
        assertNull(valid.copy(endTime = LocalTime(9, 0)).toForm())
        // 22:00 to 00:00 passes because midnight is read as the end of the day, not its start.
        assertNotNull(valid.copy(startTime = LocalTime(22, 0), endTime = LocalTime(0, 0)).toForm())
        // Chosen weekdays or treatments need at least one.
        assertNull(valid.copy(repeatMode = RepeatMode.Weekdays).toForm())
        assertNull(valid.copy(treatmentScope = TreatmentScope.Chosen).toForm())
        // Dates are sent only for a period, and an end before the start is moved up to it.
        assertNull(valid.toForm()?.dateFrom)
        val period = valid.copy(period = ValidityMode.Dates, dateFrom = LocalDate(2026, 4, 10), dateTo = LocalDate(2026, 4, 1)).toForm()
        // The end date lies nine days before the start, so it is raised to the start and both
        // strings are equal.
        assertEquals("2026-04-10" to "2026-04-10", period?.dateFrom to period?.dateTo)
    }

    @Test
    fun `the price rule editor's example applies the draft to the first chosen treatment, or to 30 euro for all`() {
        // A price of 4500, used only when the scope chooses this treatment.
        val knippen = TreatmentResource(uuid = "k", name = "Knippen", price = 4500, duration = 30, prettyPrice = "", prettyDuration = "")
        val draft = PriceRuleEditorDraft(kind = PriceRuleKind.DISCOUNT, amountType = AmountType.PERCENTAGE, amountText = "10", dateFrom = today, dateTo = today)
        // With all treatments in scope the example ignores the list and uses 3000 with no name: 10
        // % off gives 2700.
        assertEquals(PriceRuleExample(null, 3000, 2700), draft.computeExample(listOf(knippen)))
        val chosen = draft.copy(treatmentScope = TreatmentScope.Chosen, selectedTreatmentUuids = setOf("k"))
        // With a chosen scope the example takes the first selected treatment: 4500 less 10 % is
        // 4050.
        assertEquals(PriceRuleExample("Knippen", 4500, 4050), chosen.computeExample(listOf(knippen)))
        // A fixed discount above the price stops at zero; an invalid amount shows no example.
        assertEquals(0, draft.copy(amountType = AmountType.FIXED, amountText = "40").computeExample(emptyList())?.total)
        // An empty amount makes the draft invalid, so computeExample returns null.
        assertNull(draft.copy(amountText = "").computeExample(listOf(knippen)))
    }

    @Test
    fun `J25 online payment settings are saved, the Stripe status is read as seeded and its onboarding link is local`() = runBlocking {
        container.session.login("owner@example.test", "password")
        val company = container.companyManager
        // The profile, loaded at start, tells whether this company may manage payments.
        company.loadProfile()
        company.loadPaymentSettings()
        // assertNotNull checks that the load filled the state and also unwraps the settings.
        val settings = assertNotNull(company.paymentSettings.value)
        val employee = settings.employees.first()
        company.updatePaymentSettings(
            PaymentSettingsForm("deposit_required", 30, settings.employees.map { PaymentSettingsEmployeeForm(it.employeeUuid, it.employeeUuid == employee.employeeUuid) }),
        )
        // Clearing the cached value means the checks below can pass only if loadPaymentSettings
        // really fetched the stored settings again.
        company.paymentSettings.value = null
        company.loadPaymentSettings()
        val saved = assertNotNull(company.paymentSettings.value)
        assertEquals("deposit_required" to 30, saved.bookingPaymentPolicy to saved.bookingDepositPercentage)
        assertEquals(listOf(employee.employeeUuid), saved.employees.filter { it.canRefund }.map { it.employeeUuid })
        val stripe = container.stripeConnectManager
        stripe.refreshConnectStatus()
        val status = assertNotNull(stripe.connectStatus.value)
        // The seeded account exists and may start onboarding but cannot yet accept online
        // payments.
        assertTrue(status.accountExists && status.isOnboardingAvailable && !status.canAcceptOnlinePayments)
        // The onboarding link points at the local backend's base url.
        assertTrue(stripe.fetchOnboardingLink().startsWith(backend.baseUrl))
    }
}
