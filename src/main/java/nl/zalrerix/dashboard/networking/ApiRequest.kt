/*
 * Describes HTTP endpoints as subtypes of one sealed class, each fixing a relative path and a verb
 * and, where they differ from the defaults, query parameters, body format, extra headers and an
 * authentication flag. Endpoints without inputs are data objects. Endpoints that need identifiers
 * or filters are data classes: their constructor values are either interpolated into the path or
 * turned into ordered query pairs. Because the hierarchy is sealed, a when expression over
 * ApiRequest must cover every subtype, so adding an endpoint here makes each such expression need
 * a new branch.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.http.encodeURLPathPart

/**
 * Base of every request. Subtypes override only path and method unless they need something other
 * than the defaults below. Being data objects and data classes, requests get structural equality
 * and a readable toString. Data class equality uses only the constructor values, so two
 * GetBookings built with the same filters compare equal even though their paths and parameters are
 * declared in the class body.
 */
sealed class ApiRequest {
    /**
     * Relative path that always begins with a slash. Identifiers are interpolated as given, and
     * only LookupGiftCard encodes its segment first, so a raw value containing a slash would add
     * path segments.
     */
    abstract val path: String
    /**
     * The path alone does not identify a request. Several paths are shared by different verbs,
     * such as GET and PATCH on the payment settings path, or POST and DELETE on a customer's
     * blacklist path.
     */
    abstract val method: HttpMethod
    /**
     * Defaults to true. Only Login, ForgotPassword, Register, GetCategories, the two public
     * address requests and GetAppVersion set it to false.
     */
    open val requiresAuth: Boolean = true
    /**
     * A list of pairs rather than a map, so a key may repeat (as the employee_uuids[] and
     * columns[] entries do) and insertion order is kept. An empty list carries no parameters.
     */
    open val queryParams: List<Pair<String, String>> = emptyList()
    /**
     * Json unless overridden. Only the seven upload requests switch to Multipart, because they
     * carry image files.
     */
    open val bodyType: BodyFormat = BodyFormat.Json
    /**
     * Extra headers for this one request. Empty by default; only PublicAddressAutocomplete and
     * PublicAddressLookup set any.
     */
    open val headers: Map<String, String> = emptyMap()

    /**
     * Login, ForgotPassword and Register opt out of authentication, while Logout keeps the default
     * of true.
     */
    data object Login : ApiRequest() {
        override val path = "/login"; override val method = HttpMethod.POST; override val requiresAuth = false
    }
    data object Logout : ApiRequest() {
        override val path = "/logout"; override val method = HttpMethod.POST
    }
    data object ForgotPassword : ApiRequest() {
        override val path = "/forgot-password"; override val method = HttpMethod.POST; override val requiresAuth = false
    }
    data object Register : ApiRequest() {
        override val path = "/register"; override val method = HttpMethod.POST; override val requiresAuth = false
    }
    /**
     * The only GET request in this opening group that opts out of authentication.
     */
    data object GetCategories : ApiRequest() {
        override val path = "/categories"; override val method = HttpMethod.GET; override val requiresAuth = false
    }
    /**
     * Reads the company from /me, while UpdateCompany writes to /company, so the read and the
     * write use different paths.
     */
    data object GetCompany : ApiRequest() {
        override val path = "/me"; override val method = HttpMethod.GET
    }
    data object UpdateCompany : ApiRequest() {
        override val path = "/company"; override val method = HttpMethod.PUT
    }
    data object UpdateEmployeePassword : ApiRequest() {
        override val path = "/employee/password"; override val method = HttpMethod.PUT
    }
    data object UpdateEmployeeProfile : ApiRequest() {
        override val path = "/employee/profile"; override val method = HttpMethod.PUT
    }
    data object UpdateOpeningHours : ApiRequest() {
        override val path = "/opening-hours"; override val method = HttpMethod.PUT
    }
    data object UpdatePassword : ApiRequest() {
        override val path = "/password"; override val method = HttpMethod.PUT
    }
    data object UpdateSocials : ApiRequest() {
        override val path = "/socials"; override val method = HttpMethod.PUT
    }
    /**
     * Multipart, so the header image file can be sent instead of a JSON body. UploadLogo below
     * does the same for the logo.
     */
    data object UploadHeaderImage : ApiRequest() {
        override val path = "/company/header-image"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }

    data object UpdateLocation : ApiRequest() {
        override val path = "/location"; override val method = HttpMethod.PUT
    }

    data object CompleteOnboarding : ApiRequest() {
        override val path = "/onboarding/complete"; override val method = HttpMethod.POST
    }

