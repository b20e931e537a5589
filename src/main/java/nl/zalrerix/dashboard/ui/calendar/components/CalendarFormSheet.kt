package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet
import org.jetbrains.compose.resources.stringResource

/**
 * The frame the agenda's create and edit sheets share: a header with cancel, title and save, an
 * error line, and the form below. Save is enabled only when [canSave] and nothing is saving.
 */
@Composable
fun CalendarFormSheet(
    title: String,
    canSave: Boolean,
    isSaving: Boolean,
    errorMessage: String?,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    saveLabel: String = stringResource(Res.string.action_save),
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    AdaptiveSheet(onDismissRequest = { if (!isSaving) onDismiss() }) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onDismiss, enabled = !isSaving) { Text(stringResource(Res.string.annuleren)) }
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            if (isSaving) CircularProgressIndicator(Modifier.padding(8.dp), strokeWidth = 2.dp)
            TextButton(onClick = onSave, enabled = canSave && !isSaving) { Text(saveLabel) }
        }
        errorMessage?.let {
            Text(it, color = colors.error, modifier = Modifier.padding(horizontal = Sizing.large))
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(Sizing.large),
            verticalArrangement = Arrangement.spacedBy(Sizing.medium),
            content = content,
        )
        Spacer(Modifier.padding(Sizing.small))
    }
}
