/*
 * Draws the theme's rounded card background around a Column of the caller's rows, with a small
 * inner padding.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** A card that groups a list of rows. */
@Composable
fun GroupedSection(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Unlike FormSection, this card has no header or footer and its padding is on all sides rather
    // than only vertical. Content is a plain composable lambda, not a ColumnScope one.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZalrerixTheme.colors.card, RoundedCornerShape(ZalrerixRadius.card))
            .padding(Spacing.xs),
    ) {
        content()
    }
}
