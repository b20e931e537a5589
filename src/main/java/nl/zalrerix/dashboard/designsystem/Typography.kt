/*
 * Holds fixed text styles that set only font size and weight, leaving color, font family and other
 * attributes unspecified for callers or themes to fill in.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object Typography {
    /**
     * Private, so sectionHeader is the only style at 13 sp.
     */
    private val smallFontSize: TextUnit = 13.sp

    /**
     * The only style that sets a line height, 20 sp on 15 sp text.
     */
    val bodyLarge = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp
    )
    val captionStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold
    )
    val subtitleStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold
    )
    val headlineStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
    val labelStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )
    val sectionHeader = TextStyle(
        fontSize = smallFontSize,
        fontWeight = FontWeight.SemiBold
    )
}
