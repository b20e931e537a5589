/*
 * Shared text styles for the company settings rows. They set only size and weight, so each call
 * site supplies the colour.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the company settings rows: row titles and the small captions under or beside them. */
val settingsTitleStyle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
val settingsCaptionStyle: TextStyle = TextStyle(fontSize = 13.sp)
/**
 * Same size as settingsTitleStyle, but at the default weight.
 */
val SettingsRowTextStyle: TextStyle = TextStyle(fontSize = 15.sp)
