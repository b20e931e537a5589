package nl.zalrerix.dashboard.ui.notifications

import androidx.compose.b.f.ay
import androidx.compose.d.d.g
import androidx.compose.d.n
import androidx.compose.d.o
import androidx.compose.material3.W
import androidx.compose.material3.aZ

import org.jetbrains.a.a.B

import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.allesAlsGelezen
import nl.zalrerix.dashboard.strings.alleMeldingenVerwijderen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.getDitKanNietOngedaanWordenGemaakt

/**
 * Vooraf aangemaakte composable lambda's die [NotificationInboxPanel] hergebruikt.
 */
internal object NotificationInboxPanelSingletons {
    val markAllAsReadLabel: Function2<n, Int, Unit> = g.a(
        -865489409,
        false,
    ) { composer: n, changed: Int ->
        o.a(composer, "C287@13545L44,287@13540L50:NotificationInboxPanel.kt#yqc23d")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(
                    -865489409, changed, -1,
                    "nl.zalrerix.dashboard.ui.notifications.ComposableSingletons\$NotificationInboxPanelKt.lambda\$-865489409.<anonymous> (NotificationInboxPanel.kt:287)",
                )
            }
            aZ.a(
                text = B.a(Res.string.allesAlsGelezen, composer, 0),
            )
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    } as Function2<n, Int, Unit>

    val sportClubIcon: Function2<n, Int, Unit> = g.a(
        -1079045988,
        false,
    ) { composer: n, changed: Int ->
        o.a(composer, "C289@13670L176:NotificationInboxPanel.kt#yqc23d")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(
                    -1079045988, changed, -1,
                    "nl.zalrerix.dashboard.ui.notifications.ComposableSingletons\$NotificationInboxPanelKt.lambda\$-1079045988.<anonymous> (NotificationInboxPanel.kt:289)",
                )
            }
            W.a(
                painter = BusinessPainters.sportClub,
                contentDescription = null,
            )
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    } as Function2<n, Int, Unit>

    val cancelLabel: Function3<ay, n, Int, Unit> = g.a(
        692731573,
        false,
    ) { scope: ay, composer: n, changed: Int ->
        o.a(composer, "C565@28804L36,565@28799L42:NotificationInboxPanel.kt#yqc23d")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (o.b()) {
                o.a(
                    692731573, changed, -1,
                    "nl.zalrerix.dashboard.ui.notifications.ComposableSingletons\$NotificationInboxPanelKt.lambda\$692731573.<anonymous> (NotificationInboxPanel.kt:565)",
                )
            }
            aZ.a(
                text = B.a(Res.string.annuleren, composer, 0),
            )
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    } as Function3<ay, n, Int, Unit>

    val deleteAllNotificationsLabel: Function2<n, Int, Unit> = g.a(
        -1222051334,
        false,
    ) { composer: n, changed: Int ->
        o.a(composer, "C551@28113L53,551@28108L59:NotificationInboxPanel.kt#yqc23d")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(
                    -1222051334, changed, -1,
                    "nl.zalrerix.dashboard.ui.notifications.ComposableSingletons\$NotificationInboxPanelKt.lambda\$-1222051334.<anonymous> (NotificationInboxPanel.kt:551)",
                )
            }
            aZ.a(
                text = B.a(Res.string.alleMeldingenVerwijderen, composer, 0),
            )
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    } as Function2<n, Int, Unit>

    val cannotBeUndoneLabel: Function2<n, Int, Unit> = g.a(
        -972772933,
        false,
    ) { composer: n, changed: Int ->
        o.a(composer, "C552@28197L63,552@28192L69:NotificationInboxPanel.kt#yqc23d")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (o.b()) {
                o.a(
                    -972772933, changed, -1,
                    "nl.zalrerix.dashboard.ui.notifications.ComposableSingletons\$NotificationInboxPanelKt.lambda\$-972772933.<anonymous> (NotificationInboxPanel.kt:552)",
                )
            }
            aZ.a(
                text = B.a(Res.string.getDitKanNietOngedaanWordenGemaakt, composer, 0),
            )
            if (o.b()) {
                o.c()
            }
        } else {
            composer.n()
        }
    } as Function2<n, Int, Unit>
}
