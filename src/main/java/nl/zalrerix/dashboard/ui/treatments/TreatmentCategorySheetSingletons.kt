/*
 * Supplies fixed composable lambdas for a category sheet: a title text, a save-action text and a
 * renderer for each row. Because they live in an object, each lambda is created once, and every
 * read returns the same instance.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.categorie_hernoemen
import nl.zalrerix.dashboard.ui.components.FormDivider as ItemSeparator
import org.jetbrains.compose.resources.stringResource

/** Compose lambda singletons for [TreatmentCategoryManagerSheet]. */
internal object TreatmentCategorySheetSingletons {

    val sheetTitleLambda: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.categorie_hernoemen))
    }

    val sheetActionLambda: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.action_save))
    }

    /**
     * Takes the row index, the treatment, whether the row is being dragged, and a modifier that is
     * forwarded to TreatmentRow for its drag handle.
     */
    val itemLambda: @Composable (Int, TreatmentResource, Boolean, Modifier) -> Unit =
        { index: Int,
          treatment: TreatmentResource,
          isDragging: Boolean,
          dragHandleModifier: Modifier,
        ->
            // Slightly fade the item while it is being dragged
            val itemModifier: Modifier =
                Modifier
                    .graphicsLayer { alpha = if (isDragging) 0.85f else 1f }

            Column(
                modifier = itemModifier,
            ) {
                // Only rows after the first get a separator above them, so three rows draw two
                // separators.
                if (index > 0) {
                    ItemSeparator()
                }
                TreatmentRow(treatment, dragHandleModifier)
            }
        }
}
