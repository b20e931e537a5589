/*
 * Lists the profile steps in display order and ties each to a wizard page. Both header steps share
 * page 1.
 */
package nl.zalrerix.dashboard.models

enum class CompanyProfileStep(
    private val wireKey: String,
    val wizardStep: Int
) {
    HeaderImage("header_image", wizardStep = 1),
    HeaderLogo("header_logo", wizardStep = 1),
    OpeningHours("opening_hours", wizardStep = 2),
    Employees("employees", wizardStep = 3),
    Treatments("treatments", wizardStep = 4);
}
