/*
 * Sealed, with two variants, Treatments and Schedule, each carrying its EmployeeResource, so a
 * when over it can be exhaustive.
 */
package nl.zalrerix.dashboard.ui.dashboard

import nl.zalrerix.dashboard.models.api.EmployeeResource

/**
 * Sub-pages shown for a selected employee.
 */
internal sealed class EmployeeRoute {
  data class Treatments(val employee: EmployeeResource) : EmployeeRoute()

  data class Schedule(val employee: EmployeeResource) : EmployeeRoute()
}
