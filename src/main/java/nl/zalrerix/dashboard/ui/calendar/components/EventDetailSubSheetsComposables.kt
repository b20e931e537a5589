/*
 * Holds five fixed composable lambdas, each showing one localized Text resolved through
 * stringResource from a generated accessor. Public getters expose private vals created once at
 * object initialization, so every read returns the same instance. Three variants take the ay
 * receiver, which their bodies ignore, to fit slots whose content lambdas carry that receiver.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.StringResources4
import nl.zalrerix.dashboard.strings.StringResources7
import nl.zalrerix.dashboard.strings.StringResources9
import nl.zalrerix.dashboard.strings.StringResources12
import org.jetbrains.compose.resources.stringResource

internal object EventDetailSubSheetsComposables {

    val titleWithScopeLambda: @Composable ay.() -> Unit
        get() = renderTitleWithScope
    val titleLambda: @Composable () -> Unit
        get() = renderTitle
    /**
     * Despite its name, this renders text (the TijdBlokkeren string), not an icon.
     */
    val iconWithScopeLambda: @Composable ay.() -> Unit
        get() = renderIconWithScope
    val actionWithScopeLambda: @Composable ay.() -> Unit
        get() = renderActionWithScope
    val actionLambda: @Composable () -> Unit
        get() = renderAction

    private val renderTitleWithScope: @Composable ay.() -> Unit =
        {
            Text(stringResource(StringResources9.getAnnuleren(ResourceReader.StringKeys)))
        }

    private val renderTitle: @Composable () -> Unit =
        {
            Text(stringResource(StringResources12.getPhotoDelete(ResourceReader.StringKeys)))
        }

    private val renderIconWithScope: @Composable ay.() -> Unit =
        {
            Text(stringResource(StringResources7.getTijdBlokkeren(ResourceReader.StringKeys)))
        }

    /**
     * This shows the same Annuleren string as renderTitleWithScope but keeps a separate instance.
     */
    private val renderActionWithScope: @Composable ay.() -> Unit =
        {
            Text(stringResource(StringResources9.getAnnuleren(ResourceReader.StringKeys)))
        }

    private val renderAction: @Composable () -> Unit =
        {
            Text(stringResource(StringResources4.getOverlappendeAfspraak(ResourceReader.StringKeys)))
        }
}
