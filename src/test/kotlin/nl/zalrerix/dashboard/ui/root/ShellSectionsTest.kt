/*
 * Checks which sidebar sections each account type gets and which section the shell opens with,
 * using SidebarSection's own functions and an in-memory settings store.
 */
package nl.zalrerix.dashboard.ui.root

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.ui.root.SidebarSection.*
import kotlin.test.Test
import kotlin.test.assertEquals

class ShellSectionsTest {
    @Test
    fun `a company sees every section but the employee profile, Kassa only with payments, an employee its own six`() {
        val company = listOf(Today, Kassa, Agenda, Bookings, RecurringBookings, Holidays, Customers, Employees,
            Treatments, Portfolio, CompanyDetails, Analytics, Reviews)
        assertEquals(company, SidebarSection.sectionsFor(AccountType.Company, true))
        // Without payments the company list is the same list with Kassa removed and its order
        // kept; assertEquals on lists also checks order.
        assertEquals(company - Kassa, SidebarSection.sectionsFor(AccountType.Company, false))
        // An employee's list has its own order, with Customers before Holidays, and ends with
        // EmployeeProfile, which the company list lacks.
        assertEquals(listOf(Kassa, Agenda, Bookings, Customers, Holidays, EmployeeProfile), SidebarSection.sectionsFor(AccountType.Employee, true))
    }

    /** As DashboardShell picks its first section: the stored one when this account may see it. */
    private fun startSection(stored: SidebarSection?, type: AccountType, payments: Boolean): SidebarSection {
        // A fresh Properties object gives each call an empty store, so nothing saved for one
        // assertion reaches the next.
        val settings = PropertiesSettings(Properties())
        SidebarSection.saveLastSection(stored, settings)
        return SidebarSection.resolveSection(SidebarSection.loadLastSection(settings), type, payments)
    }

    @Test
    fun `the stored section is the start section only while it is allowed`() {
        assertEquals(Kassa, startSection(Kassa, AccountType.Company, true))
        // A stored section the account may not see falls back to Today for a company and to Agenda
        // for an employee. The same fallback applies to a section of the other account type and to
        // no stored section at all.
        assertEquals(Today, startSection(Kassa, AccountType.Company, false))
        assertEquals(Today, startSection(EmployeeProfile, AccountType.Company, true))
        assertEquals(Agenda, startSection(Employees, AccountType.Employee, true))
        assertEquals(Agenda, startSection(null, AccountType.Employee, true))
    }
}
