/*
 * Draws the half-dp separator line used between form rows, in the theme's separator colour;
 * callers can add insets through the modifier.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** The thin line between two rows of a form section. */
@Composable
fun FormDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 0.5.dp, color = ZalrerixTheme.colors.separator)
}
