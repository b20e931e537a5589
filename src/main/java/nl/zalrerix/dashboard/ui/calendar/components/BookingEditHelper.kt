package nl.zalrerix.dashboard.ui.calendar.components

import java.util.concurrent.CancellationException
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.CustomerStatsResource
import nl.zalrerix.dashboard.networking.ApiError

/** Pure logic for the booking-edit flow. */
internal object BookingEditHelper {

    /** Returns the message to show for a failed load, or null when the load was cancelled. */
    fun errorMessage(e: Throwable): String? {
        // Checked first so that a cancelled load never produces a message.
        if (e is CancellationException) return null
        // Prefers a non-null ApiError.userMessage, then the exception message. The result is null
        // when both are null.
        return (e as? ApiError)?.userMessage ?: e.message
    }

    /** Both flags of the resulting state are the inverse of [enabled]. */
    fun toggleStateFor(enabled: Boolean): ToggleState = ToggleState(!enabled, !enabled, null)

    /**
     * The second field of the result is always null.
     */
    fun resolveExpectedCustomer(
        employeeUuid: String,
        customerStats: CustomerLastBookingState,
        useLastEmployeeBehavior: Boolean,
        employeeUuids: Set<String>,
    ): EmployeeSelection {
        // The last booking's employee is only used when the behavior is on and that employee is known.
        val resolvedEmployeeUuid = if (useLastEmployeeBehavior) {
            // Falls back to employeeUuid when there is no last booking or its employee is not in
            // employeeUuids.
            customerStats.lastBooking
                ?.employeeUuid
                ?.takeIf(employeeUuids::contains)
                ?: employeeUuid
        } else {
            employeeUuid
        }
        return EmployeeSelection(resolvedEmployeeUuid, null)
    }

    /**
     * Resolves the currently selected customer from the metadata. Unknown UUIDs keep the given
     * UUID and name; an empty UUID yields an empty selection.
     */
    fun resolveCustomer(
        customerUuid: String,
        customerName: String,
        customers: List<CalendarBookingEditMetadataResource.Customer>,
    ): BookingCustomerSelection {
        // An empty UUID never reaches the lookup, and the given name is dropped.
        if (customerUuid.isEmpty()) return BookingCustomerSelection("", "")
        // If UUIDs repeat, the first match wins. The metadata name replaces customerName.
        val customer = customers.firstOrNull { it.uuid == customerUuid }
            ?: return BookingCustomerSelection(customerUuid, customerName)
        return BookingCustomerSelection(customer.uuid, customer.name)
    }

    /** Resolve treatment UUIDs from a last booking, falling back to the given defaults. */
    fun filterUuidsOrDefault(
        lastBooking: CustomerStatsResource.LastBooking,
        treatmentUuids: Set<String>,
        defaults: List<String>,
    ): List<String> {
        // Keeps the last booking's order and drops unknown and repeated UUIDs. Defaults apply only
        // when nothing survives, e.g. [a, x, a] with {a} gives [a].
        return lastBooking.resolveTreatmentUuids()
            .filter { it in treatmentUuids }
            .distinct()
            .ifEmpty { defaults }
    }

    /**
     * Filters UUIDs to those present in the current metadata. Only when no UUIDs survive the
     * filter does it return [fallbackUuid], if there is one.
     */
    fun filterUuidsOrSingle(
        uuids: List<String>,
        allowedUuids: Set<String>,
        fallbackUuid: String?,
    ): List<String> {
        // For example, [x] with {a} and fallback f gives [f]. With no fallback the result is
        // empty, and the fallback itself is not checked against allowedUuids.
        val filtered = uuids.filter { it in allowedUuids }.distinct()
        return filtered.ifEmpty { listOfNotNull(fallbackUuid) }
    }

    fun intersectAddOns(
        lastBooking: CustomerStatsResource.LastBooking,
        metadataAddOnUuids: Set<String>,
    ): Set<String> {
        // The result is a set, so the last booking's order and duplicates are lost.
        return lastBooking.addOnUuids
            .toSet()
            .intersect(metadataAddOnUuids)
    }

    /**
     * Builds the prefill selection: keeps the distinct treatment UUIDs that are still valid and
     * flags whether the employee changes.
     */
    fun buildSelection(
        targetEmployeeUuid: String?,
        expectedEmployeeUuid: String,
        lastTreatmentUuids: List<String>,
        employeeTreatmentUuids: Set<String>,
    ): BookingPrefillResolution {
        // Deduplicated first so that the size comparison below counts each UUID once.
        val maxTreatmentIds = lastTreatmentUuids.distinct()
        val validTreatmentIds = maxTreatmentIds.filter { it in employeeTreatmentUuids }
        val targetEmployee = targetEmployeeUuid.orEmpty()
        // A null or empty target never counts as an employee change.
        val employeeChanged = targetEmployee.isNotEmpty() && targetEmployee != expectedEmployeeUuid
        // For example, [a, b, a] with {a} gives [a]: some treatments dropped, but not none left.
        return BookingPrefillResolution(
            validTreatmentIds,
            employeeChanged,
            validTreatmentIds.size < maxTreatmentIds.size,
            validTreatmentIds.isEmpty() && (employeeChanged || maxTreatmentIds.isNotEmpty()),
        )
    }
}

/** The two flags [BookingEditHelper.toggleStateFor] derives from one switch, and a message (none there). */
internal data class ToggleState(val isHidden: Boolean, val isLocked: Boolean, val message: String?)

/** The employee [BookingEditHelper.resolveExpectedCustomer] settles on, and a notice (none there). */
internal data class EmployeeSelection(val employeeUuid: String, val notice: String?)
