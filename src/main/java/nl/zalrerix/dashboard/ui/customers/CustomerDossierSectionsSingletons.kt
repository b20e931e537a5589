package nl.zalrerix.dashboard.ui.customers

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bekijk_afspraak
import nl.zalrerix.dashboard.strings.omschrijving
import nl.zalrerix.dashboard.strings.omschrijvingBewerken
import nl.zalrerix.dashboard.strings.verwijderen
import org.jetbrains.compose.resources.stringResource

/** Shared labels and icons used by the customer dossier sections. */
public object CustomerDossierSectionsSingletons {
  /**
   * Each val is created once, so callers always receive the same lambda instance.
   */
  public val viewAppointmentLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.bekijk_afspraak))
  }

  /**
   * Null contentDescription means accessibility services do not announce this icon; the tint
   * matches the edit icon and the menu's text.
   */
  public val calendarRefreshIcon: @Composable () -> Unit = {
    Icon(
        AppIcons.calendar,
        contentDescription = null,
        tint = ZalrerixTheme.colors.text,
    )
  }

  public val editDescriptionLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.omschrijvingBewerken))
  }

  public val dragHandleIcon: @Composable () -> Unit = {
    Icon(
        AppIcons.Edit,
        contentDescription = null,
        tint = ZalrerixTheme.colors.text,
    )
  }

  /**
   * Label and deleteIcon share the error colour, unlike the text-coloured icons above.
   */
  public val deleteLabel: @Composable () -> Unit = {
    Text(
        stringResource(Res.string.verwijderen),
        color = ZalrerixTheme.colors.error,
    )
  }

  public val deleteIcon: @Composable () -> Unit = {
    Icon(
        AppIcons.delete,
        contentDescription = null,
        tint = ZalrerixTheme.colors.error,
    )
  }

  public val descriptionLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.omschrijving))
  }
}
