/*
 * Renders the action controls for one HolidayResource. It passes three no-argument actions to
 * HolidaysContent.holidayActions, together with the editable and deletable flags; the actions bind
 * the edit, approve and delete callbacks to the resource. Each action is either a value read back
 * from n1.s() or a new wrapper passed to n1.a, and all three are chosen the same way. The body
 * runs only when n1.a accepts the bit test on i; otherwise only n1.n() is called.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.b.f.k
import androidx.compose.d.n
import androidx.compose.d.o

import nl.zalrerix.dashboard.models.api.HolidayResource

internal class HolidayActionsContent(
    private val resource: HolidayResource,
    private val isEditable: Boolean,
    private val isDeletable: Boolean,
    private val onEdit: (HolidayResource) -> Unit,
    private val onApprove: (HolidayResource) -> Unit,
    private val onDelete: (HolidayResource) -> Unit,
) : (k, n, Int) -> Unit {
    fun renderActions(k1: k, n1: n, i: Int) {
        o.a(n1, "C492@22280L21,493@22336L19,494@22389L19,486@21918L513:HolidaysScreen.kt#fbisza")
        // Example: i = 16 gives (16 != 16) = false and 0; i = 17 gives true and 1.
        if (n1.a((i and 0x11) != 16, i and 1)) {
            if (o.b()) {
                o.a(-1268692475, i, -1,
                    "nl.zalrerix.dashboard.ui.holidays.HolidaysList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HolidaysScreen.kt:486)")
            }
            o.a(n1, 557255898, "CC(remember):HolidaysScreen.kt#9igjgp")
            // The infix or does not short-circuit, so n1.b(onEdit) and n1.c(resource) both run
            // each time, even when the first already returns true.
            val editChanged: Boolean = n1.b(onEdit) or n1.c(resource)
            val rememberedEdit: Any? = n1.s()
            val onEditClick: () -> Unit
            // The earlier value is cast back only when neither check returned true and it is not
            // the same object as n.a.a(); otherwise a new FirstHolidayAction is created.
            if (!editChanged && rememberedEdit !== n.a.a()) {
                @Suppress("UNCHECKED_CAST")
                onEditClick = rememberedEdit as () -> Unit
            } else {
                val createdEdit: () -> Unit = FirstHolidayAction(onEdit, resource)
                n1.a(createdEdit as Any)
                onEditClick = createdEdit
            }
            o.a(n1)
            o.a(n1, 557257688, "CC(remember):HolidaysScreen.kt#9igjgp")
            val approveChanged: Boolean = n1.b(onApprove) or n1.c(resource)
            val rememberedApprove: Any? = n1.s()
            val onApproveClick: () -> Unit
            // Same choice for approve, wrapping onApprove in SecondHolidayAction.
            if (!approveChanged && rememberedApprove !== n.a.a()) {
                @Suppress("UNCHECKED_CAST")
                onApproveClick = rememberedApprove as () -> Unit
            } else {
                val createdApprove: () -> Unit = SecondHolidayAction(onApprove, resource)
                n1.a(createdApprove as Any)
                onApproveClick = createdApprove
            }
            o.a(n1)
            o.a(n1, 557259384, "CC(remember):HolidaysScreen.kt#9igjgp")
            val deleteChanged: Boolean = n1.b(onDelete) or n1.c(resource)
            val rememberedDelete: Any? = n1.s()
            val onDeleteClick: () -> Unit
            // Same choice for delete, wrapping onDelete in ThirdHolidayAction.
            if (!deleteChanged && rememberedDelete !== n.a.a()) {
                @Suppress("UNCHECKED_CAST")
                onDeleteClick = rememberedDelete as () -> Unit
            } else {
                val createdDelete: () -> Unit = ThirdHolidayAction(onDelete, resource)
                n1.a(createdDelete as Any)
                onDeleteClick = createdDelete
            }
            o.a(n1)
            // Both flags are passed inverted: isEditable = true sends false as the second
            // argument, and isDeletable = false sends true as the third.
            HolidaysContent.holidayActions(
                resource,
                !isEditable,
                !isDeletable,
                onEditClick,
                onApproveClick,
                onDeleteClick,
                n1,
                HolidayResource.stableVersion,
            )
            if (o.b()) {
                o.c()
            }
        } else {
            n1.n()
        }
    }

    override fun invoke(p1: k, p2: n, p3: Int) {
        renderActions(p1, p2, p3)
    }
}
