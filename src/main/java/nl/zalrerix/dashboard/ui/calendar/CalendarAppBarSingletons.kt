/*
 * Holds fourteen fixed lambdas that each take an androidx.compose.d.n value n1 and an Int i1 and
 * return Unit, each wrapped by androidx.compose.d.d.g.a under its own int key. Seven of them look
 * up a string through B.a from a ResourceReader.StringKeys getter and pass it to aZ.a. The other
 * seven pass a BusinessPainters getter result or an a_2.a.a()-derived value to W.a. All share one
 * control path: call o.a with a marker string, let n1.a decide whether the body runs, and
 * otherwise call n1.n(). As Kotlin object properties, they are built once, on first access to the
 * object, and then reused by every caller.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.J
import androidx.compose.c.a.b.ad
import androidx.compose.c.a.b.n
import androidx.compose.material3.W
import androidx.compose.material3.aZ
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources10
import nl.zalrerix.dashboard.strings.StringResources15
import nl.zalrerix.dashboard.strings.StringResources5
import nl.zalrerix.dashboard.strings.StringResourcesKt
import org.jetbrains.a.a.B

// Shared composable lambdas (labels and icons) used by the calendar app bar actions.
internal object CalendarAppBarSingletons {
    /**
     * The int key 1043205873 given to g.a reappears in the o.a call and inside the trace string
     * below; every lambda in this object carries one number in all three places, so a changed key
     * has to be changed in all three.
     */
    val modeAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(1043205873, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C386@16942L40,386@16937L46:CalendarAppBarActions.kt#9tnmdv")
        // Infix and binds tighter than !=, so this reads (i1 and 3) != 2. For i1 = 2 the low bits
        // give 2 and the first argument is false, while i1 = 0, 1 or 3 give true; the second
        // argument is the lowest bit alone, 0 or 1. The body runs only when n1.a returns true.
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            // Both this o.a call and the o.c call after the body run only when o.b() returns true,
            // bracketing the aZ.a call; edits should keep that bracket around the body intact.
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(1043205873, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$1043205873.<anonymous> (CalendarAppBarActions.kt:386)")
            }
            // The text comes from StringResources10.boekingMaken passed through B.a with n1 and 0;
            // every aZ.a call in this object uses the same fixed trailing arguments ending n1, 0,
            // 0, 262142, so only this first argument tells the text lambdas apart.
            aZ.a(B.a(StringResources10.boekingMaken(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            // Reached when n1.a returns false; nothing from the body, including the string lookup,
            // runs on this path.
            n1.n()
        }
    }
    /**
     * Icon lambda: W.a receives ad.a(a_2.a.a()) plus the fixed null, null, 0L, n1, 48, 12 tail
     * that all seven W.a calls here share.
     */
    val previousAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(71180724, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C387@17019L61:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(71180724, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$71180724.<anonymous> (CalendarAppBarActions.kt:387)")
            }
            W.a(ad.a(a_2.a.a()), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Passes the StringResources5.getPriveAfspraakMaken key, so the text shown follows that key
     * rather than the property name filterAction.
     */
    val filterAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(309830796, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C392@17291L47,392@17286L53:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(309830796, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$309830796.<anonymous> (CalendarAppBarActions.kt:392)")
            }
            aZ.a(B.a(StringResources5.getPriveAfspraakMaken(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Uses BusinessPainters.getMusicShop() as the W.a argument; it is one of four icon lambdas
     * taking their first argument from BusinessPainters rather than from a_2.a.a().
     */
    val syncAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(55402383, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C393@17379L52:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(55402383, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$55402383.<anonymous> (CalendarAppBarActions.kt:393)")
            }
            W.a(BusinessPainters.getMusicShop(), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Shows the StringResourcesKt.getVasteAfspraakMaken string; StringResourcesKt also supplies
     * the key used by accountAction.
     */
    val refreshAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(1249681475, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C401@17813L47,401@17808L53:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(1249681475, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$1249681475.<anonymous> (CalendarAppBarActions.kt:401)")
            }
            aZ.a(B.a(StringResourcesKt.getVasteAfspraakMaken(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Shares a_2.a.a() with previousAction and notificationAction; the three differ only in the
     * wrapping call, here n.a, there ad.a and J.a.
     */
    val helpAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(1557112454, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C402@17901L56:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(1557112454, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$1557112454.<anonymous> (CalendarAppBarActions.kt:402)")
            }
            W.a(n.a(a_2.a.a()), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Negative keys such as -459771029 keep their sign both in the o.a call and in the trace
     * string, as lambda$-459771029.
     */
    val moreAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(-459771029, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C414@18419L50:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(-459771029, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$-459771029.<anonymous> (CalendarAppBarActions.kt:414)")
            }
            // W.a gets BusinessPainters.getBeautySalon().
            W.a(BusinessPainters.getBeautySalon(), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Text taken from StringResourcesKt.getVastePauzeToevoegen through B.a, with the same fixed
     * aZ.a tail as the other text lambdas.
     */
    val accountAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(-1819620028, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C419@18670L48,419@18665L54:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(-1819620028, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$-1819620028.<anonymous> (CalendarAppBarActions.kt:419)")
            }
            aZ.a(B.a(StringResourcesKt.getVastePauzeToevoegen(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Wraps a_2.a.a() with J.a before handing it to W.a.
     */
    val notificationAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(-1512189049, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C420@18759L53:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(-1512189049, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$-1512189049.<anonymous> (CalendarAppBarActions.kt:420)")
            }
            W.a(J.a(a_2.a.a()), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Label key comes from DashboardStrings.getAgendaLegenda, the only DashboardStrings getter
     * used in this object.
     */
    val settingsAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(631711558, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C429@19176L41,429@19171L47:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(631711558, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$631711558.<anonymous> (CalendarAppBarActions.kt:429)")
            }
            aZ.a(B.a(DashboardStrings.getAgendaLegenda(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Icon argument is BusinessPainters.getTattooShop().
     */
    val logoutAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(939142537, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C430@19258L58:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(939142537, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$939142537.<anonymous> (CalendarAppBarActions.kt:430)")
            }
            W.a(BusinessPainters.getTattooShop(), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Uses StringResources10.calendarRefresh, the second StringResources10 key here after
     * boekingMaken in modeAction; both are called as plain functions rather than get-prefixed
     * getters.
     */
    val profileAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(1857377351, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C439@19592L43,439@19587L49:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(1857377351, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$1857377351.<anonymous> (CalendarAppBarActions.kt:439)")
            }
            aZ.a(B.a(StringResources10.calendarRefresh(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Icon argument is BusinessPainters.getCheeseShop().
     */
    val shareAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(-2130158966, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C440@19676L54:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(-2130158966, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$-2130158966.<anonymous> (CalendarAppBarActions.kt:440)")
            }
            W.a(BusinessPainters.getCheeseShop(), null, null, 0L, n1, 48, 12)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
    /**
     * Last text lambda in the object; its label key is StringResources15.getLoading, passed
     * through B.a like the rest.
     */
    val printAction: Function2<androidx.compose.d.n, Int, Unit> = androidx.compose.d.d.g.a(-799268156, false) { n1: androidx.compose.d.n, i1: Int ->
        androidx.compose.d.o.a(n1, "C512@22799L34,512@22794L40:CalendarAppBarActions.kt#9tnmdv")
        if (n1.a(i1 and 3 != 2, i1 and 1)) {
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.a(-799268156, i1, -1, "nl.zalrerix.dashboard.ui.calendar.ComposableSingletons\$CalendarAppBarActionsKt.lambda\$-799268156.<anonymous> (CalendarAppBarActions.kt:512)")
            }
            aZ.a(B.a(StringResources15.getLoading(ResourceReader.StringKeys), n1, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n1, 0, 0, 262142)
            if (androidx.compose.d.o.b()) {
                androidx.compose.d.o.c()
            }
        } else {
            n1.n()
        }
    }
}
