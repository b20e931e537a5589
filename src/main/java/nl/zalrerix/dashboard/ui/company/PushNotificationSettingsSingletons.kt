/*
 * Holds four composable lambdas with an ay receiver, and each one renders
 * PushNotificationSettingsView with its own BusinessPainters image and string resource. The
 * lambdas are created once with the object. Their bodies, including the painter getters and
 * stringResource lookups, run again each time they are composed.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.ay
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alleMedewerkers
import nl.zalrerix.dashboard.strings.annuleringen
import nl.zalrerix.dashboard.strings.nettoOntvangen
import nl.zalrerix.dashboard.strings.pushSettingsLabel
import nl.zalrerix.dashboard.strings.pushmeldingen
import org.jetbrains.compose.resources.stringResource

/**
 * Row contents shown on the push notification settings view.
 */
public object PushNotificationSettingsSingletons {
    /**
     * Only this lambda passes a label; the other three give just a painter and a title.
     */
    public val headerLambda:
        (@Composable ay.() -> Unit) = {
            PushNotificationSettingsView(
                painter =
                    BusinessPainters.getCarWash(),
                title = stringResource(Res.string.pushmeldingen),
                label = stringResource(Res.string.pushSettingsLabel),
            )
        }

    /**
     * Uses the getPetGroomer painter with the nettoOntvangen title and no label.
     */
    public val itemLambda:
        (@Composable ay.() -> Unit) = {
            PushNotificationSettingsView(
                painter =
                    BusinessPainters.getPetGroomer(),
                title = stringResource(Res.string.nettoOntvangen),
            )
        }

    public val switchLambda:
        (@Composable ay.() -> Unit) = {
            PushNotificationSettingsView(
                painter = BusinessPainters.getBarber(),
                title = stringResource(Res.string.annuleringen),
            )
        }

    public val sectionLambda:
        (@Composable ay.() -> Unit) = {
            PushNotificationSettingsView(
                painter = BusinessPainters.getLibrary(),
                title =
                    stringResource(Res.string.alleMedewerkers),
            )
        }
}
