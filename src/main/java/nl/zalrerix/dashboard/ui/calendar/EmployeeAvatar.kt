/*
 * Draws a circular avatar with the employee's initials in the theme's secondary text colour on the
 * tertiary fill.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.EmployeeResource

/** The employee's initials in a circle of [size]. */
@Composable
fun EmployeeAvatar(employee: EmployeeResource, size: Dp, textSize: TextUnit) {
    val colors = ZalrerixTheme.colors
    // size comes first so the clip and the fill use it, and the clip comes before the background
    // so the fill is round.
    Box(
        Modifier.size(size).clip(CircleShape).background(colors.tertiaryFill),
        contentAlignment = Alignment.Center,
    ) {
        // Takes the first letter of each name and uppercases them, so names starting with e and b
        // give EB. An empty name adds nothing, and two empty names leave a blank circle.
        Text(
            (employee.firstName.take(1) + employee.lastName.take(1)).uppercase(),
            color = colors.textSecondary,
            fontSize = textSize,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
