package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.text.TextStyle

/** [style] with tabular figures, so digits keep one width. */
fun numericTextStyle(style: TextStyle): TextStyle = style.withTabularNums()
