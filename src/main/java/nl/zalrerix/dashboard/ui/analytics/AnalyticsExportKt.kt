package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.managers.ExportCacheManager
import nl.zalrerix.dashboard.networking.FileData
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.analytics_omzet_exporteren_met_btw_tarief
import nl.zalrerix.dashboard.strings.export_gereed
import nl.zalrerix.dashboard.strings.export_style_0
import nl.zalrerix.dashboard.strings.export_style_21
import nl.zalrerix.dashboard.strings.export_style_9
import nl.zalrerix.dashboard.strings.exporteer_omzet
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Spacing
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The export choices shown in the Export menu, each pairing a style `Int`
 * with its localized menu label.
 */
private val exportMenuItems: List<Pair<Int, StringResource>> = listOf(
    21 to Res.string.export_style_21,
    9 to Res.string.export_style_9,
    0 to Res.string.export_style_0,
)

/**
 * The **Export** menu: a trigger control that opens a dropdown listing the export styles.
 *
 * @param enabled false disables the trigger control.
 * @param onExport called with the picked style (21 / 9 / 0) when a menu row is picked.
 * @param plain when true the trigger is a plain icon button; when false it is a
 * toolbar icon button showing the export icon on a circular action-colored background.
 */
@Composable
fun AnalyticsExportMenu(
    enabled: Boolean,
    onExport: (Int) -> Unit,
    modifier: Modifier = Modifier,
    plain: Boolean = false,
) {
    val colors = ZalrerixTheme.colors
    // Remembered per call site. Both trigger variants only set it to true; only picking a row or
    // dismissing sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // One label serves both variants. The plain button takes it as its icon description, and the
    // toolbar button gets it through semantics.
    val title = stringResource(Res.string.exporteer_omzet)
    // The Box gives the trigger and the DropdownMenu a shared parent, which is what the menu
    // positions itself against.
    Box(modifier = modifier) {
        if (plain) {
            IconButton(
                onClick = { expanded = true },
                enabled = enabled,
            ) {
                Icon(AppIcons.Export, contentDescription = title)
            }
        } else {
            // This variant takes a content slot rather than a description, so the label is
            // attached through the modifier's semantics instead.
            IconButton(
                onClick = { expanded = true },
                modifier = Modifier.semantics { contentDescription = title },
                enabled = enabled,
            ) {
                // The circle is the action color, padded by Spacing.sm around the 18dp icon, so
                // its diameter is 18dp plus twice Spacing.sm.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(colors.action)
                        .padding(Spacing.sm),
                    contentAlignment = Alignment.Center,
                ) {
                    // The null description keeps screen readers from announcing the label twice,
                    // since the surrounding button already carries it.
                    Icon(
                        imageVector = AppIcons.Export,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        // The icon dims with the control when disabled.
                        tint = if (enabled) colors.onAction else colors.textSecondary.copy(alpha = 0.5f),
                    )
                }
            }
        }
        // Anchored to the control above.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Title header above the rows.
            Text(
                text = stringResource(Res.string.analytics_omzet_exporteren_met_btw_tarief),
                modifier = Modifier
                    .padding(horizontal = Spacing.lg, vertical = Spacing.sm)
                    .semantics { heading() },
                color = colors.muted,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
            )
            // Rows appear in list order (21, 9, 0). The menu is closed before onExport runs, so it
            // is already dismissed whatever the callback does.
            exportMenuItems.forEach { (style, labelRes) ->
                DropdownMenuItem(
                    text = { Text(stringResource(labelRes)) },
                    onClick = {
                        expanded = false
                        onExport(style)
                    },
                )
            }
        }
    }
}

/**
 * The bottom sheet presented once an export has produced a local workbook. It shows the
 * file's name and a button that saves the file where the user chooses.
 */
@Composable
fun AnalyticsExportShareSheet(
    file: FileData,
    onDismiss: () -> Unit,
) {
    // Read once and reused for the header icon, both texts and the button icon tint.
    val colors = ZalrerixTheme.colors
    AdaptiveSheet(
        onDismissRequest = onDismiss,
    ) {
        // Fills the sheet's width so the centered children line up on the sheet's center.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.xl),
            verticalArrangement = Arrangement.spacedBy(Spacing.lg),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnalyticsIconBadge(AppIcons.checkCircle, colors.primary, 44.dp)
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.xs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(Res.string.export_gereed),
                    color = colors.text,
                    style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold),
                )
                // The generated file's name.
                Text(
                    text = file.fileName,
                    color = colors.muted,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 15.sp),
                )
            }
            // The button is capped at 320dp so it does not stretch across a wide sheet. The
            // centered column keeps it in the middle.
            ZalrerixSecondaryButton(
                text = stringResource(Res.string.action_save),
                onClick = { shareSpreadsheet(file) },
                modifier = Modifier
                    .widthIn(max = 320.dp),
                leading = {
                    Icon(
                        imageVector = AppIcons.Export,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = colors.accent,
                    )
                },
            )
        }
    }
}

/**
 * Hands the exported file with the spreadsheet MIME type to the export cache, which writes it to
 * a file the user picks.
 */
private fun shareSpreadsheet(file: FileData) {
    // This is the Office Open XML spreadsheet type, which is what lets a spreadsheet app claim the
    // file. The filename and bytes are passed through as given.
    ExportCacheManager.save(
        path = file.fileName,
        mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        bytes = file.bytes,
    )
}
