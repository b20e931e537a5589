package nl.zalrerix.dashboard.employee.profile

import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o

import c.a.v

import c.a.c_2.c_3.c_4
import c.a.c_2.c_3.b

// Composable lambdas of the employee profile screen; both slots show the placeholder avatar.
internal object EmployeeProfileComposables {
    /**
     * Key -286232761 is repeated in the o.a call below; rowLambda uses its own key.
     */
    val sectionLambda: Function4<v, c_4, n, Int, Unit> =
        g.a(-286232761, false, { scope: v, it: c_4, `$composer`: n, `$changed`: Int ->
            o.a(`$composer`, "CN(it)437@18997L19:EmployeeProfileScreen.kt#cv2ov1")
            // Run the body unless the composer may skip this group.
            if (`$composer`.a(`$changed` and 0x81 != 128, `$changed` and 1)) {
                if (o.b())
                    o.a(-286232761, `$changed`, -1, "nl.zalrerix.dashboard.ui.employee.ComposableSingletons\$EmployeeProfileScreenKt.lambda$-286232761.<anonymous> (EmployeeProfileScreen.kt:437)")
                showPlaceholderAvatar(`$composer`, 0)
                if (o.b())
                    o.c()
            } else {
                `$composer`.n()
            }
        }) as Function4<v, c_4, n, Int, Unit>

    val rowLambda: Function4<v, b, n, Int, Unit> =
        g.a(1070872273, false, { scope: v, it: b, `$composer`: n, `$changed`: Int ->
            o.a(`$composer`, "CN(it)438@19066L19:EmployeeProfileScreen.kt#cv2ov1")
            // The first argument is false only when $changed has bit 7 set and bit 0 clear, as
            // with 128 or 130.
            if (`$composer`.a(`$changed` and 0x81 != 128, `$changed` and 1)) {
                if (o.b())
                    o.a(1070872273, `$changed`, -1, "nl.zalrerix.dashboard.ui.employee.ComposableSingletons\$EmployeeProfileScreenKt.lambda$1070872273.<anonymous> (EmployeeProfileScreen.kt:438)")
                showPlaceholderAvatar(`$composer`, 0)
                // o.c runs only when o.b() holds here too, matching the o.a call above.
                if (o.b())
                    o.c()
            } else {
                `$composer`.n()
            }
        }) as Function4<v, b, n, Int, Unit>
}