    /**
     * AutocompleteLocation and LookupLocation use the authenticated /location paths. The public
     * pair below reach /address paths without a session.
     */
    data object AutocompleteLocation : ApiRequest() {
        override val path = "/location/autocomplete"; override val method = HttpMethod.POST
    }
    data object LookupLocation : ApiRequest() {
        override val path = "/location/lookup"; override val method = HttpMethod.POST
    }

    // Public endpoints authenticate with a dashboard key header instead of a user session
    data object PublicAddressAutocomplete : ApiRequest() {
        override val path = "/address/autocomplete"; override val method = HttpMethod.POST; override val requiresAuth = false
        /**
         * Both public requests carry this same literal header value, so changing it means editing
         * both objects.
         */
        override val headers = mapOf("X-Dashboard-Key" to "YOUR_DASHBOARD_KEY")
    }
    data object PublicAddressLookup : ApiRequest() {
        override val path = "/address/lookup"; override val method = HttpMethod.POST; override val requiresAuth = false
        override val headers = mapOf("X-Dashboard-Key" to "YOUR_DASHBOARD_KEY")
    }

    data object UploadLogo : ApiRequest() {
        override val path = "/company/logo"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }
    /**
     * Shares its path with UpdatePaymentSettings; only the verb differs.
     */
    data object GetPaymentSettings : ApiRequest() {
        override val path = "/company/payment-settings"; override val method = HttpMethod.GET
    }
    data object UpdatePaymentSettings : ApiRequest() {
        /**
         * Uses PATCH, while the company and profile settings updates above all use PUT.
         */
        override val path = "/company/payment-settings"; override val method = HttpMethod.PATCH
    }

    data object CreateStripeOnboardingLink : ApiRequest() {
        override val path = "/stripe/onboarding-link"; override val method = HttpMethod.POST
    }

    data object CreateStripeAccountSession : ApiRequest() {
        override val path = "/stripe/account-session"; override val method = HttpMethod.POST
    }

