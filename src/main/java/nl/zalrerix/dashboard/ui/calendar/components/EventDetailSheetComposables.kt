/*
 * Holds eight fixed composable lambdas, each of which shows one Text with a localized string. The
 * string comes from a generated StringResources accessor keyed by ResourceReader.StringKeys and is
 * looked up by stringResource when the lambda composes. Each public getter returns a private val
 * that is built once when the object initializes. Every read therefore hands callers the same
 * lambda instance. The ay-receiver variants are for slots that call their content with that
 * receiver; plain variants fit slots without one.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources11
import nl.zalrerix.dashboard.strings.StringResources12
import nl.zalrerix.dashboard.strings.StringResources3
import nl.zalrerix.dashboard.strings.StringResources9
import org.jetbrains.compose.resources.stringResource

internal object EventDetailSheetComposables {

    /**
     * The getter returns the stored val rather than building a new lambda, so repeated reads give
     * one reference.
     */
    val headerWithScopeLambda: @Composable ay.() -> Unit
        get() = renderHeaderWithScope
    val headerLambda: @Composable () -> Unit
        get() = renderHeader
    val footerWithScopeLambda: @Composable ay.() -> Unit
        get() = renderFooterWithScope
    val footerLambda: @Composable () -> Unit
        get() = renderFooter
    val actionRowLambda: @Composable () -> Unit
        get() = renderActionRow
    val actionRowWithScopeLambda: @Composable ay.() -> Unit
        get() = renderActionRowWithScope
    val detailRowLambda: @Composable () -> Unit
        get() = renderDetailRow
    val detailRowAltLambda: @Composable () -> Unit
        get() = renderDetailRowAlt

    /**
     * The body never uses the ay receiver; only the slot's signature needs it.
     */
    private val renderHeaderWithScope: @Composable ay.() -> Unit =
        {
            Text(stringResource(StringResources9.getAnnuleren(ResourceReader.StringKeys)))
        }

    private val renderHeader: @Composable () -> Unit =
        {
            Text(stringResource(StringResources3.getNotitieVerwijderen(ResourceReader.StringKeys)))
        }

    private val renderFooterWithScope: @Composable ay.() -> Unit =
        {
            Text(stringResource(StringResources9.getAnnuleren(ResourceReader.StringKeys)))
        }

    private val renderFooter: @Composable () -> Unit =
        {
            Text(stringResource(StringResources12.getPhotoDelete(ResourceReader.StringKeys)))
        }

    private val renderActionRow: @Composable () -> Unit =
        {
            Text(stringResource(StringResources11.getDeelBestand(ResourceReader.StringKeys)))
        }

    private val renderActionRowWithScope: @Composable ay.() -> Unit =
        {
            Text(stringResource(StringResources9.getAnnuleren(ResourceReader.StringKeys)))
        }

    /**
     * This shows the same PhotoDelete string as renderFooter but is its own instance, so the two
     * can diverge independently.
     */
    private val renderDetailRow: @Composable () -> Unit =
        {
            Text(stringResource(StringResources12.getPhotoDelete(ResourceReader.StringKeys)))
        }

    private val renderDetailRowAlt: @Composable () -> Unit =
        {
            Text(stringResource(StringResources11.getDeelBestand(ResourceReader.StringKeys)))
        }
}
