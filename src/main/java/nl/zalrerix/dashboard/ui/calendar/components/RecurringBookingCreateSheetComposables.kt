/*
 * Supplies two fixed lambdas for stepper buttons, drawing "−" and "+" in titleLarge typography
 * with the theme text color.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

internal object RecurringBookingCreateSheetComposables {

    val minusLambda: @Composable () -> Unit
        get() = renderMinusButton
    val plusLambda: @Composable () -> Unit
        get() = renderPlusButton

    /**
     * The glyph is the typographic minus sign character, not an ASCII hyphen.
     */
    private val renderMinusButton: @Composable () -> Unit =
        {
            Text(
                text = "−",
                style = MaterialTheme.typography.titleLarge,
                color = ZalrerixTheme.colors.text,
            )
        }

    /**
     * This uses the same style and color as the minus button so the pair looks uniform.
     */
    private val renderPlusButton: @Composable () -> Unit =
        {
            Text(
                text = "+",
                style = MaterialTheme.typography.titleLarge,
                color = ZalrerixTheme.colors.text,
            )
        }
}
