package nl.zalrerix.dashboard.ui.customers

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bekijkAfspraak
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
    Text(stringResource(Res.string.bekijkAfspraak))
  }

  /**
   * Null contentDescription means accessibility services do not announce this icon; the tint
   * matches the drag handle.
   */
  public val calendarRefreshIcon: @Composable () -> Unit = {
    Icon(
        BusinessPainters.calendarRefresh,
        contentDescription = null,
        tint = ZalrerixTheme.colors.onErrorContainer,
    )
  }

  public val editDescriptionLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.omschrijvingBewerken))
  }

  public val dragHandleIcon: @Composable () -> Unit = {
    Icon(
        BusinessPainters.dragHandle,
        contentDescription = null,
        tint = ZalrerixTheme.colors.onErrorContainer,
    )
  }

  /**
   * Label and deleteIcon share the error colour, unlike the onErrorContainer icons above.
   */
  public val deleteLabel: @Composable () -> Unit = {
    Text(
        stringResource(Res.string.verwijderen),
        color = ZalrerixTheme.colors.error,
    )
  }

  public val deleteIcon: @Composable () -> Unit = {
    Icon(
        BusinessPainters.delete,
        contentDescription = null,
        tint = ZalrerixTheme.colors.error,
    )
  }

  public val descriptionLabel: @Composable () -> Unit = {
    Text(stringResource(Res.string.omschrijving))
  }
}
