/*
 * Holds composable lambdas that each show one string resource as a Text. They live in an object,
 * so every caller gets the same lambda instance. Two are RowScope extensions, so they fit a
 * button's content slot; the others take no receiver and fit plain content slots.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa
import nl.zalrerix.dashboard.strings.alleen_deze_datum_wordt_geannuleerd_de_reeks_blijft_bestaan
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.een_dag
import nl.zalrerix.dashboard.strings.serie_verwijderen
import nl.zalrerix.dashboard.strings.teamleden_beheren
import org.jetbrains.compose.resources.stringResource

object ComposableSingletonsRecurringBookingDetailSheetKt {

    /** A button label (RowScope content); the scope is not read. */
    val teamledenBeherenLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.teamleden_beheren))
    }

    val eenDagLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.een_dag))
    }

    /**
     * Has no receiver, like the other plain slot labels. stringResource is called inside the
     * lambda, so the text is looked up only when the slot is composed, in the locale active at
     * that time.
     */
    val alleenDezeDatumReeksBlijftBestaanLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.alleen_deze_datum_wordt_geannuleerd_de_reeks_blijft_bestaan))
    }

    /** A button label (RowScope content); the scope is not read. */
    val annulerenLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.annuleren))
    }

    val serieVerwijderenLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.serie_verwijderen))
    }

    val alleToekomstigeAfsprakenGeannuleerdLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.alle_toekomstige_afspraken_in_deze_reeks_worden_geannuleerd_dit_kan_niet_ongedaa))
    }
}