    /**
     * Paged booking list with optional filters. A nullable filter becomes a parameter only when it
     * is non-null.
     */
    data class GetBookings(
        val status: String?,
        val employeeUuid: String?,
        val startDate: String?,
        val endDate: String?,
        val search: String?,
        val page: Int,
        val perPage: Int,
    ) : ApiRequest() {
        override val path = "/bookings"; override val method = HttpMethod.GET
        /**
         * A computed getter, so the list is rebuilt from the constructor values on every read.
         * Since those values are all vals, each read yields an equal list.
         */
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                // page and per_page are always sent, and always first. Example: page 2, perPage
                // 25, status "s" and the rest null gives [page=2, per_page=25, status=s].
                add("page" to page.toString())
                add("per_page" to perPage.toString())
                // Only null is skipped, so an empty string is still sent with an empty value.
                // GetCalendarBookingEditMetadata, by contrast, drops an empty search as well.
                if (status != null) add("status" to status)
                if (employeeUuid != null) add("employee_uuid" to employeeUuid)
                if (startDate != null) add("start_date" to startDate)
                if (endDate != null) add("end_date" to endDate)
                if (search != null) add("search" to search)
            }
    }
    /**
     * Shares /analytics/export with GetAnalyticsExport but names its range from and to instead of
     * start_date and end_date. It also adds format, status, search and column selection.
     */
    data class GetBookingsExport(
        val from: String,
        val to: String,
        val format: String,
        val vatRate: Int,
        val status: String?,
        val employeeUuid: String?,
        val search: String?,
        val columns: List<String>?,
    ) : ApiRequest() {
        override val path = "/analytics/export"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("from" to from)
                add("to" to to)
                add("format" to format)
                // vatRate is sent as decimal text, so 9 becomes "9".
                add("vat_rate" to vatRate.toString())
                if (status != null) add("status" to status)
                // A single employee is sent as an array parameter
                if (employeeUuid != null) add("employee_uuids[]" to employeeUuid)
                if (search != null) add("search" to search)
                // Each column adds its own columns[] entry in list order. Null and an empty list
                // both send no column parameter. Example: ["date", "price"] appends
                // columns[]=date, then columns[]=price.
                columns?.forEach { add("columns[]" to it) }
            }
    }

    data object GetAnalyticsToday : ApiRequest() {
        override val path = "/analytics/today"; override val method = HttpMethod.GET
    }
    /**
     * start_date, end_date and group_by are always present. The employee filter repeats once per
     * entry, so an empty list sends no employee parameter at all.
     */
    data class GetAnalyticsOverview(
        val startDate: String,
        val endDate: String,
        val employeeUuids: List<String>,
        val groupBy: String,
    ) : ApiRequest() {
        override val path = "/analytics/overview"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("start_date" to startDate)
                add("end_date" to endDate)
                add("group_by" to groupBy)
                // Example: ["a", "b"] appends employee_uuids[]=a and then employee_uuids[]=b after
                // group_by.
                employeeUuids.forEach { add("employee_uuids[]" to it) }
            }
    }
    /**
     * Sends the year as decimal text, followed by the same repeated employee parameter the
     * overview uses.
     */
    data class GetAnalyticsYearly(
        val year: Int,
        val employeeUuids: List<String>,
    ) : ApiRequest() {
        override val path = "/analytics/yearly"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("year" to year.toString())
                employeeUuids.forEach { add("employee_uuids[]" to it) }
            }
    }
    /**
     * Same path as GetBookingsExport, but with start_date and end_date names and a repeated
     * employee list instead of a single optional employee.
     */
    data class GetAnalyticsExport(
        val startDate: String,
        val endDate: String,
        val vatRate: Int,
        val employeeUuids: List<String>,
    ) : ApiRequest() {
        override val path = "/analytics/export"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("start_date" to startDate)
                add("end_date" to endDate)
                add("vat_rate" to vatRate.toString())
                employeeUuids.forEach { add("employee_uuids[]" to it) }
            }
    }

    /**
     * Uses /employees/all, while GetEmployees below uses /employees; both are plain authenticated
     * GETs with no parameters.
     */
    data object GetAllEmployees : ApiRequest() {
        override val path = "/employees/all"; override val method = HttpMethod.GET
    }
    data object GetEmployees : ApiRequest() {
        override val path = "/employees"; override val method = HttpMethod.GET
    }
    /**
     * The parameters are built once, at construction, so all three values are always sent, in
     * employee_uuid, start, end order.
     */
    data class GetCalendarEvents(
        val employeeUuid: String,
        val start: String,
        val end: String,
    ) : ApiRequest() {
        override val path = "/calendar-events"; override val method = HttpMethod.GET
        override val queryParams = listOf("employee_uuid" to employeeUuid, "start" to start, "end" to end)
    }
    /**
     * Shares /calendar-events with GetCalendarEvents but selects several employees under a
     * different key, employee_uuids. Example: ["a", "b", "c"] yields employee_uuids=a,b,c. An
     * empty list still sends the key with an empty value, because joinToString returns an empty
     * string.
     */
    data class GetTeamCalendarEvents(
        val employeeUuids: List<String>,
        val start: String,
        val end: String,
    ) : ApiRequest() {
        override val path = "/calendar-events"; override val method = HttpMethod.GET
        // Employees are sent as one comma-separated parameter
        override val queryParams = listOf(
            "employee_uuids" to employeeUuids.joinToString(","),
            "start" to start,
            "end" to end,
        )
    }

    data object CreateCalendarBooking : ApiRequest() {
        override val path = "/calendar-events/bookings"; override val method = HttpMethod.POST
    }
    /**
     * The booking uuid is inserted as given. The bare booking path serves GET, PATCH and DELETE,
     * while suffixes such as confirm, no-show-toggle, comments and reschedule select other actions
     * on the same booking.
     */
    data class GetCalendarBooking(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid"; override val method = HttpMethod.GET
    }
    data class UpdateCalendarBooking(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid"; override val method = HttpMethod.PATCH
    }
    data class CancelCalendarBooking(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid"; override val method = HttpMethod.DELETE
    }
    data class ConfirmCalendarBooking(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid/confirm"; override val method = HttpMethod.POST
    }
    data class ToggleCalendarBookingNoShow(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid/no-show-toggle"; override val method = HttpMethod.POST
    }
    data class AddCalendarBookingComment(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid/comments"; override val method = HttpMethod.POST
    }
    data class RescheduleCalendarBooking(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/bookings/$uuid/reschedule"; override val method = HttpMethod.PATCH
    }
    data object CreateCalendarRecurringBooking : ApiRequest() {
        override val path = "/calendar-events/recurring-bookings"; override val method = HttpMethod.POST
    }
    /**
     * Series-level requests address the whole recurring booking by its uuid: PATCH changes it and
     * DELETE removes it.
     */
    data class UpdateCalendarRecurringBookingSeries(val recurringBookingUuid: String) : ApiRequest() {
        override val path = "/calendar-events/recurring-bookings/$recurringBookingUuid"
        override val method = HttpMethod.PATCH
    }
    data class DeleteCalendarRecurringBookingSeries(val recurringBookingUuid: String) : ApiRequest() {
        override val path = "/calendar-events/recurring-bookings/$recurringBookingUuid"
        override val method = HttpMethod.DELETE
    }
    /**
     * date becomes a path segment between occurrences and cancel, inserted as given, so a value
     * containing a slash would split the path.
     */
    data class CancelCalendarRecurringBookingOccurrence(val recurringBookingUuid: String, val date: String) : ApiRequest() {
        override val path = "/calendar-events/recurring-bookings/$recurringBookingUuid/occurrences/$date/cancel"
        override val method = HttpMethod.POST
    }
    /**
     * Rescheduling an occurrence carries no date in the path, unlike cancellation, so any date has
     * to travel in the body.
     */
    data class RescheduleCalendarRecurringBookingOccurrence(val recurringBookingUuid: String) : ApiRequest() {
        override val path = "/calendar-events/recurring-bookings/$recurringBookingUuid/occurrences/reschedule"
        override val method = HttpMethod.POST
    }

    // Calendar Customers
    data object CreateCalendarCustomer : ApiRequest() {
        override val path = "/calendar-events/customers"; override val method = HttpMethod.POST
    }
    data class GetCalendarCustomer(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/customers/$uuid"; override val method = HttpMethod.GET
    }

    // Calendar Private Appointments
    data object CreateCalendarPrivateAppointment : ApiRequest() {
        override val path = "/calendar-events/private-appointments"; override val method = HttpMethod.POST
    }
    data class GetCalendarPrivateAppointment(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/private-appointments/$uuid"; override val method = HttpMethod.GET
    }
    data class UpdateCalendarPrivateAppointment(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/private-appointments/$uuid"; override val method = HttpMethod.PATCH
    }
    data class DeleteCalendarPrivateAppointment(val uuid: String) : ApiRequest() {
        override val path = "/calendar-events/private-appointments/$uuid"; override val method = HttpMethod.DELETE
    }

    // Calendar Holidays
    data object CreateCalendarHoliday : ApiRequest() {
        override val path = "/calendar-events/holidays"; override val method = HttpMethod.POST
    }
    /**
     * Holiday requests in this group take an Int id, which string interpolation writes in decimal.
     */
    data class GetCalendarHoliday(val id: Int) : ApiRequest() {
        override val path = "/calendar-events/holidays/$id"; override val method = HttpMethod.GET
    }
    data class UpdateCalendarHoliday(val id: Int) : ApiRequest() {
        override val path = "/calendar-events/holidays/$id"; override val method = HttpMethod.PATCH
    }
    data class DeleteCalendarHoliday(val id: Int) : ApiRequest() {
        override val path = "/calendar-events/holidays/$id"; override val method = HttpMethod.DELETE
    }

    // Calendar Recurring Breaks
    data object CreateCalendarRecurringBreak : ApiRequest() {
        override val path = "/calendar-events/recurring-breaks"; override val method = HttpMethod.POST
    }
    /**
     * Acts on one date of a recurring break through the cancel-for-date and reschedule-for-date
     * suffixes, while DeleteCalendarRecurringBreak removes the whole break.
     */
    data class CancelCalendarRecurringBreakForDate(val id: Int) : ApiRequest() {
        override val path = "/calendar-events/recurring-breaks/$id/cancel-for-date"
        override val method = HttpMethod.POST
    }
    data class RescheduleCalendarRecurringBreakForDate(val id: Int) : ApiRequest() {
        override val path = "/calendar-events/recurring-breaks/$id/reschedule-for-date"
        override val method = HttpMethod.POST
    }
    data class DeleteCalendarRecurringBreak(val id: Int) : ApiRequest() {
        override val path = "/calendar-events/recurring-breaks/$id"
        override val method = HttpMethod.DELETE
    }

    // Calendar Booking Edit
    data class GetCalendarBookingEditMetadata(
        val employeeUuid: String,
        val search: String?,
    ) : ApiRequest() {
        /**
         * employee_uuid is always sent; search is optional.
         */
        override val path = "/calendar-events/booking-edit-metadata"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("employee_uuid" to employeeUuid)
                // isNullOrEmpty skips both null and an empty search, so an empty text field sends
                // only employee_uuid. The check also smart-casts search to a non-null String for
                // the add call.
                if (!search.isNullOrEmpty()) add("search" to search)
            }
    }

    // Calendar Booking Images
    data class UploadCalendarBookingImages(val uuid: String) : ApiRequest() {
        /**
         * Multipart, for the image files. DeleteCalendarBookingImage below targets a single image
         * by its Int id under the same booking path.
         */
        override val path = "/calendar-events/bookings/$uuid/images"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }
    data class DeleteCalendarBookingImage(val bookingUuid: String, val imageId: Int) : ApiRequest() {
        override val path = "/calendar-events/bookings/$bookingUuid/images/$imageId"
        override val method = HttpMethod.DELETE
    }

    // Holidays
    data class GetHolidays(
        val status: String?,
        val employeeUuid: String?,
        val scope: String?,
        val page: Int,
    ) : ApiRequest() {
        /**
         * Paged holiday list. page is always first, and each non-null filter follows in status,
         * employee_uuid, scope order.
         */
        override val path = "/holidays"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("page" to page.toString())
                if (status != null) add("status" to status)
                if (employeeUuid != null) add("employee_uuid" to employeeUuid)
                if (scope != null) add("scope" to scope)
            }
    }
    /**
     * Hits the same /calendar-events/holidays path as UpdateCalendarHoliday and
     * DeleteCalendarHoliday but takes a String identifier instead of an Int id.
     */
    data class UpdateHolidayRequest(val identifier: String) : ApiRequest() {
        override val path = "/calendar-events/holidays/$identifier"; override val method = HttpMethod.PATCH
    }
    data class DeleteHolidayRequest(val identifier: String) : ApiRequest() {
        override val path = "/calendar-events/holidays/$identifier"; override val method = HttpMethod.DELETE
    }

    // Schedule Exceptions
    data object GetScheduleExceptions : ApiRequest() {
        override val path = "/schedule-exceptions"; override val method = HttpMethod.GET
    }
    data object CreateScheduleException : ApiRequest() {
        override val path = "/schedule-exceptions"; override val method = HttpMethod.POST
    }
    data class UpdateScheduleException(val uuid: String) : ApiRequest() {
        override val path = "/schedule-exceptions/$uuid"; override val method = HttpMethod.PATCH
    }
    data class DeleteScheduleException(val uuid: String) : ApiRequest() {
        override val path = "/schedule-exceptions/$uuid"; override val method = HttpMethod.DELETE
    }
    /**
     * Removes a whole group of exceptions by its group uuid, on a groups path separate from the
     * single-exception delete above.
     */
    data class DeleteScheduleExceptionGroup(val groupUuid: String) : ApiRequest() {
        override val path = "/schedule-exceptions/groups/$groupUuid"; override val method = HttpMethod.DELETE
    }

    // Employees CRUD
    data object CreateEmployee : ApiRequest() {
        override val path = "/employees"; override val method = HttpMethod.POST
    }
    data class UpdateEmployee(val uuid: String) : ApiRequest() {
        override val path = "/employees/$uuid"; override val method = HttpMethod.PUT
    }
    data class DeleteEmployee(val uuid: String) : ApiRequest() {
        override val path = "/employees/$uuid"; override val method = HttpMethod.DELETE
    }
    /**
     * Carries no parameters of its own, so any ordering data goes in the body.
     */
    data object ReorderEmployees : ApiRequest() {
        override val path = "/employees/reorder"; override val method = HttpMethod.POST
    }
    data class GetEmployeeWorkingHours(val uuid: String) : ApiRequest() {
        override val path = "/employees/$uuid/working-hours"; override val method = HttpMethod.GET
    }
    data class UpdateEmployeeWorkingHours(val uuid: String) : ApiRequest() {
        override val path = "/employees/$uuid/working-hours"; override val method = HttpMethod.PUT
    }
    /**
     * Assigns treatments to an employee with POST, while the mirror request,
     * SyncTreatmentEmployees, uses PUT.
     */
    data class SyncEmployeeTreatments(val uuid: String) : ApiRequest() {
        override val path = "/employees/$uuid/treatments"; override val method = HttpMethod.POST
    }
    /**
     * Uses the singular /employee path and no identifier, while UploadEmployeeProfilePicture below
     * names an employee by uuid under /employees. Both are multipart.
     */
    data object UploadMyProfilePicture : ApiRequest() {
        override val path = "/employee/profile-picture"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }
    data class UploadEmployeeProfilePicture(val uuid: String) : ApiRequest() {
        override val path = "/employees/$uuid/profile-picture"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }

    // Treatments CRUD
    data object GetTreatments : ApiRequest() {
        override val path = "/treatments"; override val method = HttpMethod.GET
    }
    data object CreateTreatment : ApiRequest() {
        override val path = "/treatments"; override val method = HttpMethod.POST
    }
    data class UpdateTreatment(val uuid: String) : ApiRequest() {
        override val path = "/treatments/$uuid"; override val method = HttpMethod.PUT
    }
    data class DeleteTreatment(val uuid: String) : ApiRequest() {
        override val path = "/treatments/$uuid"; override val method = HttpMethod.DELETE
    }
    data object ReorderTreatments : ApiRequest() {
        override val path = "/treatments/reorder"; override val method = HttpMethod.POST
    }
    data object AssignTreatmentCategory : ApiRequest() {
        override val path = "/treatments/assign-category"; override val method = HttpMethod.POST
    }
    /**
     * excludeParentUuid defaults to null, which gives an empty parameter list. When set, it adds
     * exclude_parent_uuid as the only parameter.
     */
    data class GetReusableAddOns(val excludeParentUuid: String? = null) : ApiRequest() {
        override val path = "/treatments/reusable-add-ons"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                if (excludeParentUuid != null) {
                    add("exclude_parent_uuid" to excludeParentUuid)
                }
            }
    }
    data class ReuseTreatmentAddOns(val parentUuid: String) : ApiRequest() {
        override val path = "/treatments/$parentUuid/add-ons/reuse"; override val method = HttpMethod.POST
    }
    data class SyncTreatmentEmployees(val uuid: String) : ApiRequest() {
        override val path = "/treatments/$uuid/employees"; override val method = HttpMethod.PUT
    }

    // Treatment Categories CRUD
    data object GetTreatmentCategories : ApiRequest() {
        override val path = "/treatment-categories"; override val method = HttpMethod.GET
    }
    data object CreateTreatmentCategory : ApiRequest() {
        override val path = "/treatment-categories"; override val method = HttpMethod.POST
    }
    data class UpdateTreatmentCategory(val uuid: String) : ApiRequest() {
        override val path = "/treatment-categories/$uuid"; override val method = HttpMethod.PUT
    }
    data class DeleteTreatmentCategory(val uuid: String) : ApiRequest() {
        override val path = "/treatment-categories/$uuid"; override val method = HttpMethod.DELETE
    }
    data object ReorderTreatmentCategories : ApiRequest() {
        override val path = "/treatment-categories/reorder"; override val method = HttpMethod.POST
    }

    // Recurring Bookings
    data object GetRecurringBookings : ApiRequest() {
        override val path = "/recurring-bookings"; override val method = HttpMethod.GET
    }

    // Portfolio
    data object GetPortfolio : ApiRequest() {
        override val path = "/portfolio"; override val method = HttpMethod.GET
    }
    /**
     * Listing and uploading share /portfolio and differ only in verb and body format.
     */
    data object UploadPortfolioImage : ApiRequest() {
        override val path = "/portfolio"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }
    data class DeletePortfolioImage(val id: Int) : ApiRequest() {
        override val path = "/portfolio/$id"; override val method = HttpMethod.DELETE
    }
    /**
     * Reorders with PUT, unlike the POST reorder requests for employees, treatments and treatment
     * categories.
     */
    data object ReorderPortfolio : ApiRequest() {
        override val path = "/portfolio/reorder"; override val method = HttpMethod.PUT
    }

    // Company images and account
    data object DeleteLogo : ApiRequest() {
        override val path = "/company/logo"; override val method = HttpMethod.DELETE
    }
    data object DeleteHeaderImage : ApiRequest() {
        override val path = "/company/header-image"; override val method = HttpMethod.DELETE
    }
    data object DeleteAccount : ApiRequest() {
        override val path = "/account"; override val method = HttpMethod.DELETE
    }

    // Reviews
    data class GetReviews(val page: Int) : ApiRequest() {
        /**
         * Built at construction. Only the page is sent, as decimal text.
         */
        override val path = "/reviews"; override val method = HttpMethod.GET
        override val queryParams = listOf("page" to page.toString())
    }

    // Agenda Settings
    data object UpdateAgendaSettings : ApiRequest() {
        override val path = "/agenda-settings"; override val method = HttpMethod.PUT
    }

    // Customers
    data class GetCustomers(
        val filter: String?,
        val search: String?,
        val page: Int,
        val perPage: Int,
    ) : ApiRequest() {
        /**
         * page and per_page are always sent. filter and search are dropped only when null, so
         * empty strings still go out.
         */
        override val path = "/customers"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                add("page" to page.toString())
                add("per_page" to perPage.toString())
                if (filter != null) add("filter" to filter)
                if (search != null) add("search" to search)
            }
    }
    data class GetCustomerStats(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid/stats"; override val method = HttpMethod.GET
    }
    /**
     * The customer uuid sits in the path and the page in the query. GetCustomerComments below
     * follows the same layout.
     */
    data class GetCustomerBookings(val uuid: String, val page: Int) : ApiRequest() {
        override val path = "/customers/$uuid/bookings"; override val method = HttpMethod.GET
        override val queryParams = listOf("page" to page.toString())
    }
    data class GetCustomerComments(val uuid: String, val page: Int) : ApiRequest() {
        override val path = "/customers/$uuid/comments"; override val method = HttpMethod.GET
        override val queryParams = listOf("page" to page.toString())
    }
    data class CreateCustomerComment(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid/comments"; override val method = HttpMethod.POST
    }
    data class DeleteCustomerComment(val uuid: String, val commentId: Int) : ApiRequest() {
        override val path = "/customers/$uuid/comments/$commentId"; override val method = HttpMethod.DELETE
    }
    /**
     * Blacklisting and UnblacklistCustomer share one path and differ only in POST versus DELETE.
     */
    data class BlacklistCustomer(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid/blacklist"; override val method = HttpMethod.POST
    }
    data class UnblacklistCustomer(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid/blacklist"; override val method = HttpMethod.DELETE
    }
    /**
     * A DELETE on the customer path itself, with no action suffix.
     */
    data class DetachCustomer(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid"; override val method = HttpMethod.DELETE
    }

    // Customer Images
    data class GetCustomerImages(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid/images"; override val method = HttpMethod.GET
    }
    data class UploadCustomerImages(val uuid: String) : ApiRequest() {
        override val path = "/customers/$uuid/images"; override val method = HttpMethod.POST
        override val bodyType = BodyFormat.Multipart
    }
    data class DeleteCustomerImage(val uuid: String, val imageId: Int) : ApiRequest() {
        override val path = "/customers/$uuid/images/$imageId"; override val method = HttpMethod.DELETE
    }
    /**
     * PATCH and DELETE share the image path; imageId is written in decimal.
     */
    data class UpdateCustomerImage(val uuid: String, val imageId: Int) : ApiRequest() {
        override val path = "/customers/$uuid/images/$imageId"; override val method = HttpMethod.PATCH
    }

    // Notifications
    data class GetNotifications(val page: Int, val perPage: Int) : ApiRequest() {
        /**
         * Both paging values are always sent, page before per_page.
         */
        override val path = "/notifications"; override val method = HttpMethod.GET
        override val queryParams = listOf("page" to page.toString(), "per_page" to perPage.toString())
    }
    data object GetNotificationUnreadCount : ApiRequest() {
        override val path = "/notifications/unread-count"; override val method = HttpMethod.GET
    }
    data object MarkAllNotificationsAsRead : ApiRequest() {
        override val path = "/notifications/read-all"; override val method = HttpMethod.POST
    }
    /**
     * Notification ids are Strings here, unlike the Int ids used for images and comments.
     */
    data class MarkNotificationAsRead(val id: String) : ApiRequest() {
        override val path = "/notifications/$id/read"; override val method = HttpMethod.POST
    }
    data class DeleteNotification(val id: String) : ApiRequest() {
        override val path = "/notifications/$id"; override val method = HttpMethod.DELETE
    }
    data object DeleteAllNotifications : ApiRequest() {
        override val path = "/notifications"; override val method = HttpMethod.DELETE
    }

    // Push
    data object RegisterPushToken : ApiRequest() {
        override val path = "/push-tokens"; override val method = HttpMethod.POST
    }
    data object GetPushSettings : ApiRequest() {
        override val path = "/push-settings"; override val method = HttpMethod.GET
    }
    data object UpdatePushSettings : ApiRequest() {
        override val path = "/push-settings"; override val method = HttpMethod.PUT
    }
    /**
     * Opts out of authentication. platform and version are both always sent, in that order.
     */
    data class GetAppVersion(val platform: String, val version: String) : ApiRequest() {
        override val path = "/app-version"; override val method = HttpMethod.GET
        override val requiresAuth = false
        override val queryParams = listOf("platform" to platform, "version" to version)
    }

    // POS
    data object GetPosProducts : ApiRequest() {
        override val path = "/pos/products"; override val method = HttpMethod.GET
    }
    data object CreatePosProduct : ApiRequest() {
        override val path = "/pos/products"; override val method = HttpMethod.POST
    }
    data class UpdatePosProduct(val uuid: String) : ApiRequest() {
        override val path = "/pos/products/$uuid"; override val method = HttpMethod.PATCH
    }
    data class DeletePosProduct(val uuid: String) : ApiRequest() {
        override val path = "/pos/products/$uuid"; override val method = HttpMethod.DELETE
    }
    data object GetGiftCards : ApiRequest() {
        override val path = "/pos/gift-cards"; override val method = HttpMethod.GET
    }
    /**
     * encodeURLPathPart percent-encodes characters that cannot stand inside one path segment. A
     * code such as "AB 12" therefore becomes AB%2012, and a slash in a code cannot split the path.
     */
    data class LookupGiftCard(val code: String) : ApiRequest() {
        // The code is encoded before it is placed in the path
        override val path = "/pos/gift-cards/${code.encodeURLPathPart()}"
        override val method = HttpMethod.GET
    }
    /**
     * Disabling goes through the manage sub-path and takes a uuid rather than the code used for
     * lookup.
     */
    data class DisableGiftCard(val uuid: String) : ApiRequest() {
        override val path = "/pos/gift-cards/manage/$uuid/disable"; override val method = HttpMethod.POST
    }
    data class GetPosOrders(val status: String?, val limit: Int) : ApiRequest() {
        override val path = "/pos/orders"; override val method = HttpMethod.GET
        override val queryParams: List<Pair<String, String>>
            get() = buildList {
                // limit is always sent first; status is sent only when non-null. Example: limit 20
                // with a null status gives [limit=20].
                add("limit" to limit.toString())
                if (status != null) add("status" to status)
            }
    }
    data object CreatePosOrder : ApiRequest() {
        override val path = "/pos/orders"; override val method = HttpMethod.POST
    }
    data class GetPosOrder(val uuid: String) : ApiRequest() {
        override val path = "/pos/orders/$uuid"; override val method = HttpMethod.GET
    }
    /**
     * Keyed by the order uuid. The capture, cancel and reconcile requests below use /pos/payments
     * paths keyed by a payment uuid instead.
     */
    data class UpdatePosTip(val orderUuid: String) : ApiRequest() {
        override val path = "/pos/orders/$orderUuid/tip"; override val method = HttpMethod.PUT
    }
    data class CompletePosOrder(val uuid: String) : ApiRequest() {
        override val path = "/pos/orders/$uuid/complete"; override val method = HttpMethod.POST
    }
    /**
     * Cancelling an order is a DELETE on the order path, while a payment is cancelled with POST to
     * a cancel suffix.
     */
    data class CancelPosOrder(val uuid: String) : ApiRequest() {
        override val path = "/pos/orders/$uuid"; override val method = HttpMethod.DELETE
    }
    data class RefundPosOrder(val uuid: String) : ApiRequest() {
        override val path = "/pos/orders/$uuid/refunds"; override val method = HttpMethod.POST
    }
    data class SendPosReceipt(val uuid: String) : ApiRequest() {
        override val path = "/pos/orders/$uuid/receipt"; override val method = HttpMethod.POST
    }
    /**
     * Creating a payment is scoped under the order path, while later payment actions address the
     * payment directly.
     */
    data class CreatePosPayment(val orderUuid: String) : ApiRequest() {
        override val path = "/pos/orders/$orderUuid/payments"; override val method = HttpMethod.POST
    }
    data class CapturePosPayment(val uuid: String) : ApiRequest() {
        override val path = "/pos/payments/$uuid/capture"; override val method = HttpMethod.POST
    }
    data class CancelPosPayment(val uuid: String) : ApiRequest() {
        override val path = "/pos/payments/$uuid/cancel"; override val method = HttpMethod.POST
    }
    data class ReconcilePosPayment(val uuid: String) : ApiRequest() {
        override val path = "/pos/payments/$uuid/reconcile"; override val method = HttpMethod.POST
    }
    data object CreatePosTerminalConnectionToken : ApiRequest() {
        override val path = "/pos/terminal/connection-token"; override val method = HttpMethod.POST
    }
    /**
     * Both report requests take one date as a query value, passed through unchanged.
     */
    data class GetPosDayClose(val date: String) : ApiRequest() {
        override val path = "/pos/reports/day-close"; override val method = HttpMethod.GET
        override val queryParams = listOf("date" to date)
    }
    data class GetPosCheckoutCandidates(val date: String) : ApiRequest() {
        override val path = "/pos/checkout-candidates"; override val method = HttpMethod.GET
        override val queryParams = listOf("date" to date)
    }

    // Stripe Connect
    data object GetStripeConnectStatus : ApiRequest() {
        override val path = "/stripe/connect-status"; override val method = HttpMethod.GET
    }

    // Price Rules
    data object GetPriceRules : ApiRequest() {
        override val path = "/price-rules"; override val method = HttpMethod.GET
    }
    data object CreatePriceRule : ApiRequest() {
        override val path = "/price-rules"; override val method = HttpMethod.POST
    }
    /**
     * Price rules are updated with PUT on the uuid path and removed with DELETE on the same path.
     */
    data class UpdatePriceRule(val uuid: String) : ApiRequest() {
        override val path = "/price-rules/$uuid"; override val method = HttpMethod.PUT
    }
    data class DeletePriceRule(val uuid: String) : ApiRequest() {
        override val path = "/price-rules/$uuid"; override val method = HttpMethod.DELETE
    }

    // Global Search
    data class GlobalSearch(val query: String) : ApiRequest() {
        /**
         * The whole query goes into q. It is added even when empty, since nothing here checks it.
         */
        override val path = "/search"; override val method = HttpMethod.GET
        override val queryParams = listOf("q" to query)
    }
}
